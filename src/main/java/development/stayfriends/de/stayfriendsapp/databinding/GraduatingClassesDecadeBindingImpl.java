/*
 * Binds a root ConstraintLayout that holds ten included graduation_classes_item layouts (card0 to
 * card9) to a GraduatingClassesDecadeViewModel. When the view model or its graduationItems
 * observable changes, executeBindings reads the list and gives element i to card i, then runs each
 * card's own bindings in the same pass. Pending work is the bitmask mDirtyFlags, always read and
 * written under synchronized(this). setViewModel, invalidateAll and the onFieldChange callbacks
 * set bits in it, and executeBindings takes and clears it. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also act on all ten child bindings, so parent and cards stay in step.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GraduatingClassesDecadeBindingImpl extends GraduatingClassesDecadeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots: slot 0 is the root view, and slots 1 to 10 receive the ten
        // included item bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Every include sits inside the view at slot 0, uses the same item layout, and fills the
        // slot given by the matching entry of the index array, so the n-th include lands in
        // bindings[n].
        sIncludes.setIncludes(0, 
            new String[] {"graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item", "graduation_classes_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item, development.stayfriends.de.stayfriendsapp.R.layout.graduation_classes_item});
        // No views outside the includes are looked up by id, so mapBindings only collects the
        // tagged root and the included layouts.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns an 11-element array laid out as declared in
     * sIncludes, which the private constructor then unpacks.
     */
    public GraduatingClassesDecadeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GraduatingClassesDecadeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 are cast in order, so bindings[1] becomes card0 and bindings[10] becomes
        // card9; 11 is the number of local observable fields this binding can register.
        super(bindingComponent, root, 11
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[1]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[2]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[3]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[4]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[5]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[6]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[7]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[8]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[9]
            , (development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) bindings[10]
            );
        // Each card is attached as a contained binding of this one, so a card's rebind request
        // goes through this parent instead of scheduling its own pass.
        setContainedBinding(this.card0);
        setContainedBinding(this.card1);
        setContainedBinding(this.card2);
        setContainedBinding(this.card3);
        setContainedBinding(this.card4);
        setContainedBinding(this.card5);
        setContainedBinding(this.card6);
        setContainedBinding(this.card7);
        setContainedBinding(this.card8);
        setContainedBinding(this.card9);
        // The root view's tag is cleared after mapBindings has used it to find the view, and
        // setRootTag then stores this binding on the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every card field is assigned, because invalidateAll calls methods
        // on all ten cards.
        invalidateAll();
    }

    /**
     * The dirty mask is replaced with only the 0x1000 bit, which is part of the 0x1880 mask in
     * executeBindings, so the next pass reloads all ten cards. Each card is also invalidated
     * before the single rebind request.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        card0.invalidateAll();
        card1.invalidateAll();
        card2.invalidateAll();
        card3.invalidateAll();
        card4.invalidateAll();
        card5.invalidateAll();
        card6.invalidateAll();
        card7.invalidateAll();
        card8.invalidateAll();
        card9.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding has any dirty bit or any card reports pending work; it
     * checks the cards in order from card0 to card9 and stops at the first one that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (card0.hasPendingBindings()) {
            return true;
        }
        if (card1.hasPendingBindings()) {
            return true;
        }
        if (card2.hasPendingBindings()) {
            return true;
        }
        if (card3.hasPendingBindings()) {
            return true;
        }
        if (card4.hasPendingBindings()) {
            return true;
        }
        if (card5.hasPendingBindings()) {
            return true;
        }
        if (card6.hasPendingBindings()) {
            return true;
        }
        if (card7.hasPendingBindings()) {
            return true;
        }
        if (card8.hasPendingBindings()) {
            return true;
        }
        if (card9.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 118 is accepted. Any other id returns false and leaves the binding
     * unchanged. The value is cast without a check, so passing an object of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesDecadeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is drawn here: the method stores the model, sets bit 0x800, notifies listeners of id
     * 118 and asks for a rebind. Several calls before the next pass therefore end in one
     * executeBindings that uses the last model stored.
     */
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesDecadeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    /**
     * The owner is given to the base class and then to each of the ten cards, so LiveData-style
     * observers inside the cards follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        card0.setLifecycleOwner(lifecycleOwner);
        card1.setLifecycleOwner(lifecycleOwner);
        card2.setLifecycleOwner(lifecycleOwner);
        card3.setLifecycleOwner(lifecycleOwner);
        card4.setLifecycleOwner(lifecycleOwner);
        card5.setLifecycleOwner(lifecycleOwner);
        card6.setLifecycleOwner(lifecycleOwner);
        card7.setLifecycleOwner(lifecycleOwner);
        card8.setLifecycleOwner(lifecycleOwner);
        card9.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids do not follow card numbers. For example, id 1 goes to card2 and sets 0x2,
     * and id 7 is the graduationItems field registered in executeBindings, which sets 0x80. Ids
     * outside 0 to 10 are ignored and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCard0((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 1 :
                return onChangeCard2((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 2 :
                return onChangeCard9((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 3 :
                return onChangeCard5((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 4 :
                return onChangeCard7((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 5 :
                return onChangeCard1((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 6 :
                return onChangeCard3((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelGraduationItems((androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel>>) object, fieldId);
            case 8 :
                return onChangeCard8((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 9 :
                return onChangeCard4((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
            case 10 :
                return onChangeCard6((development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the card bit dirty and returns true. Any other field id returns false
     * with no change. Every onChange handler below follows this pattern with its own bit.
     */
    private boolean onChangeCard0(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard2(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard9(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard5(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard7(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard1(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard3(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 falls inside the 0x1880 mask, so calling set on the graduationItems field makes the
     * next pass hand out the new list elements.
     */
    private boolean onChangeViewModelGraduationItems(androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel>> ViewModelGraduationItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard8(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard4(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCard6(development.stayfriends.de.stayfriendsapp.databinding.GraduationClassesItemBinding Card6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Card view models are reassigned only when the mask hits 0x1880, meaning the view model, its
     * items field or a full invalidate. The cards' own bindings are then executed on every pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so a change that arrives while this
        // method runs sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass uses one model even if
        // setViewModel is called on another thread during the pass.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduatingClassesDecadeViewModel viewModel = mViewModel;
        // Example: after setViewModel the mask is 0x800, and 0x800 & 0x1880 = 0x800, so the cards
        // are reloaded. If only card2 reported a change (0x2), then 0x2 & 0x1880 = 0, and this
        // block is skipped.
        if ((dirtyFlags & 0x1880L) != 0) {
            // read viewModel.graduationItems
            androidx.databinding.ObservableField<java.util.List<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel>> viewModelGraduationItems = null;
            // read viewModel.graduationItems.get()
            java.util.List<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel> viewModelGraduationItemsGet = null;
            // read viewModelGraduationItemsGet[0]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet0 = null;
            // read viewModelGraduationItemsGet[9]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet9 = null;
            // read viewModelGraduationItemsGet[5]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet5 = null;
            // read viewModelGraduationItemsGet[7]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet7 = null;
            // read viewModelGraduationItemsGet[3]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet3 = null;
            // read viewModelGraduationItemsGet[1]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet1 = null;
            // read viewModelGraduationItemsGet[8]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet8 = null;
            // read viewModelGraduationItemsGet[4]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet4 = null;
            // read viewModelGraduationItemsGet[6]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet6 = null;
            // read viewModelGraduationItemsGet[2]
            development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.graduatingclasses.GraduationClassesDecadeItemViewModel viewModelGraduationItemsGet2 = null;

            if ((dirtyFlags & 0x1880L) != 0) {



                // A null model leaves the field, the list and all ten items null, so every card
                // then receives null.
                if (viewModel != null) {
                    // read viewModel.graduationItems
                    viewModelGraduationItems = viewModel.getGraduationItems();
                }
                // Registers the current ObservableField as local field 7, so a later set on it
                // comes back through onFieldChange case 7. Repeating this on each pass follows a
                // view model that returns a different field object.
                updateRegistration(7, viewModelGraduationItems);


                if (viewModelGraduationItems != null) {
                    // read viewModel.graduationItems.get()
                    viewModelGraduationItemsGet = viewModelGraduationItems.get();
                }
                // When the list is non-null, indexes 0 to 9 are read with no size check, so it
                // must hold at least ten elements or List.get throws IndexOutOfBoundsException.
                if (viewModelGraduationItemsGet != null) {
                    // read viewModelGraduationItemsGet[0]
                    viewModelGraduationItemsGet0 = viewModelGraduationItemsGet.get(0);
                    // read viewModelGraduationItemsGet[5]
                    viewModelGraduationItemsGet5 = viewModelGraduationItemsGet.get(5);
                    // read viewModelGraduationItemsGet[9]
                    viewModelGraduationItemsGet9 = viewModelGraduationItemsGet.get(9);
                    // read viewModelGraduationItemsGet[3]
                    viewModelGraduationItemsGet3 = viewModelGraduationItemsGet.get(3);
                    // read viewModelGraduationItemsGet[4]
                    viewModelGraduationItemsGet4 = viewModelGraduationItemsGet.get(4);
                    // read viewModelGraduationItemsGet[8]
                    viewModelGraduationItemsGet8 = viewModelGraduationItemsGet.get(8);
                    // read viewModelGraduationItemsGet[7]
                    viewModelGraduationItemsGet7 = viewModelGraduationItemsGet.get(7);
                    // read viewModelGraduationItemsGet[2]
                    viewModelGraduationItemsGet2 = viewModelGraduationItemsGet.get(2);
                    // read viewModelGraduationItemsGet[1]
                    viewModelGraduationItemsGet1 = viewModelGraduationItemsGet.get(1);
                    // read viewModelGraduationItemsGet[6]
                    viewModelGraduationItemsGet6 = viewModelGraduationItemsGet.get(6);
                }
            }
            // Element i goes to card i. Each card's setViewModel only marks that card dirty, and
            // the executeBindingsOn calls below then render the change.
            if ((dirtyFlags & 0x1880L) != 0) {

                this.card0.setViewModel(viewModelGraduationItemsGet0);
                this.card1.setViewModel(viewModelGraduationItemsGet1);
                this.card2.setViewModel(viewModelGraduationItemsGet2);
                this.card3.setViewModel(viewModelGraduationItemsGet3);
                this.card4.setViewModel(viewModelGraduationItemsGet4);
                this.card5.setViewModel(viewModelGraduationItemsGet5);
                this.card6.setViewModel(viewModelGraduationItemsGet6);
                this.card7.setViewModel(viewModelGraduationItemsGet7);
                this.card8.setViewModel(viewModelGraduationItemsGet8);
                this.card9.setViewModel(viewModelGraduationItemsGet9);
            }
        }
        // Cards are executed in order after all ten view models have been assigned, so new items
        // appear in this same pass rather than in a later frame.
        executeBindingsOn(card0);
        executeBindingsOn(card1);
        executeBindingsOn(card2);
        executeBindingsOn(card3);
        executeBindingsOn(card4);
        executeBindingsOn(card5);
        executeBindingsOn(card6);
        executeBindingsOn(card7);
        executeBindingsOn(card8);
        executeBindingsOn(card9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): card0
        flag 1 (0x2L): card2
        flag 2 (0x4L): card9
        flag 3 (0x8L): card5
        flag 4 (0x10L): card7
        flag 5 (0x20L): card1
        flag 6 (0x40L): card3
        flag 7 (0x80L): viewModel.graduationItems
        flag 8 (0x100L): card8
        flag 9 (0x200L): card4
        flag 10 (0x400L): card6
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
