/*
 * Declares the binding type for the layout fragment_eng_profile: a root ConstraintLayout, a
 * RecyclerView, a SwipeRefreshLayout and a Toolbar, plus two bindable models, a ProfileViewModel
 * and an EmptyErrorLoadingStateViewModel. Static factories inflate the layout or bind an existing
 * view, and the shorter overloads pass DataBindingUtil's default component. Both setters are
 * abstract, so a concrete subclass decides how each model reaches the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProfile;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rvSwipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * The two models are held in separate fields, each with its own abstract setter and a getter;
     * either may be null.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel mViewModel;
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    /**
     * The four views arrive already located by the subclass, in the same order as the fields.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView rvProfile
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout rvSwipeRefresh
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.rvProfile = rvProfile;
        this.rvSwipeRefresh = rvSwipeRefresh;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel viewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel emptyStateViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
        // Returns whatever the subclass's setter stored, which is null before any set.
        return mEmptyStateViewModel;
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Routes to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_eng_profile under root; attachToRoot decides whether it is added to
        // root.
        return (ProfileBinding)inflateInternal(inflater, R.layout.fragment_eng_profile, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static ProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (ProfileBinding)inflateInternal(inflater, R.layout.fragment_eng_profile, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static ProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from fragment_eng_profile; the result is cast to this
        // type.
        return (ProfileBinding)bind(bindingComponent, view, R.layout.fragment_eng_profile);
    }
}
