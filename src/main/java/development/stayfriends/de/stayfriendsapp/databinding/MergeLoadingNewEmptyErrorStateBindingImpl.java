/*
 * Keeps a merged loading/empty/error layout in step with a NewEmptyErrorLoadingStateViewModel. The
 * view model comes in through setEmptyStateViewModel or setVariable, and its seven observable
 * fields are watched through registration slots 0 to 6. Each change sets one bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits, re-reads only the
 * affected fields, and pushes text, color, icon, background and visibility into the eight mapped
 * views. Both click listeners carry a source id back into _internalCallbackOnClick, which forwards
 * the click to whatever view model is current; every update of mDirtyFlags after its initializer
 * runs inside synchronized(this).
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback Listener interface so the two click listeners built in the constructor
 * can route clicks back here by source id.
 */
public class MergeLoadingNewEmptyErrorStateBindingImpl extends MergeLoadingNewEmptyErrorStateBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null: this layout has no included layouts and no views that are looked up by
     * id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Listener for source id 2, attached to emptyStateButton. It is final and never replaced, so a
     * click always reaches the view model that is set at click time.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    /**
     * Listener for source id 1, attached to emptyStateBackground.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback49;

    /**
     * Pending-work bits: 0x1 to 0x40 mark the seven observable fields in slot order, 0x80 a new
     * view model and 0x100 a full invalidation. The initial -1 marks everything pending until
     * invalidateAll overwrites it in the constructor.
     */
    private long mDirtyFlags = -1L;

    public MergeLoadingNewEmptyErrorStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks the root views and fills an array of 8 view slots, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private MergeLoadingNewEmptyErrorStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 7 is the number of observable registration slots, matching the seven cases in
        // onFieldChange; in the mapped array, index 0 is the ScrollView and index 7 the
        // ProgressWheel.
        super(bindingComponent, roots[0]
            , 7
            , (android.view.View) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[7]
            , (android.view.View) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view is stored in its field.
        this.emptyStateBackground.setTag(null);
        this.emptyStateButton.setTag(null);
        this.emptyStateIcon.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.mainScrollView.setTag(null);
        this.outerContainer.setTag(null);
        this.progressWheel.setTag(null);
        this.progressWheelContainer.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback49 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll, because the first executeBindings pass,
        // driven by the 0x100 bit, attaches them to their views.
        mCallback50 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned, not ORed. 0x100 alone is enough because every mask tested in
        // executeBindings includes it, so all fields are re-read and both listeners are attached.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, for example right after construction or after an observable
        // change that has not yet been applied.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled, the same id setEmptyStateViewModel reports through
        // notifyPropertyChanged; any other id leaves state untouched and returns false.
        if (20 == variableId) {
            setEmptyStateViewModel((development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        // Only the flag update is synchronized. Bit 0x80 appears in every field mask, so a new
        // view model, null included, makes the next pass re-read and re-register all seven
        // observables.
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration in executeBindings. For
        // example, slot 3 is the text field and sets bit 0x8. Unknown slots return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyStateViewModelActionButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEmptyStateViewModelBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeEmptyStateViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeEmptyStateViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEmptyStateViewModelState((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType>) object, fieldId);
            case 5 :
                return onChangeEmptyStateViewModelIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeEmptyStateViewModelHasActionButton((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelActionButtonText(androidx.databinding.ObservableField<java.lang.String> EmptyStateViewModelActionButtonText, int fieldId) {
        // fieldId 0 means the observable's whole value changed. Only then is the bit set and true
        // returned, which leads the library to request a rebind; the six handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> EmptyStateViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelTextColor(androidx.databinding.ObservableInt EmptyStateViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelText(androidx.databinding.ObservableField<java.lang.String> EmptyStateViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelState(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> EmptyStateViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelIcon(androidx.databinding.ObservableInt EmptyStateViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateViewModelHasActionButton(androidx.databinding.ObservableBoolean EmptyStateViewModelHasActionButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are copied and cleared under the lock. A field change that lands while
        // the views are being updated sets a fresh bit and is handled by the next pass rather than
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyStateViewModelIconGetValue = 0;
        java.lang.String emptyStateViewModelActionButtonTextGetValue = null;
        android.graphics.drawable.Drawable emptyStateViewModelBackgroundGetValue = null;
        int progressWheelContainerVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> emptyStateViewModelText = null;
        androidx.databinding.ObservableInt emptyStateViewModelIcon = null;
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType emptyStateViewModelStateGetValue = null;
        androidx.databinding.ObservableBoolean emptyStateViewModelHasActionButton = null;
        int constraintLayoutVisibility = 0;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType> emptyStateViewModelState = null;
        androidx.databinding.ObservableInt emptyStateViewModelTextColor = null;
        boolean progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1 = false;
        boolean emptyStateViewModelHasActionButtonGetValue = false;
        int progressWheelVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> emptyStateViewModelActionButtonText = null;
        int emptyStateViewModelTextColorGetValue = 0;
        java.lang.String emptyStateViewModelTextGetValue = null;
        boolean progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE2 = false;
        int buttonVisibility = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> emptyStateViewModelBackground = null;
        // The view model is read once into a local, so every block in this pass works from the
        // same object even if setEmptyStateViewModel runs meanwhile.
        development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;

        // 0x1ff covers all nine input bits. Each inner block tests its own field bit together with
        // 0x180. For example, a textColor change (0x4) runs only the 0x184 block, while a new view
        // model or an invalidation runs every block.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.actionButtonText
                        emptyStateViewModelActionButtonText = emptyStateViewModel.getActionButtonText();
                    }
                    // Moves slot 0's listener onto the current observable and drops it from the
                    // old one. With a null view model this passes null, so the slot stops
                    // listening.
                    updateRegistration(0, emptyStateViewModelActionButtonText);


                    // When the view model or its observable is null, the label stays at its
                    // default of null.
                    if (emptyStateViewModelActionButtonText != null) {
                        // read emptyStateViewModel.actionButtonText.get()
                        emptyStateViewModelActionButtonTextGetValue = emptyStateViewModelActionButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.background
                        emptyStateViewModelBackground = emptyStateViewModel.getBackground();
                    }
                    updateRegistration(1, emptyStateViewModelBackground);


                    if (emptyStateViewModelBackground != null) {
                        // read emptyStateViewModel.background.get()
                        emptyStateViewModelBackgroundGetValue = emptyStateViewModelBackground.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.textColor
                        emptyStateViewModelTextColor = emptyStateViewModel.getTextColor();
                    }
                    updateRegistration(2, emptyStateViewModelTextColor);


                    if (emptyStateViewModelTextColor != null) {
                        // read emptyStateViewModel.textColor.get()
                        emptyStateViewModelTextColorGetValue = emptyStateViewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.text
                        emptyStateViewModelText = emptyStateViewModel.getText();
                    }
                    updateRegistration(3, emptyStateViewModelText);


                    if (emptyStateViewModelText != null) {
                        // read emptyStateViewModel.text.get()
                        emptyStateViewModelTextGetValue = emptyStateViewModelText.get();
                    }
            }
            // The state yields two flags. If it equals LOADING, the progress wheel and its
            // container become VISIBLE, otherwise GONE. If it equals HIDDEN, the five content
            // views become GONE, otherwise VISIBLE. So LOADING shows the wheel while the content
            // also stays visible, and a null state hides the wheel and shows the content.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.state
                        emptyStateViewModelState = emptyStateViewModel.getState();
                    }
                    updateRegistration(4, emptyStateViewModelState);


                    if (emptyStateViewModelState != null) {
                        // read emptyStateViewModel.state.get()
                        emptyStateViewModelStateGetValue = emptyStateViewModelState.get();
                    }


                    // read emptyStateViewModel.state.get() == NewEmptyErrorLoadingStateViewModel.ViewType.LOADING
                    progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1 = (emptyStateViewModelStateGetValue) == (development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType.LOADING);
                    // read emptyStateViewModel.state.get() == NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN
                    progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE2 = (emptyStateViewModelStateGetValue) == (development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel.ViewType.HIDDEN);
                if((dirtyFlags & 0x190L) != 0) {
                    if(progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x190L) != 0) {
                    if(progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // val progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1 ? View.VISIBLE : View.GONE
                    progressWheelContainerVisibility = ((progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // val progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE2 ? View.GONE : View.VISIBLE
                    constraintLayoutVisibility = ((progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // val progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1 ? View.VISIBLE : View.GONE
                    progressWheelVisibility = ((progressWheelContainerVisibilityProgressWheelContainerGONEProgressWheelVISIBLE1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The icon is an int that defaults to 0 when the view model or observable is missing,
            // and is handed to srcVector further down.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.icon
                        emptyStateViewModelIcon = emptyStateViewModel.getIcon();
                    }
                    updateRegistration(5, emptyStateViewModelIcon);


                    if (emptyStateViewModelIcon != null) {
                        // read emptyStateViewModel.icon.get()
                        emptyStateViewModelIconGetValue = emptyStateViewModelIcon.get();
                    }
            }
            // hasActionButton controls only the button's visibility: true gives VISIBLE, while
            // false or a missing value gives GONE. The button's label comes from the separate
            // 0x181 block.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (emptyStateViewModel != null) {
                        // read emptyStateViewModel.hasActionButton
                        emptyStateViewModelHasActionButton = emptyStateViewModel.getHasActionButton();
                    }
                    updateRegistration(6, emptyStateViewModelHasActionButton);


                    if (emptyStateViewModelHasActionButton != null) {
                        // read emptyStateViewModel.hasActionButton.get()
                        emptyStateViewModelHasActionButtonGetValue = emptyStateViewModelHasActionButton.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(emptyStateViewModelHasActionButtonGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // val emptyStateViewModelHasActionButtonGetValue ? View.VISIBLE : View.GONE
                    buttonVisibility = ((emptyStateViewModelHasActionButtonGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase repeats the read-phase masks, so a value is pushed only in a pass where
        // it was just computed, and the local defaults never overwrite a view whose field did not
        // change.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyStateBackground, emptyStateViewModelBackgroundGetValue);
        }
        // Listeners are attached only on the full-invalidation pass. They look up the view model
        // at click time, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x100L) != 0) {

            this.emptyStateBackground.setOnClickListener(mCallback49);
            this.emptyStateButton.setOnClickListener(mCallback50);
        }
        // Both state results are applied together. Background, icon, title, scroll view and outer
        // container share constraintLayoutVisibility, and the wheel and its container share the
        // LOADING result. emptyStateButton is not in this group; its own visibility depends only
        // on hasActionButton.
        if ((dirtyFlags & 0x190L) != 0) {

            this.emptyStateBackground.setVisibility(constraintLayoutVisibility);
            this.emptyStateIcon.setVisibility(constraintLayoutVisibility);
            this.emptyStateTitle.setVisibility(constraintLayoutVisibility);
            this.mainScrollView.setVisibility(constraintLayoutVisibility);
            this.outerContainer.setVisibility(constraintLayoutVisibility);
            this.progressWheel.setVisibility(progressWheelVisibility);
            this.progressWheelContainer.setVisibility(progressWheelContainerVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateButton, emptyStateViewModelActionButtonTextGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.emptyStateButton.setVisibility(buttonVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // srcVector receives the raw int from the icon observable, or 0 when none is
            // available.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.srcVector(this.emptyStateIcon, emptyStateViewModelIconGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateTitle, emptyStateViewModelTextGetValue);
        }
        // With no view model or textColor observable, the value passed here is 0.
        if ((dirtyFlags & 0x184L) != 0) {

            this.emptyStateTitle.setTextColor(emptyStateViewModelTextColorGetValue);
        }
    }

    /**
     * Dispatches by the source id given to each listener in the constructor. Id 1, the background
     * tap, calls onEmptyStateClick; id 2, the action button, calls onActionClick with the clicked
     * view.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
                // emptyStateViewModel != null
                boolean emptyStateViewModelJavaLangObjectNull = (emptyStateViewModel) != (null);
                // A click that arrives while no view model is set does nothing.
                if (emptyStateViewModelJavaLangObjectNull) {
                    emptyStateViewModel.onEmptyStateClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
                // emptyStateViewModel != null
                boolean emptyStateViewModelJavaLangObjectNull = (emptyStateViewModel) != (null);
                if (emptyStateViewModelJavaLangObjectNull) {
                    emptyStateViewModel.onActionClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
