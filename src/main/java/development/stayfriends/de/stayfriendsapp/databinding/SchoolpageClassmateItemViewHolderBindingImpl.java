/*
 * Binds one classmate row to a ProfileListItemViewModel: a name, optional additional info and
 * former names, a circular profile image, an online badge, two status icons and a row click
 * handler. Each of the seven observables read from the view model is registered under a local
 * field id from 0 to 6. A change in one of them sets its own bit in mDirtyFlags; setViewModel sets
 * 0x80 and invalidateAll sets 0x100. executeBindings takes a snapshot of those bits, clears them
 * under the lock, and then re-reads and re-applies only the values whose mask overlaps the
 * snapshot. A new model or a full invalidate therefore touches every view, while a single
 * observable change touches only its own view.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.profilelist.recycleritems.ProfileListItemViewModel;
import development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter;

public class SchoolpageClassmateItemViewHolderBindingImpl extends SchoolpageClassmateItemViewHolderBinding {

    /**
     * Both are null, so mapBindings gets no included layouts and no extra id-mapped views, and all
     * eight views come only from the layout's binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ImageView mboundView2;
    /**
     * Slot 2 of the mapped views is the image toggled by isGold, and slot 3 is the image toggled
     * by isDeceased; unlike the other views, neither is exposed as a public field.
     */
    @NonNull
    private final ImageView mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;
    /**
     * Maps the root's eight bound views, indices 0 to 7, into an array and hands it to the private
     * constructor.
     */
    public SchoolpageClassmateItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SchoolpageClassmateItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 7, one slot for each observable registered in executeBindings
        // (ids 0 to 6). bindings[0] is the ConstraintLayout used as the clickable container.
        super(bindingComponent, root, 7
            , (TextView) bindings[7]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            );
        // Tags are cleared after mapping, so each view's tag is left null for other code.
        this.additionalinfo.setTag(null);
        this.badgeOnline.setTag(null);
        this.container.setTag(null);
        this.formerNames.setTag(null);
        this.image.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind; without it nothing would be bound until setViewModel is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100, because every mask in executeBindings includes
                // 0x100, so this one bit forces a rebind of all views.
                mDirtyFlags = 0x100L;
        }
        // Only schedules executeBindings; the views are not updated synchronously here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit, from an observable change, a new model or a full invalidate,
        // is still waiting for executeBindings.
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
        // Only variable id 118 is handled, by casting to ProfileListItemViewModel; any other id
        // returns false so the caller knows it was not applied. A wrong object type for 118 throws
        // ClassCastException.
        if (118 == variableId) {
            setViewModel((ProfileListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileListItemViewModel ViewModel) {
        // The model itself is not registered for changes. Bit 0x80 makes every block in
        // executeBindings re-read from the new instance, which also re-points each of the seven
        // registrations to its observables, or to null when the model is null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners of this binding that id 118 changed, then schedules the rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, from 0 for
        // additionalInfo to 6 for formerNames. Returning true tells the caller a rebind is needed;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAdditionalInfo((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOnline((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelFullName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsDeceased((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsGold((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFormerNames((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers marks one bit: additionalInfo 0x1, isOnline 0x2, fullName 0x4,
     * imageUrl 0x8, isDeceased 0x10, isGold 0x20, formerNames 0x40. Only fieldId 0 counts; any
     * other id returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelAdditionalInfo(ObservableField<String> ViewModelAdditionalInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnline(ObservableBoolean ViewModelIsOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(ObservableField<String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(ObservableField<String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDeceased(ObservableBoolean ViewModelIsDeceased, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGold(ObservableBoolean ViewModelIsGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFormerNames(ObservableField<String> ViewModelFormerNames, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen under one lock. A change that arrives during binding
        // therefore sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, and every later read uses this local. Each getter and get()
        // call is null-guarded, so a null model leaves the defaults: null strings, false booleans
        // and 0 for visibilities.
        ProfileListItemViewModel ViewModel = mViewModel;
        ObservableField<String> ViewModelAdditionalInfo = null;
        String viewModelAdditionalInfoGet = null;
        boolean viewModelAdditionalInfoGetIsEmpty = false;
        int viewModelAdditionalInfoGetIsEmptyViewGONEViewVISIBLE = 0;
        ObservableBoolean ViewModelIsOnline = null;
        boolean viewModelIsOnlineGet = false;
        int viewModelIsOnlineViewVISIBLEViewGONE = 0;
        ObservableField<String> ViewModelFullName = null;
        String ViewModelFullNameGet = null;
        ObservableField<String> ViewModelImageUrl = null;
        String ViewModelImageUrlGet = null;
        ObservableBoolean ViewModelIsDeceased = null;
        boolean viewModelIsDeceasedGet = false;
        int viewModelIsDeceasedViewVISIBLEViewGONE = 0;
        View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
        ObservableBoolean ViewModelIsGold = null;
        boolean ViewModelIsGoldGet = false;
        int ViewModelIsGoldViewVISIBLEViewGONE = 0;
        ObservableField<String> ViewModelFormerNames = null;
        String ViewModelFormerNamesGet = null;
        boolean ViewModelFormerNamesGetIsEmpty = false;
        int ViewModelFormerNamesGetIsEmptyViewGONEViewVISIBLE = 0;

        // 0x1ff covers all nine tracked bits. The higher bits set below only mark branches in the
        // local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is additionalInfo (0x1) plus new model (0x80) plus full rebind (0x100).
            // For example, after only fullName changes, dirtyFlags is 0x4 and 0x4 & 0x181 = 0, so
            // this block and its view update are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.additionalInfo
                        ViewModelAdditionalInfo = ViewModel.getAdditionalInfo();
                    }
                    // This runs even when the observable is null, which drops slot 0's earlier
                    // registration, for example after the model is set to null.
                    updateRegistration(0, ViewModelAdditionalInfo);


                    if (ViewModelAdditionalInfo != null) {
                        // read ViewModel.additionalInfo.get()
                        viewModelAdditionalInfoGet = ViewModelAdditionalInfo.get();
                    }


                    // A null string leaves isEmpty false, so null additional info still yields
                    // VISIBLE with no text; only an empty, non-null string yields GONE.
                    if (viewModelAdditionalInfoGet != null) {
                        // read ViewModel.additionalInfo.get().isEmpty()
                        viewModelAdditionalInfoGetIsEmpty = viewModelAdditionalInfoGet.isEmpty();
                    }
                        // Records the chosen branch as 0x1000 or 0x800 in the local snapshot only.
                        // mDirtyFlags is untouched, and the apply blocks below test only the low
                        // bits.
                        if((dirtyFlags & 0x181L) != 0) {
                            if(viewModelAdditionalInfoGetIsEmpty) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read ViewModel.additionalInfo.get().isEmpty() ? View.GONE : View.VISIBLE
                        viewModelAdditionalInfoGetIsEmptyViewGONEViewVISIBLE = ((viewModelAdditionalInfoGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }


            // Mask 0x182: a null model or observable leaves the boolean false, so the online badge
            // is GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.isOnline
                            ViewModelIsOnline = ViewModel.getIsOnline();
                        }
                    updateRegistration(1, ViewModelIsOnline);


                    if (ViewModelIsOnline != null) {
                        // read ViewModel.isOnline.get()
                        viewModelIsOnlineGet = ViewModelIsOnline.get();
                    }
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelIsOnlineGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read ViewModel.isOnline.get() ? View.VISIBLE : View.GONE
                        viewModelIsOnlineViewVISIBLEViewGONE = ((viewModelIsOnlineGet) ? (View.VISIBLE) : (View.GONE));
            }


            // Mask 0x184: there is no visibility rule for the name, and its text is null when
            // anything in the chain is null.
            if ((dirtyFlags & 0x184L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.fullName
                            ViewModelFullName = ViewModel.getFullName();
                        }
                    updateRegistration(2, ViewModelFullName);


                    if (ViewModelFullName != null) {
                        // read ViewModel.fullName.get()
                        ViewModelFullNameGet = ViewModelFullName.get();
                    }
            }


            // Mask 0x188: the url may be null and is passed on to the image loader unchanged.
            if ((dirtyFlags & 0x188L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.imageUrl
                            ViewModelImageUrl = ViewModel.getImageUrl();
                        }
                    updateRegistration(3, ViewModelImageUrl);


                    if (ViewModelImageUrl != null) {
                        // read ViewModel.imageUrl.get()
                        ViewModelImageUrlGet = ViewModelImageUrl.get();
                    }
            }


            // Mask 0x190: follows the same rule as isOnline, visible only when true.
            if ((dirtyFlags & 0x190L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.isDeceased
                            ViewModelIsDeceased = ViewModel.getIsDeceased();
                        }
                    updateRegistration(4, ViewModelIsDeceased);


                    if (ViewModelIsDeceased != null) {
                        // read ViewModel.isDeceased.get()
                        viewModelIsDeceasedGet = ViewModelIsDeceased.get();
                    }
                        if((dirtyFlags & 0x190L) != 0) {
                            if(viewModelIsDeceasedGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read ViewModel.isDeceased.get() ? View.VISIBLE : View.GONE
                        viewModelIsDeceasedViewVISIBLEViewGONE = ((viewModelIsDeceasedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // The click listener depends only on the model (0x80) or a full rebind (0x100), never
            // on an observable. One OnClickListenerImpl is created lazily and reused, and setValue
            // swaps in the current model. With a null model the local stays null and the
            // container's listener is cleared.
            if ((dirtyFlags & 0x180L) != 0) {

                if (ViewModel != null) {
                        // ViewModel != null ? ViewModel.onClick() : null
                        viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(ViewModel));

                }
            }
            // Mask 0x1a0: the isGold result drives mboundView2's visibility.
            if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.isGold
                            ViewModelIsGold = ViewModel.getIsGold();
                        }
                    updateRegistration(5, ViewModelIsGold);


                    if (ViewModelIsGold != null) {
                        // read ViewModel.isGold.get()
                        ViewModelIsGoldGet = ViewModelIsGold.get();
                    }
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(ViewModelIsGoldGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read ViewModel.isGold.get() ? View.VISIBLE : View.GONE
                        ViewModelIsGoldViewVISIBLEViewGONE = ((ViewModelIsGoldGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x1c0: uses the same null-and-empty rule as additionalInfo, so only an empty,
            // non-null string hides the former names.
            if ((dirtyFlags & 0x1c0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.formerNames
                            ViewModelFormerNames = ViewModel.getFormerNames();
                        }
                    updateRegistration(6, ViewModelFormerNames);


                    if (ViewModelFormerNames != null) {
                        // read ViewModel.formerNames.get()
                        ViewModelFormerNamesGet = ViewModelFormerNames.get();
                    }


                    if (ViewModelFormerNamesGet != null) {
                        // read ViewModel.formerNames.get().isEmpty()
                        ViewModelFormerNamesGetIsEmpty = ViewModelFormerNamesGet.isEmpty();
                    }
                        if((dirtyFlags & 0x1c0L) != 0) {
                            if(ViewModelFormerNamesGetIsEmpty) {
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read ViewModel.formerNames.get().isEmpty() ? View.GONE : View.VISIBLE
                        ViewModelFormerNamesGetIsEmptyViewGONEViewVISIBLE = ((ViewModelFormerNamesGetIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x181L) != 0) {

            // Text and visibility are applied under the same mask as their reads, so both always
            // come from the same snapshot.
            TextViewBindingAdapter.setText(this.additionalinfo, viewModelAdditionalInfoGet);
            this.additionalinfo.setVisibility(viewModelAdditionalInfoGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.badgeOnline.setVisibility(viewModelIsOnlineViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Passing null here removes any listener set earlier.
            this.container.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.formerNames, ViewModelFormerNamesGet);
            this.formerNames.setVisibility(ViewModelFormerNamesGetIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Passes the url (possibly null), the string "circle" and a drawable loaded from
            // R.drawable.vec_ic_eng_placeholder_profile with the view's context; the other
            // arguments are null. The drawable is resolved again on every image rebind.
            GlideBindingAdapter.loadImage(this.image, ViewModelImageUrlGet, "circle", null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // mboundView2 reflects only isGold, and mboundView3 below reflects only isDeceased.
            this.mboundView2.setVisibility(ViewModelIsGoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.mboundView3.setVisibility(viewModelIsDeceasedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.name, ViewModelFullNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that the next click is forwarded to; executeBindings replaces it whenever the
         * container's listener is rebound.
         */
        private ProfileListItemViewModel value;
        /**
         * Returns itself so it can be assigned inline, or null for a null model so the view ends
         * up with no listener; in both cases the value is stored.
         */
        public OnClickListenerImpl setValue(ProfileListItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // No null check is done here; executeBindings calls setValue only with a non-null
            // model, and with a null model it installs no listener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
