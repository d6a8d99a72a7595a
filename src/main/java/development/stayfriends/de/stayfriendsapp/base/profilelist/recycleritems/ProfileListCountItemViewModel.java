/*
 * Item view model for a count or summary row in a profile list. init stores the title in an
 * observable field the layout binds to, equality compares titles, and getType names the layout an
 * adapter inflates for this row.
 */
package development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;

public class ProfileListCountItemViewModel extends ViewModel implements IBindableItemViewModel {

    private final ObservableField<String> mTitle = new ObservableField<>();

    public void init(String title) {
        mTitle.set(title);
    }

    public ObservableField<String> getTitle() {
        return mTitle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        ProfileListCountItemViewModel viewModel = (ProfileListCountItemViewModel) o;
        // TextUtils.equals treats two null titles as equal, so two rows that were never
        // initialised still match.
        return TextUtils.equals(mTitle.get(), viewModel.mTitle.get());
    }

    @Override
    public int hashCode() {
        return mTitle.hashCode();
    }

    @Override
    public int getType() {
        return R.layout.viewholder_eng_schoolpage_classmate_summary_item;
    }

}
