/*
 * Keeps the title TextView of the school page section header in step with the sectionTitle text of
 * a SchoolPageSectionHeaderViewModel. Setting the view model, or a change to its observed title,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the lock, re-registers on the current title field and writes its text. The bits are
 * 0x1 for a title change, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel;

@SuppressWarnings("unchecked")
public class SchoolPageSectionHeaderBindingImpl extends SchoolPageSectionHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4; it is
     * read and written only while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    public SchoolPageSectionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the inflated tree: index 0 is the root ConstraintLayout and index 1
        // the title TextView; no included layouts or id-only views are needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SchoolPageSectionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can watch, namely local field 0,
        // the view model's sectionTitle.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to locate the bound views, then tags the root so
        // bind can find this binding again.
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone falls inside the 0x7 mask and forces
                // every step of the next executeBindings.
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
        // 118 is the id of the viewModel variable
        if (118 == variableId) {
            setViewModel((SchoolPageSectionHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SchoolPageSectionHeaderViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 means a new view model; notifyPropertyChanged tells observers of this
            // binding that its viewModel changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSectionTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSectionTitle(ObservableField<String> ViewModelSectionTitle, int fieldId) {
        // Field id 0 is the catch-all change an ObservableField reports from set, so only that
        // marks the title dirty with 0x1; other ids return false and cause no rebind.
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
        // Copies and clears the flags in one locked step, so a change arriving during the rebind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSectionTitleGet = null;
        SchoolPageSectionHeaderViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSectionTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sectionTitle
                    viewModelSectionTitle = viewModel.getSectionTitle();
                }
                // Moves the observer to the current sectionTitle field, or drops it when the view
                // model or field is null, so a replaced view model no longer triggers this
                // binding.
                updateRegistration(0, viewModelSectionTitle);


                if (viewModelSectionTitle != null) {
                    // read viewModel.sectionTitle.get()
                    viewModelSectionTitleGet = viewModelSectionTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null field the text passed is null, which leaves the title
            // empty.
            TextViewBindingAdapter.setText(this.title, viewModelSectionTitleGet);
        }
    }
}
