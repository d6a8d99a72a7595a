/*
 * Declares the five views of layout viewholder_eng_profile_simple_dob_item and the
 * ProfileSimpleDoBItemViewModel bound to them. setViewModel is abstract, and
 * ProfileSimpleDoBItemViewHolderBindingImpl supplies it. Every inflate and bind factory ends in
 * inflateInternal or bind with that same layout id and casts the result to this type, and the
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ProfileSimpleDoBItemViewHolderBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The view fields are final and set once from views that the subclass constructor has already
     * located.
     */
    @NonNull
    public final android.widget.Button btnCongratulation;
    @NonNull
    public final android.widget.ImageButton btnEdit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Protected so the subclass can assign it in setViewModel; getViewModel returns null until a
     * view model has been set.
     */
    @Bindable
    @Nullable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel mViewModel;

    protected ProfileSimpleDoBItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCongratulation
        , android.widget.ImageButton btnEdit
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView infoText
        , android.widget.TextView title
    ) {
        // _localFieldCount tells the base class how many observable slots to track for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCongratulation = btnCongratulation;
        this.btnEdit = btnEdit;
        this.container = container;
        this.infoText = infoText;
        this.title = title;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel ViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.dobitem.ProfileSimpleDoBItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileSimpleDoBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSimpleDoBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProfileSimpleDoBItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_profile_simple_dob_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProfileSimpleDoBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSimpleDoBItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ProfileSimpleDoBItemViewHolderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_profile_simple_dob_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProfileSimpleDoBItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileSimpleDoBItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileSimpleDoBItemViewHolderBinding)bind(bindingComponent, view, R.layout.viewholder_eng_profile_simple_dob_item);
    }
}
