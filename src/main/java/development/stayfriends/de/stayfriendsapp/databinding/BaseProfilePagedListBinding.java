/*
 * Declares the views and bindable variables of the fragment_base_paged_profile_list layout, along
 * with static factories that inflate that layout or attach to an already inflated view. The
 * abstract setters leave storing and dirty-marking to the concrete subclass, and the getters
 * return the last value stored there.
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

public abstract class BaseProfilePagedListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    /**
     * Binding of the included empty/error/loading state layout, made public so callers can reach
     * its views.
     */
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding emptyState;
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProfiles;
    /**
     * The field is protected so the subclass setter can assign it before it marks the binding
     * dirty; getEmptyStateViewModel returns it unchanged, null included.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel mViewModel;

    /**
     * _localFieldCount is how many observables the subclass tracks by local slot in onFieldChange.
     */
    protected BaseProfilePagedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , development.stayfriends.de.stayfriendsapp.databinding.MergeLoadingNewEmptyErrorStateBinding emptyState
        , development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel
        , androidx.recyclerview.widget.RecyclerView rvProfiles
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyState = emptyState;
        this.progressWheel = progressWheel;
        this.rvProfiles = rvProfiles;
    }
    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setEmptyStateViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel EmptyStateViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.base.NewEmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
        return mEmptyStateViewModel;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel ViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.base.profilelist.IProfilePagedListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static BaseProfilePagedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseProfilePagedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_base_paged_profile_list and returns its binding typed
        // as this class.
        return ViewDataBinding.<BaseProfilePagedListBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_base_paged_profile_list, root, attachToRoot, component);
    }
    @NonNull
    public static BaseProfilePagedListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BaseProfilePagedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BaseProfilePagedListBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_base_paged_profile_list, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_base_paged_profile_list, using the
     * default component.
     */
    public static BaseProfilePagedListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BaseProfilePagedListBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the layout-id based bind is cast to this class.
        return (BaseProfilePagedListBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.fragment_base_paged_profile_list);
    }
}
