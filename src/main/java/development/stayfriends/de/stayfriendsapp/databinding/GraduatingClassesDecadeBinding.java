/*
 * Gives typed access to a layout showing ten graduation-class item cards under one decade view
 * model. Each card is held as its own included item binding, fixed at construction. The static
 * inflate and bind factories all target the decade layout resource. The view-model setter is
 * abstract and is implemented by a subclass, which pushes the model into the layout; getViewModel
 * only returns the stored field.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesDecadeViewModel;

/**
 * Abstract so that a subclass supplies setViewModel and the binding logic.
 */
public abstract class GraduatingClassesDecadeBinding extends ViewDataBinding {
    @NonNull
    public final GraduationClassesItemBinding card0;
    @NonNull
    public final GraduationClassesItemBinding card1;
    @NonNull
    public final GraduationClassesItemBinding card2;
    @NonNull
    public final GraduationClassesItemBinding card3;
    @NonNull
    public final GraduationClassesItemBinding card4;
    @NonNull
    public final GraduationClassesItemBinding card5;
    @NonNull
    public final GraduationClassesItemBinding card6;
    @NonNull
    public final GraduationClassesItemBinding card7;
    @NonNull
    public final GraduationClassesItemBinding card8;
    @NonNull
    public final GraduationClassesItemBinding card9;
    /**
     * Holds the last value passed to setViewModel, or null before any call.
     */
    @Bindable
    protected GraduatingClassesDecadeViewModel mViewModel;

    /**
     * Parameters are assigned strictly by position: the first item binding becomes card0 and the
     * tenth becomes card9. A subclass must pass them in that order, or cards end up swapped.
     */
    protected GraduatingClassesDecadeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, GraduationClassesItemBinding graduationClassesItemBinding,
            GraduationClassesItemBinding graduationClassesItemBinding2,
            GraduationClassesItemBinding graduationClassesItemBinding3,
            GraduationClassesItemBinding graduationClassesItemBinding4,
            GraduationClassesItemBinding graduationClassesItemBinding5,
            GraduationClassesItemBinding graduationClassesItemBinding6,
            GraduationClassesItemBinding graduationClassesItemBinding7,
            GraduationClassesItemBinding graduationClassesItemBinding8,
            GraduationClassesItemBinding graduationClassesItemBinding9,
            GraduationClassesItemBinding graduationClassesItemBinding10) {
        // The super constructor receives the local field count from the subclass; this class
        // observes nothing itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.card0 = graduationClassesItemBinding;
        this.card1 = graduationClassesItemBinding2;
        this.card2 = graduationClassesItemBinding3;
        this.card3 = graduationClassesItemBinding4;
        this.card4 = graduationClassesItemBinding5;
        this.card5 = graduationClassesItemBinding6;
        this.card6 = graduationClassesItemBinding7;
        this.card7 = graduationClassesItemBinding8;
        this.card8 = graduationClassesItemBinding9;
        this.card9 = graduationClassesItemBinding10;
    }

    /**
     * Implementations store the model; getViewModel then returns it.
     */
    public abstract void setViewModel(@Nullable GraduatingClassesDecadeViewModel graduatingClassesDecadeViewModel);

    @Nullable
    public GraduatingClassesDecadeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Chooses the parent and whether to attach it; the default data-binding component is filled in
     * for the caller.
     */
    @NonNull
    public static GraduatingClassesDecadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    @NonNull
    public static GraduatingClassesDecadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload reaches this layout id, so all instances share the same view tree
        // shape.
        return ViewDataBinding
                .<GraduatingClassesDecadeBinding>inflateInternal(inflater, R.layout.fragment_eng_graduating_classes_decade, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    @NonNull
    public static GraduatingClassesDecadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GraduatingClassesDecadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root with attachToRoot false leaves the new tree detached; the caller adds it to
        // a parent later.
        return ViewDataBinding.<GraduatingClassesDecadeBinding>inflateInternal(inflater, R.layout.fragment_eng_graduating_classes_decade, null, false, component);
    }

    /**
     * Wraps a view already inflated from the decade layout, using the default component.
     */
    @NonNull
    public static GraduatingClassesDecadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)} instead
     */
    @Deprecated
    @NonNull
    public static GraduatingClassesDecadeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Hands the decade layout id to the library, which builds the matching binding; the result
        // is cast to this type.
        return (GraduatingClassesDecadeBinding)bind(component, view, R.layout.fragment_eng_graduating_classes_decade);
    }
}
