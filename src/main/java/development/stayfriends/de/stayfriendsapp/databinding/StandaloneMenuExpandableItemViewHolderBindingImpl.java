/*
 * Binds the viewholder_eng_menu_expandable_item views to their view model. The title text comes
 * from getMenuTitle, and taps on either the container or the arrow icon call onMenuItemClick.
 * Setters and observed property changes OR bits into mDirtyFlags and request a rebind;
 * executeBindings takes the bits under the lock and refreshes menuTitle, and on the initial pass
 * it also attaches the click listeners. Both listeners are callback.OnClickListener wrappers that
 * call back into _internalCallbackOnClick with their source id: 1 for the container and 2 for the
 * arrow.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StandaloneMenuExpandableItemViewHolderBindingImpl extends StandaloneMenuExpandableItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only menu_icon is located by id, in slot 3; slots 0
        // to 2 are the tagged container, title and arrow.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.menu_icon, 3);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;

    public StandaloneMenuExpandableItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped from the tree, and the constructor below casts them in slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StandaloneMenuExpandableItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observable slot, 0, is used by setViewModel for the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Mapping tags are cleared on the tagged views only; menuIcon, found by id, is not
        // touched.
        this.arrowIcon.setTag(null);
        this.container.setTag(null);
        this.menuTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        mCallback62 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial-binding bit; it passes both the 0x7 mask and the listener
                // check, so a full pass re-reads the title and re-attaches both listeners.
                mDirtyFlags = 0x4L;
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
        // Only variable id 118 is accepted; any other id returns false and changes nothing.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel ViewModel) {
        // Slot 0 now observes the new view model, so its notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel ViewModel, int fieldId) {
        if (fieldId == development.stayfriends.de.stayfriendsapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
            // Field id 84 sets only 0x2, which the flag mapping names menuTitle; because the 0x7
            // mask includes that bit, the title is re-read just as after an _all change.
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
            // Take and clear the flags in one locked step, so bits set during the update schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel viewModel = mViewModel;
        java.lang.String viewModelMenuTitle = null;
        // For example, a setViewModel call leaves the flags at 0x1. Since 0x1 & 0x7 = 1, the title
        // is refreshed, but the listener branch is skipped because 0x1 & 0x4 = 0.
        long dirtyFlagsOrViewModel = dirtyFlags & 0x7L;

        // With no view model the title stays null, and the TextView is given null text.
        if ((dirtyFlagsOrViewModel != 0L) && (viewModel != null)) {
                    // read viewModel.menuTitle
                    viewModelMenuTitle = viewModel.getMenuTitle();
        }
        // The listeners never change, so they are attached only when the initial bit is present.
        if ((dirtyFlags & 0x4L) != 0) {

            this.arrowIcon.setOnClickListener(mCallback62);
            this.container.setOnClickListener(mCallback61);
        }
        if (dirtyFlagsOrViewModel != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuTitle, viewModelMenuTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is the container tap; mViewModel is read once, and the call is skipped when
            // it is null.
            case 1: {
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClick();
                }
                break;
            }
            // Source 2, the arrow tap, ends in the same onMenuItemClick call as source 1, so both
            // targets behave alike.
            case 2: {
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem.StandaloneMenuExpandableItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.menuTitle
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
