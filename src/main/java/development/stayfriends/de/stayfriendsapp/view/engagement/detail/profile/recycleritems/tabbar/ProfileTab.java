/*
 * Enumerates the profile tabs, each pairing a string key with a title string resource and an icon
 * drawable, and builds the recycler item model the tab bar shows for one tab.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemModel;

public enum ProfileTab {
    CONTACTS("CONTACTS", R.string.eng_profile_tabs_contacts, R.drawable.vec_ic_eng_contacts),
    PHOTOS("PHOTOS", R.string.eng_profile_tabs_photos, R.drawable.vec_ic_eng_photos),
    MESSAGES("MESSAGES", R.string.eng_profile_tabs_messages, R.drawable.vec_ic_eng_message);

    /**
     * Resource IDs taken from R when each constant is built; they never change afterwards.
     */
    private int titleRes, iconRes;
    /**
     * Holds the same text as the constant's own name() for all three constants, so getName and
     * name() agree.
     */
    private String name;

    ProfileTab(String name, int titleRes, int iconRes) {
        this.name = name;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    public String getName() {
        return name;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    /**
     * Wraps the tab and its count in a ProfileTabbarItemDataModel that becomes the item's data;
     * ProfileTabbarViewHolder passes 0 as the count for every tab.
     */
    public static ProfileTabbarItemModel createTabItem(ProfileTab eventFilter, int size) {
        ProfileTabbarItemModel itemModel = new ProfileTabbarItemModel();
        ProfileTabbarItemDataModel modelData = new ProfileTabbarItemDataModel(eventFilter, size);
        itemModel.setData(modelData);
        return itemModel;
    }
}
