/*
 * Declares the binding for the fragment_eng_contact_section layout. It holds the container, the
 * tab bar, the toolbar and the view pager, plus two bindable models, an empty/error/loading state
 * model and a ContactSectionViewModel, whose setters a subclass must implement. The static inflate
 * and bind methods fill in the default binding component when none is given and cast the result of
 * ViewDataBinding's inflation to this type.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactSectionViewModel;

public abstract class ContactSectionBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final development.stayfriends.de.stayfriendsapp.customview.SFViewPager viewpager;
    @Bindable
    protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;
    @Bindable
    protected ContactSectionViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve.
     * ContactSectionBindingImpl passes 2, one for each model.
     */
    protected ContactSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.google.android.material.tabs.TabLayout tabs
        , androidx.appcompat.widget.Toolbar toolbar
        , development.stayfriends.de.stayfriendsapp.customview.SFViewPager viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.container = container;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }
    public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
        return mEmptyStateViewModel;
    }
    public abstract void setEmptyStateViewModel(EmptyErrorLoadingStateViewModel EmptyStateViewModel);
    public ContactSectionViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel( ContactSectionViewModel ViewModel);
    @NonNull
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need the deprecated overload that
        // takes it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound by a ContactSectionBinding
        // subclass.
        return (ContactSectionBinding) ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_contact_section, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated view is returned unattached to
        // any parent.
        return (ContactSectionBinding) ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_contact_section, null, false, bindingComponent);
    }
    public static ContactSectionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactSectionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already-inflated view of this layout instead of inflating a new one.
        return (ContactSectionBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_contact_section);
    }
}
