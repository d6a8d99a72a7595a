/*
 * Concrete binding for the menu header row. It shows the model's profile full name in the text
 * view and sends clicks on the container to the model's onHeaderItemClick. setViewModel registers
 * the model in observable slot 0, so later change reports arrive through onFieldChange and set
 * dirty bits. executeBindings takes a snapshot of those bits under the lock and writes only what
 * they call for. Bit 0x1 marks a new or wholly changed model, 0x2 a change with field id 92, and
 * 0x4 a full invalidation, which is the only case that sets the click listener again.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener;

public class MenuHeaderItemViewHolderBindingImpl extends MenuHeaderItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id, in slot 2. The root container in slot 0 and the name text
        // in slot 1 are found through their binding tags.
        sViewsWithIds.put(R.id.profile_image, 2);
    }
    // listeners
    private final View.OnClickListener mCallback34;

    public MenuHeaderItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuHeaderItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.container.setTag(null);
        // Both tag-found views have the tags mapBindings used cleared. The image, found by id,
        // keeps its tag.
        this.profileFullName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        // mCallback34 is built just above with this binding and callback id 1, before
        // invalidateAll schedules the first pass, so that pass attaches a non-null listener. The
        // same listener object is reused on every later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation here is bit 0x4, so the first pass both sets the text and
                // attaches the click listener.
                mDirtyFlags = 0x4L;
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
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel ViewModel) {
        // Moves observable slot 0 from any previous model to the new one, so the new model's later
        // changes reach onFieldChange. A null model simply leaves the slot without a model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 alone makes the next pass rewrite the text but not the listener, since the
            // listener is tied to bit 0x4.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 118 changed, then schedules a rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel ViewModel, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 92 sets bit 0x2. Both bits fall inside mask 0x7, so
        // either one leads to a text update. Any other field id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the word and then clearing it under the lock means a change that arrives
            // during the pass sets bits in the cleared word and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel viewModel = mViewModel;
        java.lang.String profileFullNameViewModel = null;

        // Example: after a field-92 change dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero, so the
        // name is read. With a null model the name stays null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.profileFullName
                    profileFullNameViewModel = viewModel.getProfileFullName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation. Because the listener is a single reused object,
            // model changes do not need to set it again.
            this.container.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null name is passed through unchanged, so a null model leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileFullName, profileFullNameViewModel);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // The model is read when the click happens, so clicks always reach whichever model is
        // current. The callback id is not checked, because this binding has only one callback.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.menuheaderitem.MenuHeaderItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // When no model is set, the click is ignored instead of failing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onHeaderItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
