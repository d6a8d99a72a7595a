/*
 * Binds the newly-registered-classmates section layout to a
 * SchoolPageNewlyRegisteredClassmatesSectionViewModel. Like the names section, it has a container,
 * the RelativeLayout newAlumnis, two plain views named dividerBottom and spacing, and nested
 * bindings for the section header and the "show more" item. All views are fixed in the
 * constructor, and the model sits in mViewModel for a subclass to set and bind. Every static
 * inflate or bind overload ends in the library call with
 * viewholder_eng_schoolpage_newly_registered_classmates_section, and the overloads without a
 * component pass the library's default one.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNewlyRegisteredClassmatesSectionViewModel;

@SuppressWarnings("unchecked")
public abstract class SchoolPageNewlyRegistererdClassmatesDataBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final View dividerBottom;

    public final RelativeLayout newAlumnis;

    /**
     * Binding of the included header layout, which carries its own view model.
     */
    public final SchoolPageSectionHeaderBinding sectionHeader;

    /**
     * Binding of the included "show more" layout.
     */
    public final SchoolPageShowMoreItemBinding showMore;

    public final View spacing;

    @Bindable
    protected SchoolPageNewlyRegisteredClassmatesSectionViewModel mViewModel;

    protected SchoolPageNewlyRegistererdClassmatesDataBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout container, View dividerBottom,
        RelativeLayout newAlumnis, SchoolPageSectionHeaderBinding sectionHeader,
        SchoolPageShowMoreItemBinding showMore, View spacing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dividerBottom = dividerBottom;
        this.newAlumnis = newAlumnis;
        this.sectionHeader = sectionHeader;
        this.showMore = showMore;
        this.spacing = spacing;
    }

    /**
     * The only way this base class takes a model; storing it and scheduling the rebind are left to
     * the subclass, and null is allowed.
     */
    public abstract void setViewModel(@Nullable SchoolPageNewlyRegisteredClassmatesSectionViewModel viewModel);

    @Nullable
    public SchoolPageNewlyRegisteredClassmatesSectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageNewlyRegistererdClassmatesDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the library's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageNewlyRegistererdClassmatesDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // With attachToRoot false the inflated root is returned unattached, and root is used only
        // for layout params.
        return ViewDataBinding.<SchoolPageNewlyRegistererdClassmatesDataBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_newly_registered_classmates_section, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolPageNewlyRegistererdClassmatesDataBinding inflate(
        @NonNull LayoutInflater inflater) {
        // Same as the two-argument form, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageNewlyRegistererdClassmatesDataBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no layout params are applied from one.
        return ViewDataBinding.<SchoolPageNewlyRegistererdClassmatesDataBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_newly_registered_classmates_section, null, false, component);
    }

    @NonNull
    public static SchoolPageNewlyRegistererdClassmatesDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageNewlyRegistererdClassmatesDataBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast only holds for a view inflated from this section's layout.
        return (SchoolPageNewlyRegistererdClassmatesDataBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_newly_registered_classmates_section);
    }
}
