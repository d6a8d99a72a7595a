/*
 * Backs a school page section made of a header, a list of school-name item view models and a
 * show-more control, and tracks how many list entries are visible. init stores these parts and
 * sets both the visible count and the minimum count to the initial count. It then subscribes to a
 * Boolean subject: true expands the visible count to the full list size, and false returns it to
 * the minimum. The subscription is kept and disposed in onCleared, so init must have run before
 * the ViewModel is cleared.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.Subject;

import java.util.List;

@SuppressWarnings("Duplicates")
public class SchoolPageNamesSectionViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = SchoolPageNamesSectionViewModel.class.getSimpleName();

    private final ObservableField<SchoolPageSectionHeaderViewModel> mHeaderViewModel = new ObservableField<>();
    private final ObservableField<ShowMoreItemViewModel> mShowMoreViewModel = new ObservableField<>();
    private final ObservableField<List<IBindableItemViewModel>> mSchoolNamesViewModels = new ObservableField<>();
    private final ObservableInt mVisibleItemCount = new ObservableInt();
    /**
     * The collapsed size, set once in init and used whenever the section shrinks back.
     */
    private ObservableInt mMinVisibleItemCount = new ObservableInt();
    /**
     * Subscription created in init; disposing it in onCleared stops further updates from the
     * shared subject.
     */
    private Disposable mDisposable;


    public SchoolPageNamesSectionViewModel() {

    }

    @Override
    public void onCleared() {
        mDisposable.dispose();
    }


    public void init(SchoolPageSectionHeaderViewModel headerViewModel,
                     ShowMoreItemViewModel showMoreItemViewModel,
                     List<IBindableItemViewModel> schoolNamesViewModels,
                     int initialItemsCount,
                     Subject<Boolean> showAllItems) {
        mHeaderViewModel.set(headerViewModel);
        mShowMoreViewModel.set(showMoreItemViewModel);
        mSchoolNamesViewModels.set(schoolNamesViewModels);
        mMinVisibleItemCount.set(initialItemsCount);
        mVisibleItemCount.set(initialItemsCount);

        // Each emission recomputes the count from the list held at that moment. For example, with
        // 12 names and an initial count of 3, true sets 12 and false sets 3.
        mDisposable = showAllItems.subscribe(showAllItemsValue -> {
            mVisibleItemCount.set(showAllItemsValue ? mSchoolNamesViewModels.get().size() : mMinVisibleItemCount.get());
        });
    }


    public ObservableField<SchoolPageSectionHeaderViewModel> getHeaderViewModel() {
        return mHeaderViewModel;
    }


    public ObservableField<ShowMoreItemViewModel> getShowMoreViewModel() {
        return mShowMoreViewModel;
    }


    public ObservableField<List<IBindableItemViewModel>> getSchoolNamesViewModels() {
        return mSchoolNamesViewModels;
    }

    public ObservableInt getVisibleItemCount() {
        return mVisibleItemCount;
    }

    public ObservableInt getMinVisibleItemCount() {
        return mMinVisibleItemCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SchoolPageNamesSectionViewModel that = (SchoolPageNamesSectionViewModel) o;

        // Each child comparison is null-safe: both sides null counts as equal, and one null side
        // makes the sections differ.
        if (mHeaderViewModel.get() != null ? !mHeaderViewModel.get().equals(that.mHeaderViewModel.get()) : that.mHeaderViewModel.get() != null)
            return false;
        if (mShowMoreViewModel.get() != null ? !mShowMoreViewModel.get().equals(that.mShowMoreViewModel.get()) : that.mShowMoreViewModel.get() != null)
            return false;
        if (mSchoolNamesViewModels.get() != null ? !mSchoolNamesViewModels.get().equals(that.mSchoolNamesViewModels.get()) : that.mSchoolNamesViewModels.get() != null)
            return false;
        // The current visible count takes part, so the same section expanded and collapsed
        // compares unequal.
        if (mVisibleItemCount.get() != that.mVisibleItemCount.get()) return false;
        return mMinVisibleItemCount.get() == that.mMinVisibleItemCount.get();
    }

    @Override
    public int hashCode() {
        // The hash combines the observable holders themselves with the usual 31 multiplier.
        int result = mHeaderViewModel.hashCode();
        result = 31 * result + mShowMoreViewModel.hashCode();
        result = 31 * result + mSchoolNamesViewModels.hashCode();
        result = 31 * result + mVisibleItemCount.hashCode();
        result = 31 * result + mMinVisibleItemCount.hashCode();
        return result;
    }


    @Override
    public int getType() {
        // This layout id is also the item type reported to the list.
        return R.layout.viewholder_eng_schoolpage_names_section;
    }

}
