/*
 * Makes the add-image item clickable. The message bubble gets a click listener on the first
 * binding pass, and each click calls onAddClick on the current AddImageViewModel if one is set.
 * The view model is observed in slot 0, so its changes set bit 0x1. A rebind pass sets the
 * listener only when bit 0x2 from invalidateAll is present.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class AddImageViewHolderBindingImpl extends AddImageViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the icon's view id to index 1 of the mapped views, which matches the cast in the
        // constructor.
        sViewsWithIds.put(R.id.icon, 1);
    }
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback58;

    public AddImageViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Two views are mapped: the bubble at index 0 and the icon at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AddImageViewHolderBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.messageBubble.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks full invalidation, the only bit executeBindings tests, so the listener
                // is set on the first pass after construction.
                mDirtyFlags = 0x2L;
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
        // id of the viewModel variable
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel ViewModel) {
        // Moves the observer from the previous model to the new one, or drops it for null, before
        // storing the reference.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Clicks reach the new model without any view update, because the callback reads
            // mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel(((development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel ViewModel, int fieldId) {
        // Only a fieldId of 0 from the observed model sets the dirty bit and reports a change.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener forwards clicks through the callback object and does not capture the
            // current model.
            this.messageBubble.setOnClickListener(mCallback58);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.add.AddImageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click while no model is set is ignored instead of failing.
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
