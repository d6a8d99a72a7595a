package development.stayfriends.de.stayfriendsapp.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.AddAsContactListener;
import development.stayfriends.de.stayfriendsapp.base.mvvm.event.Event2;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.UnsubscribeLifeCycle;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.model.engagement.ProfileModel;
import development.stayfriends.de.stayfriendsapp.util.URType;

/**
 * A view model for the empty/error/loading views. For this views a reusable viewModel has been
 * created to easily manage the behaviour of these views throughout the app.
 * <p>
 * How to use:
 * - Create a new instance of this ViewModel (use the builder if you need it)
 * - States:
 * - isEmpty: show a empty / "this list is empty" state
 * - isError: setup the view to show an error state - optionally including a retry button
 * - isLoading: setup the view to show a loading state
 * - hide: hide the view (and all displayed content)
 */
@Deprecated
public class EmptyErrorLoadingStateViewModel extends BaseViewModel<EmptyErrorLoadingStateViewModel.State> implements AddAsContactListener {
    /**
     * Bundle key for the visibility flag in the ADD_AS_CONTACT_CHANGE state sent by both toggle
     * methods.
     */
    public static final String KEY_URTYPE = "URType";
    /**
     * Bundle key for the URType passed along with ADD_AS_CONTACT_CHANGE.
     */
    public static final String KEY_IS_VISIBLE = "isVisible";

    /**
     * getIsViewVisible is true for EMPTY, ERROR, BLOCKED and BLOCKING. LOADING shows only the
     * indicator, and HIDDEN shows nothing.
     */
    private enum ViewType {HIDDEN, LOADING, EMPTY, ERROR, BLOCKED, BLOCKING }

    public enum State {
        ACTION_BUTTON_CLICKED,
        ADD_AS_CONTACT_CLICKED,
        BACKGROUND_CLICKED,
        ADD_AS_CONTACT_CHANGE,
        VIEW_STATE_CHANGED
    }

    /**
     * Channel keys are built from Enum.name() plus the person id. For persid 42 the outgoing key
     * is "ON_SHOW_CONTACT_BUTTON_FROM_EMPTY_STATE42".
     */
    public enum Event {
        ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE("ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE"),
        ON_SHOW_CONTACT_BUTTON_FROM_EMPTY_STATE("ON_SHOW_CONTACT_BUTTON_FROM_EMPTY_STATE");
        private String name;
        Event(String toBeSet)
        {
            this.name=toBeSet;
        }
    }

    private static final String LOG_TAG = EmptyErrorLoadingStateViewModel.class.getSimpleName();
    /**
     * key for bundle
     */
    public static final String KEY_ERROR_CODE = "KEY_ERROR_CODE";

    private @Nullable Drawable mIcon;
    private @Nullable Drawable mBackground;
    private @Nullable String mText;
    private @Nullable String mActionButtonText;
    private int mTextColor;
    private boolean mHasActionButton;
    private boolean mHasAddAsContactButton;
    private boolean mHasErrorRetryButton;
    private ViewType mViewType;
    private long mPersId;

    //use Builder.with(Context)
    private EmptyErrorLoadingStateViewModel(Drawable icon, Drawable background, String text, int textColor, String actionButtonText,
                                            boolean hasActionButton, boolean hasAddAsContactButton) {
        this.mIcon = icon;
        this.mBackground = background;
        this.mText = text;
        this.mActionButtonText = actionButtonText;
        this.mHasActionButton = hasActionButton;
        this.mHasAddAsContactButton = hasAddAsContactButton;
        // -1 keeps toggleButtonVisibility from dispatching until listenForAddContactChanges stores
        // a positive id.
        this.mPersId = -1;
        this.mTextColor = textColor;
        // Every instance starts in LOADING with the retry flag false, so the indicator shows
        // before any set*State call.
        this.mViewType = ViewType.LOADING;
    }

    /**
     * Builder for the EmptyErrorLoadingStateViewModel
     */
    public static class Builder {
        private Context mContext;
        private Drawable icon;
        private Drawable background;
        private String text;
        private int textColor;
        private String actionButtonText;
        private boolean hasActionButton;
        private boolean hasAddAsContactButton;

        /**
         * Create an instance of the Builder with the application context
         * @param context Context of the application
         * @return Builder with initialized values
         */
        public static Builder with(Context context) {
            Builder builder = new Builder();
            builder.mContext = context;
            // Defaults are the contacts empty state with a white text color and no buttons. Each
            // one can be overridden by the setters below.
            builder.icon = VectorDrawableCompat.create(context.getResources(), R.drawable.vec_ic_eng_emptystate_contacts, context.getTheme());
            builder.background = ContextCompat.getDrawable(context, R.drawable.background_eng_empty_state_background);
            builder.text = context.getString(R.string.eng_contacts_my_emptystate_text);
            builder.actionButtonText = context.getString(R.string.button_ok);
            builder.hasActionButton = false;
            builder.hasAddAsContactButton = false;
            builder.textColor = ContextCompat.getColor(context, R.color.white);
            return builder;
        }

        public Builder setIcon(Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * The resource overloads read mContext, so the Builder must come from with(Context). A
         * Builder made with new has a null context here.
         */
        public Builder setIcon(@DrawableRes int icon) {
            this.icon = VectorDrawableCompat.create(mContext.getResources(), icon, mContext.getTheme());
            return this;
        }

        public Builder setBackground(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder setBackground(@DrawableRes int background) {
            this.background = ContextCompat.getDrawable(mContext, background);
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setText(@StringRes int text) {
            this.text = mContext.getString(text);
            return this;
        }

        /**
         * Takes an already resolved color int. Use setTextColorRes for a color resource id,
         * because two int overloads could not coexist.
         */
        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextColorRes(@ColorRes int textColor) {
            this.textColor = ContextCompat.getColor(mContext, textColor);
            return this;
        }

        public Builder setActionButtonText(String actionButtonText) {
            this.actionButtonText = actionButtonText;
            return this;
        }

        public Builder setActionButtonText(@StringRes int actionButtonText) {
            this.actionButtonText = mContext.getString(actionButtonText);
            return this;
        }

        public Builder setHasActionButton(boolean hasActionButton) {
            this.hasActionButton = hasActionButton;
            return this;
        }

        public Builder setHasAddAsContactButton(boolean hasAddAsContactButton) {
            this.hasAddAsContactButton = hasAddAsContactButton;
            return this;
        }

        /**
         * Creates an instance of a EmptyErrorLoadingStateViewModel with the given values
         * @return the created view model
         */
        public EmptyErrorLoadingStateViewModel createEmptyStateViewModel() {
            // The builder's context is not handed on. Later resource lookups in the view model use
            // the application context.
            return new EmptyErrorLoadingStateViewModel(icon, background, text, textColor, actionButtonText, hasActionButton, hasAddAsContactButton);
        }
    }

    @Override
    public void onCreate() {
        super.onCreateView();
    }


    /**
     * persid must not be null, because it is unboxed into mPersId. A positive id also enables
     * dispatch in toggleButtonVisibility.
     */
    public void listenForAddContactChanges(Long persid) {
        SFLog.d(LOG_TAG, "ADD_CONTACT_EVENT: listening for ContactChanges on " + persid);

        this.mPersId = persid;

        // This instance publishes on the FROM key and listens on the TO key, so its own dispatches
        // don't come back to it on the same key.
        registerBehavior(this, Event.ON_SHOW_CONTACT_BUTTON_FROM_EMPTY_STATE.name() + mPersId);

        // Incoming events go to the non-dispatching variant, so a received change is never sent
        // out again. The subscription is released at DESTROY.
        manageSubscription(subscribeBehavior(Event.ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE.name() + mPersId,
                new Event2<>(this::toggleButtonVisibilityWithoutDispatch), (he) -> {
                    SFLog.e(LOG_TAG, "onCreate():: error on handle 'ON_SHOW_CONTACT_BUTTON_TO_EMPTY_STATE' event", he);
                }), UnsubscribeLifeCycle.DESTROY);
    }

    /**
     * This method returns the show foreign contacts string for the given person.
     *
     * @param profileModel - the current profile
     * @return the correct string
     */
    public static String getTextForForeignContacts(ProfileModel profileModel) {
        // A null profile gives "". Gender 1 selects "him" and any other value selects "her".
        if (profileModel != null) {
            Resources resources = SfApplication.getAppContext().getResources();
            int viewedGenderRes = profileModel.getGender() == 1 ? R.string.eng_personal_him : R.string.eng_personal_her;
            String text = resources.getString(R.string.eng_contacts_emptystate_add_text, profileModel.getFirstName(), resources.getString(viewedGenderRes));
            // Once a viewer context has a contact type, the "add" wording is replaced by the plain
            // empty-state text.
            if (profileModel.getViewerContext() != null && profileModel.getViewerContext().getFromtoContactType() != null) {
                text = resources.getString(R.string.eng_contacts_emptystate_text, profileModel.getFirstName());
            }
            return text;
        } else {
            return "";
        }
    }

    /**
     * This method returns true (show button) if a valid ProfileModel is given and the persId is greater than 0 and
     * the viewer context is not defined (freshly loaded user) or it is defined but the fromtocontact type is not defined yet (not a contact).
     *
     * @param profileModel the profile model to check
     * @return true if the button should be visible, false otherwise (see description)
     */
    public static boolean shouldAddAsContactButtonBeVisible(ProfileModel profileModel) {
        boolean shouldBeVisible = false;
        // A null, zero or negative persid always hides the button.
        if (profileModel != null && profileModel.getPersid() != null && profileModel.getPersid() > 0) {
            // A missing viewer context, or one without a contact type, counts as "not yet a
            // contact".
            if (profileModel.getViewerContext() == null || profileModel.getViewerContext().getFromtoContactType() == null) {
                shouldBeVisible = true;
            }
        }

        return shouldBeVisible;
    }

    @Override
    public void toggleButtonVisibility(boolean visible, URType urType) {
        SFLog.d(LOG_TAG, "toggleButtonVisibility() called with: isVisible = [" + visible + "], urType = [" + urType + "]");
        // The field is updated first, then other instances are told, then this owner receives
        // ADD_AS_CONTACT_CHANGE.
        setHasAddAsContactButton(visible);

        //send it out
        if(mPersId > 0)
        {
            dispatch(Event.ON_SHOW_CONTACT_BUTTON_FROM_EMPTY_STATE.name() + mPersId, visible, urType);
        }

        setState(State.ADD_AS_CONTACT_CHANGE, KEY_IS_VISIBLE, visible, KEY_URTYPE, urType);
    }

    //BEWARE: this is the observable counterpart to toggleButtonVisibility();
    public void toggleButtonVisibilityWithoutDispatch(boolean visible, URType urType) {
        SFLog.d(LOG_TAG, "toggleButtonVisibility(){ADD_CONTACT_EVENT} called with: isVisible = [" + visible + "], urType = [" + urType + "]");
        setHasAddAsContactButton(visible);

        //this code just updates the local instance
        setState(State.ADD_AS_CONTACT_CHANGE, KEY_IS_VISIBLE, visible, KEY_URTYPE, urType);
    }

    /**
     * This method should be called when the user clicked on the action button. The owner of this view model
     * has to listen on the State and handle the click
     */
    public void onActionClick() {
        SFLog.d(LOG_TAG, "onActionClick() called");
        setState(State.ACTION_BUTTON_CLICKED);
    }

    /**
     * This method should be called when the user clicked on the add as contact button. The owner of this view model
     * has to listen on the State and handle the click
     */
    public void onAddAsContactClick() {
        SFLog.d(LOG_TAG, "onAddAsContactClick() called");
        setState(State.ADD_AS_CONTACT_CLICKED);
    }

    /**
     * This method should be called when the user clicked on the background. The owner of this view model
     * has to listen on the State and handle the click
     */
    public void onEmptyStateClick() {
        SFLog.d(LOG_TAG, "onEmptyStateClick() called");
        setState(State.BACKGROUND_CLICKED);
    }

    //region bindings
    /**
     * This method checks if the background should be visible
     * @return True if the view should be visible, False otherwise
     */
    @Bindable
    public boolean getIsViewVisible() {
        SFLog.d(LOG_TAG, "getIsViewVisible() called [%s]", mViewType);
        // LOADING and HIDDEN both return false. LOADING is shown through getIsLoading instead.
        return mViewType.equals(ViewType.EMPTY) || mViewType.equals(ViewType.ERROR) || mViewType.equals(ViewType.BLOCKED) || mViewType.equals(ViewType.BLOCKING);
    }

    /**
     * This method checks if the loading indicator should be visible
     * @return True if the loading indicator should be shown, False otherwise
     */
    @Bindable
    public boolean getIsLoading() {
        SFLog.d(LOG_TAG, "getIsLoading() called [%s]", mViewType);
        return mViewType.equals(ViewType.LOADING);
    }

    /**
     * This method returns the decision if the action (XY-Button) should be shown
     * @return True if the button should be shown, False otherwise
     */
    @Bindable
    public boolean getHasActionButton() {
        boolean resultBoolean = false;
        // LOADING and HIDDEN have no case and yield false. ERROR uses the retry flag, not
        // mHasActionButton.
        switch (mViewType) {
            case BLOCKING:
            case BLOCKED:
            case EMPTY:
                resultBoolean = mHasActionButton;
                break;
            case ERROR:
                resultBoolean = mHasErrorRetryButton;
                break;
        }
        return resultBoolean;
    }

    /**
     * This method returns the decision if the add as contact button should be shown
     *
     * @return True if the button should be shown, False otherwise
     */
    @Bindable
    public boolean getHasAddAsContactButton() {
        // The flag alone is not enough: the button shows only in EMPTY.
        return mHasAddAsContactButton && mViewType.equals(ViewType.EMPTY);
    }

    /**
     * This method returns the current used icon
     * @return Either the defined icon or the error-icon
     */
    @Override
    @Bindable
    @Nullable
    public Drawable getIcon() {
        // In ERROR a new drawable is created on every call from the application context, and any
        // custom mIcon is ignored.
        return mViewType.equals(ViewType.ERROR) ? VectorDrawableCompat.create(SfApplication.getAppContext().getResources(), R.drawable.vec_ic_eng_emptystate_contacts, SfApplication.getAppContext().getTheme()) : mIcon;
    }

    /**
     * This method returns the current used background
     * @return Either the defined background or the error-background
     */
    @Bindable
    @Nullable
    public Drawable getBackground() {
        // ERROR always uses the fixed error background. Values from setBackground apply only in
        // the other states.
        return mViewType.equals(ViewType.ERROR) ? ContextCompat.getDrawable(SfApplication.getAppContext(), R.drawable.background_eng_empty_state_error_background) : mBackground;
    }

    /**
     * This method returns the current used text
     * @return Either the defined text or the error-text
     */
    @Bindable
    @Nullable
    public String getText() {
        // ERROR always shows the fixed error text, whatever setText stored.
        return mViewType.equals(ViewType.ERROR) ? SfApplication.getAppContext().getString(R.string.eng_emptystates_error_text) : mText;
    }

    /**
     * This method returns the current used text color
     * @return Either the defined text color or the error-color
     */
    @Bindable
    @ColorInt
    public int getTextColor() {
        // ERROR overrides any text color passed to the builder or setters.
        return mViewType.equals(ViewType.ERROR) ? ContextCompat.getColor(SfApplication.getAppContext(), R.color.black_transparent_i) : mTextColor;
    }

    /**
     * This method returns the current used action button text
     * @return Either the defined text or the error-text
     */
    @Bindable
    @Nullable
    public String getActionButtonText() {
        // The error button label is fixed, so setActionButtonText has no effect while in ERROR.
        return mViewType.equals(ViewType.ERROR) ? SfApplication.getAppContext().getString(R.string.eng_emptystates_error_button) : mActionButtonText;
    }

    public boolean isError() {
        return mViewType.equals(ViewType.ERROR);
    }

    public boolean isEmpty() {
        return mViewType.equals(ViewType.EMPTY);
    }

    public boolean isLoading() {
        return mViewType.equals(ViewType.LOADING);
    }

    public boolean isVisible() {
        return !mViewType.equals(ViewType.HIDDEN);
    }

    public boolean isBlocking() {
        return mViewType.equals(ViewType.BLOCKING);
    }

    public boolean isBlocked() {
        return mViewType.equals(ViewType.BLOCKED);
    }

    //endregion

    /**
     * This method should be called to display the error view without a retry button.
     * Note: This causes a VIEW_STATE_CHANGED state
     */
    public void setErrorState() {
        // Bindings are refreshed with notifyChange first, then the owner receives
        // VIEW_STATE_CHANGED.
        mViewType = ViewType.ERROR;
        mHasErrorRetryButton = false;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }
    /**
     * Same as setErrorState, but getHasActionButton then shows the retry button.
     */
    public void setErrorStateWithRetry() {
        mViewType = ViewType.ERROR;
        mHasErrorRetryButton = true;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }
    /**
     * This method should be called to switch into the EmptyState. The given values (icon, background ...) will be used.
     * Note: This causes a VIEW_STATE_CHANGED state
     */
    public void setEmptyState() {
        // Keeps the current mHasActionButton, including a value left by setBlockingState or
        // setBlockedState.
        mViewType = ViewType.EMPTY;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }

    public void setBlockingState() {
        mViewType = ViewType.BLOCKING;
        // Overwrites mHasActionButton, and the value persists into a later setEmptyState.
        mHasActionButton = true;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }

    public void setBlockedState() {
        mViewType = ViewType.BLOCKED;
        // Clears mHasActionButton, and the value persists into a later setEmptyState.
        mHasActionButton = false;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }

    /**
     * This method should be called to show the loading indicator.
     * Note: This causes a VIEW_STATE_CHANGED state
     */
    public void setLoadingState() {
        mViewType = ViewType.LOADING;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }

    /**
     * This method sets this view state to hidden
     */
    public void hide() {
        mViewType = ViewType.HIDDEN;
        notifyChange();
        setState(State.VIEW_STATE_CHANGED);
    }

    /**
     * Reports the flag from the last error state call, even after leaving ERROR.
     */
    public boolean hasErrorRetryButton() {
        return mHasErrorRetryButton;
    }

    //region Custom Error data for the current error

    /**
     *
     * @param data the custom data
     */
    @Override
    public void restoreFromBundle(@NonNull Bundle data) {
        //currently not needed
    }

    /**
     *
     * @return the custom data
     */
    @Override
    @Nullable
    public Bundle getBundle() {
        // This view model keeps nothing to save, so no bundle is produced.
        return null;
    }

    //endregion

    //region Setters
    /**
     * Set the icon for this EmptyErrorLoadingState
     * @param icon the icon to use
     */
    public void setIcon(Drawable icon) {
        // Each setter calls notifyChange so bound views pick up the new value. While in ERROR the
        // getters still return the error values.
        this.mIcon = icon;
        notifyChange();
    }

    /**
     * Set the background for this EmptyErrorLoadingState
     * @param background the background to use
     */
    public void setBackground(Drawable background) {
        this.mBackground = background;
        notifyChange();
    }

    /**
     * Set the text for this EmptyErrorLoadingState
     * @param text the text to use
     */
    public void setText(String text) {
        this.mText = text;
        notifyChange();
    }

    /**
     * Set the text for the button for this EmptyErrorLoadingState
     * @param actionButtonText the button text to use
     */
    public void setActionButtonText(String actionButtonText) {
        this.mActionButtonText = actionButtonText;
        notifyChange();
    }

    /**
     * Set the display mode of an action button
     * @param hasActionButton True to show the button, False otherwise
     */
    public void setHasActionButton(boolean hasActionButton) {
        // Ignored in ERROR and also overwritten by setBlockingState and setBlockedState.
        this.mHasActionButton = hasActionButton;
        notifyChange();
    }

    /**
     * Set the display mode of a add as contact button
     * @param hasAddAsContactButton True to show the button, False otherwise
     */
    public void setHasAddAsContactButton(boolean hasAddAsContactButton) {
        // Only has an effect in EMPTY. Both toggle methods also write through here.
        this.mHasAddAsContactButton = hasAddAsContactButton;
        notifyChange();
    }

    /**
     * Set the icon for this EmptyErrorLoadingState
     * @param icon the icon to use
     */
    public void setIcon(@DrawableRes int icon) {
        // Resolved with the application context and its theme, not the context given to the
        // Builder.
        this.mIcon = VectorDrawableCompat.create(SfApplication.getAppContext().getResources(), icon, SfApplication.getAppContext().getTheme());
        notifyChange();
    }

    /**
     * Set the background for this EmptyErrorLoadingState
     * @param background the background to use
     */
    public void setBackground(@DrawableRes int background) {
        this.mBackground = ContextCompat.getDrawable(SfApplication.getAppContext(), background);
        notifyChange();
    }

    /**
     * Set the text for this EmptyErrorLoadingState
     * @param hint the text to use
     */
    public void setText(@StringRes int hint) {
        // hint is the text resource to show, not a hint.
        mText = SfApplication.getAppContext().getString(hint);
        notifyChange();
    }

    /**
     * Set the text for the button for this EmptyErrorLoadingState
     * @param buttonText the button text to use
     */
    public void setActionButtonText(@StringRes int buttonText) {
        mActionButtonText = SfApplication.getAppContext().getString(buttonText);
        notifyChange();
    }
    //endregion
}
