/*
 * View model for the profile tab bar that relays clicks from its child items up to a parent view
 * model. In onCreate it subscribes to tab clicks and add-as-contact clicks keyed with its own
 * model identifier. Once the parent identifier arrives, it registers its own ON_TAB_CLICKED and
 * ON_ADD_CONTACT_CLICKED events keyed with that identifier and re-dispatches each click's payload
 * on them. It also holds the ProfileModel the view holder reads to decide which tabs to show.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbar;

import android.os.Bundle;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event1;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.ViewerContext;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemDataModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel;

public class ProfileTabbarViewModel extends BaseRecyclerItemViewModel<ProfileTabbarViewModel.State> {

    private static final String LOG_TAG = ProfileTabbarViewModel.class.getSimpleName();
    /**
     * Starts as an empty ProfileModel so getProfile returns a non-null value before the first
     * setProfile.
     */
    ProfileModel mProfile = new ProfileModel();

    public static enum Event {
        ON_TAB_CLICKED("ON_TAB_CLICKED"),
        ON_ADD_CONTACT_CLICKED("ON_ADD_CONTACT_CLICKED");

        private String name;

        Event(String name) {
            this.name = name;
        }
    }

    /**
     * Has no constants; it only fills the base class's state type parameter.
     */
    public static enum State {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The key is the event name plus this view model's identifier, so "ON_TAB_CLICKED" with
        // identifier 5 becomes "ON_TAB_CLICKED5" and only events sent under that exact key reach
        // the handler; the subscription ends on DESTROY and errors are only logged.
        manageSubscription(subscribe(ProfileTabbarItemViewModel.Event.ON_TAB_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onTabClicked),
                throwable -> SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_TAB_CLICKED' event", throwable)), UnsubscribeLifeCycle.DESTROY);

        manageSubscription(subscribe(ProfileTabbarAddAsContactItemViewModel.Event.ON_ADD_AS_CONTACT_CLICKED.name() + getModelIdentifier(),
                new Event1<>(this::onAddAsContactClicked),
                throwable -> SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_ADD_AS_CONTACT_CLICKED' event", throwable)), UnsubscribeLifeCycle.DESTROY);
    }

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
        // Registration has to wait for the parent identifier because it is part of the event keys;
        // with the -1 default from bind the keys end in -1.
        register(this, Event.ON_TAB_CLICKED.name() + mParentViewModelIdentifier);
        register(this, Event.ON_ADD_CONTACT_CLICKED.name() + mParentViewModelIdentifier);
    }

    public void onTabClicked(ProfileTabbarItemDataModel viewerContext) {
        SFLog.d(LOG_TAG, "onTabClicked() called with: dataModel = [" + viewerContext + "]");
        // Forwards the child's data model unchanged under the parent-keyed event.
        dispatch(Event.ON_TAB_CLICKED.name() + mParentViewModelIdentifier, viewerContext);
    }

    public void onAddAsContactClicked(ViewerContext viewerContext) {
        SFLog.d(LOG_TAG, "onAddAsContactClicked() called with: viewerContext = [" + viewerContext + "]");
        // The outgoing event name ON_ADD_CONTACT_CLICKED differs from the incoming
        // ON_ADD_AS_CONTACT_CLICKED, so parents must listen for this class's name.
        dispatch(Event.ON_ADD_CONTACT_CLICKED.name() + mParentViewModelIdentifier, viewerContext);
    }

    public ProfileTabbarAddAsContactItemModel createAddContactItem(ViewerContext viewerContext) {
        ProfileTabbarAddAsContactItemModel itemModel = new ProfileTabbarAddAsContactItemModel();
        // The item gets a separate ViewerContext object built from the argument rather than the
        // caller's instance.
        ViewerContext viewerContextCopy = new ViewerContext(viewerContext);
        itemModel.setData(viewerContextCopy);
        return itemModel;
    }

    //
    //  Getter / Setter
    //

    @Override
    public Bundle getBundle() {
        // Nothing is written to a bundle and restoreFromBundle ignores its input, so the profile
        // reaches this view model only through setProfile.
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {

    }

    public ProfileModel getProfile() {
        return mProfile;
    }

    public void setProfile(ProfileModel profile) {
        mProfile = profile;
    }
}
