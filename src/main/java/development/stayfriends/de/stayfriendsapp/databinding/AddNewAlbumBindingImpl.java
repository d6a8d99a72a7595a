/*
 * Drives the add-album screen from an AddNewAlbumViewModel. It watches the model for property
 * changes and gives each watched property one bit of mDirtyFlags. executeBindings reads only the
 * properties whose bits are set and sets the views' enabled state, hint, text and visibility.
 * Three click listeners, built once with source IDs 1–3, all go through _internalCallbackOnClick
 * to the model's remove-title, remove-description and create-album actions. Setters and change
 * callbacks mark bits under the instance lock and request a rebind, and executeBindings takes and
 * clears the mask before applying it.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class AddNewAlbumBindingImpl extends AddNewAlbumBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

  /**
   * This layout has no included layouts, so no nested bindings are created.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 7–10 are found by ID here; slots 0–6 are the views that carry bound expressions or
    // listeners.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 7);
    sViewsWithIds.put(R.id.album_title, 8);
    sViewsWithIds.put(R.id.album_description, 9);
    sViewsWithIds.put(R.id.rvPhotos, 10);
  }

    /**
     * Each listener is created once per binding and keeps its source ID: mCallback13 is 1 (remove
     * title), mCallback14 is 2 (remove description) and mCallback15 is 3 (create album).
     */
    @NonNull
    private final View.OnClickListener mCallback15;
    @NonNull
    private final View.OnClickListener mCallback13;
    @NonNull
    private final View.OnClickListener mCallback14;

  public AddNewAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots, 0 to 10, matching the largest index used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AddNewAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is one observed local field: the view model, which updateRegistration puts at index 0.
    // Arguments follow the superclass parameter order; for example, albumDescription comes first
    // from slot 9.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[4]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[7]
        );
    // Clears the marker tags on the bound views once they have been looked up.
    this.btnAddNewAlbum.setTag(null);
    this.btnRemoveEditAlbumDescription.setTag(null);
    this.btnRemoveEditAlbumTitle.setTag(null);
    this.container.setTag(null);
    this.editAlbumDescription.setTag(null);
    this.editAlbumTitle.setTag(null);
    this.selectedPhotoCount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback15 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 3);
    // The listeners must exist before invalidateAll, because the first executeBindings attaches
    // them.
    mCallback13 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
    mCallback14 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 2);
    // Sets 0x40 so the first pass attaches the listeners and reads every property.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 6 (0x40) is part of every property mask (0x45, 0x43, 0x61, 0x49, 0x51), so all views
        // refresh; the listeners are attached only when this bit is set.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
        // 118 is the variable ID that setViewModel also sends through notifyPropertyChanged; any
        // other ID returns false.
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel ViewModel) {
    // Registers the new model as observed field 0 and drops the listener on the previous model, so
    // its property changes arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0 means the model was replaced; every property mask contains 0x1, so every value is
        // read again.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Maps property IDs to bits: 0 (whole object) to 0x1, 4 to 0x2 (title hint), 43 to 0x4 (enable),
   * 34 to 0x8 (add button), 98 to 0x10 (count text) and 69 to 0x20 (count visibility). Returning
   * true tells the base class to schedule a rebind.
   */
  private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 43) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 98) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // Other property IDs are ignored and trigger no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is taken and cleared under the lock, so changes that arrive during this pass set
      // bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults apply when the model is null: buttons and inputs are disabled, the hint and
    // count text are cleared and the count is hidden.
    boolean viewModelIsEnableView = false;
    String viewModelSelectedPhotoCountText = null;
    String viewModelAlbumTitleDefaultTitle = null;
    boolean viewModelIsSelectedPhotoCountTextVisible = false;
    int viewModelIsSelectedPhotoCountTextVisibleViewGONEViewVISIBLE = 0;
    boolean viewModelIsAddNewAlbumBtnEnabled = false;
    development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel viewModel = mViewModel;

    // 0x7f covers bits 0–6, so the model is read only when the model, one of its properties, or
    // the whole binding changed.
    if ((dirtyFlags & 0x7fL) != 0) {


        // 0x45 is 0x40 | 0x4 | 0x1. Setting only isEnableView gives 0x4: 0x4 & 0x45 is nonzero, so
        // enabled state is read again, while 0x4 & 0x43 is 0, so the hint is left alone.
        if ((dirtyFlags & 0x45L) != 0) {
                // read viewModel.isEnableView
                viewModelIsEnableView = ((viewModel != null) ? viewModel.getIsEnableView() : false);
        }
        if ((dirtyFlags & 0x43L) != 0) {
                // read viewModel.albumTitleDefaultTitle
                viewModelAlbumTitleDefaultTitle = ((viewModel != null) ? viewModel.getAlbumTitleDefaultTitle() : null);
        }
        // True maps to VISIBLE and false to GONE, so a hidden count takes no layout space.
        if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.isSelectedPhotoCountTextVisible
                viewModelIsSelectedPhotoCountTextVisible = ((viewModel != null) ? viewModel.getIsSelectedPhotoCountTextVisible() : false);
            if((dirtyFlags & 0x61L) != 0) {
                if(viewModelIsSelectedPhotoCountTextVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read viewModel.isSelectedPhotoCountTextVisible ? View.VISIBLE : View.GONE
                viewModelIsSelectedPhotoCountTextVisibleViewGONEViewVISIBLE = ((viewModelIsSelectedPhotoCountTextVisible) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x49L) != 0) {
                // read viewModel.isAddNewAlbumBtnEnabled
                viewModelIsAddNewAlbumBtnEnabled = ((viewModel != null) ? viewModel.getIsAddNewAlbumBtnEnabled() : false);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // read viewModel.selectedPhotoCountText
                viewModelSelectedPhotoCountText = ((viewModel != null) ? viewModel.getSelectedPhotoCountText() : null);
        }
    }
    // The listeners do not depend on the model, so they are attached only on full invalidation;
    // the callback reads mViewModel at click time.
    if ((dirtyFlags & 0x40L) != 0) {
        this.btnAddNewAlbum.setOnClickListener(mCallback15);
        this.btnRemoveEditAlbumDescription.setOnClickListener(mCallback14);
        this.btnRemoveEditAlbumTitle.setOnClickListener(mCallback13);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        this.btnAddNewAlbum.setEnabled(viewModelIsAddNewAlbumBtnEnabled);
    }
    // One flag drives all four edit controls, so the title and description fields and their remove
    // buttons are enabled or disabled together.
    if ((dirtyFlags & 0x45L) != 0) {
        this.btnRemoveEditAlbumDescription.setEnabled(viewModelIsEnableView);
        this.btnRemoveEditAlbumTitle.setEnabled(viewModelIsEnableView);
        this.editAlbumDescription.setEnabled(viewModelIsEnableView);
        this.editAlbumTitle.setEnabled(viewModelIsEnableView);
    }
    // Bits 1, 0 or 6 rewrite the title hint; a null model clears it.
    if ((dirtyFlags & 0x43L) != 0) {
        this.editAlbumTitle.setHint(viewModelAlbumTitleDefaultTitle);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedPhotoCount, viewModelSelectedPhotoCountText);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        this.selectedPhotoCount.setVisibility(viewModelIsSelectedPhotoCountTextVisibleViewGONEViewVISIBLE);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    development.stayfriends.de.stayfriendsapp.view.engagement.detail.photosection.albums.AddNewAlbumViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // mViewModel was read once into a local, so a concurrent setViewModel cannot null it between
    // the check and the call; with no model, a click does nothing.
    switch(sourceId) {
        case 1: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onRemoveTitle();
            }
            break;
        }
        case 2: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onRemoveDescription();
            }
            break;
        }
        case 3: {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.onCreateNewAlbum();
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.albumTitleDefaultTitle
      flag 2 (0x4L): viewModel.isEnableView
      flag 3 (0x8L): viewModel.isAddNewAlbumBtnEnabled
      flag 4 (0x10L): viewModel.selectedPhotoCountText
      flag 5 (0x20L): viewModel.isSelectedPhotoCountTextVisible
      flag 6 (0x40L): null
      flag 7 (0x80L): viewModel.isSelectedPhotoCountTextVisible ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.isSelectedPhotoCountTextVisible ? View.VISIBLE : View.GONE
  flag mapping end*/
}
