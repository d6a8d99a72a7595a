/*
 * Declares the binding for the fragment_eng_classmates layout: the nine views as public final
 * fields, the two bindable variables, and static factories. The inflate overloads pass that layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * variable setters are abstract; ClassmatesBindingImpl stores each value in the protected field,
 * registers the object for change notifications and requests a rebind.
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

/**
 * Callers reach the views through these fields instead of calling findViewById.
 */
public abstract class ClassmatesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller fastScroller;
    @NonNull
    public final android.view.View filterBackground;
    @NonNull
    public final android.widget.ImageView filterClearIcon;
    @NonNull
    public final android.widget.EditText filterInput;
    @NonNull
    public final android.widget.ImageView filterSearchIcon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvClassmates;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rvSwipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so the subclass setter can assign it; the getter returns whatever was set last,
     * which may be null.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; ClassmatesBindingImpl
     * passes 2.
     */
    protected ClassmatesBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout container,
        development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller fastScroller,
        android.view.View filterBackground, android.widget.ImageView filterClearIcon,
        android.widget.EditText filterInput, android.widget.ImageView filterSearchIcon,
        androidx.recyclerview.widget.RecyclerView rvClassmates,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout rvSwipeRefresh,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.fastScroller = fastScroller;
        this.filterBackground = filterBackground;
        this.filterClearIcon = filterClearIcon;
        this.filterInput = filterInput;
        this.filterSearchIcon = filterSearchIcon;
        this.rvClassmates = rvClassmates;
        this.rvSwipeRefresh = rvSwipeRefresh;
        this.toolbar = toolbar;
    }

    /**
     * The implementation observes this object and passes it on to the included loading, empty and
     * error layout.
     */
    public abstract void setEmptyStateViewModel(
        @Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
        return mEmptyStateViewModel;
    }

    /**
     * The implementation observes this object for title, subtitle and visibility changes and
     * forwards filter-clear clicks to it.
     */
    public abstract void setViewModel(
        @Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel viewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.ClassmatesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The layout is inflated into the given parent, and attachToRoot decides whether it is added
     * to that parent.
     */
    @NonNull
    public static ClassmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is typed as Object and passed unchanged to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ClassmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ClassmatesBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_classmates, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned root is not attached to any view group.
     */
    @NonNull
    public static ClassmatesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassmatesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot set to
        // false.
        return ViewDataBinding.<ClassmatesBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_classmates, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_eng_classmates instead of inflating a
     * new one.
     */
    public static ClassmatesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClassmatesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that bind returns the binding class for the fragment_eng_classmates
        // layout.
        return (ClassmatesBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_classmates);
    }
}
