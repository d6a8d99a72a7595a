/*
 * Declares the view references and view model slot for the school page show-more row, together
 * with the static factories that build it. Each inflate or bind variant ends in ViewDataBinding
 * using the viewholder_eng_schoolpage_showmore_item layout, and the result is cast to this type.
 * Subclasses supply setViewModel and the binding logic.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.ShowMoreItemViewModel;

public abstract class SchoolPageShowMoreItemBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final TextView title;

    @Bindable
    protected ShowMoreItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches; the
     * three views are stored without checks.
     */
    protected SchoolPageShowMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, View dividerTop, TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dividerTop = dividerTop;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable ShowMoreItemViewModel viewModel);

    @Nullable
    public ShowMoreItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageShowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolPageShowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SchoolPageShowMoreItemBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_showmore_item, root, attachToRoot, component);
    }
    @NonNull
    public static SchoolPageShowMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolPageShowMoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SchoolPageShowMoreItemBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_showmore_item, null, false, component);
    }
    @NonNull
    public static SchoolPageShowMoreItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolPageShowMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (SchoolPageShowMoreItemBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_showmore_item);
    }
}
