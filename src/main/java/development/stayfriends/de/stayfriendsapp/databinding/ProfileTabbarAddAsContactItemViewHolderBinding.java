/*
 * Holds the four views of layout viewholder_eng_profile_tabbar_addascontact_item, namely
 * container, disableBtn, icon and name, plus the ProfileTabbarAddAsContactItemViewModel they
 * display. setViewModel is abstract, so a subclass decides how the view model reaches the views.
 * Static inflate and bind factories create or attach a binding for that layout, and the short
 * overloads fill in DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.R;

public abstract class ProfileTabbarAddAsContactItemViewHolderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final fields, assigned once in the constructor from views that the subclass has already
     * located.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView disableBtn;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView name;
    /**
     * Protected so a subclass can assign it; getViewModel returns null until one is set.
     */
    @Bindable
    @Nullable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel mViewModel;

    protected ProfileTabbarAddAsContactItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView disableBtn
        , android.widget.ImageView icon
        , android.widget.TextView name
    ) {
        // _localFieldCount is passed through to the base class, which sizes its observable slots
        // from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.disableBtn = disableBtn;
        this.icon = icon;
        this.name = name;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel ViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaraddascontactitem.ProfileTabbarAddAsContactItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileTabbarAddAsContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTabbarAddAsContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileTabbarAddAsContactItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_profile_tabbar_addascontact_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileTabbarAddAsContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTabbarAddAsContactItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProfileTabbarAddAsContactItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_profile_tabbar_addascontact_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileTabbarAddAsContactItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileTabbarAddAsContactItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileTabbarAddAsContactItemViewHolderBinding)bind(bindingComponent, view, R.layout.viewholder_eng_profile_tabbar_addascontact_item);
    }
}
