/*
 * Declares the binding for the visitor list item layout viewholder_eng_visitor_item: it exposes
 * the layout's nine views as public final fields, holds the bindable VisitorItemViewModel, and
 * offers inflate and bind factories for that layout. The constructor receives the views already
 * located by the subclass and only stores them, so each field is set once. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with the layout id. setViewModel is left to subclasses
 * such as the Impl class shown with it.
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

import development.stayfriends.de.stayfriendsapp.view.engagement.main.visitors.recycleritems.VisitorItemViewModel;

/**
 * Abstract base class for the data binding classes that will be generated for the layout files.
 */
@SuppressWarnings("unused")
public abstract class VisitorItemViewHolderBinding extends ViewDataBinding {
    // variable values
    @Bindable
    protected VisitorItemViewModel mViewModel;
    // views
    @NonNull
    public final android.widget.ImageView badgeDeceased;
    @NonNull
    public final android.widget.ImageView badgeOnline;
    /**
     * This is a plain View rather than an image; the subclass only toggles its visibility between
     * VISIBLE and GONE.
     */
    @NonNull
    public final android.view.View badgePlaceholder;
    @NonNull
    public final android.view.View clickView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView formerNames;
    /**
     * The subclass finds this view by id and writes no view model value to it.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView visitedOn;

    /**
     * Getting the applicable ViewModel
     *
     * @return The ViewModel used for binding
     */
    @Nullable
    public VisitorItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting the ViewModel to the Binding instance
     *
     * @param viewModel The ViewModel to set
     */
    public abstract void setViewModel(@Nullable VisitorItemViewModel viewModel);


    /**
     * _localFieldCount is the number of observable slots, and the Impl class passes 1 for the view
     * model itself. The subclass picks each view argument from its bindings array by index.
     */
    protected VisitorItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView badgeDeceased
        , android.widget.ImageView badgeOnline
        , android.view.View badgePlaceholder
        , android.view.View clickView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView formerNames
        , android.widget.ImageView image
        , android.widget.TextView name
        , android.widget.TextView visitedOn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeDeceased = badgeDeceased;
        this.badgeOnline = badgeOnline;
        this.badgePlaceholder = badgePlaceholder;
        this.clickView = clickView;
        this.container = container;
        this.formerNames = formerNames;
        this.image = image;
        this.name = name;
        this.visitedOn = visitedOn;
    }
    @NonNull
    public static VisitorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This falls back to the default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters; with true, the new row is
        // also added to it.
        return (VisitorItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_visitor_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static VisitorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is used, so the row is created detached and without container layout
        // parameters.
        return (VisitorItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_visitor_item, null, false, bindingComponent);
    }
    @NonNull
    public static VisitorItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static VisitorItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from this layout, since the base bind result is cast to this binding
        // type.
        return (VisitorItemViewHolderBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_visitor_item);
    }
}
