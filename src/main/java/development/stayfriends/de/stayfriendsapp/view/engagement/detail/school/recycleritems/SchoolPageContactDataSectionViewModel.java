/*
 * Groups the contact-data block of a school page into one recycler row that holds six child view
 * models: a section header, four icon-and-text lines for address, phone, homepage and mail, and a
 * map item. init stores them in observable fields that the section layout binds to, and each child
 * keeps its own state and click handling. Equality delegates to the children, so two sections are
 * equal when every pair of children is.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

public class SchoolPageContactDataSectionViewModel extends ViewModel implements IBindableItemViewModel {

    private static final String LOG_TAG = SchoolPageContactDataSectionViewModel.class.getSimpleName();

    /**
     * Each child sits in an ObservableField, so a child set through init is pushed to any view
     * already bound to it.
     */
    private final ObservableField<SchoolPageSectionHeaderViewModel> mHeaderViewModel = new ObservableField<>();
    private final ObservableField<SchoolPageIconTextItemViewModel> mAdressViewModel = new ObservableField<>();
    private final ObservableField<SchoolPageIconTextItemViewModel> mPhoneViewModel = new ObservableField<>();
    private final ObservableField<SchoolPageIconTextItemViewModel> mHomepageViewModel = new ObservableField<>();
    private final ObservableField<SchoolPageIconTextItemViewModel> mMailViewModel = new ObservableField<>();
    private final ObservableField<SchoolPageMapItemViewModel> mMapViewModel = new ObservableField<>();

    /**
     * Arguments are stored as given; a null child is allowed, and equals treats two null children
     * as equal.
     */
    public void init(SchoolPageSectionHeaderViewModel headerViewModel,
                     SchoolPageIconTextItemViewModel adressViewModel,
                     SchoolPageIconTextItemViewModel phoneViewModel,
                     SchoolPageIconTextItemViewModel homepageViewModel,
                     SchoolPageIconTextItemViewModel mailViewModel,
                     SchoolPageMapItemViewModel mapViewModel) {
        mHeaderViewModel.set(headerViewModel);
        mAdressViewModel.set(adressViewModel);
        mPhoneViewModel.set(phoneViewModel);
        mHomepageViewModel.set(homepageViewModel);
        mMailViewModel.set(mailViewModel);
        mMapViewModel.set(mapViewModel);
    }

    public ObservableField<SchoolPageSectionHeaderViewModel> getHeaderViewModel() {
        return mHeaderViewModel;
    }

    public ObservableField<SchoolPageIconTextItemViewModel> getAdressViewModel() {
        return mAdressViewModel;
    }

    public ObservableField<SchoolPageIconTextItemViewModel> getPhoneViewModel() {
        return mPhoneViewModel;
    }

    public ObservableField<SchoolPageIconTextItemViewModel> getHomepageViewModel() {
        return mHomepageViewModel;
    }

    public ObservableField<SchoolPageIconTextItemViewModel> getMailViewModel() {
        return mMailViewModel;
    }

    public ObservableField<SchoolPageMapItemViewModel> getMapViewModel() {
        return mMapViewModel;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final SchoolPageContactDataSectionViewModel that = (SchoolPageContactDataSectionViewModel) o;

        // Null-safe pairwise check: if this child is null the other must be null too, otherwise
        // the child's own equals decides.
        if (mHeaderViewModel.get() != null ? !mHeaderViewModel.get().equals(that.mHeaderViewModel.get()) : that.mHeaderViewModel.get() != null)
            return false;
        if (mAdressViewModel.get() != null ? !mAdressViewModel.get().equals(that.mAdressViewModel.get()) : that.mAdressViewModel.get() != null)
            return false;
        if (mPhoneViewModel.get() != null ? !mPhoneViewModel.get().equals(that.mPhoneViewModel.get()) : that.mPhoneViewModel.get() != null)
            return false;
        if (mHomepageViewModel.get() != null ? !mHomepageViewModel.get().equals(that.mHomepageViewModel.get()) : that.mHomepageViewModel.get() != null)
            return false;
        if (mMailViewModel.get() != null ? !mMailViewModel.get().equals(that.mMailViewModel.get()) : that.mMailViewModel.get() != null)
            return false;
        // The last pair is returned directly, so the result is true only when all six pairs match.
        return mMapViewModel.get() != null ? mMapViewModel.get().equals(that.mMapViewModel.get()) : that.mMapViewModel.get() == null;

    }

    /**
     * Combines the six holders with the multiply-by-31 scheme.
     */
    @Override
    public int hashCode() {
        int result = mHeaderViewModel.hashCode();
        result = 31 * result + mAdressViewModel.hashCode();
        result = 31 * result + mPhoneViewModel.hashCode();
        result = 31 * result + mHomepageViewModel.hashCode();
        result = 31 * result + mMailViewModel.hashCode();
        return 31 * result + mMapViewModel.hashCode();
    }

    /**
     * Row type is the contact-data section's layout id.
     */
    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_contact_data_section;
    }
}
