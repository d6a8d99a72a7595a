/*
 * Binds a bottom sheet made of a title and two tappable rows to a PhotoBottomSheetViewModel, and
 * redraws only what changed by tracking changes in a long bitmask of dirty flags. Setting the view
 * model, or a change notice from it, sets bits and calls requestRebind. executeBindings later
 * copies and clears the mask, reads only the getters whose bits are set, and pushes text and
 * VISIBLE/GONE values onto the views. The two click listeners are built once in the constructor
 * and attached only on a full invalidation. Taps come back through _internalCallbackOnClick and go
 * to whichever view model is current at that moment.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class PhotoBottomSheetBindingImpl extends PhotoBottomSheetBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 4 to 7 of the array
     * that mapBindings fills. Slots 0 to 3 hold the views tagged for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_all_ic, 4);
        sViewsWithIds.put(R.id.remove_all, 5);
        sViewsWithIds.put(R.id.delete_ic, 6);
        sViewsWithIds.put(R.id.remove, 7);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills an array of 8 views, placing each
     * one at the slot its tag or its sViewsWithIds entry names.
     */
    public PhotoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PhotoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means only slot 0, the view model, is observed. Each cast takes
        // a view from its slot, so the order of the arguments must follow the superclass
        // constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The binding tags that mapBindings read are cleared, so the views carry no leftover tag.
        this.bottomSheetTitle.setTag(null);
        this.container.setTag(null);
        this.removeAllItem.setTag(null);
        this.removeItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        mCallback17 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings to set every view and attach both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 sits above the five change bits (0x1 to 0x10) and means rebind everything.
                // Every mask in executeBindings includes it (0x3f, 0x31, 0x23, 0x29, 0x25, 0x20).
                // This value replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means changes exist that have not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 118 is the id checked for the viewModel variable. Any other id returns false, so a
        // caller can tell this layout has no such variable.
        boolean variableSet = true;
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel ViewModel) {
        // Moves the change listener of observable slot 0 from the old view model to the new one,
        // so the new one's notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 stands for the whole view model, and every read mask in executeBindings
            // includes it, so each view is refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, and slot 0 is the only slot
        // here.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property changed. The other ids set one bit each: title 0x2, title
     * visibility 0x4, remove-all visibility 0x8, remove visibility 0x10. A return of true asks for
     * a rebind.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // bottomSheetTitle
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isBottomSheetTitleVisible
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isRemoveAllItemsVisible
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isRemoveItemVisible
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Property ids this layout does not use return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives during this pass
            // then sets fresh bits and triggers another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBottomSheetTitle = null;
        boolean viewModelRemoveAllItemsVisible = false;
        boolean viewModelBottomSheetTitleVisible = false;
        boolean viewModelRemoveItemVisible = false;
        int viewModelRemoveItemVisibleViewGONEViewVISIBLE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel viewModel = mViewModel;
        int viewModelBottomSheetTitleVisibleViewGONEViewVISIBLE = 0;
        int viewModelRemoveAllItemsVisibleViewGONEViewVISIBLE = 0;

        // 0x3f covers all five change bits plus the full-rebind bit. Only a mask of exactly zero
        // skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the whole model (0x1), the remove-row property (0x10) and a full rebind
            // (0x20). If only isRemoveItemVisible changes, the mask is 0x10, so this block and the
            // matching apply block at the end run and the others are skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    // With no view model the flag stays false, so the row is set to GONE.
                    if (viewModel != null) {
                        // read viewModel.isRemoveItemVisible
                        viewModelRemoveItemVisible = viewModel.getIsRemoveItemVisible();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelRemoveItemVisible) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModelRemoveItemVisible ? View.VISIBLE : View.GONE
                viewModelRemoveItemVisibleViewGONEViewVISIBLE = ((viewModelRemoveItemVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x23 is the whole model, the title property and a full rebind. A null view model
            // leaves the title text null.
            if ((dirtyFlags & 0x23L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getBottomSheetTitle()
                    viewModelBottomSheetTitle = viewModel.getBottomSheetTitle();
                }
            }
            // 0x29 is the whole model, the remove-all visibility property and a full rebind.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRemoveAllItemsVisible
                        viewModelRemoveAllItemsVisible = viewModel.getIsRemoveAllItemsVisible();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(viewModelRemoveAllItemsVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModelRemoveAllItemsVisible ? View.VISIBLE : View.GONE
                viewModelRemoveAllItemsVisibleViewGONEViewVISIBLE = ((viewModelRemoveAllItemsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x25 is the whole model, the title visibility property and a full rebind.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBottomSheetTitleVisible
                        viewModelBottomSheetTitleVisible = viewModel.getIsBottomSheetTitleVisible();
                    }
                if((dirtyFlags & 0x25L) != 0) {
                    if(viewModelBottomSheetTitleVisible) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read viewModelBottomSheetTitleVisible ? View.VISIBLE : View.GONE
                viewModelBottomSheetTitleVisibleViewGONEViewVISIBLE = ((viewModelBottomSheetTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomSheetTitle, viewModelBottomSheetTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.bottomSheetTitle.setVisibility(viewModelBottomSheetTitleVisibleViewGONEViewVISIBLE);
        }
        // The listeners never change, so only a full rebind attaches them. They read mViewModel at
        // tap time, which is why a later setViewModel needs no new listener.
        if ((dirtyFlags & 0x20L) != 0) {

            this.removeAllItem.setOnClickListener(mCallback16);
            this.removeItem.setOnClickListener(mCallback17);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.removeAllItem.setVisibility(viewModelRemoveAllItemsVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.removeItem.setVisibility(viewModelRemoveItemVisibleViewGONEViewVISIBLE);
        }
    }
    /**
     * sourceId is the number given to each listener in the constructor. The view model is read
     * into a local once, so it cannot become null between the check and the call. With no view
     * model set, a tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteAllClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteClick();
                }
                break;
            }
        }
    }
    }
