/*
 * Binds the map list item layout to a SchoolPageMapItemViewModel and holds its root
 * ConstraintLayout and its MapView in final fields. Every static inflate and bind overload ends in
 * the library's inflateInternal or bind with the same layout resource. The overloads without a
 * component only add the library's default binding component. Subclasses supply setViewModel,
 * which stores the value read back by getViewModel and triggers the rebind.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageMapItemViewModel;

@SuppressWarnings("unchecked")
public abstract class SchoolPageMapItemBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final com.google.android.gms.maps.MapView mapImageView;

    /**
     * Bindable, so listeners can be notified when it changes; it stays null until a subclass's
     * setViewModel assigns it.
     */
    @Bindable
    protected SchoolPageMapItemViewModel mViewModel;

    protected SchoolPageMapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, com.google.android.gms.maps.MapView mapImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.mapImageView = mapImageView;
    }

    /**
     * The only way this base class takes a model; storing it and scheduling the rebind are left to
     * the subclass, and null is allowed.
     */
    public abstract void setViewModel(@Nullable SchoolPageMapItemViewModel viewModel);

    @Nullable
    public SchoolPageMapItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageMapItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the library's default component, so the two
        // differ only in the component used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageMapItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated root is returned unattached, and root only supplies
        // layout params.
        return ViewDataBinding.<SchoolPageMapItemBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_map_item, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolPageMapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageMapItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout params from one until it is
        // added somewhere.
        return ViewDataBinding.<SchoolPageMapItemBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_map_item, null, false, component);
    }

    @NonNull
    public static SchoolPageMapItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageMapItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from viewholder_eng_schoolpage_map_item, the
        // resource passed here.
        return (SchoolPageMapItemBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_map_item);
    }
}
