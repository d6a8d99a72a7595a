/*
 * Keeps the school item views in step with a ProfileSchoolItemViewModel using dirty bits.
 * setViewModel and the observed model's property callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, then refreshes only
 * the text views whose bits are set, handing each BlurField to
 * BaseRecyclerItemViewModel.setBlurredText. One click callback on the container forwards taps to
 * the model's onClickSchool.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileSchoolItemViewHolderBindingImpl extends ProfileSchoolItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProfileSchoolItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds and sIncludes are null, so mapBindings fills all four slots from the
        // layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSchoolItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only the view model, in slot 0. The bindings
        // slots map to container 0, years 1, city 2 and title 3.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.city.setTag(null);
        this.container.setTag(null);
        this.title.setTag(null);
        this.years.setTag(null);
        // Linking the root to this binding lets later lookups from the root view find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback8 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        // This forces the first full pass, which is the only point where the container click
        // listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies inside every mask tested in executeBindings. One pass with it
                // therefore refreshes all three texts and sets the click listener.
                mDirtyFlags = 0x10L;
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
        // Only variable id 118 is accepted. Any other id returns false, so the caller learns the
        // variable does not belong to this layout.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel ViewModel) {
        // Registers the model as observed field 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in all three text masks, so a new model, even a null one, refreshes
            // city, title and years.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id gets its own dirty bit: 120 sets 0x2 for years, 11 sets 0x4 for city, 94
     * sets 0x8 for the title, and 0 sets 0x1 like a model swap. Other ids return false and change
     * nothing.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step keeps any change flagged during the
            // view updates for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel viewModel = mViewModel;
        // viewModel.schoolname
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelSchoolname = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.city
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelCity = null;
        // viewModel.years
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelYears = null;



        // 0x1f is the union of all five bits, so any dirty bit enters here. With a null model the
        // three BlurField locals stay null and are passed on as null.
        if (((dirtyFlags & 0x1fL) != 0)) {


            // read viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Each getter runs only when its own bit, the model bit or the full-rebind bit is
                // set. For example, after property 120 changes, dirtyFlags is 0x2, which matches
                // 0x13 but neither 0x19 nor 0x15, so only getYears is called.
                if (((dirtyFlags & 0x19L) != 0)) {

                        // read viewModel.schoolname
                        viewModelSchoolname = viewModel.getSchoolName();
                }
                if (((dirtyFlags & 0x13L) != 0)) {

                        // read viewModel.years
                        viewModelYears = viewModel.getYears();
                }
                if (((dirtyFlags & 0x15L) != 0)) {

                        // read viewModel.city
                        viewModelCity = viewModel.getCity();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.city, viewModelCity);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // This runs only on a full rebind, because the callback object never changes and reads
            // the current model at click time.
            this.container.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.title, viewModelSchoolname);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.years, viewModelYears);
        }
    }
    // --- fields.
    private long mDirtyFlags = -1L;

    // --- Listener Stubs
    private final android.view.View.OnClickListener mCallback8;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.schoolitem.ProfileSchoolItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because this binding has a single click callback. With no model
        // set, the tap is ignored.
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSchool();
        }
    }
}
