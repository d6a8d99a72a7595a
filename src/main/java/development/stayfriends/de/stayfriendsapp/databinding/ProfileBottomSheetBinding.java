/*
 * Declares the view references and the bound ProfileBottomSheetViewModel for the
 * bottomsheet_eng_profile layout. It also provides static factories that either inflate that
 * layout or attach to a view already inflated from it. Subclasses must implement setViewModel and
 * push the model's values into the views; the constructor only stores the views it is given.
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

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.ProfileBottomSheetViewModel;

public abstract class ProfileBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView openIc;
    @NonNull
    public final LinearLayout openImage;
    @NonNull
    public final TextView openTxt;
    @NonNull
    public final ImageView uploadIc;
    @NonNull
    public final LinearLayout uploadImage;
    @NonNull
    public final TextView uploadText;
    @Bindable
    protected ProfileBottomSheetViewModel mViewModel;

    protected ProfileBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout container, ImageView openIc, LinearLayout openImage, TextView openTxt,
        ImageView uploadIc, LinearLayout uploadImage, TextView uploadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.openIc = openIc;
        this.openImage = openImage;
        this.openTxt = openTxt;
        this.uploadIc = uploadIc;
        this.uploadImage = uploadImage;
        this.uploadText = uploadText;
    }

    /**
     * Implementations must store the model, observe it and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileBottomSheetViewModel viewModel);

    @Nullable
    public ProfileBottomSheetViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component; attachToRoot follows LayoutInflater, so
        // with false the parent only supplies layout params and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ProfileBottomSheetBinding)ViewDataBinding.<ProfileBottomSheetBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.bottomsheet_eng_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the view is detached and no parent layout params are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProfileBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ProfileBottomSheetBinding)ViewDataBinding.<ProfileBottomSheetBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.bottomsheet_eng_profile, null, false, component);
    }
    /**
     * Binds a view already inflated from bottomsheet_eng_profile; the cast expects the binding
     * created for that view to be of this type.
     */
    public static ProfileBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        return (ProfileBottomSheetBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.bottomsheet_eng_profile);
    }
}
