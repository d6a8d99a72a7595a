/*
 * Concrete binding for the gold-teaser chat row, whose root ConstraintLayout includes the
 * merge_sticky_gold_teaser layout as a nested binding. Setting the sticky gold teaser model
 * registers it for change notifications and sets bit 0x1. executeBindings then forwards that model
 * into the nested binding and always runs the nested binding's own pass. Invalidation, pending
 * checks and the lifecycle owner are passed on to the nested binding as well, so both refresh
 * together. The item view model is only stored for getViewModel.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatGoldTeaserItemBindingImpl extends ChatGoldTeaserItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: 0 for the root, whose include entry places merge_sticky_gold_teaser
        // at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"merge_sticky_gold_teaser"},
            new int[] {1},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_sticky_gold_teaser});
        // No views are located by id alone, so mapBindings gets null here.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding mboundView0;

    public ChatGoldTeaserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the bindings array size, slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatGoldTeaserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers field 0, the sticky model, and field 1, which onFieldChange
        // maps to the item view model.
        super(bindingComponent, root, 2
            );
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.MergeStickyGoldTeaserBinding) bindings[1];
        // Registers the included binding as a child of this one, so it is tied to this binding's
        // execution.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here; together with 0x1 it forms the 0x5 mask in
                // executeBindings, so a full invalidation forwards the sticky model to the
                // included binding even if the model never changed.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so its views are refreshed on the next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the included binding also counts as pending.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 107 routes to the sticky model and 118 to the item view model; any other id returns
        // false.
        if (107 == variableId) {
            setStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStickyGoldTeaserModel(@Nullable development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel) {
        // Observing at local field 0 makes property changes of the sticky model arrive in
        // onFieldChange case 0 and set bit 0x1.
        updateRegistration(0, StickyGoldTeaserModel);
        this.mStickyGoldTeaserModel = StickyGoldTeaserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemViewModel ViewModel) {
        // Only stores the reference: no observer registration, dirty bit or rebind, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings share one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStickyGoldTeaserModel((development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStickyGoldTeaserModel(development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel StickyGoldTeaserModel, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and trigger no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            // Flags are read and cleared under the lock, so a change during this pass sets them
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel stickyGoldTeaserModel = mStickyGoldTeaserModel;
        // 0x5 is 0x1 | 0x4: the model is passed down when it changed or after invalidateAll, while
        // a pass with only 0x2 set does not pass it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setStickyGoldTeaserModel(stickyGoldTeaserModel);
        }
        // Runs the included binding's pending work on every pass, whether or not this binding had
        // anything to update.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stickyGoldTeaserModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
