/*
 * Binds the fragment layout whose root is a single ImageView to an AlbumDetailImageViewModel, but
 * copies nothing from the view model onto that view. The constructor maps the one view, resets its
 * tag and marks the binding dirty. setViewModel only stores the reference. executeBindings just
 * clears the dirty flags, so hasPendingBindings turns false after the first pass and stays false
 * until invalidateAll is called again.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumDetailImageViewModel;

public class FragmentAlbumDetailImageBindingImpl extends FragmentAlbumDetailImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentAlbumDetailImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id-only views, mapBindings collects exactly one view, the root
        // at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[0]
            );
        // The tag was needed only to locate the view while mapping, so it is cleared afterwards.
        this.albumImageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the mapping below lists as "null", meaning a full rebind; it
                // overwrites the flags rather than ORing into them.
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
        // Only id 118 is accepted; any other id leaves the binding unchanged and returns false so
        // the caller can try elsewhere.
        if (118 == variableId) {
            setViewModel((AlbumDetailImageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AlbumDetailImageViewModel ViewModel) {
        // No dirty bit is set and no notification is sent here, so a new view model schedules no
        // rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // mViewModel is never read; clearing the flags is the whole binding pass.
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
