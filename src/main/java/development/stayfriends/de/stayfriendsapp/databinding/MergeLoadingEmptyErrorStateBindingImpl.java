/*
 * Mirrors an EmptyErrorLoadingStateViewModel onto six views and sends their clicks back to it. The
 * model is observed as local field 0, and each change it reports reaches
 * onChangeEmptyStateViewModel, which sets one bit in mDirtyFlags and returns true so a rebind is
 * scheduled; executeBindings then reads only the getters whose mask shares a set bit. Bit 0x1
 * marks a new model, bits 0x2 to 0x200 each mark one property, and 0x400 marks a full rebind, so
 * every mask contains both 0x1 and 0x400. Three click listeners built once in the constructor
 * route clicks by source id through _internalCallbackOnClick.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener;

public class MergeLoadingEmptyErrorStateBindingImpl extends MergeLoadingEmptyErrorStateBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds the six bound views by their tags alone, with no
     * included layouts and no extra id lookups.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Set of pending change bits, read and cleared only under the instance lock; it starts as -1,
     * but the constructor's invalidateAll replaces it with 0x400 at once.
     */
    private long mDirtyFlags = -1L;

    public MergeLoadingEmptyErrorStateBindingImpl(DataBindingComponent component, View[] views) {
        // The 6 sizes the objects array, whose slots 0 to 5 hold the bound views that the private
        // constructor casts by index.
        this(component, views, mapBindings(component, views, 6, sIncludes, sViewsWithIds));
    }

    private MergeLoadingEmptyErrorStateBindingImpl(DataBindingComponent component, View[] views, Object[] objects) {
        // Slot order matters: 0 is the background, 1 the icon, 2 the title, 3 the action button, 4
        // the add-as-contact button, 5 the progress wheel; the local field count of 1 matches the
        // single model observed at id 0.
        super(component, views[0], 1, (android.widget.Button) objects[4], (View) objects[0], (Button) objects[3], (ImageView) objects[1], (TextView) objects[2], (ProgressWheel) objects[5]);
        // Clears the tags that mapBindings used to find each view.
        this.emptyStateAddAsContact.setTag(null);
        this.emptyStateBackground.setTag(null);
        this.emptyStateButton.setTag(null);
        this.emptyStateIcon.setTag(null);
        this.emptyStateTitle.setTag(null);
        this.progressWheel.setTag(null);
        // Stores this binding on the root view so a later bind of the same root can find it.
        setRootTag(views);
        // Source ids 3, 1 and 2 are the keys _internalCallbackOnClick switches on; the listeners
        // reach the views only in the 0x400 pass of executeBindings.
        this.mCallback57 = new OnClickListener(this, 3);
        this.mCallback55 = new OnClickListener(this, 1);
        this.mCallback56 = new OnClickListener(this, 2);
        // Schedules the first full pass, which reads every getter and attaches the listeners.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x400 instead of ORing; since every mask includes 0x400, one pass
     * refreshes all views. For example, after this call 0x400 & 0x601 is non-zero, so the progress
     * wheel is updated even though bit 0x200 is clear.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still waiting for executeBindings to clear it.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 20 is recognized and returns true; any other id returns false and changes
     * nothing, and an object of the wrong type for id 20 fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setEmptyStateViewModel((EmptyErrorLoadingStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters: updateRegistration moves the change listener from the old model to the new
     * one, or only drops it for null, before the field is replaced; bit 0x1 then makes every block
     * re-read, and notifyPropertyChanged(20) tells observers of this binding.
     */
    public void setEmptyStateViewModel(@Nullable EmptyErrorLoadingStateViewModel EmptyStateViewModel) {
        updateRegistration(0, EmptyStateViewModel);
        this.mEmptyStateViewModel = EmptyStateViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, is handled; other ids return false and no
        // rebind follows.
        switch (localFieldId) {
        case 0 :
            return onChangeEmptyStateViewModel((EmptyErrorLoadingStateViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each reported id to one dirty bit; unknown ids return false. Id 0 sets 0x1, which every
     * mask shares; 5 sets 0x2 (background, mask 0x403), 79 sets 0x4 (visibility of background,
     * icon and title, 0x405), 31 sets 0x8 (icon, 0x409), 110 sets 0x10 (title text, 0x411), 111
     * sets 0x20 (text color, 0x421), 2 sets 0x40 (button text, 0x441), 25 sets 0x80 (action button
     * visibility, 0x481), 26 sets 0x100 (add-as-contact visibility, 0x501) and 53 sets 0x200
     * (progress wheel, 0x601).
     */
    private boolean onChangeEmptyStateViewModel(EmptyErrorLoadingStateViewModel EmptyStateViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 79) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 110) {
            // For example, id 110 sets only 0x10, and in executeBindings only mask 0x411 shares
            // that bit, so getText alone is read and only the title text is set again.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change reported while this pass runs
        // sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyStateViewModelActionButtonText = null;
        android.graphics.drawable.Drawable emptyStateViewModelBackground = null;
        boolean emptyStateViewModelShowAddAsContactButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowAddAsContactButtonEmptyStateAddAsContactAndroidViewViewGONEEmptyStateViewModelShowActionButtonViewGONEViewGONE = 0;
        int emptyStateViewModelTextColor = 0;
        boolean emptyStateViewModelShowTitle = false;
        java.lang.String emptyStateViewModelText = null;
        boolean emptyStateViewModelShowActionButton = false;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowActionButtonEmptyStateButtonAndroidViewViewGONEViewGONE = 0;
        boolean emptyStateViewModelIsLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowTitleEmptyStateViewModelShowBackgroundEmptyStateBackgroundAndroidViewViewGONEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelIsLoadingProgressWheelAndroidViewViewGONEAndroidViewViewGONE = 0;
        android.graphics.drawable.Drawable emptyStateViewModelIcon = null;
        // Read once into a local; if the model is null every block keeps its default, so booleans
        // give GONE, texts and drawables become null and the title color stays 0.
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;

        // 0x7ff covers bits 0x1 through 0x400, which are all the bits that invalidateAll and the
        // change handlers set.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is full rebind 0x400, property bit 0x200 and new model 0x1; each block below
            // follows the same pattern with its own property bit.
            if ((dirtyFlags & 0x601L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.isLoading
                    emptyStateViewModelIsLoading = emptyStateViewModel.getIsLoading();
                }
                if((dirtyFlags & 0x601L) != 0) {
                    if(emptyStateViewModelIsLoading) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // True maps to VISIBLE and false to GONE, so the wheel takes no layout space when
                // not loading.
                androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelIsLoadingProgressWheelAndroidViewViewGONEAndroidViewViewGONE = ((emptyStateViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x501L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.hasAddAsContactButton
                    emptyStateViewModelShowAddAsContactButton = emptyStateViewModel.getHasAddAsContactButton();
                }
                if((dirtyFlags & 0x501L) != 0) {
                    if(emptyStateViewModelShowAddAsContactButton) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowAddAsContactButtonEmptyStateAddAsContactAndroidViewViewGONEEmptyStateViewModelShowActionButtonViewGONEViewGONE = ((emptyStateViewModelShowAddAsContactButton) ? (View.VISIBLE) : (android.view.View.GONE));
            }

            // The action button's visibility depends only on hasActionButton, read under bit 0x80.
            if ((dirtyFlags & 0x481L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.hasActionButton
                    emptyStateViewModelShowActionButton = emptyStateViewModel.getHasActionButton();
                }
                if((dirtyFlags & 0x481L) != 0) {
                    if(emptyStateViewModelShowActionButton) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowActionButtonEmptyStateButtonAndroidViewViewGONEViewGONE = ((emptyStateViewModelShowActionButton) ? (View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x405L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.isViewVisible
                    emptyStateViewModelShowTitle = emptyStateViewModel.getIsViewVisible();
                }
                if((dirtyFlags & 0x405L) != 0) {
                    if(emptyStateViewModelShowTitle) {
                            dirtyFlags |= 0x10000L;
                        }
                    else {
                            dirtyFlags |= 0x8000L;
                        }
                }
                androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowTitleEmptyStateViewModelShowBackgroundEmptyStateBackgroundAndroidViewViewGONEViewGONE = ((emptyStateViewModelShowTitle) ? (View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x441L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.actionButtonText
                    emptyStateViewModelActionButtonText = emptyStateViewModel.getActionButtonText();
                }
            }

            if ((dirtyFlags & 0x403L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.background
                    emptyStateViewModelBackground = emptyStateViewModel.getBackground();
                }
            }

            if ((dirtyFlags & 0x421L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.textColor
                    emptyStateViewModelTextColor = emptyStateViewModel.getTextColor();
                }
            }

            if ((dirtyFlags & 0x411L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.text
                    emptyStateViewModelText = emptyStateViewModel.getText();
                }
            }

            if ((dirtyFlags & 0x409L) != 0) {
                if (emptyStateViewModel != null) {
                    // read EmptyStateViewModel.icon
                    emptyStateViewModelIcon = emptyStateViewModel.getIcon();
                }
            }
        }

        // Listeners are attached only on a full rebind; a new model under bit 0x1 needs no
        // reattach, since clicks look up the current model when they happen.
        if ((dirtyFlags & 0x400L) != 0) {

            this.emptyStateAddAsContact.setOnClickListener(mCallback57);
            this.emptyStateBackground.setOnClickListener(mCallback55);
            this.emptyStateButton.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.emptyStateAddAsContact.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowAddAsContactButtonEmptyStateAddAsContactAndroidViewViewGONEEmptyStateViewModelShowActionButtonViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            // A null drawable, as with a null model, removes the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.emptyStateBackground, emptyStateViewModelBackground);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.emptyStateBackground.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowTitleEmptyStateViewModelShowBackgroundEmptyStateBackgroundAndroidViewViewGONEViewGONE);
            this.emptyStateIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowTitleEmptyStateViewModelShowBackgroundEmptyStateBackgroundAndroidViewViewGONEViewGONE);
            this.emptyStateTitle.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowTitleEmptyStateViewModelShowBackgroundEmptyStateBackgroundAndroidViewViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Null text from a missing model clears the button label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateButton, emptyStateViewModelActionButtonText);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.emptyStateButton.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelShowActionButtonEmptyStateButtonAndroidViewViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.emptyStateIcon, emptyStateViewModelIcon);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyStateTitle, emptyStateViewModelText);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // With a null model the color is 0, which as an ARGB int is fully transparent.
            this.emptyStateTitle.setTextColor(emptyStateViewModelTextColor);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.progressWheel.setVisibility(androidxDatabindingViewDataBindingSafeUnboxEmptyStateViewModelIsLoadingProgressWheelAndroidViewViewGONEAndroidViewViewGONE);
        }
    }
    // callback impls
    private final View.OnClickListener mCallback57;
    /**
     * Built once in the constructor and set on the views only when bit 0x400 is dirty.
     */
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;

    /**
     * Reads mEmptyStateViewModel once so that swapping the model mid-click cannot change which
     * object is called; with no model the click is dropped. Ids match the constructor: 3 is the
     * add-as-contact button, 1 the background, 2 the action button, and any other id does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean emptyStateViewModelNotNull = false;
        development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel = mEmptyStateViewModel;
        // EmptyStateViewModel != null
        emptyStateViewModelNotNull = (emptyStateViewModel) != (null);

        switch(sourceId) {
            case 3: {
                if (emptyStateViewModelNotNull) {

                    emptyStateViewModel.onAddAsContactClick();
                }
                break;
            }
            case 1: {
                if (emptyStateViewModelNotNull) {

                    emptyStateViewModel.onEmptyStateClick();
                }
                break;
            }
            case 2: {
                if (emptyStateViewModelNotNull) {

                    emptyStateViewModel.onActionClick();
                }
                break;
            }
        }
    }
}
