/*
 * Gives typed access to the graduating-classes screen layout. The container, tab strip, toolbar
 * and pager are exposed as final view fields, and two bindable view models are held, whose setters
 * a subclass must supply. Callers get an instance through the static inflate or bind factories,
 * which all use the same layout resource. They then pass in view models through the setters so the
 * subclass can push the models' values into the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesViewModel;

/**
 * Abstract so that a subclass supplies the setters and the binding logic; the getters here only
 * read the protected fields that subclass writes.
 */
public abstract class GraduatingClassesBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TabLayout slidingTabs;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Stays null until setViewModel runs; getViewModel returns whatever was last set, including
     * null.
     */
    @Bindable
    protected GraduatingClassesViewModel mViewModel;
    @Bindable
    protected NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;

    /**
     * The view arguments arrive already resolved from the inflated layout and are stored once, so
     * the public view fields stay fixed for the life of the binding.
     */
    protected GraduatingClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, TabLayout tabLayout, Toolbar toolbar,
            ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.slidingTabs = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewPager;
    }

    /**
     * Implementations store the model and schedule a rebind instead of touching views directly.
     */
    public abstract void setEmptyStateViewModel(
            @Nullable NewEmptyErrorLoadingStateViewModel newEmptyErrorLoadingStateViewModel);

    @Nullable
    public NewEmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
        return mEmptyStateViewModel;
    }

    public abstract void setViewModel(@Nullable GraduatingClassesViewModel graduatingClassesViewModel);

    @Nullable
    public GraduatingClassesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default data-binding component, so callers need no component of their own.
     */
    @NonNull
    public static GraduatingClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    @NonNull
    public static GraduatingClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding
                .<GraduatingClassesBinding>inflateInternal(inflater, R.layout.fragment_eng_graduating_classes, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent: the overload it calls passes a null root and false for attaching.
     */
    @NonNull
    public static GraduatingClassesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GraduatingClassesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<GraduatingClassesBinding>inflateInternal(inflater, R.layout.fragment_eng_graduating_classes, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from the graduating-classes layout, using the default
     * component.
     */
    @NonNull
    public static GraduatingClassesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead
     */
    @Deprecated
    @NonNull
    public static GraduatingClassesBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the graduating-classes layout id so the library builds the binding for that
        // layout; the result is cast to this type.
        return (GraduatingClassesBinding)bind(component, view, R.layout.fragment_eng_graduating_classes);
    }
}
