/*
 * Declares the binding for the school page list item layout. It holds the five views as public
 * final fields and the bound SchoolPageListItemViewModel, and leaves setViewModel to the
 * implementing subclass. Every static inflate and bind overload resolves to the
 * viewholder_eng_schoolpage_list_item layout; the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SchoolPageListItemViewHolderBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel mViewModel;

    // views
    @NonNull
    public final android.widget.TextView additionalInformation;
    @NonNull
    public final android.widget.ImageView badgeGold;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;

    /**
     * localFieldCount is the number of observable slots the subclass registers. Each view field is
     * assigned once here and never changes.
     */
    protected SchoolPageListItemViewHolderBinding(Object bindingComponent, View root, int localFieldCount
            ,@NonNull android.widget.TextView additionalInformation
            ,@NonNull android.widget.ImageView badgeGold
            ,@NonNull androidx.constraintlayout.widget.ConstraintLayout container
            ,@NonNull android.widget.ImageView image
            ,@NonNull android.widget.TextView name
            ) {
        super(bindingComponent, root, localFieldCount);
        this.additionalInformation = additionalInformation;
        this.badgeGold = badgeGold;
        this.container = container;
        this.image = image;
        this.name = name;
    }
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel viewModel);

    /**
     * Returns the model last given to setViewModel, or null if none was set.
     */
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageListItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent, so the root is not attached to anything.
     */
    @NonNull
    public static SchoolPageListItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageListItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so no layout params come from a parent.
        return ViewDataBinding.<SchoolPageListItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_list_item, null, false, bindingComponent);
    }

    /**
     * When attachToParent is true, the inflated root is added to parent.
     */
    @NonNull
    public static SchoolPageListItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageListItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<SchoolPageListItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_list_item, parent, attachToParent, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    @NonNull
    public static SchoolPageListItemViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageListItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SchoolPageListItemViewHolderBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_list_item);
    }
}
