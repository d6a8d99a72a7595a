/*
 * Holds typed references to the views of the fragment_eng_search_pager layout: the app bar parts,
 * the container and the pager. Callers get an instance either by inflating the layout or by
 * wrapping an already inflated view with bind. The plain overloads supply DataBindingUtil's
 * default component and forward to the deprecated overloads that take the component as Object.
 * There is no bindable variable, so the public final fields are the only state.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.SFViewPager;

public abstract class SearchPagerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final SFViewPager viewpager;
    /**
     * The fields are filled once from the views the subclass constructor passes in and cannot
     * change afterwards.
     */
    protected SearchPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ConstraintLayout container
        , TabLayout tabLayout
        , Toolbar toolbar
        , SFViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.container = container;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    @NonNull
    public static SearchPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @NonNull
    @Deprecated
    public static SearchPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates by layout id and returns the binding for that layout, typed through the
        // explicit type argument.
        return ViewDataBinding.<SearchPagerBinding>inflateInternal(inflater, R.layout.fragment_eng_search_pager, root, attachToRoot, component);
    }
    @NonNull
    public static SearchPagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, for callers that add the root view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @NonNull
    @Deprecated
    public static SearchPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchPagerBinding>inflateInternal(inflater, R.layout.fragment_eng_search_pager, null, false, component);
    }
    public static SearchPagerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    public static SearchPagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to SearchPagerBinding, so the view must come from
        // fragment_eng_search_pager.
        return (SearchPagerBinding)bind(component, view, R.layout.fragment_eng_search_pager);
    }
}
