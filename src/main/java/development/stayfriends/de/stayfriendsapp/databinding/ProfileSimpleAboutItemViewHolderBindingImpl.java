/*
 * Binds one profile "about" row by pushing a view model's title, blurred value, teaser state and
 * expandable text onto six views of an inflated layout. Setting the view model, or a change to one
 * of its observed properties, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose mask matches. Clicks on
 * btnEdit and container reach the view model's edit method through a reused OnClickListenerImpl,
 * while expandableButton routes through mCallback59 to toggleExpanded.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the callback object created in the constructor hand
 * clicks back to _internalCallbackOnClick on this binding.
 */
public class ProfileSimpleAboutItemViewHolderBindingImpl extends ProfileSimpleAboutItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    /**
     * Both statics stay null, so mapBindings gets no included layouts and no id-only views to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    /**
     * Built lazily on the first rebind that has a non-null view model, then reused; setValue only
     * swaps the view model it calls.
     */
    @Nullable
    private OnClickListenerImpl mViewModelEditAndroidViewViewOnClickListener;

    public ProfileSimpleAboutItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views, and the private constructor reads them by index: 0
        // container, 1 title, 2 infoText, 3 teaser, 4 btnEdit, 5 expandableButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProfileSimpleAboutItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; only slot 0, the view model registered in
        // setViewModel, is used.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is cleared once the view is held in a field, and setRootTag then
        // ties this binding to the root view.
        this.btnEdit.setTag(null);
        this.container.setTag(null);
        this.expandableButton.setTag(null);
        this.infoText.setTag(null);
        this.teaser.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x80 and schedules the first executeBindings,
        // which then runs every block, including the expandableButton listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x80 is contained in every mask
                // executeBindings tests (0x81, 0xc1, 0x91, 0x85, 0x89, 0xa1, 0x83, 0x80), so this
                // one bit refreshes everything.
                mDirtyFlags = 0x80L;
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
        // Only id 118 is accepted, and a null variable simply clears the view model; any other id
        // returns false and changes nothing, so a generic caller can tell that the variable does
        // not belong here.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel ViewModel) {
        // Registers the new view model as observable under local field 0 in place of the previous
        // one, so its property changes reach onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every property mask, so a new view model re-reads every text,
            // visibility and the edit listener, but not the expandableButton listener, which only
            // 0x80 rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel ViewModel, int fieldId) {
        // Maps each property id to one dirty bit and returns true so that the base class schedules
        // a rebind; fieldId 0 marks the whole view model like a new assignment, and unknown ids
        // return false. Example: fieldId 114 sets 0x2, which only mask 0x83 contains, so the next
        // pass resets just the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a change arriving while the
        // views update sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when viewModel is null: btnEdit, expandableButton and teaser become
        // GONE, infoText becomes VISIBLE, and the texts and the edit listener are set to null.
        int viewModelVisibility = 0;
        boolean viewModelIsEnabledEditMode = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelValue = null;
        boolean viewModelIsShowTeaser = false;
        int viewModelIsShowTeaserViewVISIBLEViewGONE = 0;
        int viewModelIsShowTeaserViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelExpanded = false;
        int viewModelExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelExpandableText = null;
        android.view.View.OnClickListener viewModelEditAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;

        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel viewModel = mViewModel;

        // 0xff covers bits 0x1 through 0x80, that is, any pending change at all.
        if ((dirtyFlags & 0xffL) != 0) {


            // With a null viewModel the listener stays null, so btnEdit and container lose their
            // click handler.
            if ((dirtyFlags & 0x81L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::edit
                        if (mViewModelEditAndroidViewViewOnClickListener == null) {
                            mViewModelEditAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelEditAndroidViewViewOnClickListener = mViewModelEditAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
            // Bit 0x40 (fieldId 47) or a new view model recomputes whether expandableButton is
            // shown; GONE also removes its layout space.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel.isExpandable()
                    viewModelExpanded = false;
                if (viewModel != null) {
                    // read viewModel.isExpandable()
                    viewModelExpanded = viewModel.getIsExpandable();
                }
                if ((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelExpanded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isExpandable() ? View.VISIBLE : View.GONE
                    viewModelExpandedViewVISIBLEViewGONE = (viewModelExpanded) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 0x10 (fieldId 46) drives edit mode, and btnEdit is visible only while edit mode
            // is on.
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEnabledEditMode()
                    viewModelIsEnabledEditMode = viewModel.getIsEnabledEditMode();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    if(viewModelIsEnabledEditMode) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.getEnabledEditMode() ? View.VISIBLE : View.GONE
                    viewModelVisibility = (viewModelIsEnabledEditMode) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Bit 0x4 (fieldId 75) swaps two views: with the teaser on, teaser is VISIBLE and
            // infoText is INVISIBLE but keeps its space; with it off, teaser is GONE and infoText
            // is VISIBLE.
            if ((dirtyFlags & 0x85L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowTeaser()
                    viewModelIsShowTeaser = viewModel.getIsShowTeaser();
                }
                if ((dirtyFlags & 0x85L) != 0) {
                    if(viewModelIsShowTeaser) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.isShowTeaser() ? View.VISIBLE : View.GONE
                    viewModelIsShowTeaserViewVISIBLEViewGONE = (viewModelIsShowTeaser) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read viewModel.isShowTeaser() ? View.INVISIBLE : View.VISIBLE
                    viewModelIsShowTeaserViewINVISIBLEViewVISIBLE = (viewModelIsShowTeaser) ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            }
            // Bit 0x8 (fieldId 117) re-reads the BlurField, which feeds both infoText and teaser
            // further down.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.value
                        viewModelValue = viewModel.getValue();
                    }
            }
            // Bit 0x20 (fieldId 21) re-reads the text shown on expandableButton.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandableText
                        viewModelExpandableText = viewModel.getExpandableText();
                    }
            }
            // Bit 0x2 (fieldId 114) re-reads the title.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x81L) != 0) {

            // The same listener instance serves both views, so a tap on the button or anywhere on
            // the container calls edit.
            this.btnEdit.setOnClickListener(viewModelEditAndroidViewViewOnClickListener);
            this.container.setOnClickListener(viewModelEditAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.btnEdit.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableButton, viewModelExpandableText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.expandableButton.setVisibility(viewModelExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Bound only on a full rebind, because the callback reads mViewModel at click time and
            // so keeps working when the view model is replaced.
            this.expandableButton.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.infoText.setVisibility(viewModelIsShowTeaserViewINVISIBLEViewVISIBLE);
            this.teaser.setVisibility(viewModelIsShowTeaserViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // Both text views receive the same BlurField through the static setBlurredText helper,
            // one per view.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.infoText, viewModelValue);
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.teaser, viewModelValue);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel viewModel = mViewModel;



        // mViewModel is read once into a local variable at click time; when it is null the click
        // does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.toggleExpanded();
        }
    }
    /**
     * Carries the view model whose edit method a click should call; executeBindings keeps one
     * instance and retargets it on each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.simpleaboutitem.ProfileSimpleAboutItemViewModel value) {
            this.value = value;
            // Returning null for a null view model makes executeBindings attach no listener at
            // all, rather than one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view, either btnEdit or container, on to edit.
            this.value.edit(arg0); 
        }
    }
    // dirty flag
    // 0x1: viewModel, 0x2-0x40: viewModel properties, 0x80: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
