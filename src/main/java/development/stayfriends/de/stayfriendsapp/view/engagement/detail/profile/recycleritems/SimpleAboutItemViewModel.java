/*
 * Backs one profile row with data binding, exposing a SimpleAboutModel's title, BlurField value
 * and editable flag as bindable getters. setSimpleAboutModel stores the model and moves the item
 * to DATA_LOADED, and the getters read that stored model, so it must be set before the binding
 * evaluates them. getBundle and restoreFromBundle carry an int under viewModelIdentifier across
 * view recreation.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems;

import android.os.Bundle;

import androidx.databinding.Bindable;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.SimpleAboutModel;

public class SimpleAboutItemViewModel extends BaseRecyclerItemViewModel<SimpleAboutItemViewModel.State> {

    private static final String LOG_TAG = SimpleAboutItemViewModel.class.getSimpleName();

    /**
     * All states.
     */
    public enum State {
        DATA_LOADED,
        EXPANDED,
        COLLAPSED
    }

    /**
     * Assigned only by setSimpleAboutModel, which skips null, and every bindable getter except
     * getIsEnabledEditField dereferences it.
     */
    protected SimpleAboutModel mSimpleAboutModel;
    protected boolean mIsEnabledEditField = false;

    @Override
    public void onReceivedParentViewModelIdentifier() {
        SFLog.d(LOG_TAG, "onReceivedParentViewModelIdentifier():: " + mParentViewModelIdentifier);
    }

    /**
     * restore the fundamental data after recreating the view (usually generated from {@code getBundle()}
     *
     * @param bundle the data
     */
    @Override
    public void restoreFromBundle(Bundle bundle) {

        // A null or empty bundle, or one without the key, leaves the current parent identifier
        // unchanged.
        if (bundle != null && !bundle.isEmpty()) {
            setParentViewModelIdentifier(bundle.getInt("viewModelIdentifier",
                getParentViewModelIdentifier()));
        }
    }

    /**
     * generates values which must to pass {@code restoreFromBundle()} after a recreating the view
     *
     * @return the data
     */
    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("viewModelIdentifier", getModelIdentifier());
        return bundle;
    }

    @Bindable
    public String getTitle() {
        // Appends a colon to the model title, e.g. "Hobbies" becomes "Hobbies:".
        return new StringBuffer(mSimpleAboutModel.getTitle()).append(":").toString();
    }

    @Bindable
    public BlurField getValue() {
        return mSimpleAboutModel.getInfoText();
    }

    @Bindable
    public boolean getIsEnabledEditMode() {
        return mSimpleAboutModel.isEditable();
    }

    @Bindable
    public boolean getIsEnabledEditField() {
        return mIsEnabledEditField;
    }

    public void setSimpleAboutModel(SimpleAboutModel simpleAboutModel) {
        if (simpleAboutModel != null) {
            mSimpleAboutModel = simpleAboutModel;
            setState(State.DATA_LOADED);
        }
    }

    /**
     * enable the edit text field in order to write data
     */
    public void edit() {
        // Nothing here resets the flag to false; notifyChange makes the binding re-read every
        // bindable getter.
        mIsEnabledEditField = true;
        notifyChange();
    }
}
