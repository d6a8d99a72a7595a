/*
 * Typed access to the photo settings bottom sheet layout: its title, container, the remove and
 * remove-all rows with their icons and labels, and the bound PhotoBottomSheetViewModel. Its eight
 * final view references are set once in the constructor, while a subclass implements setViewModel
 * and the binding pass. Every static inflate and bind overload ends in the
 * bottomsheet_eng_photo_settings layout, and the forms without a component argument pass
 * DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photodetail.PhotoBottomSheetViewModel;

public abstract class PhotoBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final TextView bottomSheetTitle;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView deleteAllIc;

    @NonNull
    public final ImageView deleteIc;

    @NonNull
    public final TextView remove;

    @NonNull
    public final TextView removeAll;

    @NonNull
    public final LinearLayout removeAllItem;

    @NonNull
    public final LinearLayout removeItem;

    /**
     * Only read here through getViewModel; the subclass's setViewModel writes it.
     */
    @Bindable
    protected PhotoBottomSheetViewModel mViewModel;

    /**
     * Arguments are positional, so the subclass must pass the eight views in exactly this order;
     * swapping two of the same type would compile yet bind the wrong view.
     */
    protected PhotoBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView bottomSheetTitle,
                                      LinearLayout container, ImageView deleteAllIc, ImageView deleteIc, TextView remove, TextView removeAll,
                                      LinearLayout removeAllItem, LinearLayout removeItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetTitle = bottomSheetTitle;
        this.container = container;
        this.deleteAllIc = deleteAllIc;
        this.deleteIc = deleteIc;
        this.remove = remove;
        this.removeAll = removeAll;
        this.removeAllItem = removeAllItem;
        this.removeItem = removeItem;
    }

    public abstract void setViewModel(@Nullable PhotoBottomSheetViewModel viewModel);

    @Nullable
    public PhotoBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the four-argument form it calls is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the bottom sheet layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return ViewDataBinding.<PhotoBottomSheetBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.bottomsheet_eng_photo_settings, root, attachToRoot, component);
    }

    @NonNull
    public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PhotoBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PhotoBottomSheetBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.bottomsheet_eng_photo_settings, null, false, component);
    }

    public static PhotoBottomSheetBinding bind(@NonNull View view) {
        // Binds an existing view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PhotoBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type, so the view must come from
        // bottomsheet_eng_photo_settings.
        return (PhotoBottomSheetBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.bottomsheet_eng_photo_settings);
    }
}
