/*
 * Plain bean pairing a profile tab with a badge count, serialized by Parceler through its getters
 * and setters.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar.ProfileTab;

import org.parceler.Parcel;

/**
 * BEAN serialization makes Parceler go through the public getters and setters, and the no-argument
 * constructor creates the instance on read.
 */
@Parcel(Parcel.Serialization.BEAN)
public class ProfileTabbarItemDataModel {
    private int badgeCount;
    private ProfileTab tab;

    public ProfileTabbarItemDataModel(ProfileTab tab, int badgeCount) {
        this.badgeCount = badgeCount;
        this.tab = tab;
    }

    /**
     * Defaults to the CONTACTS tab with no badge; the view model starts from such an instance, so
     * getName has a tab to resolve before any bind.
     */
    public ProfileTabbarItemDataModel() {
        this.badgeCount = 0;
        this.tab = ProfileTab.CONTACTS;
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    public void setBadgeCount(int badgeCount) {
        this.badgeCount = badgeCount;
    }

    public ProfileTab getTab() {
        return tab;
    }

    public void setTab(ProfileTab tab) {
        this.tab = tab;
    }

    @Override
    public String toString() {
        return "ProfileTabbarItemDataModel{" +
                "tab=" + tab +
                ", badgeCount=" + badgeCount +
                '}';
    }
}
