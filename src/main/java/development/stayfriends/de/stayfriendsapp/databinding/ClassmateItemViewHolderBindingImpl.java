/*
 * Binds one ClassmateItemViewModel to a classmate row: the name and additional-info texts, the
 * former names as blurred text, and the visibility of the gold, online, deceased and placeholder
 * badges, where true shows a badge and false hides it as GONE. A click on the container is passed
 * to the view model. setViewModel and change notifications from the observed view model only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, calls only the getters whose bits are set, and writes only the matching views.
 * Bit 0x1 stands for the whole view model, bits 0x2 through 0x80 stand for single properties, and
 * 0x100 stands for a full invalidation.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemViewModel;

/**
 * Implements OnClickListener.Listener so that mCallback32 can route container clicks back into
 * _internalCallbackOnClick.
 */
public class ClassmateItemViewHolderBindingImpl extends ClassmateItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    /**
     * Null because this row layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // click_view and image are located by id into slots 8 and 9 of the array that mapBindings
        // fills; no values are bound to either of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.click_view, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ClassmateItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 10-slot array, and each index matches a cast in
        // the private constructor, for example slot 7 for additionalinfo and slot 9 for image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ClassmateItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the view model is the only observed object, and it is registered at
        // slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that were used to locate the bound views once they have been assigned.
        this.additionalinfo.setTag(null);
        this.badgeDeceased.setTag(null);
        this.badgeOnline.setTag(null);
        this.badgePlaceholder.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback32 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x100 so that the first executeBindings writes every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x100 alone is enough because every view's mask
                // includes it (for example 0x181 and 0x109).
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change notification until executeBindings swaps the
            // flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118: viewModel
        if (118 == variableId) {
            setViewModel((ClassmateItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ClassmateItemViewModel ViewModel) {
        // Stops observing the previous view model and observes the new one at slot 0; with null,
        // nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new view model causes all seven values
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; a notification for any other slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ClassmateItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ClassmateItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isGold
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isBadgePlaceholder
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isOnline
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // isDeceased
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // name
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // formerNames
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // additionalInfo
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // A change to any property not listed here returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsGoldViewVISIBLEViewGONE = 0;
        BlurField viewModelFormerNames = null;
        boolean viewModelIsDeceased = false;
        boolean viewModelIsOnline = false;
        boolean viewModelIsBadgePlaceholder = false;
        int viewModelIsDeceasedViewVISIBLEViewGONE = 0;
        int viewModelIsBadgePlaceholderViewVISIBLEViewGONE = 0;
        int viewModelIsOnlineViewVISIBLEViewGONE = 0;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAdditionalInfo = null;
        boolean viewModelIsGold = false;
        // Reads mViewModel once so that every view in this pass is filled from the same instance,
        // even if setViewModel runs concurrently.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0x1 through 0x100; when nothing is dirty, no getter is called and no
        // view below is touched, because every write mask is a subset of it.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Example: only additionalInfo changed, so the flags are 0x80; 0x80 & 0x181 is not
            // zero, so getAdditionalInfo is read here, while 0x80 matches none of the other masks.
            if ((dirtyFlags & 0x181L) != 0) {
                    // With a null view model, the defaults remain in use: null text, and false
                    // visibility flags that map to GONE.
                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                    }
            }
            // Online badge mask 0x109 is isOnline (0x8), the whole model (0x1) or full
            // invalidation (0x100).
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnline
                        viewModelIsOnline = viewModel.getIsOnline();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelIsOnline) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.isOnline ? View.VISIBLE : View.GONE
                    viewModelIsOnlineViewVISIBLEViewGONE = ((viewModelIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Placeholder badge mask 0x105 is isBadgePlaceholder (0x4), the whole model or full
            // invalidation.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBadgePlaceholder
                        viewModelIsBadgePlaceholder = viewModel.getIsBadgePlaceholder();
                    }
                if((dirtyFlags & 0x105L) != 0) {
                    if(viewModelIsBadgePlaceholder) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.isBadgePlaceholder ? View.VISIBLE : View.GONE
                    viewModelIsBadgePlaceholderViewVISIBLEViewGONE = ((viewModelIsBadgePlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Deceased badge mask 0x111 is isDeceased (0x10), the whole model or full
            // invalidation.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDeceased
                        viewModelIsDeceased = viewModel.getIsDeceased();
                    }
                if((dirtyFlags & 0x111L) != 0) {
                    if(viewModelIsDeceased) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.isDeceased ? View.VISIBLE : View.GONE
                    viewModelIsDeceasedViewVISIBLEViewGONE = ((viewModelIsDeceased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Gold badge mask 0x103 is isGold (0x2), the whole model or full invalidation.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGold
                        viewModelIsGold = viewModel.getIsGold();
                    }
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelIsGold) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read viewModel.isGold ? View.VISIBLE : View.GONE
                    viewModelIsGoldViewVISIBLEViewGONE = ((viewModelIsGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Former names mask 0x141 is formerNames (0x40), the whole model or full invalidation.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formerNames
                        viewModelFormerNames = viewModel.getFormerNames();
                    }
            }
            // Name mask 0x121 is name (0x20), the whole model or full invalidation.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is only written when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalinfo, viewModelAdditionalInfo);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.badgeDeceased.setVisibility(viewModelIsDeceasedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.badgeOnline.setVisibility(viewModelIsOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.badgePlaceholder.setVisibility(viewModelIsBadgePlaceholderViewVISIBLEViewGONE);
        }
        // The listener is attached only on full invalidation; it reads mViewModel at click time,
        // so swapping the view model needs no new listener.
        if ((dirtyFlags & 0x100L) != 0) {

            this.container.setOnClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Former names are passed as a BlurField to BaseRecyclerItemViewModel.setBlurredText
            // rather than set as plain text.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.formerNames, viewModelFormerNames);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // mboundView1, the image in slot 1, is the badge whose visibility follows isGold.
            this.mboundView1.setVisibility(viewModelIsGoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives before any view model is set, or after it is cleared to null, is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClassmateClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
