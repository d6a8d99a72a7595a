/*
 * Binds one menu row (container, icon, title) to a StandaloneMenuItemViewModel. Setting the view
 * model, or a change to its isEnabled or menuTitle property, sets bits in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * into the views. A tap on the container goes through mCallback35 to _internalCallbackOnClick,
 * which calls the view model's onMenuItemClick. The setters and executeBindings share mDirtyFlags
 * and guard it with synchronized(this).
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StandaloneMenuItemViewHolderBindingImpl extends StandaloneMenuItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public StandaloneMenuItemViewHolderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views, and their order (0 container, 1 icon, 2 title) must match
        // the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StandaloneMenuItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0 for the view model, which
        // setViewModel registers and onFieldChange checks.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container.setTag(null);
        this.menuIcon.setTag(null);
        this.menuTitle.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick, which does not read it
        // because this is the only callback.
        mCallback35 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // This sets flag 3, so the first executeBindings attaches the click listener and reads
        // every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits instead of OR-ing them in, and nothing
                // is lost because the masks 0xb and 0xd both contain 0x8, so every binding runs
                // anyway.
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
        // Any id other than 118 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 118: viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel ViewModel) {
        // Registering the view model in slot 0 routes its property-change notifications to
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 is in both 0xb and 0xd, so a new view model refreshes both the enabled state
            // and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all properties, 44 = isEnabled, 84 = menuTitle
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed, so it is handled like a new view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and reset under the lock, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuTitle = null;
        // These defaults apply when the view model is null: both views are disabled and the title
        // is cleared.
        boolean viewModelIsEnabled = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers flags 0, 1 and 3. For example, if only menuTitle changed, dirtyFlags is
            // 0x4, 0x4 & 0xb is 0, and isEnabled is neither read nor applied.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.getIsEnabled();
                    }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.menuTitle
                        viewModelMenuTitle = viewModel.getMenuTitle();
                    }
            }
        }
        // mCallback35 never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(mCallback35);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.menuIcon.setEnabled(viewModelIsEnabled);
            this.menuTitle.setEnabled(viewModelIsEnabled);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, viewModelMenuTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.simplemenuitem.StandaloneMenuItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy keeps a concurrent setViewModel(null) from causing a null call between
        // the check and onMenuItemClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onMenuItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isEnabled
        flag 2 (0x4L): viewModel.menuTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
