/*
 * Abstract binding for the divider row layout: it holds the single divider view and the row model,
 * and offers inflate and bind entry points that cast the base class result to this type. The
 * concrete subclass supplies setViewModel and the binding behaviour.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.divider.DividerItemViewModel;

public abstract class DividerItemViewHolderBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor from the view the subclass looks up, so it can be
     * used directly after inflate or bind.
     */
    @NonNull
    public final View divider;
    @Bindable
    protected DividerItemViewModel mViewModel;
    protected DividerItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable DividerItemViewModel viewModel);

    @Nullable
    public DividerItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DividerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component, which is the usual entry point
        // instead of the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DividerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the divider row layout and returns its binding; attachToRoot
        // decides whether the view is added to root or root only supplies layout parameters.
        return (DividerItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_divider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DividerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DividerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view is created detached and without
        // parent layout parameters.
        return (DividerItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_divider, null, false, bindingComponent);
    }
    public static DividerItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DividerItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the divider row layout; the cast assumes the view
        // came from that layout.
        return (DividerItemViewHolderBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_divider);
    }
}
