/*
 * Declares the binding type for the layout viewholder_eng_chat_imageselector_preview_image. It
 * holds a root ConstraintLayout with a preview image, a transparent overlay, a ProgressWheel and
 * remove, check and retry icons, plus the bindable PreviewImageViewModel. Static factories inflate
 * that layout or bind an existing view, and the shorter overloads supply DataBindingUtil's default
 * component. The concrete subclass assigns the views, sets their visibility from the model and
 * routes clicks to it.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public abstract class PreviewImageViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnRemove;
    @NonNull
    public final android.widget.ImageView check;
    @NonNull
    public final android.widget.ImageView ivPreview;
    /**
     * The layout's root, which the subclass takes from index 0 of its bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout messageBubble;
    /**
     * A ProgressWheel from the customview package; the subclass shows and hides it together with
     * transparentLayer.
     */
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel;
    @NonNull
    public final android.widget.ImageView retry;
    @NonNull
    public final android.view.View transparentLayer;
    /**
     * Held for getViewModel and set only through the subclass's setViewModel; it is null before
     * that.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel mViewModel;
    /**
     * Parameters follow the field order, which is alphabetical; the subclass maps its
     * bindings-array indices onto this order.
     */
    protected PreviewImageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btnRemove
        , android.widget.ImageView check
        , android.widget.ImageView ivPreview
        , androidx.constraintlayout.widget.ConstraintLayout messageBubble
        , development.stayfriends.de.stayfriendsapp.customview.ProgressWheel progressWheel
        , android.widget.ImageView retry
        , android.view.View transparentLayer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRemove = btnRemove;
        this.check = check;
        this.ivPreview = ivPreview;
        this.messageBubble = messageBubble;
        this.progressWheel = progressWheel;
        this.retry = retry;
        this.transparentLayer = transparentLayer;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel viewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.recycleritems.loadingmore.addimages.image.PreviewImageViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static PreviewImageViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the same layout and the default component, delegating to the deprecated overload
        // below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static PreviewImageViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the preview layout under root and attaches it only when attachToRoot is true.
        return (PreviewImageViewHolderBinding)inflateInternal(inflater, R.layout.viewholder_eng_chat_imageselector_preview_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PreviewImageViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #inflate(android.view.LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static PreviewImageViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // itself.
        return (PreviewImageViewHolderBinding)inflateInternal(inflater, R.layout.viewholder_eng_chat_imageselector_preview_image, null, false, bindingComponent);
    }
    @NonNull
    public static PreviewImageViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This varient should be used by application developer to keep backward compatibility.
     * @deprecated use {@link #bind(android.view.View)}
     */
    @Deprecated
    @NonNull
    public static PreviewImageViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast fixes the return type.
        return (PreviewImageViewHolderBinding)bind(bindingComponent, view, R.layout.viewholder_eng_chat_imageselector_preview_image);
    }
}
