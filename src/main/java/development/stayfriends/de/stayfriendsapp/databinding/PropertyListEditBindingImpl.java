/*
 * Binds the property list edit screen, whose root container holds an included merge_base_edit
 * binding (mboundView0) beside a toolbar and a ListView. Setting a BaseEditViewModel registers it
 * for observation, marks flag 0x1 and requests a rebind. executeBindings then hands the model to
 * the include and runs the include's bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are all forwarded to the include so both bindings stay in step.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Hands the BaseEditViewModel to the included merge_base_edit binding, which drives the save
 * button. The list view model is only stored, because no expression of the layout reads it.
 */
public class PropertyListEditBindingImpl extends PropertyListEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots. Slot 0, the root container, holds the merge_base_edit include, whose binding
        // is stored in slot 1; slots 2 and 3 are found by view id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0 gets one include, described by its tag name, its binding slot and its layout
        // resource, each at the same index of the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"merge_base_edit"},
            new int[] {1},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_base_edit});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id land in slots 2 and 3, after the include's slot 1. The constructor's
        // casts use the same numbers, so both must change together.
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.toolbar, 2);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.lv, 3);
    }
    // views
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.BaseEditBinding mboundView0;

    public PropertyListEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PropertyListEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field: slot 0 watches the BaseEditViewModel, matching
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ListView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.container.setTag(null);
        this.mboundView0 = (development.stayfriends.de.stayfriendsapp.databinding.BaseEditBinding) bindings[1];
        // Registering the include ties it to this binding, so it is rebound with it.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding flag. On its own it makes the next executeBindings
                // hand the base model down, and that model is null if setBaseEditViewModel was
                // never called.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated as well, so it rebinds fully together with this one.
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
        // Pending work in the include counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is baseEditViewModel and 118 is viewModel. Any other id returns false and changes
        // nothing.
        if (7 == variableId) {
            // A wrong object type for id 7 throws ClassCastException here rather than returning
            // false.
            setBaseEditViewModel((development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.PropertyListEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.PropertyListEditViewModel ViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setBaseEditViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel BaseEditViewModel) {
        // This moves observation slot 0 to the new model and drops the old one; null only
        // unregisters.
        updateRegistration(0, BaseEditViewModel);
        // executeBindings reads this field rather than a copy kept with the flags, so the include
        // gets whatever model is stored when the pass runs.
        this.mBaseEditViewModel = BaseEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Flags are OR'd, so several calls before the pass lead to a single hand-down of the
        // latest model.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include is given the same owner so any lifecycle-aware observation in its own
        // expressions follows this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other local field id is ignored and
                // returns false.
                return onChangeBaseEditViewModel((development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseEditViewModel(development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel BaseEditViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; the include watches its own properties.
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock. A change arriving during the pass
            // therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel baseEditViewModel = mBaseEditViewModel;

        // 0x5 = 0x1 (baseEditViewModel) | 0x4 (initial binding).
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setBaseEditViewModel(baseEditViewModel);
        }
        // This runs after the base model is handed down, so the include binds in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseEditViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
