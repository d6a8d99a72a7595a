/*
 * Declares the header row of a school page section: a container holding one title label, plus the
 * view model it is bound to. Instances come from the static inflate and bind methods for
 * viewholder_eng_schoolpage_section_header. The object they return is a concrete subclass, which
 * implements setViewModel. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageSectionHeaderViewModel;

public abstract class SchoolPageSectionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView title;
    @Bindable
    protected SchoolPageSectionHeaderViewModel mViewModel;

    /**
     * Receives the views already found in the inflated header and passes the observable slot count
     * to the base class.
     */
    protected SchoolPageSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout container, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable SchoolPageSectionHeaderViewModel viewModel);

    @Nullable
    public SchoolPageSectionHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolPageSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SchoolPageSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_section_header, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolPageSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolPageSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the header's root view gets no parent layout parameters and is
        // not attached.
        return ViewDataBinding.<SchoolPageSectionHeaderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_section_header, null, false, component);
    }

    public static SchoolPageSectionHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolPageSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of the section header layout; the layout id tells the
        // library which binding to build.
        return (SchoolPageSectionHeaderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_section_header);
    }
}
