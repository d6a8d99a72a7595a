/*
 * Holds the container and title views of the viewholder_eng_profile_schools_showmore layout,
 * together with the ShowMoreItemViewModel bound to them. Instances come from an inflate overload,
 * which creates the views, or from bind, which wraps existing ones. The non-deprecated overloads
 * pass DataBindingUtil's default component on to the deprecated ones that take it as Object.
 * Setting the model is left abstract, so a subclass decides how a new model is stored and rebound.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.showmore.ShowMoreItemViewModel;

public abstract class ShowMoreItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView title;
    /**
     * Written by the subclass's setViewModel; getViewModel only returns it and may return null.
     */
    @Bindable
    protected ShowMoreItemViewModel mViewModel;
    protected ShowMoreItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , TextView title
    ) {
        // The views are stored once from what the subclass constructor maps and are final
        // afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }
    /**
     * Abstract so the implementation can register for the model's changes and schedule a rebind
     * along with storing it.
     */
    public abstract void setViewModel(@Nullable ShowMoreItemViewModel viewModel);
    @Nullable
    public ShowMoreItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ShowMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @NonNull
    @Deprecated
    public static ShowMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated row is added to it.
        return ViewDataBinding.<ShowMoreItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_schools_showmore, root, attachToRoot, component);
    }
    @NonNull
    public static ShowMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, for callers such as list adapters that attach the
        // view themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @NonNull
    @Deprecated
    public static ShowMoreItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ShowMoreItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_profile_schools_showmore, null, false, component);
    }
    public static ShowMoreItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
    * This method receives DataBindingComponent instance as type Object instead of
    * type DataBindingComponent.
    */
    @Deprecated
    public static ShowMoreItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast, so the view must be inflated from
        // viewholder_eng_profile_schools_showmore.
        return (ShowMoreItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_profile_schools_showmore);
    }
}
