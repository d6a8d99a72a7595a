/*
 * Carries one observable title for a section header row; init sets it, equality and hashing follow
 * that title alone, and getType names the header layout.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

/**
 * Title row above a section of the school page.
 */
public class SchoolPageSectionHeaderViewModel extends ViewModel implements IBindableItemViewModel {

    private final ObservableField<String> mSectionTitle = new ObservableField<>();

    public void init(final String sectionTitle) {
        mSectionTitle.set(sectionTitle);
    }

    public ObservableField<String> getSectionTitle() {
        return mSectionTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // TextUtils.equals treats two null titles as equal, so two headers built without a title
        // also compare equal.
        return TextUtils.equals(mSectionTitle.get(), ((SchoolPageSectionHeaderViewModel) o).mSectionTitle.get());
    }

    @Override
    public int hashCode() {
        return mSectionTitle.get() != null ? mSectionTitle.get().hashCode() : 0;
    }

    @Override
    public int getType() {
        // The header layout's resource id serves as its item type.
        return R.layout.viewholder_eng_schoolpage_section_header;
    }
}
