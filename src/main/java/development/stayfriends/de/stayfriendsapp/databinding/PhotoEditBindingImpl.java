/*
 * Concrete binding for the photo-edit layout that keeps the legal-notice TextView in step with
 * PhotoEditViewModel. setViewModel registers the model in observable slot 0, raises a dirty bit
 * and schedules a rebind. Property-change callbacks arrive in onFieldChange, which turns the
 * changed field into further dirty bits. executeBindings snapshots and clears those bits under the
 * lock, then updates only the text or the visibility whose inputs changed.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit.PhotoEditViewModel;

public class PhotoEditBindingImpl extends PhotoEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 are filled by id; slot 0 (the root layout) and slot 1 (the legal notice)
        // are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cropView, 2);
        sViewsWithIds.put(R.id.progressWheel, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout, the legal notice and the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.steelkiwi.cropiwa.CropIwaView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.legalNotice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind runs against fields that are all assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 alone means invalidate everything; every mask in executeBindings includes
                // it, so the first pass writes both the text and the visibility.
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
        boolean variableSet = true;
        // 118: viewModel
        if (118 == variableId) {
            setViewModel((PhotoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoEditViewModel ViewModel) {
        // Moves the change listener from any previous model to this one in slot 0, so later
        // notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 118 changed, then schedules the rebind
        // that applies the new dirty bit.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PhotoEditViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PhotoEditViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means any property may have changed, so the whole-model flag
                        // is raised.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // legalNotice
            case 82: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // hasLegalNotice
            case 29: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock keeps bits that another thread sets during
            // the pass for the next rebind instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLegalNotice = null;
        int viewModelHasLegalNoticeViewVISIBLEViewGONE = 0;
        boolean viewModelHasLegalNotice = false;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit.PhotoEditViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xd combines model, hasLegalNotice and invalidate-all; a null model leaves
            // hasLegalNotice false, so the notice is hidden with GONE.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasLegalNotice
                    viewModelHasLegalNotice = viewModel.getHasLegalNotice();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if(viewModelHasLegalNotice) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read viewModel.hasLegalNotice ? View.VISIBLE : View.GONE
                viewModelHasLegalNoticeViewVISIBLEViewGONE = ((viewModelHasLegalNotice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xb combines model, legalNotice and invalidate-all. For example, if only field
            // 82 fired, flag 0x2 matches here but not 0xd, so the text is reset and the visibility
            // is left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.legalNotice
                    viewModelLegalNotice = viewModel.getLegalNotice();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The value is null whenever the model is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalNotice, viewModelLegalNotice);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.legalNotice.setVisibility(viewModelHasLegalNoticeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.legalNotice
        flag 2 (0x4L): viewModel.hasLegalNotice
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.hasLegalNotice ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.hasLegalNotice ? View.VISIBLE : View.GONE
    flag mapping end*/
}
