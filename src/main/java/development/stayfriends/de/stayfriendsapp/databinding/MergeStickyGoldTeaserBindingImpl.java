/*
 * Implements the sticky gold teaser binding, observing one StickyGoldTeaserViewModel and
 * collecting changes as bits in mDirtyFlags until executeBindings applies them. Bit 0x1 marks a
 * replaced model or field id 0, 0x2 marks field id 104, 0x4 marks field id 24 and 0x8 marks a full
 * invalidation. Each update block tests its own mask, so a change touches only the views that
 * depend on it. The learn-more button's clicks go through a single reused OnClickListenerImpl that
 * forwards them to the model's learnMore.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MergeStickyGoldTeaserBindingImpl extends MergeStickyGoldTeaserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener;
    // all bits set: every binding starts out dirty
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MergeStickyGoldTeaserBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects the three views; bindings[0] is the background, [1] the teaser text
        // and [2] the button, which the private constructor passes on in field order.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private MergeStickyGoldTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 1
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
                // Overwrites pending bits with 0x8, which lies inside all three masks 0x9, 0xb and
                // 0xd, so every block runs on the next pass.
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
        // Variable id 107 is the only one accepted; any other id returns false without touching
        // the binding.
        if (107 == variableId) {
            setStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStickyGoldTeaserModel(@Nullable development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel) {
        // Re-points the observer in slot 0 to the new model so that its property changes reach
        // onChangeStickyGoldTeaserModel.
        updateRegistration(0, StickyGoldTeaserModel);
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new model refreshes the listener, the visibility
            // and the text together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyGoldTeaserModel(development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel, int fieldId) {
        // Field id 0 sets the same bit as a model swap, field ids 104 and 24 each set a narrower
        // bit, and other ids return false, leaving the views as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 104: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 24: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets new bits for a later pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;
        java.lang.String stickyGoldTeaserModelGoldTeaserText = null;
        development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel stickyGoldTeaserModelLearnMore = null;
        int stickyGoldTeaserModelShowTeaserViewVISIBLEViewGONE = 0;
        boolean stickyGoldTeaserModelShowTeaser = false;

        // 0xf is the union of all four change bits; the blocks inside compute values only for the
        // masks that are hit.
        if ((dirtyFlags & 0xfL) != 0) {


            // The click target is the model itself, so only a model swap or a full invalidation
            // (0x1 or 0x8, mask 0x9) needs a new listener value.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read stickyGoldTeaserModel::learnMore
                    stickyGoldTeaserModelLearnMore = stickyGoldTeaserModel;
            }
            if ((dirtyFlags & 0xbL) != 0) {

                // Without a model, showTeaser stays false, so all three views become GONE.
                if (stickyGoldTeaserModel != null) {
                    // read stickyGoldTeaserModel.showTeaser
                    stickyGoldTeaserModelShowTeaser = stickyGoldTeaserModel.getShowTeaser();
                }
                if((dirtyFlags & 0xbL) != 0) {
                    if(stickyGoldTeaserModelShowTeaser) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read stickyGoldTeaserModel.showTeaser ? View.VISIBLE : View.GONE
                    stickyGoldTeaserModelShowTeaserViewVISIBLEViewGONE = ((stickyGoldTeaserModelShowTeaser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Example: a change to field id 24 leaves dirtyFlags at 0x4; 0x4 & 0xd is nonzero, so
            // the text is re-read, while 0x4 & 0x9 and 0x4 & 0xb are 0, so the listener and the
            // visibility are left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (stickyGoldTeaserModel != null) {
                    // read stickyGoldTeaserModel.goldTeaserText
                    stickyGoldTeaserModelGoldTeaserText = stickyGoldTeaserModel.getGoldTeaserText();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener object is created once and reused; setValue returns null for a null
            // model, so the button's listener is removed instead of holding a missing model.
            this.btnLearnMore.setOnClickListener(((mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener == null) ? (mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStickyGoldTeaserModelLearnMoreAndroidViewViewOnClickListener).setValue(stickyGoldTeaserModelLearnMore));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.background.setVisibility(stickyGoldTeaserModelShowTeaserViewVISIBLEViewGONE);
            this.btnLearnMore.setVisibility(stickyGoldTeaserModelShowTeaserViewVISIBLEViewGONE);
            this.teaserText.setVisibility(stickyGoldTeaserModelShowTeaserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserText, stickyGoldTeaserModelGoldTeaserText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; each setValue call replaces it.
         */
        private development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to learnMore; value is non-null while the button holds this
            // listener, because the button receives this object only when setValue returned it for
            // a non-null model.
            this.value.learnMore(arg0); 
        }
    }
}
