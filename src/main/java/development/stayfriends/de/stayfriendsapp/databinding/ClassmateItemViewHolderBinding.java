/*
 * Declares the typed binding for the viewholder_eng_classmate_item row, exposing nine of its views
 * as public final fields and one bindable ClassmateItemViewModel. A subclass's constructor passes
 * the views found in the inflated layout to the protected constructor, which stores each one once.
 * setViewModel is left to that subclass. The static inflate and bind methods supply
 * DataBindingUtil's default component and go through inflateInternal or bind with the layout id,
 * casting the result to this type.
 */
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
import development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemViewModel;

public abstract class ClassmateItemViewHolderBinding extends ViewDataBinding {
    /**
     * Each view field is final and set once in the constructor, so a reference held by a caller
     * stays valid for the life of the binding.
     */
    @NonNull
    public final TextView additionalinfo;
    @NonNull
    public final ImageView badgeDeceased;
    @NonNull
    public final ImageView badgeOnline;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View badgePlaceholder;
    /**
     * Also a plain View, separate from container, so clicks can be handled on this view rather
     * than on the root layout.
     */
    @NonNull
    public final View clickView;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView formerNames;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView name;
    /**
     * Read back by getViewModel and written by the subclass's setViewModel.
     */
    @Bindable
    protected ClassmateItemViewModel mViewModel;
    /**
     * Several parameters share a type (three TextViews, three ImageViews, two Views), so passing
     * them in the wrong order still compiles but stores the wrong view in a field.
     */
    protected ClassmateItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView additionalinfo
        , ImageView badgeDeceased
        , ImageView badgeOnline
        , View badgePlaceholder
        , View clickView
        , ConstraintLayout container
        , TextView formerNames
        , ImageView image
        , TextView name
        ) {
        // _localFieldCount tells the base class how many observed objects the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalinfo = additionalinfo;
        this.badgeDeceased = badgeDeceased;
        this.badgeOnline = badgeOnline;
        this.badgePlaceholder = badgePlaceholder;
        this.clickView = clickView;
        this.container = container;
        this.formerNames = formerNames;
        this.image = image;
        this.name = name;
    }
    public abstract void setViewModel(@Nullable ClassmateItemViewModel viewModel);
    @Nullable
    public ClassmateItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type; otherwise a
        // ClassCastException is thrown.
        return (ClassmateItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_classmate_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated with no parent and not attached, so the caller decides where the row is added.
        return (ClassmateItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_classmate_item, null, false, bindingComponent);
    }
    public static ClassmateItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ClassmateItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view already inflated from this layout id, without inflating
        // again.
        return (ClassmateItemViewHolderBinding)bind(bindingComponent, view, R.layout.viewholder_eng_classmate_item);
    }
}
