/*
 * Binds one graduation-class row to its view model: the left icon, title and second text line
 * follow observable fields on the model, and a tap on the container is passed to the model's
 * onClick. Setting the model, or a change in any watched field, only ORs a bit into mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under a lock and
 * refreshes only the views whose bits are set. Each observable it reads is registered in a
 * numbered slot (0 icon, 1 title, 2 second line), and onFieldChange maps a change in a slot back
 * to its bit.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class SchoolPageGraduationClassItemHolderBindingImpl extends SchoolPageGraduationClassItemHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The right icon is found by its id and stored at index 4 of the bindings array; no
        // expression in executeBindings touches it, so it only gets a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_icon, 4);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl viewModelClickListener;

    /**
     * mapBindings scans the root into an array of 5 views: indices 0 to 3 are found by tag, and
     * index 4 through sViewsWithIds.
     */
    public SchoolPageGraduationClassItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SchoolPageGraduationClassItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) that updateRegistration and
        // onFieldChange use. The casts follow the array indices: 0 container, 1 left icon, 4 right
        // icon, 3 second line, 2 title line.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.leftIcon.setTag(null);
        this.secondLine.setTag(null);
        this.titleLine.setTag(null);
        setRootTag(root);
        // Called last, after all fields are assigned, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x10 is part of every mask in
                // executeBindings, so this one bit refreshes all four targets.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so the own dirty bits alone decide whether anything
            // is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 118 is accepted; any other id returns false so the caller knows the variable
            // was not applied.
            if (118 == variableId) {
                setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel ViewModel) {
        // Bit 0x8 is in every view mask (0x18, 0x19, 0x1a, 0x1c), so a new model makes
        // executeBindings reread all fields and move the observable registrations to the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false, and then no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftIconDrawable((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTitleLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGetSecondLine((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftIconDrawable(androidx.databinding.ObservableInt ViewModelLeftIconDrawable, int fieldId) {
        // Only fieldId 0, the id these observables report when their value changes, sets the bit;
        // any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleLine(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetSecondLine(androidx.databinding.ObservableField<java.lang.String> ViewModelGetSecondLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a copy and clearing the flags under the lock means a change that arrives during
        // binding sets fresh bits and causes another pass, rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a field is null: null text,
        // icon value 0, and no click listener.
        java.lang.String titleLineViewModelGet = null;
        int viewModelLeftIconDrawableGet = 0;
        java.lang.String secondLineViewModelGet = null;
        androidx.databinding.ObservableField<java.lang.String> titleLineViewModel = null;
        androidx.databinding.ObservableField<java.lang.String> secondLineViewModel = null;
        androidx.databinding.ObservableInt viewModelLeftIconDrawable = null;
        android.view.View.OnClickListener viewModelClickListenerGetSecondAndroidViewViewOnClickListener = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleLine1Get = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1. For example, a change in the icon field alone (0x1)
            // rereads only the icon, and does not touch either text.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.leftIconDrawable
                        viewModelLeftIconDrawable = viewModel.getLeftIconDrawable();
                    }
                    // This is called even with null, so that clearing the model also drops the old
                    // icon observable from slot 0.
                    updateRegistration(0, viewModelLeftIconDrawable);


                    if (viewModelLeftIconDrawable != null) {
                        // read viewModel.leftIconDrawable.get()
                        viewModelLeftIconDrawableGet = viewModelLeftIconDrawable.get();
                    }
            }
            // The listener depends only on the model, so it is rebuilt only for 0x10 or 0x8. When
            // the model is null the listener stays null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {

                    // read viewModel::onClick
                    if (viewModelClickListener == null) {
                        // One listener instance is created lazily and reused; later passes only
                        // change the model it forwards to.
                        viewModelClickListener = new OnClickListenerImpl();
                    }
                    viewModelClickListenerGetSecondAndroidViewViewOnClickListener = viewModelClickListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleLine
                        titleLineViewModel = viewModel.getTitleLine();
                    }
                    updateRegistration(1, titleLineViewModel);


                    if (titleLineViewModel != null) {
                        // read viewModel.titleLine.get()
                        viewModelTitleLine1Get = titleLineViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondLine
                        secondLineViewModel = viewModel.getSecondLine();
                    }
                    updateRegistration(2, secondLineViewModel);


                    if (secondLineViewModel != null) {
                        // read viewModel.secondLine.get()
                        secondLineViewModelGet = secondLineViewModel.get();
                    }
            }
        }
        // With a null model this passes null, which removes the click handling from the container.
        if ((dirtyFlags & 0x18L) != 0) {

            this.container.setOnClickListener(viewModelClickListenerGetSecondAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The icon value goes to GlideBindingAdapter.srcVector as an int, and it is 0 when the
            // model or its field is null.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.srcVector(this.leftIcon, viewModelLeftIconDrawableGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes null when there is no model or no second-line field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, secondLineViewModelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLine, viewModelTitleLine1Get);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that the current click should reach; setValue replaces it on every
         * rebind.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageGraduationClassItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener at all instead of one
            // with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model that the last setValue stored.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.leftIconDrawable
        flag 1 (0x2L): viewModel.titleLine
        flag 2 (0x4L): viewModel.secondLine
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
