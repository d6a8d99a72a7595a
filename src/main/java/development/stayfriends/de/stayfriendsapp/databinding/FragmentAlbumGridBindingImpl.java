/*
 * Binds the fragment_album_grid layout, whose root is a RecyclerView, to an AlbumViewModel without
 * reading anything from that view model. The constructor maps the one view, resets its tag and
 * calls invalidateAll. setViewModel only stores the reference and schedules nothing.
 * executeBindings only clears the dirty flags, so after the first pass nothing is pending until
 * invalidateAll runs again.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumViewModel;

public class FragmentAlbumGridBindingImpl extends FragmentAlbumGridBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAlbumGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes or id-only views exist, so mapBindings yields exactly one view, the root
        // RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots means onFieldChange never receives a field and always returns false.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // The tag served only to locate the view while mapping and is cleared afterwards.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit listed as "null", meaning a full rebind; the assignment replaces
                // all earlier bits.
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
        // Only id 118 is recognised; any other id returns false and leaves the binding untouched.
        if (118 == variableId) {
            setViewModel((AlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AlbumViewModel ViewModel) {
        // No dirty bit and no notification here, so replacing the view model does not update any
        // view.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mViewModel is never read; resetting the flags is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
