/*
 * Binds a show-more row to a ShowMoreItemViewModel: the title shows the model's text, and a click
 * on the container calls the model's expand. The whole model is registered under local field id 0,
 * so its own change notifications set dirty bits. 0x1 marks a new model or a change with id 0, 0x2
 * a change with id 110, and 0x4 a full invalidate. executeBindings re-reads the text for any of
 * these bits. The click listener is created once in the constructor and attached only on a full
 * invalidate, and each click reads whichever model is current at that moment.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore.ShowMoreItemViewModel;

public class ShowMoreItemViewHolderBindingImpl extends ShowMoreItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback48;

    public ShowMoreItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views: index 0 is the container and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShowMoreItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1, and that single slot holds the view model itself.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback48 = new OnClickListener(this, 1);
        // Runs after mCallback48 exists, so the first bind can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that attaches the click listener, so only a full invalidate
                // re-applies it.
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
        // Only id 118 is handled, by casting to ShowMoreItemViewModel; any other id returns false.
        if (118 == variableId) {
            setViewModel((ShowMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowMoreItemViewModel ViewModel) {
        // Moves the change registration from the old model to the new one, or drops it for null,
        // so an old model no longer triggers rebinds here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShowMoreItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(ShowMoreItemViewModel ViewModel, int fieldId) {
        // Ids 0 and 110 set separate bits, but executeBindings handles both in the same way; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 110) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShowMoreItemViewModel ViewModel = mViewModel;
        String ViewModelText = null;

        // Mask 0x7 means any of the three bits re-reads the text. A null model leaves
        // ViewModelText null, which clears the title.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (ViewModel != null) {
                        // read ViewModel.text
                        ViewModelText = ViewModel.getText();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback48 never changes, so it is attached only on a full invalidate, not on each
            // model swap.
            this.container.setOnClickListener(mCallback48);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.title, ViewModelText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // ViewModel
        ShowMoreItemViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel != null
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        // With no model the click is ignored. sourceId is not checked, because mCallback48,
        // created with id 1, is the only callback here.
        if (ViewModelJavaLangObjectNull) {


            // expand runs on the model that is current at click time, not on the one bound when
            // the listener was attached.
            ViewModel.expand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
