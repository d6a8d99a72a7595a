/*
 * Keeps tvSubtitle's text in step with the observable subtitle of the bound PaymentViewModel.
 * Pending work is recorded as bits in mDirtyFlags under the object's lock: 0x1 when the subtitle
 * field reports a change, 0x2 when a new model is set, and 0x4 when everything is invalidated.
 * executeBindings atomically takes and clears those bits, reads the model's subtitle field again,
 * registers it as observed field 0 and writes its current value into tvSubtitle. All three bits
 * fall under the same 0x7 mask, so any of them causes the same full refresh of that one view.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class FragmentEngPaymentSceneBindingImpl extends FragmentEngPaymentSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 and 1 (container and tvSubtitle)
        // are missing from this map and are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crown, 2);
        sViewsWithIds.put(R.id.bubble1, 3);
        sViewsWithIds.put(R.id.bubble2, 4);
        sViewsWithIds.put(R.id.choice_area, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.btn_call_to_action, 7);
        sViewsWithIds.put(R.id.iv_cancel, 8);
        sViewsWithIds.put(R.id.iv_gold_icon, 9);
    }

    public FragmentEngPaymentSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 10 slots, one for each view
        // listed here plus the two located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEngPaymentSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed subtitle field; each argument picks its view
        // from the slot given in sViewsWithIds, with container at slot 0 and tvSubtitle at slot 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // The tags on the two located views are cleared once they have been found, and setRootTag
        // links the root to this binding.
        this.container.setTag(null);
        this.tvSubtitle.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the subtitle is shown even before any model or field change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x4 alone; because executeBindings tests the 0x7
                // mask, this still refreshes the subtitle.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means executeBindings has not run since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id that setViewModel also passes to notifyPropertyChanged; any other
        // id is ignored and reported by returning false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel ViewModel) {
        // Only the model reference is stored here; its subtitle field is subscribed to later in
        // executeBindings, not at this point.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the subtitle ObservableField registered in executeBindings;
        // notifications from any other slot are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSubTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubTitle, int fieldId) {
        // Only field id 0 marks the subtitle dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubTitleGet = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.subTitle
                    viewModelSubTitle = viewModel.getSubTitle();
                }
                // Moves the observation in slot 0 to the current field; when the model or its
                // field is null, the previous subscription is dropped.
                updateRegistration(0, viewModelSubTitle);


                // When the model or its field is null the text stays null, which clears
                // tvSubtitle.
                if (viewModelSubTitle != null) {
                    // read viewModel.subTitle.get()
                    viewModelSubTitleGet = viewModelSubTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, setting a model whose subtitle holds "abc" raises 0x2, so the field is
            // read and subscribed and "abc" is shown; a later set("xyz") on that field raises 0x1
            // through onFieldChange and the next pass shows "xyz".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, viewModelSubTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.subTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
