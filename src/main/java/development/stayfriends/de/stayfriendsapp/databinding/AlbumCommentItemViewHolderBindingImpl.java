/*
 * Binds one album comment list item to an AlbumCommentListItemViewModel: the comment date and
 * author name go into text views, the comment text goes through a blur-aware setter, and the
 * profile image is loaded as a circle with a placeholder. Two badge icons are shown or hidden by
 * the gold and deceased flags, and the container gets a click listener that forwards to the model.
 * Setting the model, or a change in any of its six observed fields, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock, re-reads and
 * re-registers only the affected fields, and updates only the matching views. Every mask includes
 * 0x40 (model replaced) and 0x80 (full invalidation), so either of those bits refreshes all views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.R;

public class AlbumCommentItemViewHolderBindingImpl extends AlbumCommentItemViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ImageView imageView2;
    @NonNull
    private final android.widget.ImageView imageView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

    public AlbumCommentItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and collects 7 tagged views into an array. The
        // indices 0 to 6 used in the private constructor's casts refer to slots in that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private AlbumCommentItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots this binding can register, matching slots 0 to 5
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 6
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        // These views are now held in fields, so the layout tags used to find them during mapping
        // are cleared.
        this.commentDate.setTag(null);
        this.commentText.setTag(null);
        this.container.setTag(null);
        this.image.setTag(null);
        this.imageView2 = (android.widget.ImageView) bindings[2];
        this.imageView2.setTag(null);
        this.imageView3 = (android.widget.ImageView) bindings[3];
        this.imageView3.setTag(null);
        this.name.setTag(null);
        // Storing this binding on the root lets a later bind on the same view return this instance
        // instead of mapping the views again.
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The bits are assigned rather than OR-ed, because 0x80 is part of every mask in
            // executeBindings and therefore already covers any pending bits.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view-model variable id is accepted. Any other id returns false, so the caller
        // can tell that this layout has no such variable.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel ViewModel) {
        // The new model's observable fields are not registered here. They are registered in
        // executeBindings, when the 0x40 bit makes each field be re-read.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of the binding itself that the view-model property changed; the rebind
        // below is what refreshes the views.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 commentDate,
        // 1 fullName, 2 commentText, 3 imageUrl, 4 isDeceased, 5 isGold. Returning true tells the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCommentDate(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 1:
                return onChangeViewModelFullName(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 2:
                return onChangeViewModelCommentText(((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.model.engagement.BlurField>) object), fieldId);
            case 3:
                return onChangeViewModelImageUrl(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
            case 4:
                return onChangeViewModelIsDeceased(((androidx.databinding.ObservableBoolean) object), fieldId);
            case 5:
                return onChangeViewModelIsGold(((androidx.databinding.ObservableBoolean) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCommentDate(androidx.databinding.ObservableField<java.lang.String> ViewModelCommentDate, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the field dirty; other property ids from the
        // same observable are ignored. The five handlers below follow the same pattern with their
        // own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFullName(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCommentText(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.model.engagement.BlurField> ViewModelCommentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDeceased(androidx.databinding.ObservableBoolean ViewModelIsDeceased, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsGold(androidx.databinding.ObservableBoolean ViewModelIsGold, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside one lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCommentDateGet = null;
        java.lang.String viewModelFullNameGet = null;
        development.stayfriends.de.stayfriendsapp.model.engagement.BlurField viewModelCommentTextGet = null;
        int viewModelIsDeceasedViewVISIBLEViewGONE = 0;
        int viewModelIsGoldViewVISIBLEViewGONE = 0;
        development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel viewModel = mViewModel;
        boolean viewModelIsDeceasedGet = false;
        boolean viewModelIsGoldGet = false;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.model.engagement.BlurField> viewModelCommentText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsDeceased = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
        androidx.databinding.ObservableBoolean viewModelIsGold = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCommentDate = null;
        android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;

        // 0xff covers bits 0 to 7, which are all the sources of change. If none of them is set, no
        // model value is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change to isDeceased sets only 0x10. Since 0x10 & 0xd0 is non-zero
            // but 0x10 & 0xc0 is zero, this block and the imageView3 update run, while the click
            // listener and the other fields are left untouched.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.isDeceased
                    viewModelIsDeceased = (viewModel != null) ? viewModel.getIsDeceased() : null;
                    // Moves the slot-4 listener onto the current isDeceased observable, or drops
                    // it when the model is null, so later changes come back through onFieldChange.
                    updateRegistration(4, viewModelIsDeceased);

                    // read viewModel.isDeceased.get()
                    viewModelIsDeceasedGet = false;
                // A null model or a null observable leaves the value false, so the deceased icon
                // becomes GONE.
                if (viewModelIsDeceased != null) {
                    viewModelIsDeceasedGet = viewModelIsDeceased.get();
                }
                if ((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelIsDeceasedGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModelIsDeceasedGet ? View.VISIBLE : View.GONE
                    viewModelIsDeceasedViewVISIBLEViewGONE = ((viewModelIsDeceasedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs on a commentText change (0x4), a new model (0x40) or full invalidation (0x80).
            if ((dirtyFlags & 0xc4L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = false;
                    // read viewModel != null ? viewModel.getCommentText() : null
                    viewModelCommentText = null;

                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {

                        viewModelCommentText = viewModel.getCommentText();
                    }

                // Registering null when there is no model removes the listener from the previous
                // model's commentText.
                updateRegistration(2, viewModelCommentText);

                // When the observable is null, viewModelCommentTextGet stays null and is passed as
                // is to setBlurredText.
                if (viewModelCommentText != null) {
                    // read viewModel.commentText.get()
                    viewModelCommentTextGet = viewModelCommentText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = false;
                    // read viewModel != null ? viewModel.getImageUrl() : null
                    viewModelImageUrl = null;

                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {

                        viewModelImageUrl = viewModel.getImageUrl();
                    }

                updateRegistration(3, viewModelImageUrl);

                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // Mirrors the isDeceased block for isGold, using slot 5 and bit 0x20 to drive
            // imageView2.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.isGold
                    viewModelIsGold = (viewModel != null) ? viewModel.getIsGold() : null;
                    updateRegistration(5, viewModelIsGold);

                    // read viewModel.isGold.get()
                    viewModelIsGoldGet = false;
                if (viewModelIsGold != null) {
                    viewModelIsGoldGet = viewModelIsGold.get();
                }
                if ((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelIsGoldGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModelIsGoldGet ? View.VISIBLE : View.GONE
                    viewModelIsGoldViewVISIBLEViewGONE = ((viewModelIsGoldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The listener is rebuilt only when the model itself changed or on full invalidation.
            // One OnClickListenerImpl instance is reused and pointed at the new model. With a null
            // model the local stays null, so the container's listener is cleared below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {



                    // read viewModelOnClick(View)
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
            }
            // Same read-and-register pattern for fullName in slot 1.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = false;
                    // read viewModel != null ? viewModel.getFullName() : null
                    viewModelFullName = null;

                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {

                        viewModelFullName = viewModel.getFullName();
                    }

                updateRegistration(1, viewModelFullName);

                if (viewModelFullName != null) {
                    // read viewModel.fullName.get()
                    viewModelFullNameGet = viewModelFullName.get();
                }
            }
            // Same read-and-register pattern for commentDate in slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    // read viewModel != null
                    boolean viewModelNotNull = false;
                    // read viewModel != null ? viewModel.getCommentDate() : null
                    viewModelCommentDate = null;

                    viewModelNotNull = (viewModel) != (null);
                    if (viewModelNotNull) {

                        viewModelCommentDate = viewModel.getCommentDate();
                    }

                updateRegistration(0, viewModelCommentDate);

                if (viewModelCommentDate != null) {
                    // read viewModel.commentDate.get()
                    viewModelCommentDateGet = viewModelCommentDate.get();
                }
            }
        }
        // View updates happen after all reads, and each view is touched only when its own mask
        // matches the flags taken at the start of the pass.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.commentDate, viewModelCommentDateGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The BlurField object, which may be null, is handed whole to the shared adapter.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.commentText, viewModelCommentTextGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.container.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The placeholder drawable is resolved from the image's context on every image URL
            // change. The "circle" argument selects the shape used by the loader.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.image, viewModelImageUrlGet, "circle", null, AppCompatResources.getDrawable(this.image.getContext(), R.drawable.vec_ic_eng_placeholder_profile), null, null, null, null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // imageView2 is the gold badge and imageView3 is the deceased badge, each switched
            // between VISIBLE and GONE.
            this.imageView2.setVisibility(viewModelIsGoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.imageView3.setVisibility(viewModelIsDeceasedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.name, viewModelFullNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced whenever the binding's model
         * changes.
         */
        private development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumCommentListItemViewModel value) {
            this.value = value;
            // Returning null for a null model means the container gets no listener, rather than
            // one whose onClick would call a method on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates the click with the clicked view to the model held at the time of the
            // click.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.commentDate
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.commentText
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.isDeceased
        flag 5 (0x20L): viewModel.isGold
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.isGold ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.isGold ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isDeceased ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isDeceased ? View.VISIBLE : View.GONE
    flag mapping end*/
}
