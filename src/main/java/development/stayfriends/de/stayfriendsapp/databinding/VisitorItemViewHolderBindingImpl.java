/*
 * Binds one visitor list row from a VisitorItemViewModel. Three badge views and a gold badge image
 * get VISIBLE or GONE from boolean getters; the name, former names and visit date are written
 * through BaseRecyclerItemViewModel.setBlurredText; and a click on the container calls
 * onVisitorClick. Unlike the album bindings, the view model itself is observed in slot 0, and each
 * bindable property it notifies sets its own dirty bit from 0x2 to 0x80. A new view model sets 0x1
 * and invalidateAll sets 0x100. executeBindings swaps the flags out under the lock and re-reads
 * only the getters whose masks match, so a change to one property touches only its own view.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * The listener interface lets the click wrapper created in the constructor route clicks back into
 * _internalCallbackOnClick.
 */
public class VisitorItemViewHolderBindingImpl extends VisitorItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have an id but no binding expression: click_view and image take indexes 8 and 9
     * of the bindings array, after the tagged views 0 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.click_view, 8);
        sViewsWithIds.put(R.id.image, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public VisitorItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 10 binding slots: eight tagged views plus the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private VisitorItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is used, taken by the view model itself in setViewModel. Each index
        // matches a parameter of the base constructor; for example, bindings[0] is the root
        // container and bindings[9] the image view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Tags are cleared only on the tagged views; clickView and image were found by id and keep
        // their tags.
        this.badgeDeceased.setTag(null);
        this.badgeOnline.setTag(null);
        this.badgePlaceholder.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.visitedOn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // The click callback, with source id 1, is created before the first rebind is requested,
        // because that rebind, with bit 0x100 set, installs it on the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x100, so this bit alone makes all views
                // be written and the click listener be set.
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
        // Only id 118, the viewModel variable, is accepted; other ids return false.
        boolean variableSet = true;
        // id of the viewModel variable
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel ViewModel) {
        // Registering before storing moves the slot 0 listener from the old view model to the new
        // one, so the old one's notifications no longer mark this binding dirty; a null view model
        // just drops the listener.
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
        // Slot 0 is the only slot, holding the view model registered in setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId is the bindable property id the view model notified with, and 0 means every property
     * changed. Each known id sets one bit and returns true so a rebind is scheduled; any other id
     * returns false and is ignored.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel ViewModel, int fieldId) {
        // whole view model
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
        // visitedOn
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock keeps any notification that arrives during
        // this pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The visibility locals start at 0, but each one is applied to a view only under the same
        // mask that recomputes it first.
        int ViewModelIsBadgePlaceholderViewModelBadgePlaceholderVisibilityViewGONE = 0;
        int ViewModelIsOnlineViewModelOnlineVisibilityViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel viewModel = mViewModel;
        int ViewModelIsDeceasedViewModelDeceasedVisibilityViewGONE = 0;
        boolean viewModelIsGold = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelVisitedOn = null;
        boolean viewModelIsBadgePlaceholder = false;
        boolean viewModelIsDeceased = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelFormerNames = null;
        boolean viewModelIsOnline = false;
        int ViewModelIsGoldViewModelGoldBadgeVisibilityViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelName = null;

        // 0x1ff is the union of the view model bit, all seven property bits and the invalidate
        // bit.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is invalidate 0x100 plus visitedOn 0x80 plus a new view model 0x1. A
            // notification about isOnline alone, 0x8, skips this read and leaves the visit date
            // text untouched.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visitedOn
                        viewModelVisitedOn = viewModel.getVisitedOn();
                    }
            }
            // 0x109 is 0x100 plus isOnline 0x8 plus 0x1. With a null view model, viewModelIsOnline
            // stays false and the online badge becomes GONE.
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


                    // read viewModel.isOnline ? VISIBLE : GONE
                    ViewModelIsOnlineViewModelOnlineVisibilityViewGONE = ((viewModelIsOnline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x141 is 0x100 plus formerNames 0x40 plus 0x1.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.formerNames
                        viewModelFormerNames = viewModel.getFormerNames();
                    }
            }
            // 0x105 is 0x100 plus isBadgePlaceholder 0x4 plus 0x1; without a view model the
            // placeholder ends up GONE.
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


                    // read viewModel.isBadgePlaceholder ? VISIBLE : GONE
                    ViewModelIsBadgePlaceholderViewModelBadgePlaceholderVisibilityViewGONE = ((viewModelIsBadgePlaceholder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x111 is 0x100 plus isDeceased 0x10 plus 0x1; without a view model the deceased
            // badge ends up GONE.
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


                    // read viewModel.isDeceased ? VISIBLE : GONE
                    ViewModelIsDeceasedViewModelDeceasedVisibilityViewGONE = ((viewModelIsDeceased) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x103 is 0x100 plus isGold 0x2 plus 0x1; the result drives the visibility of the
            // image at index 1.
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


                    // read viewModel.isGold ? VISIBLE : GONE
                    ViewModelIsGoldViewModelGoldBadgeVisibilityViewGONE = ((viewModelIsGold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x121 is 0x100 plus name 0x20 plus 0x1.
            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
        }
        // Each write below uses the same mask as its read above, so a view is written only when
        // its value was just computed.
        if ((dirtyFlags & 0x111L) != 0) {

            this.badgeDeceased.setVisibility(ViewModelIsDeceasedViewModelDeceasedVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            this.badgeOnline.setVisibility(ViewModelIsOnlineViewModelOnlineVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            this.badgePlaceholder.setVisibility(ViewModelIsBadgePlaceholderViewModelBadgePlaceholderVisibilityViewGONE);
        }
        // Only a full invalidation sets the click listener. A new view model does not need it,
        // because the callback reads mViewModel at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.container.setOnClickListener(mCallback45);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // Without a view model, a null BlurField is passed to setBlurredText for this and the
            // other two text views.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.formerNames, viewModelFormerNames);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.mboundView1.setVisibility(ViewModelIsGoldViewModelGoldBadgeVisibilityViewGONE);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.visitedOn, viewModelVisitedOn);
        }
    }

    /**
     * The current view model is read at click time, so a click after setViewModel(null) does
     * nothing. sourceId is not checked because this binding creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View clickedView) {
        development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onVisitorClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
