/*
 * Declares the binding for the classmates-images view-holder layout. It exposes six photo views,
 * six gold-badge views and their container as final fields, and holds the item view model.
 * Subclasses fill these fields through the constructor and implement setViewModel. The inflate
 * overloads without a component delegate to the deprecated ones that take the default
 * DataBindingUtil component, as bind does for its deprecated form.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel;

public abstract class SchoolPageClassmatesImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView badgeGold1;

    @NonNull
    public final ImageView badgeGold2;

    @NonNull
    public final ImageView badgeGold3;

    @NonNull
    public final ImageView badgeGold4;

    @NonNull
    public final ImageView badgeGold5;

    @NonNull
    public final ImageView badgeGold6;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView image1;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final ImageView image4;

    @NonNull
    public final ImageView image5;

    @NonNull
    public final ImageView image6;

    /**
     * Set by a subclass's setViewModel and returned by getViewModel. It is null until a model is
     * assigned.
     */
    @Bindable
    protected SchoolPageClassmatesImageItemViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated layout. _localFieldCount tells the base
     * class how many observable fields the subclass may register.
     */
    protected SchoolPageClassmatesImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView badgeGold1, ImageView badgeGold2, ImageView badgeGold3, ImageView badgeGold4,
            ImageView badgeGold5, ImageView badgeGold6, ConstraintLayout container, ImageView image1,
            ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeGold1 = badgeGold1;
        this.badgeGold2 = badgeGold2;
        this.badgeGold3 = badgeGold3;
        this.badgeGold4 = badgeGold4;
        this.badgeGold5 = badgeGold5;
        this.badgeGold6 = badgeGold6;
        this.container = container;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
    }

    /**
     * Implementations are expected to store the model in mViewModel and schedule a rebind. A null
     * model is allowed.
     */
    public abstract void setViewModel(@Nullable SchoolPageClassmatesImageItemViewModel viewModel);

    @Nullable
    public SchoolPageClassmatesImageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageClassmatesImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default component, which is null unless the app has set one through
        // DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchoolPageClassmatesImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // As with LayoutInflater, a non-null parent supplies layout params even when
        // attachToParent is false. The view is added to the parent only when attachToParent is
        // true.
        return ViewDataBinding.<SchoolPageClassmatesImageBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmates_images, parent, attachToParent, component);
    }

    @NonNull
    public static SchoolPageClassmatesImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SchoolPageClassmatesImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root is inflated detached and gets no layout params from a
        // container.
        return ViewDataBinding.<SchoolPageClassmatesImageBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmates_images, null, false, component);
    }

    @NonNull
    public static SchoolPageClassmatesImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolPageClassmatesImageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a viewholder_eng_schoolpage_classmates_images
        // layout.
        return (SchoolPageClassmatesImageBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_classmates_images);
    }
}
