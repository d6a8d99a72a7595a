/*
 * Drives the school page section for newly registered classmates: a header, a list of alumni item
 * view models and a show-more control. init stores all three and starts with the visible count
 * equal to the given initial count, which is also kept as the minimum. A subscription to the
 * supplied Boolean subject switches the visible count between the whole list and that minimum.
 * onCleared disposes this subscription, so it relies on init having been called first.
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
public class SchoolPageNewlyRegisteredClassmatesSectionViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = SchoolPageNewlyRegisteredClassmatesSectionViewModel.class.getSimpleName();

    private final ObservableField<SchoolPageSectionHeaderViewModel> mHeaderViewModel = new ObservableField<>();
    private final ObservableField<ShowMoreItemViewModel> mShowMoreViewModel = new ObservableField<>();
    private final ObservableField<List<IBindableItemViewModel>> mNewAlumniViewModels = new ObservableField<>();
    private final ObservableInt mVisibleItemCount = new ObservableInt();
    /**
     * The minimum visible count, fixed at the initial count and restored whenever the subject
     * emits false.
     */
    private final ObservableInt mMinVisibleItemCount = new ObservableInt();
    /**
     * Holds the subscription made in init, released in onCleared.
     */
    private Disposable mDisposable;


    public SchoolPageNewlyRegisteredClassmatesSectionViewModel() {

    }

    @Override
    public void onCleared() {
        mDisposable.dispose();
    }


    public void init(SchoolPageSectionHeaderViewModel headerViewModel,
                     ShowMoreItemViewModel showMoreItemViewModel,
                     List<IBindableItemViewModel> newAlumniViewModels,
                     int initialItemsCount,
                     Subject<Boolean> showAllItems) {
        mHeaderViewModel.set(headerViewModel);
        mShowMoreViewModel.set(showMoreItemViewModel);
        mNewAlumniViewModels.set(newAlumniViewModels);
        mMinVisibleItemCount.set(initialItemsCount);
        mVisibleItemCount.set(initialItemsCount);

        // True shows every alumni entry and false falls back to the minimum. For example, with 7
        // new alumni and an initial count of 2, the count toggles between 7 and 2. The list size
        // is read at emission time, not at subscription time.
        mDisposable = showAllItems.subscribe(showAllItemsValue -> {
            mVisibleItemCount.set(showAllItemsValue ? mNewAlumniViewModels.get().size() : mMinVisibleItemCount.get());
        });
    }


    public ObservableField<SchoolPageSectionHeaderViewModel> getHeaderViewModel() {
        return mHeaderViewModel;
    }


    public ObservableField<ShowMoreItemViewModel> getShowMoreViewModel() {
        return mShowMoreViewModel;
    }


    public ObservableField<List<IBindableItemViewModel>> getNewAlumniViewModels() {
        return mNewAlumniViewModels;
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

        SchoolPageNewlyRegisteredClassmatesSectionViewModel that = (SchoolPageNewlyRegisteredClassmatesSectionViewModel) o;

        // A null header, show-more model or list on both sides counts as equal; a null on one side
        // only makes them unequal.
        if (mHeaderViewModel.get() != null ? !mHeaderViewModel.get().equals(that.mHeaderViewModel.get()) : that.mHeaderViewModel.get() != null)
            return false;
        if (mShowMoreViewModel.get() != null ? !mShowMoreViewModel.get().equals(that.mShowMoreViewModel.get()) : that.mShowMoreViewModel.get() != null)
            return false;
        if (mNewAlumniViewModels.get() != null ? !mNewAlumniViewModels.get().equals(that.mNewAlumniViewModels.get()) : that.mNewAlumniViewModels.get() != null)
            return false;
        // Expansion state is part of equality, because the visible count differs between the two
        // states.
        if (mVisibleItemCount.get() != that.mVisibleItemCount.get()) return false;
        return mMinVisibleItemCount.get() == that.mMinVisibleItemCount.get();
    }

    @Override
    public int hashCode() {
        // Combines the hashes of the observable holders with the factor 31.
        int result = mHeaderViewModel.hashCode();
        result = 31 * result + mShowMoreViewModel.hashCode();
        result = 31 * result + mNewAlumniViewModels.hashCode();
        result = 31 * result + mVisibleItemCount.hashCode();
        result = 31 * result + mMinVisibleItemCount.hashCode();
        return result;
    }


    @Override
    public int getType() {
        // The section's layout id, also used as its item type.
        return R.layout.viewholder_eng_schoolpage_newly_registered_classmates_section;
    }

}
