/*
 * Keeps the birthday-contact row in step with its ContactDOBItemViewModel through one dirty
 * bitmask. setViewModel and the view model's property-change callbacks each set a bit and request
 * a rebind. executeBindings later takes and clears the mask, calls only the affected getters, and
 * pushes text, visibility and blurred former names to the views. Bit 0x1 marks a new view model,
 * bits 0x2 to 0x200 mark single properties, and 0x400 marks a full refresh from invalidateAll.
 * Clicks on the container and on the congratulation button go through _internalCallbackOnClick to
 * the current view model, and the mask is guarded by synchronizing on the binding.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;

public class ContactDOBItemViewHolderBindingImpl extends ContactDOBItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These two entries give the ids of click_view and image, views that receive no values or
        // listeners here, their slots 9 and 10 in the bindings array. Slots 0 to 8 hold the views
        // this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_view, 9);
        sViewsWithIds.put(R.id.image, 10);
    }
    // views
    @Nullable
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback37;
    /**
     * The ids 1 and 2 given to these listeners in the constructor are the sourceId values that
     * _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback36;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ContactDOBItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is scanned into an array of 11 views. Slot 0 is the root ConstraintLayout, as
        // the cast below shows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContactDOBItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the markers that were used to locate these views while the
        // root was scanned.
        this.badgeDeceased.setTag(null);
        this.badgeOnline.setTag(null);
        this.badgePlaceholder.setTag(null);
        this.birthday.setTag(null);
        this.btnCongratulation.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        // Links the root view to this binding, so a lookup from the view, such as
        // DataBindingUtil.getBinding, returns this object.
        setRootTag(root);
        // listeners
        mCallback37 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        mCallback36 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings pass set every view and attach both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x400 is in every mask tested in
                // executeBindings, so this single bit refreshes each view; for example, 0x411 &
                // 0x400 is non-zero, so the deceased badge updates.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even when its rebind has already been requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel ViewModel) {
        // Registers the new model as observed local field 0, so its property changes reach
        // onFieldChange. The previous model's listener is removed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a model swap re-reads all getters. A null
            // model leaves the defaults: empty text, GONE badges and an INVISIBLE button.
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that its viewModel property changed.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other id returns false, and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel ViewModel, int fieldId) {
        // Each branch maps one property id to its own bit, and returning true makes the base class
        // schedule a rebind. fieldId 0 means all properties changed and is treated like a new
        // model, with bit 0x1.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            // isGold
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            // isBadgePlaceholder
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            // isOnline
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            // isDeceased
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // name
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // formerNames
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // birthday
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // congratulation
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 71) {
            // showCongratulationButton
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A change to a property this row does not show returns false and costs no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock keeps changes from being lost. A change that
        // arrives while the views are being updated sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so both phases see the same object even if
        // setViewModel runs meanwhile.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel viewModel = mViewModel;
        // These defaults stand when the model is null: strings stay null and flags stay false, so
        // visibilities come out GONE, or INVISIBLE for the button.
        java.lang.String viewModelCongratulation = null;
        java.lang.String viewModelBirthday = null;
        boolean viewModelShowCongratulationButton = false;
        int viewModelShowCongratulationButtonViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelName = null;
        int viewModelIsOnlineViewVISIBLEViewGONE = 0;
        boolean viewModelIsDeceased = false;
        boolean viewModelIsGold = false;
        BlurField viewModelFormerNames = null;
        boolean viewModelIsOnline = false;
        boolean viewModelIsBadgePlaceholder = false;
        int viewModelIsDeceasedViewVISIBLEViewGONE = 0;
        int viewModelIsGoldViewVISIBLEViewGONE = 0;
        int viewModelIsBadgePlaceholderViewVISIBLEViewGONE = 0;

        // 0x7ff covers bits 0x1 through 0x400, meaning any reason to read the model at all.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x501 is 0x400 | 0x100 | 0x1, so the congratulation text is read on a full refresh,
            // on its own change, or on a model swap.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.congratulation
                        viewModelCongratulation = viewModel.getCongratulation();
                    }
            }
            // The online badge uses GONE when the flag is false, so it takes no space in the row.
            if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.getIsOnline();
                    }
                if((dirtyFlags & 0x409L) != 0) {
                    if(viewModelIsOnline) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isOnline ? View.VISIBLE : View.GONE
                    viewModelIsOnlineViewVISIBLEViewGONE = ((viewModelIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.birthday
                        viewModelBirthday = viewModel.getBirthday();
                    }
            }
            // Suppose a change arrives with fieldId 38. It sets only 0x4, which 0x405 matches, so
            // the placeholder updates while the name, birthday and other views are skipped.
            if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isBadgePlaceholder
                        viewModelIsBadgePlaceholder = viewModel.getIsBadgePlaceholder();
                    }
                if((dirtyFlags & 0x405L) != 0) {
                    if(viewModelIsBadgePlaceholder) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isBadgePlaceholder ? View.VISIBLE : View.GONE
                    viewModelIsBadgePlaceholderViewVISIBLEViewGONE = ((viewModelIsBadgePlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isDeceased
                        viewModelIsDeceased = viewModel.getIsDeceased();
                    }
                if((dirtyFlags & 0x411L) != 0) {
                    if(viewModelIsDeceased) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isDeceased ? View.VISIBLE : View.GONE
                    viewModelIsDeceasedViewVISIBLEViewGONE = ((viewModelIsDeceased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The button is hidden as INVISIBLE, not GONE, so it keeps its space and the row
            // layout does not shift.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showCongratulationButton
                        viewModelShowCongratulationButton = viewModel.getIsShowCongratulationButton();
                    }
                if((dirtyFlags & 0x601L) != 0) {
                    if(viewModelShowCongratulationButton) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModel.showCongratulationButton ? View.VISIBLE : View.INVISIBLE
                    viewModelShowCongratulationButtonViewVISIBLEViewINVISIBLE = ((viewModelShowCongratulationButton) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // isGold, bit 0x2, controls mboundView1, the image at slot 1, which has no public
            // field.
            if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGold
                        viewModelIsGold = viewModel.getIsGold();
                    }
                if((dirtyFlags & 0x403L) != 0) {
                    if (viewModelIsGold) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isGold ? View.VISIBLE : View.GONE
                    viewModelIsGoldViewVISIBLEViewGONE = (viewModelIsGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // formerNames is a BlurField, not a String, so it goes to setBlurredText below instead
            // of a plain setText.
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formerNames
                        viewModelFormerNames = viewModel.getFormerNames();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // In the second phase, each view is written only when its mask matches. These are the same
        // masks used for the reads above, so every value applied was read in this pass.
        if ((dirtyFlags & 0x411L) != 0) {

            this.badgeDeceased.setVisibility(viewModelIsDeceasedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            this.badgeOnline.setVisibility(viewModelIsOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x405L) != 0) {

            this.badgePlaceholder.setVisibility(viewModelIsBadgePlaceholderViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelBirthday);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCongratulation, viewModelCongratulation);
        }
        // Listeners are attached only on a full refresh. They look up mViewModel at click time, so
        // a model swap needs no reattaching.
        if ((dirtyFlags & 0x400L) != 0) {

            this.btnCongratulation.setOnClickListener(mCallback37);
            this.container.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.btnCongratulation.setVisibility(viewModelShowCongratulationButtonViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.formerNames, viewModelFormerNames);
        }
        if ((dirtyFlags & 0x403L) != 0) {

            this.mboundView1.setVisibility(viewModelIsGoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the container's listener and 2 the congratulation button's, as assigned in
        // the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click while no model is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onContactClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.dobcontacts.recycleritems.ContactDOBItemViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickButtonCongratulation();
                }
                break;
            }
        }
    }
}
