/*
 * Abstract binding for the edit-school screen layout, holding final typed references to its
 * toolbar, scroll container, three cards and their dividers, the name-at-school input, and the
 * start, graduation, theoretical graduation and left-early rows, plus the edit-school model
 * variable. The constructor only stores the views the concrete subclass hands it, in a fixed
 * parameter order. Callers get an instance through the inflate overloads, which inflate the
 * layout, or the bind overloads, which wrap a view already inflated from it; the non-deprecated
 * overloads use the default binding component.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import development.stayfriends.de.stayfriendsapp.customview.SFTextInputLayout;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.editschool.EditSchoolViewModel;

public abstract class EditSchoolBinding extends ViewDataBinding {
    /**
     * Every view field is final and set exactly once in the constructor, so each reference stays
     * fixed for the lifetime of this binding.
     */
    @NonNull
    public final View dividerFirstCard;
    @NonNull
    public final View dividerSecondCard;
    @NonNull
    public final View dividerThirdCard;
    /**
     * Containers for whole rows, as opposed to the icons and text lines inside them, which have
     * their own fields below.
     */
    @NonNull
    public final ConstraintLayout endYearContainer;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final ConstraintLayout firstCardContainer;
    @NonNull
    public final ImageView formerNameIcon;
    /**
     * Graduation-year row: the value text, the arrow and leading icons, and two lines of label
     * text.
     */
    @NonNull
    public final TextView gradYear;
    @NonNull
    public final ImageView gradYearArrowIcon;
    @NonNull
    public final ImageView gradYearIcon;
    @NonNull
    public final TextView gradYearLine1;
    @NonNull
    public final TextView gradYearLine2;
    @NonNull
    public final TextView headline;
    @NonNull
    public final TextView infoText;
    /**
     * Left-early row: its container, icon, two text lines and the switch.
     */
    @NonNull
    public final ConstraintLayout leftEarlyGradYearContainer;
    @NonNull
    public final ImageView leftEarlyIcon;
    @NonNull
    public final TextView leftEarlyLine1;
    @NonNull
    public final TextView leftEarlyLine2;
    @NonNull
    public final Switch leftEarlySwitch;
    /**
     * Scroll container held directly so screen code can scroll the form without a view lookup.
     */
    @NonNull
    public final ScrollView mainScrollView;
    /**
     * The text field and its wrapping input layout are separate fields: text is read from the
     * first, while the layout wraps it.
     */
    @NonNull
    public final TextInputEditText nameAtSchool;
    @NonNull
    public final SFTextInputLayout nameAtSchoolLayout;
    @NonNull
    public final ConstraintLayout outerContainer;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final ConstraintLayout secondCardContainer;
    /**
     * Start-year row: value text, arrow icon, container, leading icon and two text lines.
     */
    @NonNull
    public final TextView startYear;
    @NonNull
    public final ImageView startYearArrowIcon;
    @NonNull
    public final ConstraintLayout startYearContainer;
    @NonNull
    public final ImageView startYearIcon;
    @NonNull
    public final TextView startYearLine1;
    @NonNull
    public final TextView startYearLine2;
    /**
     * Theoretical-graduation-year row: value text, arrow icon, container, two text lines and its
     * icon field, named theoreticalYearIcon.
     */
    @NonNull
    public final TextView theoreticalGradYear;
    @NonNull
    public final ImageView theoreticalGradYearArrowIcon;
    @NonNull
    public final ConstraintLayout theoreticalGradYearContainer;
    @NonNull
    public final TextView theoreticalGradYearLine1;
    @NonNull
    public final TextView theoreticalGradYearLine2;
    @NonNull
    public final ImageView theoreticalYearIcon;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final ConstraintLayout thirdCardContainer;
    /**
     * Toolbar reference for screen code to use directly.
     */
    @NonNull
    public final Toolbar toolbar;
    /**
     * Protected so that only the concrete subclass writes it, through setViewModel; outside code
     * reads it through getViewModel.
     */
    @Bindable
    protected EditSchoolViewModel mViewModel;
    /**
     * Parameters follow the fields in order, and each is stored unchanged; the subclass must pass
     * views in exactly this sequence, since many share a type and a swap would still compile.
     */
    protected EditSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerFirstCard
        , View dividerSecondCard
        , View dividerThirdCard
        , ConstraintLayout endYearContainer
        , CardView firstCard
        , ConstraintLayout firstCardContainer
        , ImageView formerNameIcon
        , TextView gradYear
        , ImageView gradYearArrowIcon
        , ImageView gradYearIcon
        , TextView gradYearLine1
        , TextView gradYearLine2
        , TextView headline
        , TextView infoText
        , ConstraintLayout leftEarlyGradYearContainer
        , ImageView leftEarlyIcon
        , TextView leftEarlyLine1
        , TextView leftEarlyLine2
        , Switch leftEarlySwitch
        , ScrollView mainScrollView
        , TextInputEditText nameAtSchool
        , SFTextInputLayout nameAtSchoolLayout
        , ConstraintLayout outerContainer
        , RelativeLayout relativeContainer
        , CardView secondCard
        , ConstraintLayout secondCardContainer
        , TextView startYear
        , ImageView startYearArrowIcon
        , ConstraintLayout startYearContainer
        , ImageView startYearIcon
        , TextView startYearLine1
        , TextView startYearLine2
        , TextView theoreticalGradYear
        , ImageView theoreticalGradYearArrowIcon
        , ConstraintLayout theoreticalGradYearContainer
        , TextView theoreticalGradYearLine1
        , TextView theoreticalGradYearLine2
        , ImageView theoreticalYearIcon
        , CardView thirdCard
        , ConstraintLayout thirdCardContainer
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerFirstCard = dividerFirstCard;
        this.dividerSecondCard = dividerSecondCard;
        this.dividerThirdCard = dividerThirdCard;
        this.endYearContainer = endYearContainer;
        this.firstCard = firstCard;
        this.firstCardContainer = firstCardContainer;
        this.formerNameIcon = formerNameIcon;
        this.gradYear = gradYear;
        this.gradYearArrowIcon = gradYearArrowIcon;
        this.gradYearIcon = gradYearIcon;
        this.gradYearLine1 = gradYearLine1;
        this.gradYearLine2 = gradYearLine2;
        this.headline = headline;
        this.infoText = infoText;
        this.leftEarlyGradYearContainer = leftEarlyGradYearContainer;
        this.leftEarlyIcon = leftEarlyIcon;
        this.leftEarlyLine1 = leftEarlyLine1;
        this.leftEarlyLine2 = leftEarlyLine2;
        this.leftEarlySwitch = leftEarlySwitch;
        this.mainScrollView = mainScrollView;
        this.nameAtSchool = nameAtSchool;
        this.nameAtSchoolLayout = nameAtSchoolLayout;
        this.outerContainer = outerContainer;
        this.relativeContainer = relativeContainer;
        this.secondCard = secondCard;
        this.secondCardContainer = secondCardContainer;
        this.startYear = startYear;
        this.startYearArrowIcon = startYearArrowIcon;
        this.startYearContainer = startYearContainer;
        this.startYearIcon = startYearIcon;
        this.startYearLine1 = startYearLine1;
        this.startYearLine2 = startYearLine2;
        this.theoreticalGradYear = theoreticalGradYear;
        this.theoreticalGradYearArrowIcon = theoreticalGradYearArrowIcon;
        this.theoreticalGradYearContainer = theoreticalGradYearContainer;
        this.theoreticalGradYearLine1 = theoreticalGradYearLine1;
        this.theoreticalGradYearLine2 = theoreticalGradYearLine2;
        this.theoreticalYearIcon = theoreticalYearIcon;
        this.thirdCard = thirdCard;
        this.thirdCardContainer = thirdCardContainer;
        this.toolbar = toolbar;
    }

    /**
     * The subclass decides how setting the model is stored and propagated to the views.
     */
    public abstract void setViewModel(@Nullable EditSchoolViewModel viewModel);

    /**
     * Returns whatever was last stored, which may be null before any model is set.
     */
    @Nullable
    public EditSchoolViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static EditSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component and delegates to the deprecated
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the edit-school layout; with attachToRoot false, root only supplies layout
        // parameters and the returned view is not added to it.
        return (EditSchoolBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_edit_school, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EditSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EditSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the view is created detached and without parent
        // layout parameters.
        return (EditSchoolBinding)ViewDataBinding.inflateInternal(inflater, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_edit_school, null, false, bindingComponent);
    }
    public static EditSchoolBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EditSchoolBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from the edit-school layout; the base bind call looks the
        // layout up by that resource id.
        return (EditSchoolBinding)bind(bindingComponent, view, development.stayfriends.de.stayfriendsapp.R.layout.fragment_eng_edit_school);
    }
}
