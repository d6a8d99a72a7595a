package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageIconTextItemViewModel;

/**
 * Base binding for the icon and text row. The subclass that implements setViewModel does the
 * actual binding.
 */
public abstract class SchoolPageIconTextItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView title;
    /**
     * This stays null until setViewModel is called, so getViewModel may return null.
     */
    @Bindable
    protected SchoolPageIconTextItemViewModel mViewModel;

    protected SchoolPageIconTextItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout container, ImageView leftIcon, ImageView rightIcon, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.title = title;
    }

    public static SchoolPageIconTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set in DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object. Not meant to be called directly;
     * applications should use the version of inflate without the DataBindingComponent parameter.
     */
    @Deprecated
    public static SchoolPageIconTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The inflated layout is always viewholder_eng_schoolpage_icon_text_item, whatever the
        // caller passes.
        return ViewDataBinding.<SchoolPageIconTextItemViewHolderBinding>inflateInternal(inflater,
                R.layout.viewholder_eng_schoolpage_icon_text_item, root, attachToRoot, component);
    }

    public static SchoolPageIconTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object. Not meant to be called directly;
     * applications should use the version of inflate without the DataBindingComponent parameter.
     */
    @Deprecated
    public static SchoolPageIconTextItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the root view comes back detached.
        return ViewDataBinding.<SchoolPageIconTextItemViewHolderBinding>inflateInternal(inflater,
                R.layout.viewholder_eng_schoolpage_icon_text_item, null, false, component);
    }

    public static SchoolPageIconTextItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent instance as type Object. Not meant to be called directly;
     * applications should use the version of bind without the DataBindingComponent parameter.
     */
    @Deprecated
    public static SchoolPageIconTextItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of viewholder_eng_schoolpage_icon_text_item, since the
        // result is cast to this type.
        return (SchoolPageIconTextItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_icon_text_item);
    }

    public abstract void setViewModel(@Nullable SchoolPageIconTextItemViewModel viewModel);

    public SchoolPageIconTextItemViewModel getViewModel() {
        return mViewModel;
    }
}
