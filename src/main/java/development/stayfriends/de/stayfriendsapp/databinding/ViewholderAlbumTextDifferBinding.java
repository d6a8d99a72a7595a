/*
 * Declares the binding for the album text-differ view holder layout: it holds the bindable
 * AlbumGridItemTextDifferViewModel and offers static factories that inflate
 * R.layout.viewholder_album_text_differ or bind a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one. Every path therefore ends in ViewDataBinding.inflateInternal or the base bind with
 * this layout id. The binding logic lives in a subclass; the Impl class shown with it stores the
 * view model and schedules a rebind in setViewModel.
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

/**
 * Abstract base class for the data binding classes that will be generated for the layout files.
 */
@SuppressWarnings("unused")
public abstract class ViewholderAlbumTextDifferBinding extends ViewDataBinding {
    // variable values
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemTextDifferViewModel mViewModel;

    /**
     * Getting the applicable ViewModel
     *
     * @return The ViewModel used for binding
     */
    @Nullable
    public development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemTextDifferViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Setting the ViewModel to the Binding instance
     *
     * @param viewModel The ViewModel to set
     */
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemTextDifferViewModel viewModel);


    /**
     * _localFieldCount is how many observables the subclass can watch at once; the Impl class
     * passes 1.
     */
    protected ViewholderAlbumTextDifferBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ViewholderAlbumTextDifferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses whatever default component has been set through DataBindingUtil, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderAlbumTextDifferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters for the inflated view;
        // with true, the view is also added to root.
        return (ViewholderAlbumTextDifferBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_album_text_differ, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewholderAlbumTextDifferBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderAlbumTextDifferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root gets no layout parameters from a container and
        // is not attached anywhere.
        return (ViewholderAlbumTextDifferBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_album_text_differ, null, false, bindingComponent);
    }
    @NonNull
    public static ViewholderAlbumTextDifferBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewholderAlbumTextDifferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from this layout, since the result is cast to this
        // binding type.
        return (ViewholderAlbumTextDifferBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_album_text_differ);
    }
}
