/*
 * Binds one contact row in a list to a ContactItemViewModel. The model's name, additional info and
 * former names fill three text views. Its online, placeholder, deceased and gold flags show or
 * hide three badges and a separate image. setViewModel registers the model for property callbacks
 * in observable slot 0. onChangeViewModel turns each changed property id into its own bit in
 * mDirtyFlags, which is shared state guarded by synchronized(this). executeBindings takes a
 * snapshot of those bits, calls only the getters whose bits are set, and writes only the views
 * that depend on them. A click on the container goes through one callback object to the model's
 * onContactClick.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;

/**
 * Implements the click Listener interface so that the callback object built in the constructor can
 * call back into _internalCallbackOnClick with its source id.
 */
public class ContactItemViewHolderBindingImpl extends ContactItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This row layout has no included layouts, so mapBindings is given null for them.
        sIncludes = null;
        // click_view and image have no binding expressions, so they are found by resource id and
        // stored in slots 8 and 9 of the bindings array instead of being located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.click_view, 8);
        sViewsWithIds.put(development.stayfriends.de.stayfriendsapp.R.id.image, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * A single listener instance is created once in the constructor and reused on every full
     * rebind, so the container never gets a new listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback67;

    public ContactItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array: slots 0 to 7 come from tagged
        // views and slots 8 and 9 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ContactItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observable slot, which setViewModel fills with
        // updateRegistration(0, ...). The casts depend on the slot layout that mapBindings
        // produces, so the argument order must match the superclass constructor.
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
        // The tags were needed only so that mapBindings could find these views; they are reset to
        // null once the references are held in fields.
        this.additionalinfo.setTag(null);
        this.badgeDeceased.setTag(null);
        this.badgeOnline.setTag(null);
        this.badgePlaceholder.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        // mboundView1 has no public field in the superclass, so it is kept here. Its visibility
        // follows isGold.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        // Links the root view to this binding so that it can be looked up again from the view.
        setRootTag(root);
        // listeners
        mCallback67 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it, the click listener and the initial texts
        // would not be applied until some later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the single 0x100 bit is enough for a full rebind because every mask
                // tested in executeBindings (0x181, 0x109, 0x105, 0x111, 0x103, 0x141, 0x121 and
                // 0x100) contains it.
                mDirtyFlags = 0x100L;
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
        // 118 is the id of the viewModel variable, the same id passed to notifyPropertyChanged.
        // Any other id returns false so the caller knows the variable does not belong to this
        // layout.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel ViewModel) {
        // Moves the property-change registration in slot 0 to the new model, so its later changes
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every read mask, so a new model refreshes all texts and badges. It
            // does not reinstall the click listener (0x100), and it does not need to, because the
            // callback reads mViewModel at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel ViewModel, int fieldId) {
        // Field id 0 means that every property changed, so the whole-model bit is set. The other
        // ids each set one bit. For example, id 49 sets 0x2, and in executeBindings 0x2 & 0x103 is
        // non-zero, so only the gold image's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Property ids not listed here return false, so they schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the model stable for the whole pass even if setViewModel runs at the
        // same time.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel viewModel = mViewModel;
        // These defaults apply when the model is null: texts become null and every flag is false,
        // so the badges and the gold image end up GONE.
        int viewModelIsOnlineViewBadgeOnlineVis = 0;
        java.lang.String viewModelAdditionalInfo = null;
        int viewModelIsBadgePlaceholderViewBadgePlaceholderVim = 0;
        java.lang.String viewModelName = null;
        int viewModelIsDeceasedViewBadgeDeceasedVis = 0;
        BlurField viewModelFormerNames = null;
        int viewModelIsGoldViewMboundView1Vis = 0;
        boolean viewModelIsOnline = false;
        boolean viewModelIsBadgePlaceholder = false;
        boolean viewModelIsDeceased = false;
        boolean viewModelIsGold = false;

        // 0x1ff covers bits 0 to 8, meaning the model, its seven properties and the
        // full-invalidate bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the model bit, the additionalInfo bit and the full-invalidate bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.additionalInfo
                        viewModelAdditionalInfo = viewModel.getAdditionalInfo();
                    }
            }
            // 0x109 combines the model bit, the isOnline bit (0x8) and the full-invalidate bit.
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
                    viewModelIsOnlineViewBadgeOnlineVis = ((viewModelIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x105 combines the model bit, the isBadgePlaceholder bit (0x4) and the
            // full-invalidate bit.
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
                    viewModelIsBadgePlaceholderViewBadgePlaceholderVim = ((viewModelIsBadgePlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x111 combines the model bit, the isDeceased bit (0x10) and the full-invalidate bit.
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
                    viewModelIsDeceasedViewBadgeDeceasedVis = ((viewModelIsDeceased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x103 combines the model bit, the isGold bit (0x2) and the full-invalidate bit. For
            // example, with isGold true, mboundView1 gets VISIBLE; with it false, or with no
            // model, it gets GONE.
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
                    viewModelIsGoldViewMboundView1Vis = ((viewModelIsGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x141 combines the model bit, the formerNames bit (0x40) and the full-invalidate
            // bit.
            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.formerNames
                        viewModelFormerNames = viewModel.getFormerNames();
                    }
            }
            // 0x121 combines the model bit, the name bit (0x20) and the full-invalidate bit.
            if ((dirtyFlags & 0x121L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // The write masks repeat the read masks, so a view is written only in a pass where its
        // value was actually read. Otherwise the null and 0 defaults above would overwrite views
        // whose source did not change.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalinfo, viewModelAdditionalInfo);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            this.badgeDeceased.setVisibility(viewModelIsDeceasedViewBadgeDeceasedVis);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.badgeOnline.setVisibility(viewModelIsOnlineViewBadgeOnlineVis);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.badgePlaceholder.setVisibility(viewModelIsBadgePlaceholderViewBadgePlaceholderVim);
        }
        // Only a full invalidation installs the click listener; model or property changes leave it
        // in place.
        if ((dirtyFlags & 0x100L) != 0) {

            this.container.setOnClickListener(mCallback67);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The BlurField is passed to BaseRecyclerItemViewModel's static setBlurredText helper,
            // which decides how the former names text view shows it.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.formerNames, viewModelFormerNames);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView1.setVisibility(viewModelIsGoldViewMboundView1Vis);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.allcontacts.recycleritems.ContactItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click that happens before any model is set does nothing. sourceId is not checked
        // because this binding creates only one callback, with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onContactClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isGold
        flag 2 (0x4L): viewModel.isBadgePlaceholder
        flag 3 (0x8L): viewModel.isOnline
        flag 4 (0x10L): viewModel.isDeceased
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.formerNames
        flag 7 (0x80L): viewModel.additionalInfo
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isGold ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isGold ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isOnline ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isOnline ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isBadgePlaceholder ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isBadgePlaceholder ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.isDeceased ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isDeceased ? View.VISIBLE : View.GONE
    flag mapping end*/
}
