/*
 * Binds an album grid cell: a card view holding one image that is loaded through
 * GlideBindingAdapter.loadImage from three observable fields of an AlbumGridItemViewModel, namely
 * the image URI, the placeholder drawable and the request listener. setViewModel and changes to
 * any of those fields set bits in mDirtyFlags and request a rebind. executeBindings then reads and
 * clears the flags under the lock, moves the field listeners to the current view model and reloads
 * the image. Bits 0x1, 0x2 and 0x4 mark the placeholder, listener and URI fields, 0x8 a new view
 * model and 0x10 a full invalidation. The mask 0x1f covers all of them, so any change repeats the
 * whole image call.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewholderAlbumGridBindingImpl extends ViewholderAlbumGridBinding  {

    /**
     * There are no included layouts and no views found only by id, so mapBindings locates both
     * views by their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings collects the 2 tagged views into an array indexed by binding position, and the
     * private constructor unpacks that array.
     */
    public ViewholderAlbumGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewholderAlbumGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding can watch: slot 0 is the placeholder, 1
        // the request listener and 2 the image URI, matching onFieldChange. bindings[1] is the
        // image and bindings[0], the root, is the card.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Once the views are held in fields, the binding markers stored as their tags are cleared.
        // setRootTag then stores this binding on the root so it can be looked up from the view.
        this.cardImage.setTag(null);
        this.cardView.setTag(null);
        setRootTag(root);
        // A full rebind is requested at once, so loadImage runs even before any view model is set;
        // it then receives a null URI, placeholder and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, which drops the initial all-ones value; 0x10 alone still
        // falls inside the 0x1f mask, so every step of executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 from invalidateAll, means executeBindings has not
            // yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable, id 118, is known here; any other id returns false so the
        // caller can tell the variable was not applied.
        boolean variableSet = true;
        // id of the viewModel variable
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel ViewModel) {
        // The view model object itself is not observed, only its three fields are. They are
        // registered in the next executeBindings, so swapping view models takes effect only at
        // that rebind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged tells listeners on this binding about the new view model, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Returning true
        // makes the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGetPlaceHolder((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelGetRequestListener((androidx.databinding.ObservableField<com.bumptech.glide.request.RequestListener>) object, fieldId);
            case 2 :
                return onChangeViewModelGetImageUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGetPlaceHolder(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelGetPlaceHolder, int fieldId) {
        // ObservableField.set notifies with property id 0, so only that id marks the placeholder
        // dirty; the listener and URI handlers below follow the same rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetRequestListener(androidx.databinding.ObservableField<com.bumptech.glide.request.RequestListener> ViewModelGetRequestListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetImageUri(androidx.databinding.ObservableField<java.lang.String> ViewModelGetImageUri, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a field change that arrives
        // during this pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUriGet = null;
        development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelPlaceHolderGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPlaceHolder = null;
        androidx.databinding.ObservableField<com.bumptech.glide.request.RequestListener> viewModelRequestListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUri = null;
        com.bumptech.glide.request.RequestListener viewModelRequestListenerGet = null;

        // Any dirty bit re-reads all three fields. For example, a URI change sets only 0x4, yet
        // the placeholder and listener are read again too.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.placeHolder
                    viewModelPlaceHolder = viewModel.getPlaceHolder();
                    // read viewModel.requestListener
                    viewModelRequestListener = viewModel.getRequestListener();
                    // read viewModel.imageUri
                    viewModelImageUri = viewModel.getImageUri();
                }
                // Each slot is re-registered with the current view model's field, or with null
                // when there is no view model. Changes on a previous view model's fields then no
                // longer schedule rebinds here.
                updateRegistration(0, viewModelPlaceHolder);
                updateRegistration(1, viewModelRequestListener);
                updateRegistration(2, viewModelImageUri);


                // Each value stays null when its field or the view model is missing, and the nulls
                // are passed on to loadImage.
                if (viewModelPlaceHolder != null) {
                    // read viewModel.placeHolder.get()
                    viewModelPlaceHolderGet = viewModelPlaceHolder.get();
                }
                if (viewModelRequestListener != null) {
                    // read viewModel.requestListener.get()
                    viewModelRequestListenerGet = viewModelRequestListener.get();
                }
                if (viewModelImageUri != null) {
                    // read viewModel.imageUri.get()
                    viewModelImageUriGet = viewModelImageUri.get();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // All three values go into one call, so the image request is rebuilt whenever any of
            // them changes; the scale string and the remaining null arguments are the same on
            // every call.
            development.stayfriends.de.stayfriendsapp.util.GlideBindingAdapter.loadImage(this.cardImage, viewModelImageUriGet, "crop[center]", null, viewModelPlaceHolderGet, null, null, null, viewModelRequestListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
