/*
 * Foreign profile view model that restores person id, online flag, visit type, work mode and
 * temporary name from a bundle, using the keys ForeignProfileFragmentArgs writes, then sets up
 * subscriptions; it also unblocks a contact through the contacts REST API.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.network.restapi.contacts.ContactsRestApiCollectionImp;
import development.stayfriends.de.stayfriendsapp.util.ProfileVisitType;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForeignProfileViewModel extends ProfileViewModel {

    private static final String LOG_TAG = ForeignProfileViewModel.class.getSimpleName();


    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
        // A null or empty bundle skips all restoring, including setSubscriptions.
        if (savedInstanceState != null && !savedInstanceState.isEmpty()) {
            // Parsing throws NumberFormatException for non-numeric text; the "-1" default and any
            // value below 1 fall back to the persid from getMyProfile().
            mPersId = Long.parseLong(savedInstanceState.getString("persid", "-1"));
            if (mPersId < 1) {
                mPersId = MyDataManager.getInstance().getMyProfile().getPersid();
            }

            // Only a parsed value above 0 counts as online, so the default "-1" and "0" both give
            // false.
            mIsOnline = Integer.parseInt(savedInstanceState.getString("online_status", "-1")) > 0;

            setProfileVisitType(savedInstanceState.getString("profileVisitType", ProfileVisitType.REVISIT.name()));

            String workMode = savedInstanceState.getString("workmode", ProfileViewModel.WorkMode.DEFAULT.name());
            // valueOf throws IllegalArgumentException if the stored text is not a WorkMode
            // constant name.
            setWorkMode(WorkMode.valueOf(workMode));
            // No default here, so a missing name passes null.
            setTemporaryName(savedInstanceState.getString("name"));

            setSubscriptions();
        }

        MyDataManager.getInstance().isOwnProfile(mPersId);
    }

    /**
     * Unblock a blocked contact
     *
     * @param persId Id of blocked contact
     * @return Completable for successful/failed unblock
     */
    public Completable unblock(final Long persId) {
        // The request is subscribed on the IO scheduler, and its completion or error is delivered
        // on the Android main thread.
        return ContactsRestApiCollectionImp.getInstance()
                .unblock(persId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
