/*
 * Renders one graduation_classes_item card from a GraduationClassesDecadeItemViewModel. The year
 * text, pupil count text, badge visibility and card click listener each follow their own dirty
 * bit. setViewModel and the onFieldChange callbacks set bits in mDirtyFlags under
 * synchronized(this). executeBindings takes the mask, reads from the model only what the set bits
 * require, registers observers on the three observable fields, and writes just the affected views.
 * A single OnClickListenerImpl is reused and re-pointed at the current model on each rebind.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class GraduationClassesItemBindingImpl extends GraduationClassesItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The constraint layout and divider have no binding expressions; they are looked up by id
        // into slots 4 and 5, while slots 0 to 3 hold the card, badge, year and pupil count views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutCard0, 4);
        sViewsWithIds.put(R.id.divider0, 5);
    }
    // listeners
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public GraduationClassesItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private GraduationClassesItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are used, ids 0 to 2 for gradYear, pupilCount and isMyGradYear. Slot
        // 0 (the CardView) is also the root view.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags on the views that carry binding expressions, now that mapBindings has
        // used them to find those views.
        this.badgeMyGradYear0.setTag(null);
        this.card0.setTag(null);
        this.pupilcount0.setTag(null);
        this.year0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the 0x10 bit. Every mask in executeBindings includes 0x10, so a full invalidate
     * refreshes all four view properties.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x8, which is part of every mask except 0x1f's subsets 0x1, 0x2
     * and 0x4. A new model therefore refreshes the text, the badge and the click listener.
     */
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * Local field ids match the updateRegistration calls in executeBindings: 0 is gradYear, 1 is
     * pupilCount, 2 is isMyGradYear. Each handler marks one bit and only reacts to fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradYear((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPupilCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsMyGradYear((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradYear(androidx.databinding.ObservableField<java.lang.String> ViewModelGradYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPupilCount(androidx.databinding.ObservableField<java.lang.String> ViewModelPupilCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMyGradYear(androidx.databinding.ObservableBoolean ViewModelIsMyGradYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each view property has its own mask of its field bit plus 0x8 and 0x10. For example, a
     * pupilCount change leaves the mask at 0x2, and only the 0x1a checks pass, so only pupilcount0
     * is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelGradYear = null;
        java.lang.String viewModelGradYearGet = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPupilCount = null;
        java.lang.String viewModelPupilCountGet = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsMyGradYear = null;
        boolean viewModelIsMyGradYearGet = false;
        int viewModelIsMyGradYearViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x18L) != 0) {

                        // With a null model the listener stays null, and card0 ends up with no
                        // click listener.
                        if (viewModel != null) {
                            // read viewModel::onClick
                            viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.gradYear
                            viewModelGradYear = viewModel.getGradYear();
                        }
                        // Re-registers local field 0 on each run, so the observer always tracks
                        // the field object the current model returns.
                        updateRegistration(0, viewModelGradYear);


                        // A null model or a null field gives null text, which is passed to setText
                        // as is.
                        if (viewModelGradYear != null) {
                            // read viewModel.gradYear.get()
                            viewModelGradYearGet = viewModelGradYear.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.pupilCount
                            viewModelPupilCount = viewModel.getPupilCount();
                        }
                        updateRegistration(1, viewModelPupilCount);


                        if (viewModelPupilCount != null) {
                            // read viewModel.pupilCount.get()
                            viewModelPupilCountGet = viewModelPupilCount.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isMyGradYear
                            viewModelIsMyGradYear = viewModel.getIsMyGradYear();
                        }
                        updateRegistration(2, viewModelIsMyGradYear);


                        if (viewModelIsMyGradYear != null) {
                            // read viewModel.isMyGradYear.get()
                            viewModelIsMyGradYearGet = viewModelIsMyGradYear.get();
                        }
                    // The branch bits are added only to the local copy, not to mDirtyFlags, so
                    // they never schedule a further pass.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsMyGradYearGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.isMyGradYear.get() ? View.VISIBLE : View.GONE
                        viewModelIsMyGradYearViewGONEViewVISIBLE = ((viewModelIsMyGradYearGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // The view writes run after all reads, and each one is guarded by the same mask as its
        // read, so a view is never written with a value that was not loaded in this pass.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.badgeMyGradYear0.setVisibility(viewModelIsMyGradYearViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.card0.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pupilcount0, viewModelPupilCountGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year0, viewModelGradYearGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that the shared listener forwards clicks to; it is replaced on each rebind
         * that has the 0x18 bits.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel value) {
            this.value = value;
            // Returns null instead of this when given a null model, so a card with no model would
            // get no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks go to whichever model was set most recently, not to the model present when
            // the listener was first attached.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradYear
        flag 1 (0x2L): viewModel.pupilCount
        flag 2 (0x4L): viewModel.isMyGradYear
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.isMyGradYear.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.isMyGradYear.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
