/*
 * Declares the views and the view model slot for the school-name row layout, plus static factories
 * that inflate or bind that layout. A concrete subclass supplies setViewModel and the binding
 * logic. Callers get an instance only through inflate or bind, which return this abstract type.
 * Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to the
 * matching overload that takes one.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSchoolNameItemViewModel;

public abstract class SchoolPageSchoolNameItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView type;
    @NonNull
    public final TextView year;
    @Bindable
    protected SchoolPageSchoolNameItemViewModel mViewModel;

    /**
     * Receives views already located in the inflated layout. _localFieldCount sizes the slots used
     * for observable registrations.
     */
    protected SchoolPageSchoolNameItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView name, TextView type, TextView year) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.name = name;
        this.type = type;
        this.year = year;
    }

    public abstract void setViewModel(@Nullable SchoolPageSchoolNameItemViewModel viewModel);

    @Nullable
    public SchoolPageSchoolNameItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageSchoolNameItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageSchoolNameItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SchoolPageSchoolNameItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_schoolname_item, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolPageSchoolNameItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageSchoolNameItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // wherever it belongs.
        return ViewDataBinding.<SchoolPageSchoolNameItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_schoolname_item, null, false, component);
    }

    public static SchoolPageSchoolNameItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolPageSchoolNameItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of viewholder_eng_schoolpage_schoolname_item;
        // the layout id tells the library which binding to build.
        return (SchoolPageSchoolNameItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_schoolname_item);
    }
}
