/*
 * Backs a section header's data binding with a title text and an add-item visibility flag. Each
 * setter calls notifyChange so the bound layout rereads the values. onAddItem is the click handler
 * that opens the search screen on its school tab. getBundle and restoreFromBundle carry model
 * identifiers between view models under the viewModelIdentifier key.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.profilesectionheader;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.SfNavGraphDirections;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.util.navigation.SfNavigation;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileFragmentDirections;

public class ProfileSectionHeaderViewModel extends BaseRecyclerItemViewModel {

    private final static String LOG_TAG = "ProfileSectionHeaderViewModel";

    private String mSectionTitle = "";
    private boolean mIsAddItemTextVisible = false;

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        if (bundle != null && !bundle.isEmpty()) {
            // When the key is absent, the current parent identifier is kept.
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier", getParentViewModelIdentifier()));
        }
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();

        // Stores this model's own identifier under the same key that restoreFromBundle and the
        // view holders' bind methods read as a parent identifier.
        bundle.putInt("viewModelIdentifier", getModelIdentifier());

        return bundle;
    }

    @Bindable
    public String getSectionTitle() {
        return mSectionTitle;
    }

    @Bindable
    public boolean getIsAddItemTextVisible() {return mIsAddItemTextVisible;}

    public void onAddItem(View view) {
        SfNavGraphDirections.ActionGlobalOnStartSearch action = ProfileFragmentDirections.actionGlobalOnStartSearch();
        action.setIsShowBothTabs("0");
        action.setTabPos("SCHOOL_SEARCH_TAB");
        action.setIsRenderAddSchoolButton("1");

        SfNavigation.navigate(view, action);
    }

    /**
     * The argument is a string resource id resolved through getContext. A null id leaves the
     * previous title in place.
     */
    public void setSectionTitle(Integer sectionTitle) {
        if(sectionTitle == null) return;
        this.mSectionTitle = getContext().getResources().getString(sectionTitle);
        notifyChange();
    }

    public void setEnabledAddNewItemText(boolean isAddItemTextVisible) {
        this.mIsAddItemTextVisible = isAddItemTextVisible;
        notifyChange();
    }
}
