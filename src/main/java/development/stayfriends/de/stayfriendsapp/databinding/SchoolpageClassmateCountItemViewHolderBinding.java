/*
 * Declares the views and view model slot for the classmate summary row of the school page. Static
 * factories inflate the viewholder_eng_schoolpage_classmate_summary_item layout or bind an
 * existing view of it. The row holds a count text and its container, fed from a
 * ProfileListCountItemViewModel. The concrete subclass supplies setViewModel and the binding
 * logic.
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
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListCountItemViewModel;

public abstract class SchoolpageClassmateCountItemViewHolderBinding extends ViewDataBinding {

    @NonNull
    public final TextView classmatesCount;

    @NonNull
    public final ConstraintLayout container;

    @Bindable
    protected ProfileListCountItemViewModel mViewModel;

    /**
     * The two view arguments after _localFieldCount are stored as is; the subclass passes them
     * from its mapped bindings array.
     */
    protected SchoolpageClassmateCountItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView classmatesCount, ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.classmatesCount = classmatesCount;
        this.container = container;
    }

    public abstract void setViewModel(@Nullable ProfileListCountItemViewModel viewModel);

    @Nullable
    public ProfileListCountItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolpageClassmateCountItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolpageClassmateCountItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SchoolpageClassmateCountItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmate_summary_item, root, attachToRoot, component);
    }
    @NonNull
    public static SchoolpageClassmateCountItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout parameters apply.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolpageClassmateCountItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SchoolpageClassmateCountItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmate_summary_item, null, false, component);
    }
    @NonNull
    public static SchoolpageClassmateCountItemViewHolderBinding bind(@NonNull View view) {
        // Uses the default binding component; the view must be the root of the classmate summary
        // layout for the cast to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SchoolpageClassmateCountItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (SchoolpageClassmateCountItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_classmate_summary_item);
    }
}
