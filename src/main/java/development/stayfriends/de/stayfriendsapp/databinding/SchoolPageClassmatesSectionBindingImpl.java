/*
 * Binds the classmates section card to a SchoolPageClassmatesImageItemViewModel. Observable
 * changes in the model set bits in mDirtyFlags, and executeBindings later clears those bits and
 * pushes only the affected values into the views. The view model's nested observable model is
 * handed to both included image-row bindings. Its isShowMoreText flag picks which of the two rows
 * is visible, and its title and onClick go to the title text and the container. The nested row
 * bindings are registered as contained bindings. Invalidation, pending-binding checks, lifecycle
 * owners and binding execution are each passed on to them, so the whole card updates as one unit.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import development.stayfriends.de.stayfriendsapp.R;

public class SchoolPageClassmatesSectionBindingImpl extends SchoolPageClassmatesSectionBinding {

  /**
   * Describes the two included layouts: they live inside the view at index 1 (the container) and
   * map to binding slots 3 and 4.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  /**
   * Maps view ids that have no binding expression to their slots 5–7 in the bindings array, so
   * mapBindings can find them by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight slots in total: 0 root card, 1 container, 2 title, 3 and 4 included rows, 5–7 dividers
    // and button.
    sIncludes = new IncludedLayouts(8);
    sIncludes.setIncludes(1, 
            new String[] {"viewholder_eng_schoolpage_classmates_images", "viewholder_eng_schoolpage_classmates_images_more"},
            new int[] {3, 4},
            new int[] {R.layout.viewholder_eng_schoolpage_classmates_images,
                R.layout.viewholder_eng_schoolpage_classmates_images_more});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerTop, 5);
    sViewsWithIds.put(R.id.show_more_btn, 6);
    sViewsWithIds.put(R.id.dividerBottom, 7);
  }
  // views
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

  public SchoolPageClassmatesSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree once and fills an eight-slot array, which the private
    // constructor then casts into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private SchoolPageClassmatesSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of local observable slots; it matches the five cases handled in
    // onFieldChange.
    super(bindingComponent, root, 5
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.view.View) bindings[7]
      , (android.view.View) bindings[5]
      , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImagesMoreBinding) bindings[4]
      , (development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImageBinding) bindings[3]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[2]
      );
    // Clears the layout tags that were only needed to locate these views during mapping.
    this.container.setTag(null);
    // Registering the nested row bindings ties them to this binding, so they are driven from here
    // rather than on their own.
    setContainedBinding(this.imagesAtLeast7);
    setContainedBinding(this.imagesLessThan7);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.title.setTag(null);
    // Tags the root view with this binding so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks every value dirty so the first executeBindings pushes the whole model into the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the "everything" bit. Every mask tested in executeBindings includes it, so all
        // branches run on the next pass.
        mDirtyFlags = 0x40L;
    }
    // Children are invalidated as well, because their own bindings are run from executeBindings
    // through executeBindingsOn.
    imagesLessThan7.invalidateAll();
    imagesAtLeast7.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own dirty bits are checked first under the lock, then each nested row, so true is
        // returned if any part of the card still has work queued.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (imagesLessThan7.hasPendingBindings()) {
        return true;
    }
    if (imagesAtLeast7.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (118 == variableId) {
      setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel ViewModel) {
    // The field is written before the dirty bit is set, so the rebind that follows reads the new
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 stands for "model object replaced". Every mask in executeBindings includes it, so
      // a new model refreshes all values.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passed to both nested rows so that LiveData-style observation in them follows the same
    // lifecycle as this card.
    super.setLifecycleOwner(lifecycleOwner);
    this.imagesLessThan7.setLifecycleOwner(lifecycleOwner);
    this.imagesAtLeast7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0–2 are the observables registered with updateRegistration in executeBindings, and 3–4
    // are the nested rows. Each handler sets its own dirty bit, and a true result requests a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelViewModel((androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsShowMoreText((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeImagesAtLeast7((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImagesMoreBinding) object, fieldId);
      case 4 :
        return onChangeImagesLessThan7((development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImageBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewModel(androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel> ViewModel, int fieldId) {
    // Only a fieldId of 0 sets the bit; any other field id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowMoreText(androidx.databinding.ObservableBoolean ViewModelIsShowMoreText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImagesAtLeast7(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImagesMoreBinding ImagesAtLeast7, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeImagesLessThan7(development.stayfriends.de.stayfriendsapp.databinding.SchoolPageClassmatesImageBinding ImagesLessThan7, int fieldId) {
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
    // The flags are copied and reset inside one synchronized block. A change that arrives during
    // the rest of this pass therefore lands in a fresh mDirtyFlags and triggers another pass
    // instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel viewModel = mViewModel;
    development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel viewModelValue = null;
    OnClickListenerImpl viewModelOnClickAndroidViewViewOnClickListener = null;
    java.lang.String viewModelTitleGet = null;
    int viewModelIsShowMoreTextViewATLEAST7INVISIBLEViewAT = 0;
    androidx.databinding.ObservableField<development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel> viewModelViewModel = null;
    java.lang.Boolean viewModelIsShowMoreTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
    androidx.databinding.ObservableBoolean viewModelIsShowMoreText = null;
    boolean viewModelIsShowMoreTextGetViewLESSThan7VISIBLEViewGONE = false;
    int viewModelIsShowMoreTextViewLESSThan7GONEViewATLEAST7 = 0;
    boolean viewModelIsShowMoreTextGetViewATLEAST7VISIBLEViewGONE = false;

    // 0x67 joins the model-replaced, invalidate-all, nested-model, title and show-more bits; 0x8
    // and 0x10, the nested-row bits, do not need any value computed here.
    if ((dirtyFlags & 0x67L) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewModel
                    viewModelViewModel = viewModel.getViewModel();
                }
                // Swaps the observer on slot 0 to the current nested observable, so a change in
                // the previous one no longer marks this binding dirty. A null value only
                // unregisters.
                updateRegistration(0, viewModelViewModel);


                if (viewModelViewModel != null) {
                    // read viewModel.viewModel.get()
                    viewModelValue = viewModelViewModel.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read viewModel::onClick
                    viewModelOnClickAndroidViewViewOnClickListener = (((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registers slot 1 on the title observable, so later title changes set bit 0x2.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isShowMoreText
                    viewModelIsShowMoreText = viewModel.isShowMoreText();
                }
                // Re-registers slot 2 on the show-more flag; a null model leaves no observer and
                // the flag is read as false.
                updateRegistration(2, viewModelIsShowMoreText);


                if (viewModelIsShowMoreText != null) {
                    // read viewModel.isShowMoreText.get()
                    viewModelIsShowMoreTextGet = viewModelIsShowMoreText.get();
                }
                // read safeUnbox(viewModel.isShowMoreText.get())
                viewModelIsShowMoreTextGetViewLESSThan7VISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMoreTextGet);
            if((dirtyFlags & 0x64L) != 0) {
                if(viewModelIsShowMoreTextGetViewLESSThan7VISIBLEViewGONE) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read safeUnbox(viewModel.isShowMoreText.get()) ? View.GONE : View.VISIBLE
                viewModelIsShowMoreTextViewLESSThan7GONEViewATLEAST7 = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMoreTextGetViewLESSThan7VISIBLEViewGONE)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(viewModel.isShowMoreText.get())
                viewModelIsShowMoreTextGetViewATLEAST7VISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMoreTextGet);
                // read safeUnbox(viewModel.isShowMoreText.get()) ? View.VISIBLE : View.GONE
                viewModelIsShowMoreTextViewATLEAST7INVISIBLEViewAT = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowMoreTextGetViewATLEAST7VISIBLEViewGONE)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // Runs whenever the model is replaced or everything is invalidated; a null listener clears
        // the click handler.
        this.container.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Both rows are set in the same pass, so exactly one of them is shown for any flag value.
        this.imagesAtLeast7.getRoot().setVisibility(viewModelIsShowMoreTextViewATLEAST7INVISIBLEViewAT);
        this.imagesLessThan7.getRoot().setVisibility(viewModelIsShowMoreTextViewLESSThan7GONEViewATLEAST7);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Both rows receive the same nested value, which may be null when the model or its
        // observable is null.
        this.imagesAtLeast7.setViewModel(viewModelValue);
        this.imagesLessThan7.setViewModel(viewModelValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // Runs when the title changes, the model is replaced, or everything is invalidated; a null
        // text is passed through to the adapter as is.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
    }
    // Runs the nested rows' own pending bindings after their model has been set above, so they
    // render the new value in this same pass.
    executeBindingsOn(imagesLessThan7);
    executeBindingsOn(imagesAtLeast7);
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel value;
        public OnClickListenerImpl setValue(development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel value) {
            this.value = value;
            // Returning null instead of this lets the caller detach the listener entirely when
            // there is no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
