/*
 * Binds a ProfileSimpleDoBItemViewModel to the title, infoText, edit button and congratulation
 * button of one row. setViewModel and property changes mark bits in mDirtyFlags and request a
 * rebind, and executeBindings takes and clears those bits and updates only the matching views. Two
 * callbacks with source ids 1 and 2, attached on a full rebind, send clicks to
 * _internalCallbackOnClick, which calls edit or onClickButtonCongratulation on whatever view model
 * is current at that moment.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileSimpleDoBItemViewHolderBindingImpl extends ProfileSimpleDoBItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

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
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Source id 1, for btnEdit.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback53;

    public ProfileSimpleDoBItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns five views, read by index: 0 container, 1 title, 2 infoText, 3
        // btnEdit, 4 btnCongratulation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileSimpleDoBItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.btnCongratulation.setTag(null);
        this.btnEdit.setTag(null);
        this.container.setTag(null);
        this.infoText.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
        mCallback53 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in every mask executeBindings tests, so this single bit forces every
                // view, and both listeners, to refresh.
                mDirtyFlags = 0x40L;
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
        // Id 118 is the only accepted variable; any other id returns false and changes nothing.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel ViewModel) {
        // Observes the new view model under local field 0 in place of the old one, which is how
        // onFieldChange case 0 receives its property changes.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every property mask, so all texts and visibilities refresh; the click
            // listeners, tied to 0x40 alone, stay as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel ViewModel, int fieldId) {
        // Maps each property id to one bit: 114 to 0x2 (title), 45 to 0x4 (infoText enabled), 117
        // to 0x8 (value), 46 to 0x10 (btnEdit visibility) and 71 to 0x20 (btnCongratulation
        // visibility). Example: fieldId 71 sets 0x20, which only mask 0x61 contains, so only
        // btnCongratulation's visibility is recomputed.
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
        else if (fieldId == 45) {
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
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null viewModel: both buttons INVISIBLE, infoText disabled, and title and
        // value set to null.
        int viewModelVisibility = 0;
        boolean viewModelIsShowCongratulationButton = false;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelValue = null;
        boolean viewModelIsEnabledEditField = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsEnabledEditMode = false;
        int viewModelEnabledModeViewVISIBLEViewInvisible = 0;

        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7fL) != 0) {


            // INVISIBLE, unlike GONE, keeps the congratulation button's space in the layout when
            // it is hidden.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowCongratulationButton()
                        viewModelIsShowCongratulationButton = viewModel.getIsShowCongratulationButton();
                    }
                if ((dirtyFlags & 0x61L) != 0) {
                    if(viewModelIsShowCongratulationButton) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read isShowCongratulationButton() ? View.VISIBLE : View.INVISIBLE
                    viewModelVisibility = (viewModelIsShowCongratulationButton) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // Only this flag decides whether infoText is enabled.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnabledEditField()
                        viewModelIsEnabledEditField = viewModel.getIsEnabledEditField();
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            // btnEdit is shown in edit mode and otherwise made INVISIBLE, again keeping its space.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnabledEditMode()
                        viewModelIsEnabledEditMode = viewModel.getIsEnabledEditMode();
                    }
                if ((dirtyFlags & 0x51L) != 0) {
                    if(viewModelIsEnabledEditMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read getEnabledEditMode() ? View.VISIBLE : View.INVISIBLE
                    viewModelEnabledModeViewVISIBLEViewInvisible = (viewModelIsEnabledEditMode) ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
            }
            // The BlurField read here is rendered into infoText by setBlurredText.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getValue()
                        viewModelValue = viewModel.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {

            this.btnCongratulation.setVisibility(viewModelVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Both listeners are attached only on a full rebind, because the callbacks read
            // mViewModel at click time and need no rebinding when the view model changes.
            this.btnCongratulation.setOnClickListener(mCallback54);
            this.btnEdit.setOnClickListener(mCallback53);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.btnEdit.setVisibility(viewModelEnabledModeViewVISIBLEViewInvisible);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            this.infoText.setEnabled(viewModelIsEnabledEditField);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.infoText, viewModelValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel viewModel = mViewModel;
        // The source id chooses the action: 2 for congratulation, 1 for edit; any other id does
        // nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model turns the congratulation click into a no-op.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickButtonCongratulation();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A null view model turns the edit click into a no-op.
                if (viewModelJavaLangObjectNull) {




                    viewModel.edit();
                }
                break;
            }
        }
    }
    // dirty flag
    // 0x1: viewModel, 0x2-0x20: viewModel properties, 0x40: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
