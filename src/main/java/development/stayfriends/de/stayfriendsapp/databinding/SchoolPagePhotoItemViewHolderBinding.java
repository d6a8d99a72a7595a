/*
 * Declares the typed view fields and the view-model slot for the school-page photo item layout,
 * and leaves setViewModel to a concrete subclass. The static inflate and bind methods all end in
 * ViewDataBinding.inflateInternal or bind with the same layout resource. Their shorter forms fill
 * in the default binding component.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel;

public abstract class SchoolPagePhotoItemViewHolderBinding extends ViewDataBinding {

    /**
     * All nine view fields are final and are assigned once in the constructor.
     */
    @NonNull
    public final ImageView classphotoImageLeft;

    @NonNull
    public final ImageView classphotoImageRight;

    @NonNull
    public final TextView classphotoTextLeft;

    @NonNull
    public final TextView classphotoTextRight;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView defaultImage;

    @NonNull
    public final ImageView defaultImageTextBackground;

    @NonNull
    public final ImageView leftImageTextBackground;

    @NonNull
    public final ImageView rightImageTextBackground;

    @Bindable
    protected SchoolPagePhotoItemViewModel mViewModel;

    /**
     * Hands the number of observables the binding can track to ViewDataBinding, then stores the
     * views that the subclass located in the layout.
     */
    protected SchoolPagePhotoItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView classphotoImageLeft, ImageView classphotoImageRight, TextView classphotoTextLeft,
            TextView classphotoTextRight, ConstraintLayout container, ImageView defaultImage,
            ImageView defaultImageTextBackground, ImageView leftImageTextBackground,
            ImageView rightImageTextBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classphotoImageLeft = classphotoImageLeft;
        this.classphotoImageRight = classphotoImageRight;
        this.classphotoTextLeft = classphotoTextLeft;
        this.classphotoTextRight = classphotoTextRight;
        this.container = container;
        this.defaultImage = defaultImage;
        this.defaultImageTextBackground = defaultImageTextBackground;
        this.leftImageTextBackground = leftImageTextBackground;
        this.rightImageTextBackground = rightImageTextBackground;
    }

    /**
     * Implemented by a subclass; a null view model is allowed.
     */
    public abstract void setViewModel(@Nullable SchoolPagePhotoItemViewModel viewModel);

    /**
     * Returns the last stored view model, or null before one has been set.
     */
    @Nullable
    public SchoolPagePhotoItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Attaches the inflated layout to root only when attachToRoot is true; root may be null.
     */
    @NonNull
    public static SchoolPagePhotoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPagePhotoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SchoolPagePhotoItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_photo_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the root view to a
     * container itself.
     */
    @NonNull
    public static SchoolPagePhotoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPagePhotoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SchoolPagePhotoItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_photo_item, null, false, component);
    }

    /**
     * Binds a view that is already inflated from the photo item layout, using the default
     * component.
     */
    public static SchoolPagePhotoItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the result of ViewDataBinding.bind for this layout resource to this binding type.
     */
    @Deprecated
    public static SchoolPagePhotoItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SchoolPagePhotoItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_photo_item);
    }
}
