/*
 * Holds the start-up state of the property list edit screen, namely the current selection text and
 * the privacy type, read from the fragment's navigation arguments.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist;

import android.os.Bundle;

import development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel;
import development.stayfriends.de.stayfriendsapp.base.BaseViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;

import java.util.Objects;

public class PropertyListEditViewModel extends BaseViewModel<BaseEditViewModel.State> {
    private static final String LOG_TAG = PropertyListEditViewModel.class.getSimpleName();

    private String mCurrentSelection = null;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onCreateView() {
        super.onCreateView();
    }

    @Override
    public void restoreFromBundle(Bundle bundle) {
        // An absent or empty bundle leaves the previous values in place, so the selection stays
        // null until real arguments arrive. Each fromBundle call throws if any of the six
        // arguments is missing.
        if(Objects.nonNull(bundle) && !bundle.isEmpty()) {
            mCurrentSelection = PropertyListEditFragmentArgs.fromBundle(bundle).getCurrentSelection();
            mPrivacy = PrivacyType.getPrivacyTypeById(Integer.parseInt(PropertyListEditFragmentArgs.fromBundle(bundle).getPrivacyType()));
        }
    }

    @Override
    public Bundle getBundle() {
        // Always returns a new empty bundle, which restoreFromBundle skips as having nothing to
        // restore.
        return new Bundle();
    }

    String getCurrentSelectedStr() {
        return mCurrentSelection;
    }
}
