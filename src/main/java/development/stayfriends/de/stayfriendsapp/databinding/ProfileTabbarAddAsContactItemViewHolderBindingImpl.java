/*
 * Binds the add-as-contact tab bar item layout to a ProfileTabbarAddAsContactItemViewModel. The
 * one thing pushed into the views is a click listener on the icon, and that listener forwards taps
 * to the view model's onAddAsContact. The constructor maps the layout's views into an array,
 * passes them to the superclass, creates the click callback and then calls invalidateAll, so the
 * first executeBindings pass attaches the listener. setViewModel and change notifications set
 * dirty bit 0x1, which executeBindings takes but does not act on. Bit 0x2, set by invalidateAll,
 * is the one that wires the listener. mDirtyFlags is read and cleared under the instance lock.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class ProfileTabbarAddAsContactItemViewHolderBindingImpl extends ProfileTabbarAddAsContactItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.disable_btn, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    // OnClickListener
    private final android.view.View.OnClickListener mCallback60;

    public ProfileTabbarAddAsContactItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 4 slots, so indices 0 to 3 line up with the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileTabbarAddAsContactItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, which setViewModel fills with the
        // view model as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.container.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving just bit 0x2, which executeBindings tests
                // before attaching the icon listener.
                mDirtyFlags = 0x2L;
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
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel ViewModel) {
        // Observing the view model as local field 0 routes its property changes through
        // onFieldChange to onChangeViewModel.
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
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel viewModel = mViewModel;
        // Only bit 0x2 is acted on. No view depends on the view model, so a view model change
        // (0x1) leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.icon.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a tap on the icon is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onAddAsContact();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
