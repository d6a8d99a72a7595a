/*
 * Concrete binding for the base edit layout. While the BaseEditViewModel reports isSaving, the
 * save button is disabled and an image view and the progress wheel are VISIBLE; otherwise the
 * button is enabled and both are GONE. The model itself is registered as an observable, so a
 * whole-object change or an isSaving change marks it dirty, and executeBindings re-reads isSaving.
 * Save clicks go through a numbered callback into _internalCallbackOnClick, which calls
 * onSaveClick only when a model is set.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BaseEditBindingImpl extends BaseEditBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  private final android.view.View.OnClickListener mCallback6;

  public BaseEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The roots arrive as an array because a merge layout can have several top-level views; 3
    // views are mapped from them.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private BaseEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // One observable slot is used, slot 0, for the view model itself.
    super(bindingComponent, roots[0], 1
        , (android.widget.Button) bindings[0]
        , (development.stayfriends.de.stayfriendsapp.customview.ProgressWheel) bindings[2]
        );
    this.btnSaveProperty.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.progressWheel.setTag(null);
    setRootTag(roots);
    // listeners
    mCallback6 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that attaches the click listener, and it also falls inside 0x7, so
        // invalidation refreshes both the listener and the saving state.
        mDirtyFlags = 0x4L;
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
      if (7 == variableId) {
        setBaseEditViewModel((development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBaseEditViewModel(@Nullable development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel BaseEditViewModel) {
    // Moves the slot-0 listener from the old model to the new one, or removes it when null, so
    // isSaving changes on the new model trigger rebinds.
    updateRegistration(0, BaseEditViewModel);
    this.mBaseEditViewModel = BaseEditViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseEditViewModel((development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseEditViewModel(development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel BaseEditViewModel, int fieldId) {
    // Both a whole-object change (0x1) and an isSaving change (0x2) fall inside the 0x7 mask, so
    // executeBindings handles them the same way.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // isSaving changed
    else if (fieldId == 68) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean baseEditViewModelIsSaving = false;
    development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel baseEditViewModel = mBaseEditViewModel;
    boolean baseEditViewModelIsSavingNot = false;
    int baseEditViewModelIsSavingViewVISIBLEViewGONE = 0;

    // For example, with no model set, isSaving stays false: the button is enabled and the image
    // view and progress wheel are GONE.
    if ((dirtyFlags & 0x7L) != 0) {



            // read baseEditViewModel != null ? baseEditViewModel.isSaving : false
            if (baseEditViewModel != null) {
                baseEditViewModelIsSaving = baseEditViewModel.getIsSaving();
            }
        if((dirtyFlags & 0x7L) != 0) {
            if(baseEditViewModelIsSaving) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


            // read !baseEditViewModel.isSaving
            baseEditViewModelIsSavingNot = !baseEditViewModelIsSaving;
            // read baseEditViewModel.isSaving ? View.VISIBLE : View.GONE
            baseEditViewModelIsSavingViewVISIBLEViewGONE = baseEditViewModelIsSaving ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // The enabled state and both visibilities are always written together from the same isSaving
    // value, so they stay in step.
    if ((dirtyFlags & 0x7L) != 0) {

        this.btnSaveProperty.setEnabled(baseEditViewModelIsSavingNot);
        this.mboundView1.setVisibility(baseEditViewModelIsSavingViewVISIBLEViewGONE);
        this.progressWheel.setVisibility(baseEditViewModelIsSavingViewVISIBLEViewGONE);
    }
    // The listener is attached only on full invalidation, which in practice means after
    // construction. It reads mBaseEditViewModel when clicked, so changing the model does not
    // require attaching it again.
    if ((dirtyFlags & 0x4L) != 0) {

        this.btnSaveProperty.setOnClickListener(mCallback6);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the current model at click time; a click while no model is set does nothing.
    development.stayfriends.de.stayfriendsapp.base.BaseEditViewModel baseEditViewModel = mBaseEditViewModel;
    // baseEditViewModel != null
    boolean baseEditViewModelJavaLangObjectNull = false;



    baseEditViewModelJavaLangObjectNull = (baseEditViewModel) != (null);
    if (baseEditViewModelJavaLangObjectNull) {


        baseEditViewModel.onSaveClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
