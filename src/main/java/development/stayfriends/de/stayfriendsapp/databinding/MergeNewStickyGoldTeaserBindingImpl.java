/*
 * Keeps the sticky gold teaser views in step with a NewStickyGoldTeaserViewModel set through
 * setStickyGoldTeaserModel or setVariable, watching its showTeaser and goldTeaserText observables
 * in slots 0 and 1. Changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, then updates the shared visibility of the three views, the button's click
 * listener and the teaser text. Clicks reach the view model's learnMore through a single reusable
 * OnClickListenerImpl whose target is refreshed whenever the model changes.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.base.NewStickyGoldTeaserViewModel;

public class MergeNewStickyGoldTeaserBindingImpl extends MergeNewStickyGoldTeaserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Cached listener, created on first use and reused; setValue swaps its target instead of
     * allocating a new listener on each pass.
     */
    private OnClickListenerImpl mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener;

    /**
     * Pending-work bits: 0x1 showTeaser, 0x2 goldTeaserText, 0x4 a new view model, 0x8 full
     * invalidation. The initial -1 marks everything pending until invalidateAll overwrites it.
     */
    private long mDirtyFlags = -1L;

    public MergeNewStickyGoldTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three view slots: index 0 is the background image, 1 the teaser text and 2 the button.
        // The super call then declares two observable slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private MergeNewStickyGoldTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.ImageView) bindings[0]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.background.setTag(null);
        this.btnLearnMore.setTag(null);
        this.teaserText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings (0xf, 0xc, 0xd, 0xe), so it forces
                // a complete pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 107, the id the setter passes to notifyPropertyChanged, is handled; any other id
        // returns false.
        if (107 == variableId) {
            setStickyGoldTeaserModel((NewStickyGoldTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickyGoldTeaserModel(@Nullable NewStickyGoldTeaserViewModel StickyGoldTeaserModel) {
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized(this) {
            // 0x4 sits in all three inner masks, so a new model, or null, refreshes the listener,
            // the visibility and the text together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyGoldTeaserModelShowTeaser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeStickyGoldTeaserModelGoldTeaserText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyGoldTeaserModelShowTeaser(androidx.databinding.ObservableBoolean StickyGoldTeaserModelShowTeaser, int fieldId) {
        // Only a whole-value change (fieldId 0) sets the bit and returns true so a rebind follows;
        // the goldTeaserText handler below works the same way with bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStickyGoldTeaserModelGoldTeaserText(androidx.databinding.ObservableField<java.lang.String> StickyGoldTeaserModelGoldTeaserText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes made during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean stickyGoldTeaserModelShowTeaser = null;
        int stickyGoldTeaserModelShowTeaserBackgroundGONEStickyGoldTeaserModelShowTeaserBtnLearnMoreVISIBLEStickyGoldTeaserModelShowTeaserTeaserTextVISIBLE = 0;
        android.view.View.OnClickListener stickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener = null;
        java.lang.String stickyGoldTeaserModelGoldTeaserTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> stickyGoldTeaserModelGoldTeaserText = null;
        boolean stickyGoldTeaserModelShowTeaserGet = false;
        NewStickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // The listener depends only on the model object, so it is refreshed on a new model or
            // an invalidation but not on observable changes.
            if ((dirtyFlags & 0xcL) != 0) {
                    // With a null model the local stays null, and setOnClickListener below removes
                    // the button's listener.
                    if (stickyGoldTeaserModel != null) {
                        // read stickyGoldTeaserModel::learnMore
                        stickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener = (((mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener == null) ? (mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener).setValue(stickyGoldTeaserModel));
                    }
            }

            // showTeaser drives one visibility for all three views: true gives VISIBLE, while
            // false or a missing value gives GONE, so with no model the whole teaser is hidden.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (stickyGoldTeaserModel != null) {
                            // read stickyGoldTeaserModel.showTeaser
                            stickyGoldTeaserModelShowTeaser = stickyGoldTeaserModel.getShowTeaser();
                        }
                        // Moves slot 0's listener onto the current observable, or removes it when
                        // there is none.
                        updateRegistration(0, stickyGoldTeaserModelShowTeaser);


                        if (stickyGoldTeaserModelShowTeaser != null) {
                            // read stickyGoldTeaserModel.showTeaser.get()
                            stickyGoldTeaserModelShowTeaserGet = stickyGoldTeaserModelShowTeaser.get();
                        }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(stickyGoldTeaserModelShowTeaserGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // val stickyGoldTeaserModelShowTeaserGet ? View.VISIBLE : View.GONE
                        stickyGoldTeaserModelShowTeaserBackgroundGONEStickyGoldTeaserModelShowTeaserBtnLearnMoreVISIBLEStickyGoldTeaserModelShowTeaserTeaserTextVISIBLE = ((stickyGoldTeaserModelShowTeaserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The text is null when the model or its observable is missing, and that null is then
            // set on teaserText.
            if ((dirtyFlags & 0xeL) != 0) {

                        if (stickyGoldTeaserModel != null) {
                            // read stickyGoldTeaserModel.goldTeaserText
                            stickyGoldTeaserModelGoldTeaserText = stickyGoldTeaserModel.getGoldTeaserText();
                        }
                        updateRegistration(1, stickyGoldTeaserModelGoldTeaserText);


                        if (stickyGoldTeaserModelGoldTeaserText != null) {
                            // read stickyGoldTeaserModel.goldTeaserText.get()
                            stickyGoldTeaserModelGoldTeaserTextGet = stickyGoldTeaserModelGoldTeaserText.get();
                        }
            }
        }
        // Each view is written only when its mask matched, so the local defaults never overwrite
        // values that did not change.
        if ((dirtyFlags & 0xdL) != 0) {

            this.background.setVisibility(stickyGoldTeaserModelShowTeaserBackgroundGONEStickyGoldTeaserModelShowTeaserBtnLearnMoreVISIBLEStickyGoldTeaserModelShowTeaserTeaserTextVISIBLE);
            this.btnLearnMore.setVisibility(stickyGoldTeaserModelShowTeaserBackgroundGONEStickyGoldTeaserModelShowTeaserBtnLearnMoreVISIBLEStickyGoldTeaserModelShowTeaserTeaserTextVISIBLE);
            this.teaserText.setVisibility(stickyGoldTeaserModelShowTeaserBackgroundGONEStickyGoldTeaserModelShowTeaserBtnLearnMoreVISIBLEStickyGoldTeaserModelShowTeaserTeaserTextVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnLearnMore.setOnClickListener(stickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserText, stickyGoldTeaserModelGoldTeaserTextGet);
        }
    }

    /**
     * Forwards button clicks to the stored view model's learnMore, passing the clicked view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private NewStickyGoldTeaserViewModel value;
        public OnClickListenerImpl setValue(NewStickyGoldTeaserViewModel value) {
            this.value = value;
            // Returning null for a null model means the button ends up with no listener instead of
            // one with no target.
            return value == null ? null : this;
        }
        /**
         * value is always set before this listener is attached, because executeBindings attaches
         * only what a setValue call with a non-null model returns.
         */
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.learnMore(arg0); 
        }
    }
}
