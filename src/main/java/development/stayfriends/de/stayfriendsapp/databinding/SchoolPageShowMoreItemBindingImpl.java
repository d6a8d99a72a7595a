/*
 * Drives the school page show-more row: it writes the view model's text into the title and
 * forwards taps on the row container to the view model's onClick. Data flows through dirty bits:
 * 0x1 for a text change, 0x2 for a new view model and 0x4 for full invalidation, collected and
 * cleared in executeBindings. The click listener is created once in the constructor and attached
 * on full invalidation. It reads mViewModel only when a tap happens, so swapping view models needs
 * no new listener.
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

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel;

@SuppressWarnings("unchecked")
public class SchoolPageShowMoreItemBindingImpl extends SchoolPageShowMoreItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // dividerTop has an id but no binding tag, so it is found by id and placed at index 2 of
        // the three-slot array.
        sViewsWithIds.put(R.id.dividerTop, 2);
    }
    // listeners
    @NonNull
    private final View.OnClickListener mCallback47;

    private long mDirtyFlags = -1L;

    public SchoolPageShowMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SchoolPageShowMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from the parameter order: bindings[2] is dividerTop and bindings[1]
        // is title.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        this.container.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((ShowMoreItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShowMoreItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only field id 0, the catch-all change from ObservableField.set, marks the text dirty;
        // returning true asks the base class to rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTextGet = null;
        ShowMoreItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelText = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                // Re-targets the observer at the current text field, so a discarded view model
                // stops causing rebinds; null removes it.
                updateRegistration(0, viewModelText);


                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        // Only bit 0x4 attaches the listener. A new view model (0x2) or a text change (0x1) keeps
        // the existing listener, which looks up mViewModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(mCallback47);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits; a missing view model or text field clears the title.
            TextViewBindingAdapter.setText(this.title, viewModelTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ShowMoreItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onClick();
        }
    }
}
