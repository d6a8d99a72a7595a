/*
 * Concrete binding for the loading-more row. Its constructor finds the row's two views through
 * mapBindings, tags the root so the binding can be found from the view, and requests a first pass.
 * Pending work is kept in a single dirty-flag word that is read and written under the instance
 * lock. Bit 0x1 marks a change reported by the view model and bit 0x2 a full invalidation. No view
 * property is written from the model, so executeBindings only clears the word.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class LoadingMoreItemViewHolderBindingImpl extends LoadingMoreItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The progress wheel's id maps to array slot 1, and slot 0 receives the tagged root
        // container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.splash_progress_wheel, 1);
    }

    public LoadingMoreItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 sizes the array that mapBindings returns: index 0 for the root and index
        // 1 for the wheel.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingMoreItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot in the base class, the one that onFieldChange reports
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[1]
            );
        // Clears the tag that mapBindings used to locate the root, and setRootTag then attaches
        // this binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word rather than OR-ing into it, so after the constructor it
                // holds 0x2 instead of its all-ones start value.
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
        // Only variable id 118 is accepted. Any other id returns false and leaves the model
        // unchanged, while a null value with id 118 clears the model.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.LoadingMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.LoadingMoreItemViewModel ViewModel) {
        // Only stores the field: it neither registers for change reports nor sets a dirty bit.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.LoadingMoreItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.LoadingMoreItemViewModel ViewModel, int fieldId) {
        // A report with field id 0 sets bit 0x1 and returns true. Any other field id returns false
        // and marks nothing.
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
        synchronized(this) {
            // With nothing to write into the views, a binding pass only resets the flags, so
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
