/*
 * Binds an email-entry layout whose root LinearLayout contains an included country-selection
 * layout, and passes a CountrySelectionViewModel down to that nested binding. Static tables tell
 * mapBindings which slot of the bindings array each view and the include go to, and the
 * constructor hands those slots to the superclass. Setters and change callbacks set bits of
 * mDirtyFlags under the instance lock and request a rebind. executeBindings then takes the mask,
 * pushes the view model into the child and runs the child's pending bindings. Invalidation,
 * pending-state queries and the lifecycle owner are all forwarded to the child binding.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class AddMailPageBindingImpl extends AddMailPageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the total slot count and matches the 12 given to mapBindings: slot 0 is the root,
        // slot 1 the include, and slots 2–11 the views with IDs.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // The view in slot 0 includes merge_country_selection, and that layout's own binding
        // object is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"merge_country_selection"},
            new int[] {1},
            new int[] {R.layout.merge_country_selection});
        // Each put maps a view ID to its slot index; an ID missing from the inflated layout leaves
        // its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relLayoutContainer, 2);
        sViewsWithIds.put(R.id.eMailAddress, 3);
        sViewsWithIds.put(R.id.btnRemoveInputField, 4);
        sViewsWithIds.put(R.id.termsCheckBox, 5);
        sViewsWithIds.put(R.id.termsTextView, 6);
        sViewsWithIds.put(R.id.errorMessage, 7);
        sViewsWithIds.put(R.id.hintText, 8);
        sViewsWithIds.put(R.id.relLayoutContainerButtonSpinner, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.progress, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AddMailPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the filled Object[12] that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private AddMailPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included countrySelection
        // binding, handled in onFieldChange. Arguments follow the superclass parameter order, not
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[4]
            , (development.stayfriends.de.stayfriendsapp.databinding.MergeCountrySelectionBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (development.stayfriends.de.stayfriendsapp.customview.AutoResizeTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the child binding so its changes reach onFieldChange and its rebinding is tied
        // to this one.
        setContainedBinding(this.countrySelection);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any earlier bits; bit 2 means full invalidation and falls
                // inside the 0x6 mask in executeBindings, so the view model is pushed again.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well; otherwise its own views would keep stale values after
        // a full refresh.
        countrySelection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because executeBindings runs the
        // child's bindings too.
        if (countrySelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable ID that setCountrySelectionViewModel also reports through
        // notifyPropertyChanged; any other ID returns false.
        if (15 == variableId) {
            setCountrySelectionViewModel((development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCountrySelectionViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel CountrySelectionViewModel) {
        // No updateRegistration is made, so only replacing the view model triggers a rebind;
        // property changes inside it are not watched here.
        this.mCountrySelectionViewModel = CountrySelectionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        countrySelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the countrySelection child registered in the constructor.
                return onChangeCountrySelection((development.stayfriends.de.stayfriendsapp.databinding.MergeCountrySelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCountrySelection(development.stayfriends.de.stayfriendsapp.databinding.MergeCountrySelectionBinding CountrySelection, int fieldId) {
        // Field ID 0 is the library's code for a change of the whole object. It sets bit 0, which
        // lies outside the 0x6 mask, so it only schedules a pass in which executeBindingsOn
        // refreshes the child.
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
            // The mask is read and cleared under the lock, so a setter running at the same time
            // sets its bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel countrySelectionViewModel = mCountrySelectionViewModel;
        // 0x6 covers bit 1 (view model replaced) and bit 2 (full invalidation). After
        // invalidateAll the mask is 0x4, and 0x4 & 0x6 = 4, so the model is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.countrySelection.setCountrySelectionViewModel(countrySelectionViewModel);
        }
        // The child's pending bindings run on every pass, so a value set just above reaches its
        // views in the same pass.
        executeBindingsOn(countrySelection);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): countrySelection
        flag 1 (0x2L): countrySelectionViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
