/*
 * Binds one row of six round classmate pictures to a SchoolPageClassmatesImageItemViewModel, where
 * each picture has its own gold-badge view and visibility switch, plus a "more" text over a
 * background view. Each of twenty observables on the view model owns one bit of a long dirty mask
 * and one listener slot with the same number. A change to an observable sets its bit, setViewModel
 * sets bit 20 and invalidateAll sets bit 21. On the next binding pass, executeBindings snapshots
 * and clears the mask, re-reads only the observables whose bit, or bit 20 or 21, is set, and
 * pushes the results to the views. The constructor ends with invalidateAll, so the first pass
 * reads every value.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Keeps only the dirty mask here. The view fields it writes (badgeGold1–6, image1–6, container,
 * more, moreCountBackground) and mViewModel come from the superclass, since none are declared in
 * this class.
 */
public class SchoolPageClassmatesImagesMoreBindingImpl extends SchoolPageClassmatesImagesMoreBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id alone; every bound view comes back in the bindings
     * array instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public entry point: finds the bound views under root and hands them, as an array, to the
     * private constructor.
     */
    public SchoolPageClassmatesImagesMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the array mapBindings fills. Slot 0 is the ConstraintLayout, odd
        // slots 1–11 are the six pictures, even slots 2–12 are the six badges, 13 is the count
        // background and 14 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the view array into the typed superclass fields, clears the view tags and schedules
     * the first full binding.
     */
    private SchoolPageClassmatesImagesMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable listener slots, numbered 0–19 to match the cases in
        // onFieldChange and the updateRegistration calls. The casts pair array slots with fields:
        // picture n sits at index 2n−1 and its badge at 2n, so image3 comes from index 5 and
        // badgeGold3 from index 6.
        super(bindingComponent, root, 20
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        // mapBindings has already used each view's tag to find it, so every tag is reset to null
        // and the views no longer carry those markers.
        this.badgeGold1.setTag(null);
        this.badgeGold2.setTag(null);
        this.badgeGold3.setTag(null);
        this.badgeGold4.setTag(null);
        this.badgeGold5.setTag(null);
        this.badgeGold6.setTag(null);
        // container is the ConstraintLayout taken from index 0, the layout root.
        this.container.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.image6.setTag(null);
        // more is the TextView from index 14 and moreCountBackground the plain View from index 13;
        // both get one shared visibility later.
        this.more.setTag(null);
        this.moreCountBackground.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Runs only after every view field is assigned. The pass it schedules reads all twenty
        // observables, because bit 21 falls inside every section mask.
        invalidateAll();
    }

    /**
     * Forces a full rebind. The single bit 0x200000 (bit 21) lies inside the outer mask 0x3fffff
     * and inside every section mask of the form 0x300000 plus one bit. For example, 0x200000 &
     * 0x300040 is nonzero, so image3's visibility is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits instead of adding to them. Nothing is
                // skipped, because bit 21 alone selects every section and also the final block
                // that only bit 21 reaches.
                mDirtyFlags = 0x200000L;
        }
        // Asks the base class to schedule executeBindings; the mask is written first, under the
        // lock, so that pass sees it.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, from a change or setViewModel until the next
     * executeBindings zeroes the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 118 and casts the value to the view model type, so a value of
     * another type throws ClassCastException. Any other id is ignored and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel) variable);
        }
        else {
            // An unmatched id leaves the current view model and the dirty mask untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the view model does not touch listener registrations here. Bit 20 lies inside every
     * section mask, so the next pass re-reads each observable from the new model and re-registers
     * its slot. A null model leaves every URL and the more text null and every boolean false,
     * which hides all pictures, badges and both more views.
     */
    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel ViewModel) {
        // Assigned before the bit is set, so a pass that sees bit 20 also sees the new reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 20 (0x100000), unlike invalidateAll's bit 21, does not reach the last block of
            // executeBindings, so the more view's null image load is not repeated on a model swap.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies listeners of this binding under the same id 118 that setVariable accepts.
        notifyPropertyChanged(118);
        // A pass is scheduled even when the same model is set again, since bit 20 is set
        // unconditionally.
        super.requestRebind();
    }

    /**
     * Called with the slot number that was given to updateRegistration. Each case casts the
     * observable back to its type and sets the matching bit: slot n sets 1 << n, so slot 13
     * (moreText) sets 0x2000. Returning true lets the base class schedule a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImageUrl1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsShowGoldBade2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowMoreText((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsVisible5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsVisible3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowGoldBade6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowGoldBade4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelImageUrl6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelImageUrl4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelImageUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMoreText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsShowGoldBade3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsShowGoldBade1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsVisible6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsVisible4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeViewModelIsVisible2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeViewModelIsShowGoldBade5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and reports no change.
        return false;
    }
    /**
     * Slot 0 counts only a change reported with fieldId 0, which sets bit 0x1 and later selects
     * the imageUrl5 section and the image5 load. Any other fieldId returns false and leaves the
     * mask unchanged.
     */
    private boolean onChangeViewModelImageUrl5(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives the image3 picture reload through mask 0x300002.
     */
    private boolean onChangeViewModelImageUrl3(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives the image1 picture reload through mask 0x300004.
     */
    private boolean onChangeViewModelImageUrl1(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives badgeGold2's visibility.
     */
    private boolean onChangeViewModelIsShowGoldBade2(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives the one visibility shared by the more text and its count
     * background.
     */
    private boolean onChangeViewModelIsShowMoreText(androidx.databinding.ObservableBoolean ViewModelIsShowMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives image5's visibility.
     */
    private boolean onChangeViewModelIsVisible5(androidx.databinding.ObservableBoolean ViewModelIsVisible5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives image3's visibility. A mask of 0x40 alone makes the next pass run
     * only the isVisible3 section and the image3.setVisibility call.
     */
    private boolean onChangeViewModelIsVisible3(androidx.databinding.ObservableBoolean ViewModelIsVisible3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives image1's visibility.
     */
    private boolean onChangeViewModelIsVisible1(androidx.databinding.ObservableBoolean ViewModelIsVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: drives badgeGold6's visibility.
     */
    private boolean onChangeViewModelIsShowGoldBade6(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: drives badgeGold4's visibility.
     */
    private boolean onChangeViewModelIsShowGoldBade4(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: drives the image6 picture reload.
     */
    private boolean onChangeViewModelImageUrl6(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: drives the image4 picture reload.
     */
    private boolean onChangeViewModelImageUrl4(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: drives the image2 picture reload.
     */
    private boolean onChangeViewModelImageUrl2(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: drives only the text of the more view, not its visibility.
     */
    private boolean onChangeViewModelMoreText(androidx.databinding.ObservableField<java.lang.String> ViewModelMoreText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: drives badgeGold3's visibility.
     */
    private boolean onChangeViewModelIsShowGoldBade3(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: drives badgeGold1's visibility.
     */
    private boolean onChangeViewModelIsShowGoldBade1(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: drives image6's visibility.
     */
    private boolean onChangeViewModelIsVisible6(androidx.databinding.ObservableBoolean ViewModelIsVisible6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: drives image4's visibility.
     */
    private boolean onChangeViewModelIsVisible4(androidx.databinding.ObservableBoolean ViewModelIsVisible4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: drives image2's visibility.
     */
    private boolean onChangeViewModelIsVisible2(androidx.databinding.ObservableBoolean ViewModelIsVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000, the highest observable bit: drives badgeGold5's visibility.
     */
    private boolean onChangeViewModelIsShowGoldBade5(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on each binding pass. The first half reads the changed observables into locals and the
     * second half writes only the affected views, with both halves gated by the same masks. Locals
     * start at null or 0, but a view is written only when its mask matched, and in that case its
     * local was assigned first.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock. A change reported while this pass writes
        // views sets a fresh bit in mDirtyFlags and is handled by the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every section of this pass uses the same model even if
        // setViewModel runs meanwhile.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel viewModel = mViewModel;
        java.lang.String imageUrl1Value = null;
        java.lang.String imageUrl2Value = null;
        java.lang.String imageUrl3Value = null;
        java.lang.String imageUrl4Value = null;
        java.lang.String imageUrl5Value = null;
        java.lang.String imageUrl6Value = null;
        java.lang.String moreTextValue = null;
        // Each of these is set to View.VISIBLE or View.GONE before its view is written.
        int showGoldBade1ViewGONE = 0;
        int showGoldBade2ViewGONE = 0;
        int showGoldBade3ViewGONE = 0;
        int showGoldBade4ViewGONE = 0;
        int showGoldBade5ViewGONE = 0;
        int showGoldBade6ViewGONE = 0;
        int isVisible1ViewGONEViewGONE = 0;
        int isVisible2ViewGONEViewGONE = 0;
        int isVisible3ViewGONEViewGONE = 0;
        int isVisible4ViewGONEViewGONE = 0;
        int isVisible5ViewGONEViewGONE = 0;
        int isVisible6ViewGONEViewGONE = 0;
        int isShowMoreTextViewVISIBLEViewGONE = 0;
        // 0x3fffff covers bits 0–21, meaning the twenty observables plus the model-swap and
        // full-invalidate bits. With none of them set, the whole read half is skipped.
        if ((dirtyFlags & 0x3fffffL) != 0) {


            // Each section fires on its own bit or on either bit of 0x300000 (bits 20 and 21). It
            // fetches the observable, re-registers slot 0 to it and reads the string; a null model
            // or null observable leaves the URL null.
            if ((dirtyFlags & 0x300001L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl5 = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl5
                        viewModelImageUrl5 = viewModel.getImageUrl5();
                    }
                    // Registering the observable just fetched, even when it is null, keeps slot 0
                    // tied to the current model's field, so a field from a replaced model no
                    // longer sets bit 0.
                    updateRegistration(0, viewModelImageUrl5);

                    if (viewModelImageUrl5 != null) {
                        imageUrl5Value = viewModelImageUrl5.get();
                    }
            }
            // Slot 1 (imageUrl3) follows the same fetch, register and read steps; 0x300002 & 0x2
            // is nonzero when only that URL changed.
            if ((dirtyFlags & 0x300002L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl3 = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl3
                        viewModelImageUrl3 = viewModel.getImageUrl3();
                    }
                    updateRegistration(1, viewModelImageUrl3);

                    if (viewModelImageUrl3 != null) {
                        imageUrl3Value = viewModelImageUrl3.get();
                    }
            }
            // Slot 2 supplies the URL for image1.
            if ((dirtyFlags & 0x300004L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl1 = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl1
                        viewModelImageUrl1 = viewModel.getImageUrl1();
                    }
                    updateRegistration(2, viewModelImageUrl1);

                    if (viewModelImageUrl1 != null) {
                        imageUrl1Value = viewModelImageUrl1.get();
                    }
            }
            // Boolean sections repeat the fetch and register steps, then map the value to a
            // visibility. True gives View.VISIBLE; false, a null model or a null observable gives
            // View.GONE, so without a model badgeGold2 is hidden.
            if ((dirtyFlags & 0x300008L) != 0) {
                    androidx.databinding.ObservableBoolean isShowGoldBade2 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade2
                        isShowGoldBade2 = viewModel.isShowGoldBade2();
                    }
                    updateRegistration(3, isShowGoldBade2);

                    boolean viewModelIsShowGoldBade2IsTrue = false;
                    if (isShowGoldBade2 != null) {
                        viewModelIsShowGoldBade2IsTrue = isShowGoldBade2.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowGoldBade2IsTrue) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300008L) != 0) {
                        if(viewModelIsShowGoldBade2IsTrue) {
                            showGoldBade2ViewGONE = View.VISIBLE;
                        } else {
                            showGoldBade2ViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 4: this one boolean feeds both the more text and moreCountBackground, so the
            // two always show and hide together.
            if ((dirtyFlags & 0x300010L) != 0) {
                    androidx.databinding.ObservableBoolean isShowMoreText = null;
                    if (viewModel != null) {
                        // read viewModel.isShowMoreText
                        isShowMoreText = viewModel.isShowMoreText();
                    }
                    updateRegistration(4, isShowMoreText);

                    boolean viewModelIsShowMoreTextIsTrue = false;
                    if (isShowMoreText != null) {
                        viewModelIsShowMoreTextIsTrue = isShowMoreText.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowMoreTextIsTrue) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300010L) != 0) {
                        if(viewModelIsShowMoreTextIsTrue) {
                            isShowMoreTextViewVISIBLEViewGONE = View.VISIBLE;
                        } else {
                            isShowMoreTextViewVISIBLEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 5 maps isVisible5 to image5's visibility, hiding the picture when the value is
            // false or absent.
            if ((dirtyFlags & 0x300020L) != 0) {
                    androidx.databinding.ObservableBoolean isVisible5 = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible5
                        isVisible5 = viewModel.isVisible5();
                    }
                    updateRegistration(5, isVisible5);

                    boolean viewModelIsVisible5IsTrue = false;
                    if (isVisible5 != null) {
                        viewModelIsVisible5IsTrue = isVisible5.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsVisible5IsTrue) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300020L) != 0) {
                        if(viewModelIsVisible5IsTrue) {
                            isVisible5ViewGONEViewGONE = View.VISIBLE;
                        } else {
                            isVisible5ViewGONEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 6, for image3. A mask of 0x40 passes 0x300040 but fails 0x300001 and the other
            // single-bit masks, so only this read section runs.
            if ((dirtyFlags & 0x300040L) != 0) {
                    androidx.databinding.ObservableBoolean isVisible3 = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible3
                        isVisible3 = viewModel.isVisible3();
                    }
                    updateRegistration(6, isVisible3);

                    boolean viewModelIsVisible3IsTrue = false;
                    if (isVisible3 != null) {
                        viewModelIsVisible3IsTrue = isVisible3.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsVisible3IsTrue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300040L) != 0) {
                        if(viewModelIsVisible3IsTrue) {
                            isVisible3ViewGONEViewGONE = View.VISIBLE;
                        } else {
                            isVisible3ViewGONEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 7 supplies image1's visibility.
            if ((dirtyFlags & 0x300080L) != 0) {
                    androidx.databinding.ObservableBoolean isVisible1 = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible1
                        isVisible1 = viewModel.isVisible1();
                    }
                    updateRegistration(7, isVisible1);

                    boolean viewModelIsVisible1IsTrue = false;
                    if (isVisible1 != null) {
                        viewModelIsVisible1IsTrue = isVisible1.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsVisible1IsTrue) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300080L) != 0) {
                        if(viewModelIsVisible1IsTrue) {
                            isVisible1ViewGONEViewGONE = View.VISIBLE;
                        } else {
                            isVisible1ViewGONEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 8 supplies badgeGold6's visibility.
            if ((dirtyFlags & 0x300100L) != 0) {
                    androidx.databinding.ObservableBoolean isShowGoldBade6 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade6
                        isShowGoldBade6 = viewModel.isShowGoldBade6();
                    }
                    updateRegistration(8, isShowGoldBade6);

                    boolean viewModelIsShowGoldBade6IsTrue = false;
                    if (isShowGoldBade6 != null) {
                        viewModelIsShowGoldBade6IsTrue = isShowGoldBade6.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowGoldBade6IsTrue) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300100L) != 0) {
                        if(viewModelIsShowGoldBade6IsTrue) {
                            showGoldBade6ViewGONE = View.VISIBLE;
                        } else {
                            showGoldBade6ViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 9 supplies badgeGold4's visibility.
            if ((dirtyFlags & 0x300200L) != 0) {
                    androidx.databinding.ObservableBoolean isShowGoldBade4 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade4
                        isShowGoldBade4 = viewModel.isShowGoldBade4();
                    }
                    updateRegistration(9, isShowGoldBade4);

                    boolean viewModelIsShowGoldBade4IsTrue = false;
                    if (isShowGoldBade4 != null) {
                        viewModelIsShowGoldBade4IsTrue = isShowGoldBade4.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowGoldBade4IsTrue) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }


                    if ((dirtyFlags & 0x300200L) != 0) {
                        if(viewModelIsShowGoldBade4IsTrue) {
                            showGoldBade4ViewGONE = View.VISIBLE;
                        } else {
                            showGoldBade4ViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 10 supplies the image6 URL. Unlike the boolean sections, there is no fallback:
            // a missing model or field leaves the URL null.
            if ((dirtyFlags & 0x300400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl6 = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl6
                        viewModelImageUrl6 = viewModel.getImageUrl6();
                    }
                    updateRegistration(10, viewModelImageUrl6);

                    if (viewModelImageUrl6 != null) {
                        imageUrl6Value = viewModelImageUrl6.get();
                    }
            }
            // Slot 11 supplies the image4 URL.
            if ((dirtyFlags & 0x300800L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl4 = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl4
                        viewModelImageUrl4 = viewModel.getImageUrl4();
                    }
                    updateRegistration(11, viewModelImageUrl4);

                    if (viewModelImageUrl4 != null) {
                        imageUrl4Value = viewModelImageUrl4.get();
                    }
            }
            // Slot 12 supplies the image2 URL and is selected by 0x301000.
            if ((dirtyFlags & 0x301000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl2 = null;
                    if (viewModel != null) {
                        // read viewModel.imageUrl2
                        viewModelImageUrl2 = viewModel.getImageUrl2();
                    }
                    updateRegistration(12, viewModelImageUrl2);

                    if (viewModelImageUrl2 != null) {
                        imageUrl2Value = viewModelImageUrl2.get();
                    }
            }
            // Slot 13 supplies the more text, which is null when the model or field is absent.
            if ((dirtyFlags & 0x302000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelMoreText = null;
                    if (viewModel != null) {
                        // read viewModel.moreText
                        viewModelMoreText = viewModel.getMoreText();
                    }
                    updateRegistration(13, viewModelMoreText);

                    if (viewModelMoreText != null) {
                        moreTextValue = viewModelMoreText.get();
                    }
            }
            // Slot 14 supplies badgeGold3's visibility.
            if ((dirtyFlags & 0x304000L) != 0) {
                    androidx.databinding.ObservableBoolean isShowGoldBade3 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade3
                        isShowGoldBade3 = viewModel.isShowGoldBade3();
                    }
                    updateRegistration(14, isShowGoldBade3);

                    boolean viewModelIsShowGoldBade3IsTrue = false;
                    if (isShowGoldBade3 != null) {
                        viewModelIsShowGoldBade3IsTrue = isShowGoldBade3.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowGoldBade3IsTrue) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }


                    if ((dirtyFlags & 0x304000L) != 0) {
                        if(viewModelIsShowGoldBade3IsTrue) {
                            showGoldBade3ViewGONE = View.VISIBLE;
                        } else {
                            showGoldBade3ViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 15 supplies badgeGold1's visibility.
            if ((dirtyFlags & 0x308000L) != 0) {
                    androidx.databinding.ObservableBoolean isShowGoldBade1 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade1
                        isShowGoldBade1 = viewModel.isShowGoldBade1();
                    }
                    updateRegistration(15, isShowGoldBade1);

                    boolean viewModelIsShowGoldBade1IsTrue = false;
                    if (isShowGoldBade1 != null) {
                        viewModelIsShowGoldBade1IsTrue = isShowGoldBade1.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowGoldBade1IsTrue) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }


                    if ((dirtyFlags & 0x308000L) != 0) {
                        if(viewModelIsShowGoldBade1IsTrue) {
                            showGoldBade1ViewGONE = View.VISIBLE;
                        } else {
                            showGoldBade1ViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 16 supplies image6's visibility.
            if ((dirtyFlags & 0x310000L) != 0) {
                    androidx.databinding.ObservableBoolean isVisible6 = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible6
                        isVisible6 = viewModel.isVisible6();
                    }
                    updateRegistration(16, isVisible6);

                    boolean viewModelIsVisible6IsTrue = false;
                    if (isVisible6 != null) {
                        viewModelIsVisible6IsTrue = isVisible6.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsVisible6IsTrue) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }


                    if ((dirtyFlags & 0x310000L) != 0) {
                        if(viewModelIsVisible6IsTrue) {
                            isVisible6ViewGONEViewGONE = View.VISIBLE;
                        } else {
                            isVisible6ViewGONEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 17 supplies image4's visibility.
            if ((dirtyFlags & 0x320000L) != 0) {
                    androidx.databinding.ObservableBoolean isVisible4 = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible4
                        isVisible4 = viewModel.isVisible4();
                    }
                    updateRegistration(17, isVisible4);

                    boolean viewModelIsVisible4IsTrue = false;
                    if (isVisible4 != null) {
                        viewModelIsVisible4IsTrue = isVisible4.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsVisible4IsTrue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    if ((dirtyFlags & 0x320000L) != 0) {
                        if(viewModelIsVisible4IsTrue) {
                            isVisible4ViewGONEViewGONE = View.VISIBLE;
                        } else {
                            isVisible4ViewGONEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 18 supplies image2's visibility.
            if ((dirtyFlags & 0x340000L) != 0) {
                    androidx.databinding.ObservableBoolean isVisible2 = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible2
                        isVisible2 = viewModel.isVisible2();
                    }
                    updateRegistration(18, isVisible2);

                    boolean viewModelIsVisible2IsTrue = false;
                    if (isVisible2 != null) {
                        viewModelIsVisible2IsTrue = isVisible2.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsVisible2IsTrue) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }


                    if ((dirtyFlags & 0x340000L) != 0) {
                        if(viewModelIsVisible2IsTrue) {
                            isVisible2ViewGONEViewGONE = View.VISIBLE;
                        } else {
                            isVisible2ViewGONEViewGONE = View.GONE;
                        }
                    }

            }
            // Slot 19 supplies badgeGold5's visibility, selected by mask 0x380000.
            if ((dirtyFlags & 0x380000L) != 0) {
                    androidx.databinding.ObservableBoolean isShowGoldBade5 = null;
                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade5
                        isShowGoldBade5 = viewModel.isShowGoldBade5();
                    }
                    updateRegistration(19, isShowGoldBade5);

                    boolean viewModelIsShowGoldBade5IsTrue = false;
                    if (isShowGoldBade5 != null) {
                        viewModelIsShowGoldBade5IsTrue = isShowGoldBade5.get();
                    }
                    if (dirtyFlags != 0) {
                        if (viewModelIsShowGoldBade5IsTrue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }


                    if ((dirtyFlags & 0x380000L) != 0) {
                        if(viewModelIsShowGoldBade5IsTrue) {
                            showGoldBade5ViewGONE = View.VISIBLE;
                        } else {
                            showGoldBade5ViewGONE = View.GONE;
                        }
                    }

            }
        }
        // The write half repeats each section's mask, so a view is touched only when its value was
        // recomputed above. A pass with only bit 0x8 set updates badgeGold2 and nothing else.
        if ((dirtyFlags & 0x308000L) != 0) {

            this.badgeGold1.setVisibility(showGoldBade1ViewGONE);
        }
        if ((dirtyFlags & 0x300008L) != 0) {

            this.badgeGold2.setVisibility(showGoldBade2ViewGONE);
        }
        if ((dirtyFlags & 0x304000L) != 0) {

            this.badgeGold3.setVisibility(showGoldBade3ViewGONE);
        }
        if ((dirtyFlags & 0x300200L) != 0) {

            this.badgeGold4.setVisibility(showGoldBade4ViewGONE);
        }
        if ((dirtyFlags & 0x380000L) != 0) {

            this.badgeGold5.setVisibility(showGoldBade5ViewGONE);
        }
        if ((dirtyFlags & 0x300100L) != 0) {

            this.badgeGold6.setVisibility(showGoldBade6ViewGONE);
        }
        // Each picture gets its visibility and its image in separate guarded calls, so a URL
        // change reloads the picture without resetting its visibility, and the reverse.
        if ((dirtyFlags & 0x300080L) != 0) {

            this.image1.setVisibility(isVisible1ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x300004L) != 0) {

            // Loads imageUrl1Value into image1 with the fixed "circle" argument and a profile
            // placeholder drawable. The drawable is resolved from the view's own context on each
            // call, and the URL may be null when the model or field is absent.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image1, imageUrl1Value, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image1.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x340000L) != 0) {

            this.image2.setVisibility(isVisible2ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x301000L) != 0) {

            // image2 reloads on bit 0x1000 (slot 12), with the same arguments as the other
            // pictures.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image2, imageUrl2Value, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image2.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x300040L) != 0) {

            this.image3.setVisibility(isVisible3ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            // image3 reloads on bit 0x2 (slot 1).
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image3, imageUrl3Value, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image3.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            this.image4.setVisibility(isVisible4ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x300800L) != 0) {

            // image4 reloads on bit 0x800 (slot 11).
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image4, imageUrl4Value, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image4.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            this.image5.setVisibility(isVisible5ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x300001L) != 0) {

            // image5 reloads on bit 0x1 (slot 0); URL bits follow slot numbers, not picture order.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image5, imageUrl5Value, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image5.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x310000L) != 0) {

            this.image6.setVisibility(isVisible6ViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x300400L) != 0) {

            // image6 reloads on bit 0x400 (slot 10).
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image6, imageUrl6Value, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.image6.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x302000L) != 0) {

            // The text goes through the library's TextViewBindingAdapter rather than a direct
            // setText, and a null moreTextValue is passed as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.more, moreTextValue);
        }
        if ((dirtyFlags & 0x300010L) != 0) {

            // Both views take the single value computed from isShowMoreText.
            this.more.setVisibility(isShowMoreTextViewVISIBLEViewGONE);
            this.moreCountBackground.setVisibility(isShowMoreTextViewVISIBLEViewGONE);
        }
        // Only bit 21 reaches this block, so it runs after invalidateAll (including at
        // construction) but not after setViewModel or an observable change. It calls loadImage on
        // the more view with a null URL and null drawables.
        if ((dirtyFlags & 0x200000L) != 0) {

            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.more, null, "circle", null, null, null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl5
        flag 1 (0x2L): viewModel.imageUrl3
        flag 2 (0x4L): viewModel.imageUrl1
        flag 3 (0x8L): viewModel.isShowGoldBade2
        flag 4 (0x10L): viewModel.isShowMoreText
        flag 5 (0x20L): viewModel.isVisible5
        flag 6 (0x40L): viewModel.isVisible3
        flag 7 (0x80L): viewModel.isVisible1
        flag 8 (0x100L): viewModel.isShowGoldBade6
        flag 9 (0x200L): viewModel.isShowGoldBade4
        flag 10 (0x400L): viewModel.imageUrl6
        flag 11 (0x800L): viewModel.imageUrl4
        flag 12 (0x1000L): viewModel.imageUrl2
        flag 13 (0x2000L): viewModel.moreText
        flag 14 (0x4000L): viewModel.isShowGoldBade3
        flag 15 (0x8000L): viewModel.isShowGoldBade1
        flag 16 (0x10000L): viewModel.isVisible6
        flag 17 (0x20000L): viewModel.isVisible4
        flag 18 (0x40000L): viewModel.isVisible2
        flag 19 (0x80000L): viewModel.isShowGoldBade5
        flag 20 (0x100000L): viewModel
        flag 21 (0x200000L): null
        flag 22 (0x400000L): viewModel.isVisible4ViewGONEViewGONE
        flag 23 (0x800000L): viewModel.isVisible4ViewGONEViewGONE
        flag 24 (0x1000000L): viewModel.showGoldBade5ViewGONE
        flag 25 (0x2000000L): viewModel.showGoldBade5ViewGONE
        flag 26 (0x4000000L): viewModel.showGoldBade6ViewGONE
        flag 27 (0x8000000L): viewModel.showGoldBade6ViewGONE
        flag 28 (0x10000000L): viewModel.isVisible5ViewGONEViewGONE
        flag 29 (0x20000000L): viewModel.isVisible5ViewGONEViewGONE
        flag 30 (0x40000000L): viewModel.isVisible3ViewGONEViewGONE
        flag 31 (0x80000000L): viewModel.isVisible3ViewGONEViewGONE
        flag 32 (0x100000000L): viewModel.showGoldBade4ViewGONE
        flag 33 (0x200000000L): viewModel.showGoldBade4ViewGONE
        flag 34 (0x400000000L): viewModel.showGoldBade1ViewGONE
        flag 35 (0x800000000L): viewModel.showGoldBade1ViewGONE
        flag 36 (0x1000000000L): viewModel.isVisible6ViewGONEViewGONE
        flag 37 (0x2000000000L): viewModel.isVisible6ViewGONEViewGONE
        flag 38 (0x4000000000L): viewModel.isShowMoreTextViewVISIBLEViewGONE
        flag 39 (0x8000000000L): viewModel.isShowMoreTextViewVISIBLEViewGONE
        flag 40 (0x10000000000L): viewModel.isVisible1ViewGONEViewGONE
        flag 41 (0x20000000000L): viewModel.isVisible1ViewGONEViewGONE
        flag 42 (0x40000000000L): viewModel.showGoldBade2ViewGONE
        flag 43 (0x80000000000L): viewModel.showGoldBade2ViewGONE
        flag 44 (0x100000000000L): viewModel.showGoldBade3ViewGONE
        flag 45 (0x200000000000L): viewModel.showGoldBade3ViewGONE
        flag 46 (0x400000000000L): viewModel.isVisible2ViewGONEViewGONE
        flag 47 (0x800000000000L): viewModel.isVisible2ViewGONEViewGONE
    flag mapping end*/
}
