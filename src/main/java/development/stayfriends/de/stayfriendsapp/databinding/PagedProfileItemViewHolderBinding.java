/*
 * Typed access to the paged profile search list item layout: final references to the result count
 * text, the remove-results button and the embedded classmate item binding, plus the bound
 * ProfileSearchListItemViewModel. A concrete subclass implements setViewModel and performs the
 * view updates, while this type exposes the views and the static factories. Every inflate and bind
 * overload ends in the viewholder_eng_paged_profile_item layout, so callers obtain an instance
 * here and then hand it a view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.ProfileSearchListItemViewModel;

public abstract class PagedProfileItemViewHolderBinding extends ViewDataBinding {

    /**
     * This is a binding of the included classmate item layout, not a plain view; the concrete
     * binding passes it this binding's view model.
     */
    @NonNull
    public final SchoolpageClassmateItemViewHolderBinding profileContent;

    @NonNull
    public final Button removeResultList;

    @NonNull
    public final TextView resultCount;

    /**
     * Read back through getViewModel; it is written only by the subclass's setViewModel, which
     * also schedules a rebind.
     */
    @Bindable
    protected ProfileSearchListItemViewModel mViewModel;

    /**
     * Views arrive already resolved by the subclass; _localFieldCount is the number of observable
     * slots the subclass tracks.
     */
    protected PagedProfileItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, SchoolpageClassmateItemViewHolderBinding profileContent,
                                                Button removeResultList, TextView resultCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profileContent = profileContent;
        this.removeResultList = removeResultList;
        this.resultCount = resultCount;
    }

    public abstract void setViewModel(@Nullable ProfileSearchListItemViewModel viewModel);

    @Nullable
    public ProfileSearchListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static PagedProfileItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component; the four-argument form it calls is marked
        // deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagedProfileItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PagedProfileItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_paged_profile_item, root, attachToRoot, component);
    }

    @NonNull
    public static PagedProfileItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PagedProfileItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PagedProfileItemViewHolderBinding>inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_paged_profile_item, null, false, component);
    }

    public static PagedProfileItemViewHolderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PagedProfileItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The library result is cast to this type, so the view must come from
        // viewholder_eng_paged_profile_item.
        return (PagedProfileItemViewHolderBinding)bind(component, view, development.stayfriends.de.stayfriendsapp.R.layout.viewholder_eng_paged_profile_item);
    }
}
