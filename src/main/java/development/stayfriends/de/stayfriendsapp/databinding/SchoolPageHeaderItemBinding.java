/*
 * Holds the typed view references and the view-model slot for the school main-data header row,
 * with static factories that inflate or bind the viewholder_eng_schoolpage_school_main_data_item
 * layout. A concrete subclass must supply setViewModel, which stores the model that getViewModel
 * returns. Four fields are nested bindings for included layouts (affiliation button, affiliation
 * time, graduation class, photos), so their views and models are reached through those bindings
 * and not through this class.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

/**
 * A data item binding.
 */
public abstract class SchoolPageHeaderItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.databinding.SchoolPageAffiliationButtonItemViewHolderBinding affiliationButton;
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.databinding.SchoolPageAffiliationTimeItemViewHolderBinding affiliationTime;
    @NonNull
    public final android.widget.TextView city;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.view.View divider2;
    @NonNull
    public final android.view.View divider3;
    @NonNull
    public final android.view.View dividerBottom;
    /**
     * This is the same binding type whose implementation above drives the graduation-class row, so
     * the header's row has the same icon, text and click behaviour.
     */
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.databinding.SchoolPageGraduationClassItemHolderBinding graduationClass;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.databinding.SchoolPagePhotoItemViewHolderBinding photos;
    @NonNull
    public final android.widget.TextView schoolTyp;
    /**
     * The subclass writes this in setViewModel and getViewModel reads it back; it is null until a
     * model is set.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolMainDataItemViewModel mViewModel;
    
    /**
     * _localFieldCount is the number of observable slots the subclass registers. Each view is
     * assigned once here into a final field and never replaced.
     */
    protected SchoolPageHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, development.stayfriends.de.stayfriendsapp.databinding.SchoolPageAffiliationButtonItemViewHolderBinding affiliationButton, development.stayfriends.de.stayfriendsapp.databinding.SchoolPageAffiliationTimeItemViewHolderBinding affiliationTime, android.widget.TextView city, androidx.constraintlayout.widget.ConstraintLayout container, android.view.View divider, android.view.View divider2, android.view.View divider3, android.view.View dividerBottom, development.stayfriends.de.stayfriendsapp.databinding.SchoolPageGraduationClassItemHolderBinding graduationClass, android.widget.TextView name, development.stayfriends.de.stayfriendsapp.databinding.SchoolPagePhotoItemViewHolderBinding photos, android.widget.TextView schoolTyp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.affiliationButton = affiliationButton;
        this.affiliationTime = affiliationTime;
        this.city = city;
        this.container = container;
        this.divider = divider;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.dividerBottom = dividerBottom;
        this.graduationClass = graduationClass;
        this.name = name;
        this.photos = photos;
        this.schoolTyp = schoolTyp;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolMainDataItemViewModel ViewModel);
    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolMainDataItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SchoolPageHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolPageHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this row's layout and returns the binding typed as this class.
        return androidx.databinding.ViewDataBinding.<SchoolPageHeaderItemBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_school_main_data_item, root, attachToRoot, component);
    }
    @NonNull
    public static SchoolPageHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolPageHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root is detached and its layout params
        // are not resolved against any parent.
        return androidx.databinding.ViewDataBinding.<SchoolPageHeaderItemBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_school_main_data_item, null, false, component);
    }
    @NonNull
    public static SchoolPageHeaderItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolPageHeaderItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (SchoolPageHeaderItemBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_schoolpage_school_main_data_item);
    }
}
