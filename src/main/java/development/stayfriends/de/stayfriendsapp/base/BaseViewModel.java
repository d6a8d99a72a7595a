/*
 * Base view model that gives each instance a sequential identifier, routes saving and restoring of
 * state through the subclass's getBundle and restoreFromBundle, and holds a placeholder icon and
 * text for data binding. The placeholder starts as a loading image and text.
 * switchPlaceholderLayoutToEmptyStateLayout replaces it with an empty-state icon and text picked
 * by the concrete class's simple name.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.core.util.Pair;
import androidx.databinding.Bindable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.ViewModelWithState;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.PrivacyType;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseViewModel<T> extends ViewModelWithState<T> {

    private static final String LOG_TAG = BaseViewModel.class.getSimpleName();

    /**
     * Keyed by simple class name; any class without an entry gets the defaults in
     * getIconResourceId and getInfoTextResourceId.
     */
    private static Map<String, Pair<Integer, Integer>> resourcesPairMap = new HashMap<>(2);

    /**
     * Static counter shared by all subclasses.
     */
    private static int globalModelIdentifier = 0;

    /**
     * Resolved when the instance is built, so the application context must be available by then.
     */
    protected Drawable icon = VectorDrawableCompat.create(SfApplication.getAppContext().getResources(), R.drawable.vec_ic_eng_loading_empty, SfApplication.getAppContext().getTheme());
    protected String infoText = SfApplication.getAppContext().getResources().getString(R.string.eng_placeholder_waiting_for_data);
    protected boolean isShowBtnOpenClassList = false;
    protected boolean isShowEmptyStateMode = true;
    private int localModelIdentifier;
    public boolean isRunningAddContactRESTService;
    protected PrivacyType mPrivacy;
    protected boolean mIsShowAddAsContactButton = true;


    static {
        resourcesPairMap.put("ContactsViewModel", new Pair<>(R.drawable.vec_ic_eng_searchpeople_empty, R.string.eng_contacts_my_emptystate_text));
        resourcesPairMap.put("MessagesViewModel", new Pair<>(R.drawable.vec_ic_eng_message_empty, R.string.eng_messages_emptystate_text));
    }

    public BaseViewModel() {
        // Each new instance takes the current counter value and then advances it: the first gets
        // 0, the next 1.
        localModelIdentifier = globalModelIdentifier;
        globalModelIdentifier++;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        restoreFromBundle(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle save = getBundle();
        // Only a non-null, non-empty bundle is merged into outState.
        if (save != null && !save.isEmpty()) {
            outState.putAll(getBundle());
        }
    }

    @Override
    public abstract Bundle getBundle();

    public abstract void restoreFromBundle(final Bundle bundle);

    public int getModelIdentifier() {
        return localModelIdentifier;
    }

    @Bindable
    public boolean getIsShowEmptyStateMode() {
        return isShowEmptyStateMode;
    }

    @Bindable
    public Drawable getIcon() {
        return icon;
    }

    @Bindable
    public String getInfoText() {
        return infoText;
    }

    protected void switchPlaceholderLayoutToEmptyStateLayout() {
        isShowBtnOpenClassList = true;
        // notifyChange refreshes all bound properties at once, so the icon and text change
        // together in the view.
        icon = VectorDrawableCompat.create(SfApplication.getAppContext().getResources(), getIconResourceId(), SfApplication.getAppContext().getTheme());
        infoText = SfApplication.getAppContext().getResources().getString(getInfoTextResourceId());
        notifyChange();
    }

    /**
     * For example, ContactsViewModel gets the search-people icon and MessagesViewModel the message
     * icon; any other class falls back to the search-people icon.
     */
    protected int getIconResourceId() {
        int drawable = R.drawable.vec_ic_eng_searchpeople_empty;

        Pair<Integer, Integer> pair = resourcesPairMap.get(getClass().getSimpleName());

        if (pair != null) {
            drawable = pair.first;
        }
        return drawable;
    }

    protected int getInfoTextResourceId() {
        // Falls back to the classmates empty-state text for any class not in the map.
        int infoText = R.string.eng_classmates_emptystate_text;

        Pair<Integer, Integer> pair = resourcesPairMap.get(getClass().getSimpleName());

        if (pair != null) {
            infoText = pair.second;
        }
        return infoText;
    }

    public PrivacyType getPrivacy() {
        return mPrivacy;
    }

    public void setPrivacy(PrivacyType privacy) {
        this.mPrivacy = privacy;
    }
}
