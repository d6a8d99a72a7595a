/*
 * Declares the binding for the school search list layout: three view fields set at construction,
 * and two bindable variables whose setters a concrete subclass supplies. The variables are a
 * SchoolSearchViewModel and an empty, error and loading state view model. The static inflate and
 * bind methods all reach the same layout resource, fragment_eng_school_search_list, with or
 * without an explicit binding component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.SchoolSearchViewModel;

/**
 * Holds references only. Dirty tracking and redrawing are left to the subclass that implements the
 * two setters.
 */
public abstract class SchoolListBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ProgressWheel progressWheel;
    @NonNull
    public final RecyclerView rvSchools;

    /**
     * Read through getEmptyStateViewModel and written by the subclass setter.
     */
    @Bindable
    protected NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    @Bindable
    protected SchoolSearchViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; the three views
     * come from its mapped bindings array.
     */
    protected SchoolListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , ProgressWheel progressWheel
        , RecyclerView rvSchools) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.progressWheel = progressWheel;
        this.rvSchools = rvSchools;
    }

    public abstract void setEmptyStateViewModel(@Nullable NewEmptyErrorLoadingStateViewModel emptyStateViewModel);

    @Nullable
    public NewEmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
        return mEmptyStateViewModel;
    }

    public abstract void setViewModel(@Nullable SchoolSearchViewModel viewModel);

    @Nullable
    public SchoolSearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout and casts the binding created for it. With attachToRoot false, root
        // only supplies layout parameters.
        return (SchoolListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eng_school_search_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching.
        return (SchoolListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_eng_school_search_list, null, false, bindingComponent);
    }
    @NonNull
    public static SchoolListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast expects the binding that layout
        // produces.
        return (SchoolListBinding)bind(bindingComponent, view, R.layout.fragment_eng_school_search_list);
    }
}
