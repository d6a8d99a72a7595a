/*
 * Binds one row of six profile images, each paired with a gold badge, to a view model that exposes
 * six URL observables, six image-visibility booleans and six badge-visibility booleans. Each of
 * those 18 observables is registered under its own local id from 0 to 17. A change reported
 * through onFieldChange sets one matching bit in the long mDirtyFlags, while setViewModel sets bit
 * 18 and invalidateAll sets bit 19. A requested rebind leads to executeBindings, which snapshots
 * and clears the bits, recomputes only the values whose bits are set and writes only the matching
 * views, so one changed URL reloads one image and nothing else. Every read and write of
 * mDirtyFlags happens while holding this binding's own monitor.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

/**
 * Fills in the thirteen view fields and the view model field it inherits, and supplies the hooks
 * the data binding base class calls for variables, observable changes and binding passes.
 */
public class SchoolPageClassmatesImageBindingImpl extends SchoolPageClassmatesImageBinding  {

    /**
     * Left null, so mapBindings gets no table of included layouts and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings gets no id-to-index table for extra views; the bindings array
     * holds only the 13 views unpacked in the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Public entry point: mapBindings collects the root's bound views into an array of 13 slots,
     * and the private constructor unpacks them; 13 matches the indices 0 to 12 used there.
     */
    public SchoolPageClassmatesImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is fixed: slot 0 is the ConstraintLayout container, odd slots 1 to 11 are image1
     * to image6, and even slots 2 to 12 are badgeGold1 to badgeGold6. A wrong index would throw
     * ClassCastException or attach a badge field to an image view.
     */
    private SchoolPageClassmatesImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local observable ids, 0 to 17, that updateRegistration and
        // onFieldChange use below. Adding another observed field needs this count raised together
        // with a new id, bit and case.
        super(bindingComponent, root, 18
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
            );
        // Clears each view's tag once the view is held in a field; there is one call for each of
        // the 13 views, in the same set as the casts above.
        this.badgeGold1.setTag(null);
        this.badgeGold2.setTag(null);
        this.badgeGold3.setTag(null);
        this.badgeGold4.setTag(null);
        this.badgeGold5.setTag(null);
        this.badgeGold6.setTag(null);
        this.container.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.image6.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Runs last, after every field above is assigned, so the first pass sees all views and
        // writes each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Worked check: 0x80000 & 0xc0001 = 0x80000, which is non-zero, so the imageUrl5
                // block runs; the same holds for each of the 18 masks, including 0xd0000 and
                // 0xe0000.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use, so a bit set on another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118: id of the viewModel variable
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells listeners on this binding that variable 118 changed, and then asks for a binding
        // pass that will act on the bit set above.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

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
                return onChangeViewModelIsVisible5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsVisible3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsVisible1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelIsShowGoldBade6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelIsShowGoldBade4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelImageUrl6((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelImageUrl4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelImageUrl2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsShowGoldBade3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelIsShowGoldBade1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelIsVisible6((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelIsVisible4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelIsVisible2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 17 :
                return onChangeViewModelIsShowGoldBade5((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler follows one pattern: only fieldId 0, the id an observable reports when its
     * whole value changes, sets the bit, and any other fieldId returns false and marks nothing.
     * The bit is 1 shifted left by the local id, here 1 << 0 = 0x1, which later selects only the
     * imageUrl5 block and the image5 load.
     */
    private boolean onChangeViewModelImageUrl5(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class the change was accepted, so it requests a pass
            // that will see the bit just set.
            return true;
        }
        return false;
    }
    /**
     * Local id 1 gives bit 0x2, so a new imageUrl3 value leads only to the image3 load in the next
     * pass.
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
     * Local id 2 gives bit 0x4, which selects the imageUrl1 block and the image1 load only.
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
     * Local id 3 gives bit 0x8, which recomputes and writes only badgeGold2's visibility.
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
     * Local id 4 gives bit 0x10, which recomputes only image5's visibility and does not reload its
     * picture.
     */
    private boolean onChangeViewModelIsVisible5(androidx.databinding.ObservableBoolean ViewModelIsVisible5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 gives bit 0x20, which selects image3's visibility only.
     */
    private boolean onChangeViewModelIsVisible3(androidx.databinding.ObservableBoolean ViewModelIsVisible3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 gives bit 0x40, which selects image1's visibility only.
     */
    private boolean onChangeViewModelIsVisible1(androidx.databinding.ObservableBoolean ViewModelIsVisible1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 gives bit 0x80, which selects badgeGold6's visibility only.
     */
    private boolean onChangeViewModelIsShowGoldBade6(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 gives bit 0x100, which selects badgeGold4's visibility only.
     */
    private boolean onChangeViewModelIsShowGoldBade4(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 gives bit 0x200, which selects the image6 load only.
     */
    private boolean onChangeViewModelImageUrl6(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 gives bit 0x400, which selects the image4 load only.
     */
    private boolean onChangeViewModelImageUrl4(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11 gives bit 0x800, which selects the image2 load only.
     */
    private boolean onChangeViewModelImageUrl2(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 gives bit 0x1000, which selects badgeGold3's visibility only.
     */
    private boolean onChangeViewModelIsShowGoldBade3(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13 gives bit 0x2000, which selects badgeGold1's visibility only.
     */
    private boolean onChangeViewModelIsShowGoldBade1(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14 gives bit 0x4000, which selects image6's visibility only.
     */
    private boolean onChangeViewModelIsVisible6(androidx.databinding.ObservableBoolean ViewModelIsVisible6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15 gives bit 0x8000, which selects image4's visibility only.
     */
    private boolean onChangeViewModelIsVisible4(androidx.databinding.ObservableBoolean ViewModelIsVisible4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 gives bit 0x10000, which selects image2's visibility only; its block mask is
     * 0xd0000 = 0xc0000 | 0x10000.
     */
    private boolean onChangeViewModelIsVisible2(androidx.databinding.ObservableBoolean ViewModelIsVisible2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17 gives bit 0x20000, which selects badgeGold5's visibility only; its block mask is
     * 0xe0000 = 0xc0000 | 0x20000.
     */
    private boolean onChangeViewModelIsShowGoldBade5(androidx.databinding.ObservableBoolean ViewModelIsShowGoldBade5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the bits in one locked step. A change that arrives while this pass
        // runs then sets a fresh bit and leads to another pass, and is neither lost nor cleared
        // halfway through.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a setViewModel call on another thread cannot make one
        // pass mix values from two models.
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel viewModel = mViewModel;
        // Starting values are null, false and 0. They reach a view only when a block runs and
        // leaves them unchanged, which happens when the model or an observable is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl5 = null;
        java.lang.String viewModelImageUrl5Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl3 = null;
        java.lang.String viewModelImageUrl3Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl1 = null;
        java.lang.String viewModelImageUrl1Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl6 = null;
        java.lang.String viewModelImageUrl6Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl4 = null;
        java.lang.String viewModelImageUrl4Get = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl2 = null;
        java.lang.String viewModelImageUrl2Get = null;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade1 = null;
        boolean viewModelIsShowGoldBade1Get = false;
        int viewModelIsShowGoldBade1VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade2 = null;
        boolean viewModelIsShowGoldBade2Get = false;
        int viewModelIsShowGoldBade2VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade3 = null;
        boolean viewModelIsShowGoldBade3Get = false;
        int viewModelIsShowGoldBade3VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade4 = null;
        boolean viewModelIsShowGoldBade4Get = false;
        int viewModelIsShowGoldBade4VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade5 = null;
        boolean viewModelIsShowGoldBade5Get = false;
        int viewModelIsShowGoldBade5VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsShowGoldBade6 = null;
        boolean viewModelIsShowGoldBade6Get = false;
        int viewModelIsShowGoldBade6VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible1 = null;
        boolean viewModelIsVisible1Get = false;
        int viewModelIsVisible1VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible2 = null;
        boolean viewModelIsVisible2Get = false;
        int viewModelIsVisible2VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible3 = null;
        boolean viewModelIsVisible3Get = false;
        int viewModelIsVisible3VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible4 = null;
        boolean viewModelIsVisible4Get = false;
        int viewModelIsVisible4VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible5 = null;
        boolean viewModelIsVisible5Get = false;
        int viewModelIsVisible5VISIBLEViewVISIBLEGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsVisible6 = null;
        boolean viewModelIsVisible6Get = false;
        int viewModelIsVisible6VISIBLEViewVISIBLEGONE = 0;

        // 0xfffff covers bits 0 to 19. When none of them is set, the whole compute phase is
        // skipped.
        if ((dirtyFlags & 0xfffffL) != 0) {


            // Each mask is bit 19 | bit 18 | the field's own bit. For example, if only imageUrl3
            // changed, dirtyFlags is 0x2: 0x2 & 0xc0001 = 0, so this block is skipped, while 0x2 &
            // 0xc0002 = 0x2 runs the imageUrl3 block.
            if ((dirtyFlags & 0xc0001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl5
                        viewModelImageUrl5 = viewModel.getImageUrl5();
                    }
                    // Registers even when the observable is null. Local id 0 thus always follows
                    // whatever the current model returns, and each new registration under that id
                    // replaces the one made before.
                    updateRegistration(0, viewModelImageUrl5);


                    // With a null observable, the URL stays null and goes to loadImage unchanged.
                    if (viewModelImageUrl5 != null) {
                        // read viewModel.imageUrl5.get()
                        viewModelImageUrl5Get = viewModelImageUrl5.get();
                    }
            }
            // Same three steps for imageUrl3 under local id 1: read the observable, register it,
            // then read its value.
            if ((dirtyFlags & 0xc0002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl3
                        viewModelImageUrl3 = viewModel.getImageUrl3();
                    }
                    updateRegistration(1, viewModelImageUrl3);


                    if (viewModelImageUrl3 != null) {
                        // read viewModel.imageUrl3.get()
                        viewModelImageUrl3Get = viewModelImageUrl3.get();
                    }
            }
            // imageUrl1 under local id 2; its value feeds the image1 load in the write phase.
            if ((dirtyFlags & 0xc0004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl1
                        viewModelImageUrl1 = viewModel.getImageUrl1();
                    }
                    updateRegistration(2, viewModelImageUrl1);


                    if (viewModelImageUrl1 != null) {
                        // read viewModel.imageUrl1.get()
                        viewModelImageUrl1Get = viewModelImageUrl1.get();
                    }
            }
            // Boolean blocks add a final step that turns the flag into View.VISIBLE when true and
            // View.GONE when false. A missing model or observable therefore hides badgeGold2
            // instead of leaving its earlier state.
            if ((dirtyFlags & 0xc0008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade2
                        viewModelIsShowGoldBade2 = viewModel.isShowGoldBade2();
                    }
                    updateRegistration(3, viewModelIsShowGoldBade2);


                    if (viewModelIsShowGoldBade2 != null) {
                        // read viewModel.isShowGoldBade2.get()
                        viewModelIsShowGoldBade2Get = viewModelIsShowGoldBade2.get();
                    }
                if((dirtyFlags & 0xc0008L) != 0) {
                    if(viewModelIsShowGoldBade2Get) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.isShowGoldBade2.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBade2VISIBLEViewVISIBLEGONE = ((viewModelIsShowGoldBade2Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isVisible5 under local id 4; a false or missing value makes image5 View.GONE.
            if ((dirtyFlags & 0xc0010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible5
                        viewModelIsVisible5 = viewModel.isVisible5();
                    }
                    updateRegistration(4, viewModelIsVisible5);


                    if (viewModelIsVisible5 != null) {
                        // read viewModel.isVisible5.get()
                        viewModelIsVisible5Get = viewModelIsVisible5.get();
                    }
                if((dirtyFlags & 0xc0010L) != 0) {
                    if(viewModelIsVisible5Get) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.isVisible5.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisible5VISIBLEViewVISIBLEGONE = ((viewModelIsVisible5Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isVisible3 under local id 5, which drives image3's visibility.
            if ((dirtyFlags & 0xc0020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible3
                        viewModelIsVisible3 = viewModel.isVisible3();
                    }
                    updateRegistration(5, viewModelIsVisible3);


                    if (viewModelIsVisible3 != null) {
                        // read viewModel.isVisible3.get()
                        viewModelIsVisible3Get = viewModelIsVisible3.get();
                    }
                if((dirtyFlags & 0xc0020L) != 0) {
                    if(viewModelIsVisible3Get) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.isVisible3.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisible3VISIBLEViewVISIBLEGONE = ((viewModelIsVisible3Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isVisible1 under local id 6, which drives image1's visibility.
            if ((dirtyFlags & 0xc0040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible1
                        viewModelIsVisible1 = viewModel.isVisible1();
                    }
                    updateRegistration(6, viewModelIsVisible1);


                    if (viewModelIsVisible1 != null) {
                        // read viewModel.isVisible1.get()
                        viewModelIsVisible1Get = viewModelIsVisible1.get();
                    }
                if((dirtyFlags & 0xc0040L) != 0) {
                    if(viewModelIsVisible1Get) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.isVisible1.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisible1VISIBLEViewVISIBLEGONE = ((viewModelIsVisible1Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isShowGoldBade6 under local id 7, which drives badgeGold6.
            if ((dirtyFlags & 0xc0080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade6
                        viewModelIsShowGoldBade6 = viewModel.isShowGoldBade6();
                    }
                    updateRegistration(7, viewModelIsShowGoldBade6);


                    if (viewModelIsShowGoldBade6 != null) {
                        // read viewModel.isShowGoldBade6.get()
                        viewModelIsShowGoldBade6Get = viewModelIsShowGoldBade6.get();
                    }
                if((dirtyFlags & 0xc0080L) != 0) {
                    if(viewModelIsShowGoldBade6Get) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read viewModel.isShowGoldBade6.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBade6VISIBLEViewVISIBLEGONE = ((viewModelIsShowGoldBade6Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isShowGoldBade4 under local id 8, which drives badgeGold4.
            if ((dirtyFlags & 0xc0100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade4
                        viewModelIsShowGoldBade4 = viewModel.isShowGoldBade4();
                    }
                    updateRegistration(8, viewModelIsShowGoldBade4);


                    if (viewModelIsShowGoldBade4 != null) {
                        // read viewModel.isShowGoldBade4.get()
                        viewModelIsShowGoldBade4Get = viewModelIsShowGoldBade4.get();
                    }
                if((dirtyFlags & 0xc0100L) != 0) {
                    if(viewModelIsShowGoldBade4Get) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.isShowGoldBade4.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBade4VISIBLEViewVISIBLEGONE = ((viewModelIsShowGoldBade4Get) ? (View.VISIBLE) : (View.GONE));
            }
            // imageUrl6 under local id 9; its value feeds the image6 load.
            if ((dirtyFlags & 0xc0200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl6
                        viewModelImageUrl6 = viewModel.getImageUrl6();
                    }
                    updateRegistration(9, viewModelImageUrl6);


                    if (viewModelImageUrl6 != null) {
                        // read viewModel.imageUrl6.get()
                        viewModelImageUrl6Get = viewModelImageUrl6.get();
                    }
            }
            // imageUrl4 under local id 10; its value feeds the image4 load.
            if ((dirtyFlags & 0xc0400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl4
                        viewModelImageUrl4 = viewModel.getImageUrl4();
                    }
                    updateRegistration(10, viewModelImageUrl4);


                    if (viewModelImageUrl4 != null) {
                        // read viewModel.imageUrl4.get()
                        viewModelImageUrl4Get = viewModelImageUrl4.get();
                    }
            }
            // imageUrl2 under local id 11; its value feeds the image2 load.
            if ((dirtyFlags & 0xc0800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl2
                        viewModelImageUrl2 = viewModel.getImageUrl2();
                    }
                    updateRegistration(11, viewModelImageUrl2);


                    if (viewModelImageUrl2 != null) {
                        // read viewModel.imageUrl2.get()
                        viewModelImageUrl2Get = viewModelImageUrl2.get();
                    }
            }
            // isShowGoldBade3 under local id 12, which drives badgeGold3.
            if ((dirtyFlags & 0xc1000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade3
                        viewModelIsShowGoldBade3 = viewModel.isShowGoldBade3();
                    }
                    updateRegistration(12, viewModelIsShowGoldBade3);


                    if (viewModelIsShowGoldBade3 != null) {
                        // read viewModel.isShowGoldBade3.get()
                        viewModelIsShowGoldBade3Get = viewModelIsShowGoldBade3.get();
                    }
                if((dirtyFlags & 0xc1000L) != 0) {
                    if(viewModelIsShowGoldBade3Get) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.isShowGoldBade3.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBade3VISIBLEViewVISIBLEGONE = ((viewModelIsShowGoldBade3Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isShowGoldBade1 under local id 13, which drives badgeGold1.
            if ((dirtyFlags & 0xc2000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade1
                        viewModelIsShowGoldBade1 = viewModel.isShowGoldBade1();
                    }
                    updateRegistration(13, viewModelIsShowGoldBade1);


                    if (viewModelIsShowGoldBade1 != null) {
                        // read viewModel.isShowGoldBade1.get()
                        viewModelIsShowGoldBade1Get = viewModelIsShowGoldBade1.get();
                    }
                if((dirtyFlags & 0xc2000L) != 0) {
                    if(viewModelIsShowGoldBade1Get) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.isShowGoldBade1.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBade1VISIBLEViewVISIBLEGONE = ((viewModelIsShowGoldBade1Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isVisible6 under local id 14, which drives image6's visibility.
            if ((dirtyFlags & 0xc4000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible6
                        viewModelIsVisible6 = viewModel.isVisible6();
                    }
                    updateRegistration(14, viewModelIsVisible6);


                    if (viewModelIsVisible6 != null) {
                        // read viewModel.isVisible6.get()
                        viewModelIsVisible6Get = viewModelIsVisible6.get();
                    }
                if((dirtyFlags & 0xc4000L) != 0) {
                    if(viewModelIsVisible6Get) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.isVisible6.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisible6VISIBLEViewVISIBLEGONE = ((viewModelIsVisible6Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isVisible4 under local id 15, which drives image4's visibility.
            if ((dirtyFlags & 0xc8000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible4
                        viewModelIsVisible4 = viewModel.isVisible4();
                    }
                    updateRegistration(15, viewModelIsVisible4);


                    if (viewModelIsVisible4 != null) {
                        // read viewModel.isVisible4.get()
                        viewModelIsVisible4Get = viewModelIsVisible4.get();
                    }
                if((dirtyFlags & 0xc8000L) != 0) {
                    if(viewModelIsVisible4Get) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read viewModel.isVisible4.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisible4VISIBLEViewVISIBLEGONE = ((viewModelIsVisible4Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isVisible2 under local id 16. The mask 0xd0000 looks unlike the others, but it is
            // the same rule applied to bit 0x10000.
            if ((dirtyFlags & 0xd0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isVisible2
                        viewModelIsVisible2 = viewModel.isVisible2();
                    }
                    updateRegistration(16, viewModelIsVisible2);


                    if (viewModelIsVisible2 != null) {
                        // read viewModel.isVisible2.get()
                        viewModelIsVisible2Get = viewModelIsVisible2.get();
                    }
                if((dirtyFlags & 0xd0000L) != 0) {
                    if(viewModelIsVisible2Get) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.isVisible2.get() ? View.VISIBLE : View.GONE
                    viewModelIsVisible2VISIBLEViewVISIBLEGONE = ((viewModelIsVisible2Get) ? (View.VISIBLE) : (View.GONE));
            }
            // isShowGoldBade5 under local id 17. The mask 0xe0000 is the same rule applied to bit
            // 0x20000.
            if ((dirtyFlags & 0xe0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowGoldBade5
                        viewModelIsShowGoldBade5 = viewModel.isShowGoldBade5();
                    }
                    updateRegistration(17, viewModelIsShowGoldBade5);


                    if (viewModelIsShowGoldBade5 != null) {
                        // read viewModel.isShowGoldBade5.get()
                        viewModelIsShowGoldBade5Get = viewModelIsShowGoldBade5.get();
                    }
                if((dirtyFlags & 0xe0000L) != 0) {
                    if(viewModelIsShowGoldBade5Get) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read viewModel.isShowGoldBade5.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowGoldBade5VISIBLEViewVISIBLEGONE = ((viewModelIsShowGoldBade5Get) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Write phase: each view write repeats the exact mask of the block that computed its
        // value, so the two phases always agree on what ran.
        if ((dirtyFlags & 0xc2000L) != 0) {

            // Also runs with View.GONE after a null model, so a recycled row does not keep the
            // badge from an earlier item.
            this.badgeGold1.setVisibility(viewModelIsShowGoldBade1VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {

            this.badgeGold2.setVisibility(viewModelIsShowGoldBade2VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {

            this.badgeGold3.setVisibility(viewModelIsShowGoldBade3VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {

            this.badgeGold4.setVisibility(viewModelIsShowGoldBade4VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {

            // Uses 0xe0000, the same mask as the isShowGoldBade5 block above.
            this.badgeGold5.setVisibility(viewModelIsShowGoldBade5VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {

            this.badgeGold6.setVisibility(viewModelIsShowGoldBade6VISIBLEViewVISIBLEGONE);
        }
        // Visibility and picture use separate bits. Toggling isVisible1 (0x40) only calls
        // setVisibility, while a new imageUrl1 (0x4) only reloads, so showing or hiding an image
        // does not fetch it again.
        if ((dirtyFlags & 0xc0040L) != 0) {

            this.image1.setVisibility(viewModelIsVisible1VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {

            // Passes the URL, the string "circle" and a placeholder drawable fetched from the
            // view's context on every call, with null for the other arguments. A null URL is
            // passed as it is.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image1, viewModelImageUrl1Get, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image1.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        // Uses 0xd0000, the mask of the isVisible2 block.
        if ((dirtyFlags & 0xd0000L) != 0) {

            this.image2.setVisibility(viewModelIsVisible2VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {

            // The image2 load, selected by bit 0x800 and done in the same way as image1.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image2, viewModelImageUrl2Get, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image2.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {

            // image3's visibility, selected by bit 0x20.
            this.image3.setVisibility(viewModelIsVisible3VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {

            // The image3 load, selected by bit 0x2; in the earlier example where only imageUrl3
            // changed, this is the only view write in the pass.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image3, viewModelImageUrl3Get, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image3.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {

            // image4's visibility, selected by bit 0x8000.
            this.image4.setVisibility(viewModelIsVisible4VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0400L) != 0) {

            // The image4 load, selected by bit 0x400.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image4, viewModelImageUrl4Get, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image4.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {

            // image5's visibility, selected by bit 0x10.
            this.image5.setVisibility(viewModelIsVisible5VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            // The image5 load, selected by bit 0x1, which belongs to local id 0.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image5, viewModelImageUrl5Get, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image5.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // image6's visibility, selected by bit 0x4000.
            this.image6.setVisibility(viewModelIsVisible6VISIBLEViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {

            // The image6 load, selected by bit 0x200; this is the last write of the pass.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image6, viewModelImageUrl6Get, "circle", null, androidx.appcompat.content.res.AppCompatResources.getDrawable(image6.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl5
        flag 1 (0x2L): viewModel.imageUrl3
        flag 2 (0x4L): viewModel.imageUrl1
        flag 3 (0x8L): viewModel.isShowGoldBade2
        flag 4 (0x10L): viewModel.isVisible5
        flag 5 (0x20L): viewModel.isVisible3
        flag 6 (0x40L): viewModel.isVisible1
        flag 7 (0x80L): viewModel.isShowGoldBade6
        flag 8 (0x100L): viewModel.isShowGoldBade4
        flag 9 (0x200L): viewModel.imageUrl6
        flag 10 (0x400L): viewModel.imageUrl4
        flag 11 (0x800L): viewModel.imageUrl2
        flag 12 (0x1000L): viewModel.isShowGoldBade3
        flag 13 (0x2000L): viewModel.isShowGoldBade1
        flag 14 (0x4000L): viewModel.isVisible6
        flag 15 (0x8000L): viewModel.isVisible4
        flag 16 (0x10000L): viewModel.isVisible2
        flag 17 (0x20000L): viewModel.isShowGoldBade5
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): null
    flag mapping end*/
}
