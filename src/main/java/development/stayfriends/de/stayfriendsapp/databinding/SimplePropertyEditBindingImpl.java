/*
 * Implements the simple property edit binding by copying view-model state into the views whenever
 * dirty bits are set. Each setter or observed property change ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings then takes and clears the flags under the lock and updates
 * only the views whose masks match. The merge_base_edit include is held as a child BaseEditBinding
 * that receives the base edit view model, the lifecycle owner and invalidation from this binding.
 * Clicks on btnRemoveInputField reach _internalCallbackOnClick through a callback.OnClickListener
 * wrapper and go on to the view model's onClearClick.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimplePropertyEditBindingImpl extends SimplePropertyEditBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots in all; slot 1 hosts the merge_base_edit include, whose
        // binding is placed at index 4 of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"merge_base_edit"},
            new int[] {4},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.merge_base_edit});
        // These views are found by id rather than by layout tag: toolbar, mainScrollView and lv
        // land in slots 5, 6 and 7, after the tagged views in slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.toolbar, 5);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.mainScrollView, 6);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.lv, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final development.stayfriends.de.stayfriendsapp.databinding.BaseEditBinding mboundView11;
    // listeners
    private final android.view.View.OnClickListener mCallback46;

    public SimplePropertyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an eight-element array indexed by the
        // slot numbers above; the private constructor then casts each slot to its concrete view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SimplePropertyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the base edit view model and slot 1 for
        // the view model, matching the updateRegistration indices in the setters.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags on these views served only to locate them during mapping; clearing them leaves
        // the tag free for other code.
        this.btnRemoveInputField.setTag(null);
        this.charCounter.setTag(null);
        this.container.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (development.stayfriends.de.stayfriendsapp.databinding.BaseEditBinding) bindings[4];
        // Registering the include as a contained binding makes it part of this binding's rebind
        // cycle instead of rebinding on its own.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback46 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Marks the initial binding, so the first executeBindings sets the click listener, the
        // counter text and the include's variable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces rather than ORs, dropping the all-ones value
                // mDirtyFlags starts with. The value 0x8 alone passes every mask in
                // executeBindings (0x8 & 0xe and 0x8 & 0x9 are both non-zero), so all views are
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        // The include is invalidated too, since its views are not covered by this binding's flags.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending here, so callers checking this binding
        // also see the child's work.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ids 7 and 118 are dispatched to the two setters; any other id returns
        // false and leaves both view models unchanged.
        if (7 == variableId) {
            setBaseEditViewModel((development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel) variable);
        }
        else if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseEditViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel BaseEditViewModel) {
        // Moves the change listener in slot 0 to the new base edit view model, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, BaseEditViewModel);
        this.mBaseEditViewModel = BaseEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the variable changed before the rebind that pushes
        // the new value into the include is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel ViewModel) {
        // Slot 1 now observes the new view model, so its notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so the included layout observes with the same
        // lifecycle as this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was given to updateRegistration, and it picks the
        // casting handler; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseEditViewModel((development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseEditViewModel(development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel BaseEditViewModel, int fieldId) {
        // _all marks the whole base edit view model dirty; any other field id is ignored because
        // executeBindings reads no single property of it.
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel ViewModel, int fieldId) {
        // An _all notification marks the whole view model dirty. Field id 10 sets only 0x4, the
        // flag mapping's charCount bit. Both bits pass the 0xe mask, so charCounter is refreshed
        // either way.
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false tells the base class that no rebind is needed for properties this
        // binding does not read.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset the flags in one locked step, so a change arriving while the views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel baseEditViewModel = mBaseEditViewModel;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel viewModel = mViewModel;
        java.lang.String viewModelCharCount = null;
        // 0xe covers viewModel, charCount and the initial bit. After a setViewModel call the flags
        // are 0x2: 0x2 & 0xe = 2, so the text is re-read, while 0x2 & 0x9 = 0 leaves the include
        // alone.
        long dirtyFlagsOrViewModel = dirtyFlags & 0xeL;
        long dirtyFlagsOrBaseEditViewModel = dirtyFlags & 0x9L;

        // A null view model leaves viewModelCharCount null, so charCounter is given null text
        // rather than being skipped.
        if ((dirtyFlagsOrViewModel != 0L) && (viewModel != null)) {
                    // read viewModel.charCount
                    viewModelCharCount = viewModel.getCharCount();
        }
        // The listener is attached only on the initial or a full invalidation, since mCallback46
        // never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnRemoveInputField.setOnClickListener(mCallback46);
        }
        if (dirtyFlagsOrViewModel != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.charCounter, viewModelCharCount);
        }
        // Only the base edit bit or the initial bit forwards the variable to the include.
        if (dirtyFlagsOrBaseEditViewModel != 0) {

            this.mboundView11.setBaseEditViewModel(baseEditViewModel);
        }
        // Runs the include's pending bindings in the same pass, so its views update together with
        // this layout's.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.edit.propertylist.simpleitem.SimplePropertyEditViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive before a view model is set, or after it is set to null, do nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClearClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseEditViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.charCount
        flag 3 (0x8L): initial binding
    flag mapping end*/
}
