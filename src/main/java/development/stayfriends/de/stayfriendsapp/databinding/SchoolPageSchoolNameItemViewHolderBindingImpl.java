/*
 * Binds one school-name row. The name, type and year labels each take their text from an
 * observable field of the view model. A change to one of the three fields sets a bit from 0x1 to
 * 0x4 in mDirtyFlags, a new view model sets 0x8 and a full refresh sets 0x10. executeBindings
 * clears the flags and rereads only the matching properties. The type and year labels are hidden
 * when their text is an empty string.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SchoolPageSchoolNameItemViewHolderBindingImpl extends SchoolPageSchoolNameItemViewHolderBinding  {

    /**
     * Neither included layouts nor an id-only view map are used, so both stay null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public SchoolPageSchoolNameItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: the container at index 0 and the name, type and year labels at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SchoolPageSchoolNameItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, one for each field handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried so mapBindings could locate it.
        this.container.setTag(null);
        this.name.setTag(null);
        this.type.setTag(null);
        this.year.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the labels are filled from whatever view model is present,
        // possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so this single bit forces all
                // three properties to be reread.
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
        // Only id 118 maps to the view model; any other id returns false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSchoolNameItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSchoolNameItemViewModel ViewModel) {
        // 0x8 appears in every property mask, so a new view model rereads all three fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 dateTill, 1 typeName, 2 name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateTill((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTypeName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDateTill(androidx.databinding.ObservableField<java.lang.String> ViewModelDateTill, int fieldId) {
        // Only a fieldId of 0 sets the bit and asks for a rebind. The two handlers below keep the
        // same rule with 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTypeName(androidx.databinding.ObservableField<java.lang.String> ViewModelTypeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        long dirtyFlags = 0;
        // The snapshot and the clear happen together, so an update arriving during this pass is
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        int viewModelDateTillGetIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelTypeNameGet = null;
        int viewModelTypeNameGetIsEmptyViewGONEViewVISIBLE = 0;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSchoolNameItemViewModel viewModel = mViewModel;
        java.lang.String viewModelDateTillGet = null;
        boolean viewModelDateTillGetIsEmpty = false;
        boolean viewModelTypeNameGetIsEmpty = false;

        // 0x1f covers all five bits. Each inner mask is one field's bit plus 0x18. For example, a
        // typeName change sets 0x2, so only the 0x1a block runs and the type label alone is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.dateTill
                    androidx.databinding.ObservableField<java.lang.String> viewModelDateTill = (viewModel != null) ? viewModel.getDateTill() : null;
                    updateRegistration(0, viewModelDateTill);
                    // read viewModel.dateTill.get()
                    viewModelDateTillGet = (viewModelDateTill != null) ? viewModelDateTill.get() : null;


                    // read viewModel.dateTill.get().isEmpty()
                    viewModelDateTillGetIsEmpty = ((viewModelDateTillGet) != null) ? (viewModelDateTillGet.isEmpty()) : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelDateTillGetIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.dateTill.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelDateTillGetIsEmptyViewGONEViewVISIBLE = ((viewModelDateTillGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.typeName
                    androidx.databinding.ObservableField<java.lang.String> viewModelTypeName = (viewModel != null) ? viewModel.getTypeName() : null;
                    updateRegistration(1, viewModelTypeName);
                    // read viewModel.typeName.get()
                    viewModelTypeNameGet = (viewModelTypeName != null) ? viewModelTypeName.get() : null;


                    // read viewModel.typeName.get().isEmpty()
                    viewModelTypeNameGetIsEmpty = ((viewModelTypeNameGet) != null) ? (viewModelTypeNameGet.isEmpty()) : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelTypeNameGetIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.typeName.get().isEmpty() ? View.GONE : View.VISIBLE
                    viewModelTypeNameGetIsEmptyViewGONEViewVISIBLE = ((viewModelTypeNameGetIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.name
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = (viewModel != null) ? viewModel.getName() : null;
                    // The name label has no visibility rule; it just receives the text, null
                    // included.
                    updateRegistration(2, viewModelName);
                    // read viewModel.name.get()
                    viewModelNameGet = (viewModelName != null) ? viewModelName.get() : null;
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.type, viewModelTypeNameGet);
            // Text and visibility are set together, so a label hidden for an empty value reappears
            // as soon as non-empty text arrives.
            this.type.setVisibility(viewModelTypeNameGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.year, viewModelDateTillGet);
            this.year.setVisibility(viewModelDateTillGetIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
