/*
 * Backs a data-bound panel that shows a loading, empty or error message with an optional action
 * button, or hides itself. The constructor stores a fixed icon, background and text for each of
 * the three visible states. Each setXxxState method copies one state's set into the shared
 * observables that the layout reads. The two setState overloads map a requested view type or a
 * network Resource.Status onto those methods, and skip the copy when the panel is already in that
 * type. The nested Builder takes defaults from a fragment's context and lets callers override them
 * before the view model is built.
 */
package development.stayfriends.de.stayfriendsapp.base;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.listener.IEmptyErrorLoadingActionClickListener;
import development.stayfriends.de.stayfriendsapp.network.restapi.Resource;

public class NewEmptyErrorLoadingStateViewModel extends ViewModel {

    private static final String    LOG_TAG                     = "NewEmptyErrorLoadingStateViewModel";

    //Parametrs
    private       IEmptyErrorLoadingActionClickListener mActionOnClick;
    /**
     * Used by setErrorState, setActionButtonText(int) and setCustomState to turn string ids into
     * text; it comes from the context passed to the constructor.
     */
    private       Resources mResources   = null;
    /**
     * The constructor sets this to EMPTY through setEmptyState, which also fills icon, background
     * and state text. Only setEmptyState and its siblings fill those observables.
     */
    private final ObservableField<ViewType> mViewType = new ObservableField<>();
    /**
     * Drawable resource id of the current state's icon; the Builder's default for the loading
     * state is 0.
     */
    private final ObservableInt                           mIcon     = new ObservableInt();
    private final ObservableField<Drawable> mBackground    = new ObservableField<>();
    private final ObservableField<String>                 mStateText     = new ObservableField<>();
    /**
     * Set once in the constructor and shared by every state; no state method changes it.
     */
    private final ObservableInt                           mTextColor     = new ObservableInt();
    private final ObservableField<String>                 mActionButtonText = new ObservableField<>();
    /**
     * The loading and success states clear this flag, and the error state sets it from
     * mHasErrorRetryButton.
     */
    private final ObservableBoolean                       mHasActionButton        = new ObservableBoolean();
    /**
     * Set false by setErrorState and true by setErrorStateWithRetry; its only reader is
     * setErrorState, which copies it into mHasActionButton.
     */
    private final ObservableBoolean                       mHasErrorRetryButton    = new ObservableBoolean();



    /**
     * Per-state values fixed at construction. The state methods copy them into the observables
     * above, so a state's look cannot change without a new instance.
     */
    private final        Drawable mLoadingStateBackground;
    private final        int     mLoadingStateIcon;
    private final        String  mLoadingStateText;

    private final        Drawable mErrorStateBackground;
    private final        int     mErrorStateIcon;
    private final        String  mErrorStateText;

    private final        Drawable mEmptyStateBackground;
    private final        int     mEmptyStateIcon;
    private final        String  mEmptyStateText;
    private final        String  mEmptyStateActionButtonText;
    private final        boolean mEmptyStateHasActionButton;



    /**
     * HIDDEN, LOADING, EMPTY and ERROR each have a setter. REMOVE_CURRENT_STATE is set only by
     * setCustomState and has no case in setState, so passing it there changes nothing.
     */
    public enum ViewType{
        HIDDEN, LOADING, EMPTY, ERROR, REMOVE_CURRENT_STATE
    }


    /**
     * Background and text arguments may be null and are stored as given. Only the empty state has
     * its own action button text and flag; the loading and error states keep or replace the shared
     * button fields.
     */
    public NewEmptyErrorLoadingStateViewModel(@NonNull Context context,
                                              @DrawableRes int loadingStateIcon,
                                              @DrawableRes int emptyStateIcon,
                                              @DrawableRes int errorStateIcon,
                                              @Nullable Drawable loadingStateBackground,
                                              @Nullable Drawable emptyStateBackground,
                                              @Nullable Drawable errorStateBackground,
                                              @Nullable String loadingStateText,
                                              @Nullable String emptyStateText,
                                              @Nullable String errorStateText,
                                              @ColorInt int textColor,
                                              @Nullable String actionButtonText,
                                              boolean hasActionButton) {
        mLoadingStateBackground = loadingStateBackground;
        mLoadingStateIcon  = loadingStateIcon;
        mLoadingStateText  = loadingStateText;

        mErrorStateBackground = errorStateBackground;
        mErrorStateIcon  = errorStateIcon;
        mErrorStateText  = errorStateText;

        mEmptyStateBackground = emptyStateBackground;
        mEmptyStateIcon = emptyStateIcon;
        mEmptyStateText =  emptyStateText;
        mEmptyStateActionButtonText = actionButtonText;
        mEmptyStateHasActionButton = hasActionButton;

        mResources = context.getResources();
        // setEmptyState sets these two again from the same arguments, so the observables start out
        // as a complete EMPTY state with a non-null view type.
        mActionButtonText.set(actionButtonText);
        mHasActionButton.set(hasActionButton);
        mTextColor.set(textColor);
        setEmptyState();
    }


    /**
     * Button onClick Click
     * @param v view
     */
    public void onActionClick(View v){
        // Forwards the click to the listener from setActionOnClick; a listener must be set before
        // the button can be clicked, because the field is used without a null check.
        mActionOnClick.onClick(v);
        SFLog.d(LOG_TAG, "onActionClick() called");
    }
    /**
     * Only logs; this method and onEmptyStateClick change no state.
     */
    public void onAddAsContactClick(){
        SFLog.d(LOG_TAG, "onAddAsContactClick() called");
    }

    public void onEmptyStateClick(){
        SFLog.d(LOG_TAG, "onEmptyStateClick() called");
    }

    public ObservableBoolean getHasActionButton(){
        return mHasActionButton;
    }

    /**
     * Returns a new observable fixed at false on each call, so the add-as-contact button never
     * shows and bindings never see a change.
     */
    public ObservableBoolean getHasAddAsContactButton(){
        return new ObservableBoolean(false);
    }

    public ObservableInt getIcon() {
        return mIcon;
    }

    public ObservableField<Drawable> getBackground() {
        return mBackground;
    }

    public ObservableField<String> getText() {
        return mStateText;
    }

    public ObservableInt getTextColor() {
        return mTextColor;
    }

    public ObservableField<String> getActionButtonText() {
        return mActionButtonText;
    }

    /**
     * This is the same observable the state methods write, so observers see every transition.
     */
    public ObservableField<ViewType> getState() {
        return mViewType;
    }

    /**
     * Replaces any earlier listener; onActionClick is its only caller.
     */
    public void setActionOnClick(IEmptyErrorLoadingActionClickListener clickListener){
        mActionOnClick = clickListener;
    }

    @Nullable
    public IEmptyErrorLoadingActionClickListener getActionOnClick() {
        return mActionOnClick;
    }

    public boolean isError(){
        return ViewType.ERROR.equals(mViewType.get());
    }

    public boolean isEmpty(){
        return ViewType.EMPTY.equals(mViewType.get());
    }


    public boolean isLoading(){
        return ViewType.LOADING.equals(mViewType.get());
    }


    /**
     * True for LOADING, EMPTY, ERROR and REMOVE_CURRENT_STATE, and also while the type is null,
     * which the constructor never leaves it at.
     */
    public boolean isVisible(){
        return !ViewType.HIDDEN.equals(mViewType.get());
    }

    /**
     * Order matters: setErrorState first resets the retry flag and hides the button, then both are
     * turned on, so the button shows with the error button text set there.
     */
    public void setErrorStateWithRetry(){
        setErrorState();
        mHasErrorRetryButton.set(true);
        mHasActionButton.set(true);
    }

    /**
     * Each branch calls its setter only when the type changes, so a repeated request keeps any
     * text or button changes made since the last transition. From REMOVE_CURRENT_STATE every case
     * sees a change; for example, setCustomState followed by setState(EMPTY) restores the empty
     * icon, text and button.
     */
    public void setState(@NonNull ViewType viewType){
        switch (viewType) {
            case LOADING:
                if(mViewType.get() != ViewType.LOADING){
                    setLoadingState();
                }
                break;

            case ERROR:
                if(mViewType.get() != ViewType.ERROR){
                    setErrorState();
                }
                break;

            // HIDDEN goes through setSuccessState, which also turns the action button off, unlike
            // hide().
            case HIDDEN:
                if(mViewType.get() != ViewType.HIDDEN){
                    setSuccessState();
                }
                break;

            case EMPTY:
                if(mViewType.get() != ViewType.EMPTY){
                    setEmptyState();
                }
                break;
        }

    }

    /**
     * The same guarded mapping for a network resource status: SUCCESS hides the panel, both
     * loading kinds show the loading state, and ERROR and EMPTY show their own states. A status
     * with no case leaves everything as it is.
     */
    public void setState(@NonNull Resource.Status state) {
        switch (state){
            case SUCCESS:
                if(mViewType.get() != ViewType.HIDDEN){
                    setSuccessState();
                }
                break;

            // Moving between LOADING_REST and LOADING_DATABASE hits the guard, because both map to
            // LOADING, so the loading values are written only once.
            case LOADING_REST:
            case LOADING_DATABASE:
                if(mViewType.get() != ViewType.LOADING){
                    setLoadingState();
                }
                break;

            case ERROR:
                if(mViewType.get() != ViewType.ERROR){
                    setErrorState();
                }
                break;

            case EMPTY:
                if(mViewType.get() != ViewType.EMPTY){
                    setEmptyState();
                }
                break;
        }
    }

    /**
     * Brings back the configured action button flag and text, which a loading or error state
     * replaces.
     */
    public void setEmptyState() {
        mIcon.set(mEmptyStateIcon);
        mBackground.set(mEmptyStateBackground);
        mStateText.set(mEmptyStateText);
        mActionButtonText.set(mEmptyStateActionButtonText);
        mHasActionButton.set(mEmptyStateHasActionButton);
        mViewType.set(ViewType.EMPTY);
    }


    /**
     * The action button text is left as it was; only the flag is cleared, so the button stays
     * hidden.
     */
    public void setLoadingState(){
        mIcon.set(mLoadingStateIcon);
        mBackground.set(mLoadingStateBackground);
        mStateText.set(mLoadingStateText);
        mViewType.set(ViewType.LOADING);
        mHasActionButton.set(false);
    }

    public void setErrorState(){
        // Clears the retry flag so a plain error shows no button; setErrorStateWithRetry sets the
        // flag and the button back to true after this call.
        mHasErrorRetryButton.set(false);
        mIcon.set(mErrorStateIcon);
        mBackground.set(mErrorStateBackground);
        mStateText.set(mErrorStateText);
        mViewType.set(ViewType.ERROR);
        // Reads the flag cleared at the start of this method, so this line always sets false.
        mHasActionButton.set(mHasErrorRetryButton.get());
        // Replaces any configured button text until the next empty state.
        mActionButtonText.set(mResources.getString(R.string.eng_emptystates_error_button));
    }

    /**
     * Unlike hide(), this also clears the button flag. Neither method touches the icon, background
     * or text, so those keep the previous state's values.
     */
    public void setSuccessState(){
        mViewType.set(ViewType.HIDDEN);
        mHasActionButton.set(false);
    }

    public void hide(){
        mViewType.set(ViewType.HIDDEN);
    }

    public void setActionButtonText(String text) {
        mActionButtonText.set(text);
    }

    public void setHasActionButton(boolean value) {
        mHasActionButton.set(value);
    }

    /**
     * The id is resolved right away through the constructor's resources.
     */
    public void setActionButtonText(@StringRes int textId) {
        mActionButtonText.set(mResources.getString(textId));
    }


    /**
     * Uses the empty state's icon.
     */
    public void setCustomState(@StringRes int textId) {
        setCustomState(textId, mEmptyStateIcon);
    }

    /**
     * Shows custom text and an icon while keeping the current background and button settings. The
     * REMOVE_CURRENT_STATE type makes every later setState call see a change and run its setter.
     */
    public void setCustomState(@StringRes int textId, @DrawableRes int iconId) {
        mIcon.set(iconId);
        mStateText.set(mResources.getString(textId));
        mViewType.set(ViewType.REMOVE_CURRENT_STATE);
    }

    /**
     * Collects the constructor arguments. The setters that take resource ids resolve them through
     * the context stored by with().
     */
    public static class Builder {
        private String                             mTag;
        private Context                            mContext;
        private ViewModelProvider                  mViewModelProvider;
        private int                                mLoadingStateIcon;
        private String                             mLoadingStateText;
        private Drawable                           mLoadingStateBackground;
        private int                                mErrorStateIcon;
        private String                             mErrorStateText;
        private Drawable                           mErrorStateBackground;

        private int                                mEmptyStateIcon;
        private String                             mEmptyStateText;
        private Drawable                           mEmptyStateBackground;

        @ColorInt
        private int                                mTextColor;
        private ViewType mViewType;
        private String                             mActionButtonText;
        private boolean                            mHasActionButton;

        /**
         * These are static, so each with() call overwrites them for all Builders; they only seed
         * the instance fields inside with().
         */
        private static int                         sDefaultIcon;
        private static Drawable                    sDefaultBackground;

        /**
         * Seeds every per-state field from app resources: the shared default icon for empty and
         * error, icon 0 and null text for loading, the default background for all three, and no
         * action button. If the fragment has no context, only the tag and provider are set, and
         * every other field keeps its Java default of 0, null or false.
         */
        public static Builder with(Fragment fragment, ViewModelProvider viewModelProvider) {
            Builder builder = new Builder();
            builder.mTag = fragment.getClass()
                                   .getName();
            if(fragment.getContext() != null) {
                builder.mContext = fragment.getContext();
                sDefaultIcon = R.drawable.vec_ic_eng_emptystate_contacts;
                sDefaultBackground = ContextCompat.getDrawable(fragment.getContext(), R.drawable.background_eng_new_empty_state_background);

                builder.mLoadingStateIcon = 0;
                builder.mEmptyStateIcon = sDefaultIcon;
                builder.mErrorStateIcon   = sDefaultIcon;

                builder.mLoadingStateBackground = sDefaultBackground;
                builder.mEmptyStateBackground = sDefaultBackground;
                builder.mErrorStateBackground   = sDefaultBackground;

                builder.mLoadingStateText  = null;
                builder.mEmptyStateText = fragment.getContext().getString(R.string.eng_contacts_my_emptystate_text);
                builder.mErrorStateText    = fragment.getContext().getString(R.string.eng_schoolpage_alert_api_error);

                builder.mActionButtonText     = fragment.getContext().getString(R.string.button_ok);
                builder.mHasActionButton        = false;
                builder.mTextColor        = ContextCompat.getColor(fragment.getContext(), R.color.black_transparent_i);
            }
            builder.mViewModelProvider = viewModelProvider;

            return builder;
        }

        public Builder setState(@NonNull ViewType viewType) {
            mViewType = viewType;
            return this;
        }

        /**
         * With no types, or a null array, the icon goes to all three states; otherwise only the
         * listed types get it. For example, setIcon(id, ERROR, EMPTY) leaves the loading icon
         * unchanged. HIDDEN and REMOVE_CURRENT_STATE match no case and are skipped.
         */
        public Builder setIcon(@DrawableRes int icon, @Nullable ViewType... viewTypes) {
            if(viewTypes == null || viewTypes.length < 1){
                mLoadingStateIcon = icon;
                mEmptyStateIcon = icon;
                mErrorStateIcon   = icon;
            }else{
                for (ViewType viewType : viewTypes) {
                    switch (viewType){
                        case LOADING:
                            mLoadingStateIcon = icon;
                            break;

                        case EMPTY:
                            mEmptyStateIcon = icon;
                            break;

                        case ERROR:
                            mErrorStateIcon   = icon;
                            break;
                    }
                }
            }
            return this;
        }
        public Builder setLoadingStateIcon(@DrawableRes int loadingStateIcon) {
            this.mLoadingStateIcon = loadingStateIcon;
            return this;
        }

        public Builder setEmptyStateIcon(@DrawableRes int emptyStateIcon) {
            this.mEmptyStateIcon = emptyStateIcon;
            return this;
        }

        public Builder setErrorStateIcon(@DrawableRes int errorStateIcon) {
            this.mErrorStateIcon = errorStateIcon;
            return this;
        }

        public Builder setLoadingStateBackground(Drawable loadingStateBackground) {
            this.mLoadingStateBackground = loadingStateBackground;
            return this;
        }

        public Builder setLoadingStateBackground(@DrawableRes int loadingStateBackground) {
            this.mLoadingStateBackground = ContextCompat.getDrawable(mContext, loadingStateBackground);
            return this;
        }

        public Builder setEmptyStateBackground(Drawable emptyStateBackground) {
            this.mEmptyStateBackground = emptyStateBackground;
            return this;
        }

        public Builder setEmptyStateBackground(@DrawableRes int emptyStateBackground) {
            this.mEmptyStateBackground = ContextCompat.getDrawable(mContext, emptyStateBackground);
            return this;
        }

        public Builder setErrorStateBackground(Drawable errorStateBackground) {
            this.mErrorStateBackground = errorStateBackground;
            return this;
        }

        public Builder setErrorStateBackground(@DrawableRes int errorStateBackground) {
            this.mErrorStateBackground = ContextCompat.getDrawable(mContext, errorStateBackground);
            return this;
        }

        public Builder setLoadingStateText(String loadingStateText) {
            this.mLoadingStateText = loadingStateText;
            return this;
        }

        public Builder setLoadingStateText(@StringRes int loadingStateText) {
            this.mLoadingStateText = mContext.getString(loadingStateText);
            return this;
        }

        public Builder setErrorStateText(String errorStateText) {
            this.mErrorStateText = errorStateText;
            return this;
        }

        public Builder setErrorStateText(@StringRes int errorStateText) {
            this.mErrorStateText = mContext.getString(errorStateText);
            return this;
        }

        public Builder setEmptyStateText(String emptyStateText) {
            this.mEmptyStateText = emptyStateText;
            return this;
        }

        public Builder setEmptyStateText(@StringRes int emptyStateText) {
            this.mEmptyStateText = mContext.getString(emptyStateText);
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            this.mTextColor = textColor;
            return this;
        }

        public Builder setTextColorRes(@ColorRes int textColor){
            this.mTextColor = ContextCompat.getColor(mContext, textColor);
            return this;
        }

        public Builder setActionButtonText(String actionButtonText) {
            this.mActionButtonText = actionButtonText;
            return this;
        }

        public Builder setActionButtonText(@StringRes int actionButtonResText) {
            this.mActionButtonText = mContext.getString(actionButtonResText);
            return this;
        }

        public Builder setHasActionButton(boolean hasActionButton) {
            this.mHasActionButton = hasActionButton;
            return this;
        }

        /**
         * The constructor always builds the model in EMPTY. A state chosen with setState is then
         * applied through the guarded setState, so choosing EMPTY does nothing more and choosing
         * HIDDEN runs setSuccessState.
         */
        public NewEmptyErrorLoadingStateViewModel createEmptyStateViewModel(){
            NewEmptyErrorLoadingStateViewModel viewModel = new NewEmptyErrorLoadingStateViewModel(mContext,
                                                                                                  mLoadingStateIcon,
                                                                                                  mEmptyStateIcon,
                                                                                                  mErrorStateIcon,
                                                                                                  mLoadingStateBackground,
                                                                                                  mEmptyStateBackground,
                                                                                                  mErrorStateBackground,
                                                                                                  mLoadingStateText,
                                                                                                  mEmptyStateText,
                                                                                                  mErrorStateText,
                                                                                                  mTextColor,
                                                                                                  mActionButtonText,
                                                                                                  mHasActionButton);
            if(mViewType != null){
                viewModel.setState(mViewType);
            }
            return viewModel;
        }
    }
}
