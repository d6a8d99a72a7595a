/*
 * Binds one photo row of a school page to its view model. The row has two photo slots with
 * captions, a fallback default image and click handlers. Each of the five observable fields of the
 * view model is registered under a local id from 0 to 4, and a change to one of them sets one bit
 * in mDirtyFlags. A new view model sets 0x20 and a full refresh sets 0x40. executeBindings takes
 * and clears those bits, rereads only the properties whose bits are set, and pushes text, images,
 * visibility and listeners onto the views. The two listener classes forward clicks to the current
 * view model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SchoolPagePhotoItemViewHolderBindingImpl extends SchoolPagePhotoItemViewHolderBinding  {

    /**
     * Neither included layouts nor an id-only view map are used, so mapBindings receives null for
     * both.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Each listener object is created once and then reused; every rebind only points it at the
     * current view model through setValue.
     */
    private OnClickListenerImpl mViewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnClassPhotosListClickedAndroidViewViewOnClickListener;

    public SchoolPagePhotoItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills an array of 9 views. The private
        // constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SchoolPagePhotoItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the number of observable slots, matching local ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tag each view carried so mapBindings could find it.
        this.classphotoImageLeft.setTag(null);
        this.classphotoImageRight.setTag(null);
        this.classphotoTextLeft.setTag(null);
        this.classphotoTextRight.setTag(null);
        this.container.setTag(null);
        this.defaultImage.setTag(null);
        this.defaultImageTextBackground.setTag(null);
        this.leftImageTextBackground.setTag(null);
        this.rightImageTextBackground.setTag(null);
        // Attaches this binding to the root view so later lookups on that view return it.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views are filled even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because every mask in executeBindings includes 0x40,
                // so all properties are reread. The first call, from the constructor, replaces the
                // all-ones initial value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel ViewModel) {
        // The field is written before the flag is set. 0x20 is part of every property mask, so a
        // new view model rereads all five properties and rebuilds both listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id given to updateRegistration: 0 leftText, 1
        // isShowDefaultImage, 2 urlPhotoRight, 3 rightText, 4 urlPhotoLeft. A true result asks the
        // base class to schedule a rebind; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsShowDefaultImage((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUrlPhotoRight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUrlPhotoLeft((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLeftText(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftText, int fieldId) {
        // Only a fieldId of 0 sets the bit and returns true; any other id is ignored. The four
        // handlers below keep the same rule, each with its own bit: 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowDefaultImage(androidx.databinding.ObservableBoolean ViewModelIsShowDefaultImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlPhotoRight(androidx.databinding.ObservableField<java.lang.String> ViewModelUrlPhotoRight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUrlPhotoLeft(androidx.databinding.ObservableField<java.lang.String> ViewModelUrlPhotoLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and the clear happen under one lock. A change arriving during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLeftTextGet = null;
        android.view.View.OnClickListener viewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUrlPhotoRightGet = null;
        int viewModelIsShowDefaultImageAndroidViewVisibleViewGONE = 0;
        int viewModelIsShowDefaultImageAndroidViewVisibleViewVISIBLE = 0;
        android.view.View.OnClickListener viewModelOnClassPhotosListClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelRightTextGet = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel viewModel = mViewModel;
        java.lang.String viewModelUrlPhotoLeftGet = null;
        boolean viewModelIsShowDefaultImageGet = false;

        // 0x7f is the union of all seven bits: five fields, the view model and full refresh. Each
        // inner mask is one field's bit plus 0x60. For example, a rightText change sets only 0x8,
        // so 0x68 matches and just the right caption is reread, while the listener, image and
        // visibility blocks are skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    // read viewModel.leftText
                    androidx.databinding.ObservableField<java.lang.String> viewModelLeftText = (viewModel != null) ? viewModel.getLeftText() : null;
                    // Moves the id 0 registration to the current leftText field. With no view
                    // model the observable passed is null, so nothing is watched under that id.
                    updateRegistration(0, viewModelLeftText);
                    // read viewModel.leftText.get()
                    viewModelLeftTextGet = (viewModelLeftText != null) ? viewModelLeftText.get() : null;
            }
            // Listeners depend only on the view model itself, so they are rebuilt only when 0x20
            // or 0x40 is set. With a null view model both stay null, and the views below get null
            // click listeners.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                    // read viewModel::onMyClassPhotosListClicked
                    viewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener = (((mViewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::onClassPhotosListClicked
                    viewModelOnClassPhotosListClickedAndroidViewViewOnClickListener = (((mViewModelOnClassPhotosListClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnClassPhotosListClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnClassPhotosListClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read viewModel.isShowDefaultImage
                    androidx.databinding.ObservableBoolean viewModelIsShowDefaultImage = (viewModel != null) ? viewModel.isShowDefaultImage() : null;
                    updateRegistration(1, viewModelIsShowDefaultImage);
                    // read viewModel.isShowDefaultImage.get()
                    viewModelIsShowDefaultImageGet = (viewModelIsShowDefaultImage != null) ? viewModelIsShowDefaultImage.get() : false;
                    if((dirtyFlags & 0x62L) != 0) {
                        if(viewModelIsShowDefaultImageGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read viewModel.isShowDefaultImage.get() ? View.GONE : View.VISIBLE
                    viewModelIsShowDefaultImageAndroidViewVisibleViewGONE = ((viewModelIsShowDefaultImageGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isShowDefaultImage.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowDefaultImageAndroidViewVisibleViewVISIBLE = ((viewModelIsShowDefaultImageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read viewModel.urlPhotoRight
                    androidx.databinding.ObservableField<java.lang.String> viewModelUrlPhotoRight = (viewModel != null) ? viewModel.getUrlPhotoRight() : null;
                    updateRegistration(2, viewModelUrlPhotoRight);
                    // read viewModel.urlPhotoRight.get()
                    viewModelUrlPhotoRightGet = (viewModelUrlPhotoRight != null) ? viewModelUrlPhotoRight.get() : null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read viewModel.rightText
                    androidx.databinding.ObservableField<java.lang.String> viewModelRightText = (viewModel != null) ? viewModel.getRightText() : null;
                    updateRegistration(3, viewModelRightText);
                    // read viewModel.rightText.get()
                    viewModelRightTextGet = (viewModelRightText != null) ? viewModelRightText.get() : null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.urlPhotoLeft
                    androidx.databinding.ObservableField<java.lang.String> viewModelUrlPhotoLeft = (viewModel != null) ? viewModel.getUrlPhotoLeft() : null;
                    updateRegistration(4, viewModelUrlPhotoLeft);
                    // read viewModel.urlPhotoLeft.get()
                    viewModelUrlPhotoLeftGet = (viewModelUrlPhotoLeft != null) ? viewModelUrlPhotoLeft.get() : null;
            }



        }
        // The left photo calls the view model's onMyClassPhotosListClicked, while the right photo
        // and the default image share onClassPhotosListClicked.
        if ((dirtyFlags & 0x60L) != 0) {

            this.classphotoImageLeft.setOnClickListener(viewModelOnMyClassPhotosListClickedAndroidViewViewOnClickListener);
            this.classphotoImageRight.setOnClickListener(viewModelOnClassPhotosListClickedAndroidViewViewOnClickListener);
            this.defaultImage.setOnClickListener(viewModelOnClassPhotosListClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The default image receives the same left URL as the left photo. A null URL is passed
            // through unchanged.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.classphotoImageLeft, viewModelUrlPhotoLeftGet, "crop[center]", null, null, null, null, null, null);
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.defaultImage, viewModelUrlPhotoLeftGet, "crop[center]", null, null, null, null, null, null);
        }
        // The left caption is not toggled here, so its visibility is left as it was. The right
        // caption and all three text backgrounds follow the flag.
        if ((dirtyFlags & 0x62L) != 0) {

            this.classphotoImageLeft.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewGONE);
            this.classphotoImageRight.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewGONE);
            this.classphotoTextRight.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewGONE);
            this.defaultImage.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewVISIBLE);
            this.defaultImageTextBackground.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewVISIBLE);
            this.leftImageTextBackground.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewGONE);
            this.rightImageTextBackground.setVisibility(viewModelIsShowDefaultImageAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.classphotoImageRight, viewModelUrlPhotoRightGet, "crop[center]", null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The left caption is set only when its own bit, 0x20 or 0x40 is set; a null text is
            // passed through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classphotoTextLeft, viewModelLeftTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classphotoTextRight, viewModelRightTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model a click is forwarded to; setValue replaces it on each rebind.
         */
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the binding install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to onMyClassPhotosListClicked of the view model stored by the
            // last setValue.
            this.value.onMyClassPhotosListClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel value;
        public OnClickListenerImpl1 setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPagePhotoItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same forwarding, but to onClassPhotosListClicked. This one instance serves both the
            // right photo and the default image.
            this.value.onClassPhotosListClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
