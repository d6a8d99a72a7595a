/*
 * View model for edit screens that tracks whether a save is running and exposes the own profile,
 * fetched once from MyDataManager. onSaveClick sets the saving flag, switches state to
 * ON_SAVE_CLICK and notifies bindings; setIsSaving changes the flag and notifies bindings.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.manager.MyDataManager;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;

public class BaseEditViewModel extends BaseViewModel<BaseEditViewModel.State> {
    private static final String LOG_TAG = BaseEditViewModel.class.getSimpleName();

    /**
     * Taken when the view model is created; a later profile reload does not replace it here.
     */
    protected ProfileModel mMyProfile = MyDataManager.getInstance().getMyProfile();
    protected boolean mIsSaving = false;

    @Override
    public void onCreate() {
        super.onCreateView();
    }

    @Override
    public Bundle getBundle() {
        return null;
    }

    @Override
    public void restoreFromBundle(Bundle savedInstanceState) {
    }

    public void onSaveClick() {
        mIsSaving = true;
        setState(BaseEditViewModel.State.ON_SAVE_CLICK);
        notifyChange();
    }

    @Bindable
    public boolean getIsSaving() {
        return mIsSaving;
    }

    public ProfileModel getMyProfile() {
        return mMyProfile;
    }

    public void setIsSaving(boolean isSaving) {
        mIsSaving = isSaving;
        notifyChange();
    }

    public enum State {
        ON_SAVE_CLICK,
        ON_CLEAR_CLICK,
        ON_CLOSE
    }
}
