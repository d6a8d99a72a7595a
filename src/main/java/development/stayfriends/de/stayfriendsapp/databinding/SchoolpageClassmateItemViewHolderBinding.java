/*
 * Declares the views of the school page classmate row and a slot for its ProfileListItemViewModel.
 * Static factories inflate the viewholder_eng_schoolpage_classmate_item layout or bind an existing
 * view of it. The row carries a name, former names, additional info, an image view and a badge
 * image view inside a ConstraintLayout. A subclass decides through setViewModel how these are
 * filled.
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
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;

public abstract class SchoolpageClassmateItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView additionalinfo;

    @NonNull
    public final ImageView badgeOnline;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView formerNames;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView name;

    @Bindable
    protected ProfileListItemViewModel mViewModel;

    /**
     * The six views follow _localFieldCount in alphabetical order of their names. A subclass must
     * pass its mapped views in that same order, since each is stored without checks.
     */
    protected SchoolpageClassmateItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView additionalinfo, ImageView badgeOnline, ConstraintLayout container
        , TextView formerNames, ImageView image, TextView name
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalinfo = additionalinfo;
        this.badgeOnline = badgeOnline;
        this.container = container;
        this.formerNames = formerNames;
        this.image = image;
        this.name = name;
    }

    public abstract void setViewModel(@Nullable ProfileListItemViewModel viewModel);

    @Nullable
    public ProfileListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolpageClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolpageClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot chooses whether the row joins root at once; root is used for layout
        // parameters in either case.
        return ViewDataBinding.<SchoolpageClassmateItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmate_item, root, attachToRoot, component);
    }
    @NonNull
    public static SchoolpageClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolpageClassmateItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SchoolpageClassmateItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmate_item, null, false, component);
    }
    @NonNull
    public static SchoolpageClassmateItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolpageClassmateItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SchoolpageClassmateItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_classmate_item);
    }
}
