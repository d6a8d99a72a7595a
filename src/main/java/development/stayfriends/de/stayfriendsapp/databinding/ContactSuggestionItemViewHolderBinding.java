/*
 * Declares the binding for the viewholder_eng_contactsuggestion_item row layout. It exposes text
 * views for the name, former names and additional info, a deceased badge, an image, a click view
 * and the container, plus one bindable ContactSuggestionItemViewModel whose setter a subclass must
 * implement. The static inflate and bind methods fill in the default binding component when none
 * is given and cast the result of ViewDataBinding to this type.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ContactSuggestionItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView additionalinfo;
    @NonNull
    public final android.widget.ImageView badgeDeceased;
    @NonNull
    public final android.view.View clickView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView formerNames;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.TextView name;
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel mViewModel;

    /**
     * The view arguments are stored in the public final fields in the order given, so a subclass
     * must pass them in this exact order. _localFieldCount sets how many observables the subclass
     * may register.
     */
    protected ContactSuggestionItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView additionalinfo
        , android.widget.ImageView badgeDeceased
        , android.view.View clickView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.TextView formerNames
        , android.widget.ImageView image
        , android.widget.TextView name
    ) {
        // The base constructor receives the binding component, the root view and the observable
        // slot count before any view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount );
        this.additionalinfo = additionalinfo;
        this.badgeDeceased = badgeDeceased;
        this.clickView = clickView;
        this.container = container;
        this.formerNames = formerNames;
        this.image = image;
        this.name = name;
    }
    public development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.recycleritems.ContactSuggestionItemViewModel ViewModel);
    @NonNull
    public static ContactSuggestionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need the deprecated overload that
        // takes it explicitly.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactSuggestionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout resource is bound by a
        // ContactSuggestionItemViewHolderBinding subclass. attachToRoot decides whether the row is
        // added to root right away.
        return (ContactSuggestionItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_contactsuggestion_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ContactSuggestionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContactSuggestionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ContactSuggestionItemViewHolderBinding) ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_contactsuggestion_item, null, false, bindingComponent);
    }
    public static ContactSuggestionItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContactSuggestionItemViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout instead of inflating a new one;
        // the cast relies on that layout id.
        return (ContactSuggestionItemViewHolderBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_contactsuggestion_item);
    }
}
