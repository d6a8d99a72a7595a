/*
 * Binds the school-names section layout to a SchoolPageNamesSectionViewModel. It exposes the
 * container, the RelativeLayout that receives the name rows, two plain views named dividerBottom
 * and spacing, and the nested bindings for the section header and the "show more" item, all fixed
 * at construction. The static inflate and bind overloads resolve to inflateInternal or bind with
 * viewholder_eng_schoolpage_names_section. The three- and one-argument forms add the default
 * component, and subclasses implement setViewModel.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageNamesSectionViewModel;

@SuppressWarnings("unchecked")
public abstract class SchoolPageNamesDataBinding extends ViewDataBinding {
    public final ConstraintLayout container;

    public final View dividerBottom;

    /**
     * Parent into which the implementation's createListItems call puts the name rows, and whose
     * visible count setViewCountVisible adjusts.
     */
    public final RelativeLayout schoolNames;

    /**
     * Binding of the included header layout; it carries its own view model and lifecycle owner.
     */
    public final SchoolPageSectionHeaderBinding sectionHeader;

    /**
     * Binding of the included "show more" layout; its root view's visibility is switched from the
     * enclosing binding.
     */
    public final SchoolPageShowMoreItemBinding showMore;

    public final View spacing;

    @Bindable
    protected SchoolPageNamesSectionViewModel mViewModel;

    protected SchoolPageNamesDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, View dividerBottom, RelativeLayout schoolNames,
        SchoolPageSectionHeaderBinding sectionHeader, SchoolPageShowMoreItemBinding showMore,
        View spacing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.dividerBottom = dividerBottom;
        this.schoolNames = schoolNames;
        this.sectionHeader = sectionHeader;
        this.showMore = showMore;
        this.spacing = spacing;
    }

    /**
     * The implementation stores the model, flags it dirty and requests a rebind, which also
     * reaches the two nested bindings.
     */
    public abstract void setViewModel(@Nullable SchoolPageNamesSectionViewModel viewModel);

    @Nullable
    public SchoolPageNamesSectionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageNamesDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the library's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageNamesDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the result is not added to root, which still supplies layout
        // params.
        return ViewDataBinding.<SchoolPageNamesDataBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_names_section, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolPageNamesDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageNamesDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is used, so the root has no layout params until it is added to one.
        return ViewDataBinding.<SchoolPageNamesDataBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_names_section, null, false, component);
    }

    @NonNull
    public static SchoolPageNamesDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageNamesDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds for a view inflated from the names-section layout named here.
        return (SchoolPageNamesDataBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_names_section);
    }
}
