/*
 * Abstract base of the row binding. It holds final references to the twelve views of the school
 * search row and the current SchoolListItemViewModel, and leaves setViewModel to a subclass. The
 * static inflate methods create the row through ViewDataBinding.inflateInternal with the
 * viewholder_eng_search_school_item layout. bind wraps a view that was already inflated. The
 * overloads without a component use DataBindingUtil's default component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.search.recycleritems.SchoolListItemViewModel;

/**
 * Binding for the viewholder_eng_search_school_item layout, one row of the school search list. It
 * exposes the row's views and its SchoolListItemViewModel.
 */
public abstract class SchoolItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView addSchool;

    @NonNull
    public final CardView card;

    @NonNull
    public final ConstraintLayout constraintLayoutCard;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView pupilCount;

    @NonNull
    public final ImageView pupilCountIcon;

    @NonNull
    public final Button removeResultList;

    @NonNull
    public final TextView resultCount;

    @NonNull
    public final TextView schoolCity;

    @NonNull
    public final ImageView schoolImage;

    @NonNull
    public final TextView schoolName;

    @NonNull
    public final TextView schoolType;

    /**
     * Only subclasses write this field. getViewModel returns it as is, which is null before any
     * set.
     */
    @Bindable
    protected SchoolListItemViewModel mViewModel;

    /**
     * A subclass must pass the views in exactly this parameter order. _localFieldCount tells
     * ViewDataBinding how many observables it can watch.
     */
    protected SchoolItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView addSchool, CardView card, ConstraintLayout constraintLayoutCard,
        ConstraintLayout container, TextView pupilCount, ImageView pupilCountIcon,
        Button removeResultList, TextView resultCount, TextView schoolCity, ImageView schoolImage,
        TextView schoolName, TextView schoolType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addSchool = addSchool;
        this.card = card;
        this.constraintLayoutCard = constraintLayoutCard;
        this.container = container;
        this.pupilCount = pupilCount;
        this.pupilCountIcon = pupilCountIcon;
        this.removeResultList = removeResultList;
        this.resultCount = resultCount;
        this.schoolCity = schoolCity;
        this.schoolImage = schoolImage;
        this.schoolName = schoolName;
        this.schoolType = schoolType;
    }

    public abstract void setViewModel(@Nullable SchoolListItemViewModel viewModel);

    @Nullable
    public SchoolListItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row is added to root. With false, root only supplies layout
        // params, which is the usual choice for a RecyclerView holder.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding created for it, typed
        // through the explicit type argument.
        return ViewDataBinding.<SchoolItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_search_school_item, root, attachToRoot, component);
    }

    @NonNull
    public static SchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout params until it is added to
        // one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SchoolItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<SchoolItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_search_school_item, null, false, component);
    }

    public static SchoolItemViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SchoolItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a viewholder_eng_search_school_item layout.
        return (SchoolItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_search_school_item);
    }
}
