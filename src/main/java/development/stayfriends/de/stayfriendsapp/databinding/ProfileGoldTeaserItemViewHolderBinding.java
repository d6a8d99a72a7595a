/*
 * Declares the view references and the bound ProfileGoldTeaserItemViewModel for the
 * viewholder_eng_profile_goldteaser_item layout. It also provides static factories that inflate
 * that layout or attach to an existing view of it. The concrete subclass fills the views from the
 * model; this class only stores the four views and exposes the model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.goldteaser.ProfileGoldTeaserItemViewModel;

public abstract class ProfileGoldTeaserItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final Button btnLearnMore;
    @NonNull
    public final ImageView goldTeaserBackground;
    @NonNull
    public final TextView goldteaserText;
    @NonNull
    public final ConstraintLayout innerContainer;
    /**
     * Assigned by the subclass's setViewModel; getViewModel returns it unchanged and may return
     * null.
     */
    @Bindable
    protected ProfileGoldTeaserItemViewModel mViewModel;

    protected ProfileGoldTeaserItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnLearnMore, ImageView goldTeaserBackground,
        TextView goldteaserText, ConstraintLayout innerContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearnMore = btnLearnMore;
        this.goldTeaserBackground = goldTeaserBackground;
        this.goldteaserText = goldteaserText;
        this.innerContainer = innerContainer;
    }

    /**
     * Implementations store and observe the model and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileGoldTeaserItemViewModel viewModel);

    @Nullable
    public ProfileGoldTeaserItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileGoldTeaserItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; with attachToRoot false, the parent only
        // provides layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileGoldTeaserItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileGoldTeaserItemViewHolderBinding)ViewDataBinding.<ProfileGoldTeaserItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_profile_goldteaser_item, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileGoldTeaserItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the item is inflated detached and without any parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileGoldTeaserItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ProfileGoldTeaserItemViewHolderBinding)ViewDataBinding.<ProfileGoldTeaserItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_profile_goldteaser_item, null, false, component);
    }
    /**
     * For a view already inflated from this layout; the cast expects the binding made for that
     * view to be of this type.
     */
    public static ProfileGoldTeaserItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileGoldTeaserItemViewHolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ProfileGoldTeaserItemViewHolderBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_profile_goldteaser_item);
    }
}
