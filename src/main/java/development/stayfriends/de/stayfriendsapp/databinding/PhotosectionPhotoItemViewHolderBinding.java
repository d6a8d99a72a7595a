/*
 * Declares the binding type for the photo list item: the root ConstraintLayout and its ImageView,
 * the bindable PhotoItemViewModel, and static factories that either inflate that layout or attach
 * to an existing view. Every factory ends in inflateInternal or bind with the layout
 * viewholder_eng_photosection_photo_item. The overloads without a component pass DataBindingUtil's
 * default component. A concrete subclass supplies the views and implements setViewModel.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public abstract class PhotosectionPhotoItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView image;
    /**
     * Read through getViewModel and written by the subclass's setViewModel; it is null until a
     * model is set.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; the view
     * arguments arrive already located in the inflated layout.
     */
    protected PhotosectionPhotoItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.ImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel viewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.recycleritems.photo.PhotoItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PhotosectionPhotoItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, so both overloads inflate the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PhotosectionPhotoItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root; the cast gives the binding
        // type of this layout.
        return (PhotosectionPhotoItemViewHolderBinding)inflateInternal(inflater, R.layout.viewholder_eng_photosection_photo_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PhotosectionPhotoItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PhotosectionPhotoItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // itself.
        return (PhotosectionPhotoItemViewHolderBinding)inflateInternal(inflater, R.layout.viewholder_eng_photosection_photo_item, null, false, bindingComponent);
    }
    @NonNull
    public static PhotosectionPhotoItemViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static PhotosectionPhotoItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout rather than inflating a new one; the
        // result is cast to this type.
        return (PhotosectionPhotoItemViewHolderBinding)bind(bindingComponent, view, R.layout.viewholder_eng_photosection_photo_item);
    }
}
