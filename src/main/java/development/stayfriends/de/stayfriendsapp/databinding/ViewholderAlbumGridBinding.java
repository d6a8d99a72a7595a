/*
 * Declares the image and card view handles and the bound AlbumGridItemViewModel for an album grid
 * item layout. Static inflate and bind factories all resolve to R.layout.viewholder_album_grid.
 * setViewModel is left to a concrete subclass, and getViewModel returns only the last stored
 * value.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;

import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel;

public abstract class ViewholderAlbumGridBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Both handles are final and filled once from the mapped views, so they never change for the
     * life of the binding.
     */
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    /**
     * Bound Data.
     */
    @Nullable
    @Bindable
    protected AlbumGridItemViewModel mViewModel;
    /**
     * Constructor
     */
    protected ViewholderAlbumGridBinding(@Nullable Object _bindingComponent,
                                         @NonNull View _root,
                                         int _localFieldCount,
                                         @NonNull ImageView cardImage,
                                         @NonNull CardView cardView) {
        // _localFieldCount tells the base class how many observables the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;

        this.cardView = cardView;

    }

    /**
     * Uses the default binding component. attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static ViewholderAlbumGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewholderAlbumGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates viewholder_album_grid and returns the binding generated for it.
        return androidx.databinding.ViewDataBinding.<ViewholderAlbumGridBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_album_grid, root, attachToRoot, component);
    }


    @NonNull
    public static ViewholderAlbumGridBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so parent layout params are not applied.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ViewholderAlbumGridBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ViewholderAlbumGridBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_album_grid, null, false, component);
    }


    /**
     * Binds to a view already inflated from this layout. The cast below holds only for such a
     * view.
     */
    public static ViewholderAlbumGridBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ViewholderAlbumGridBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ViewholderAlbumGridBinding) bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_album_grid);
    }

    @Nullable
    public AlbumGridItemViewModel getViewModel() {
        // Returns what setViewModel last stored, possibly null.
        return mViewModel;
    }

    /**
     * Implementations store the view model and schedule a rebind, so the views update on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable AlbumGridItemViewModel viewModel);
}
