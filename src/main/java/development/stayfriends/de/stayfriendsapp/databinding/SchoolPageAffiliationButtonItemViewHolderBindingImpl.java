/*
 * Binds an affiliation button item view model onto its button: the text comes from the model's
 * title observable and the click listener forwards to the model's onClick. setViewModel and
 * changes to the title OR bits into mDirtyFlags. executeBindings takes and clears those bits, then
 * updates the listener when the model changes and the text when either the model or the title
 * changes. A single OnClickListenerImpl is created once and reused on every rebind.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.AffiliationButtonItemViewModel;

public class SchoolPageAffiliationButtonItemViewHolderBindingImpl
    extends SchoolPageAffiliationButtonItemViewHolderBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // cached click listener delegating to the view model
  private OnClickListenerImpl mViewModelOnClickAndroidViewViewOnClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public SchoolPageAffiliationButtonItemViewHolderBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are mapped: the container at 0 and the button at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private SchoolPageAffiliationButtonItemViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // One local field slot, slot 0, is used for the title observable.
    super(bindingComponent, root, 1
        , (Button) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    this.btnAffiliation.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls in both masks (0x6 and 0x7), so the next pass rewrites the listener and the
        // text.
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
    if (118 == variableId) {
      setViewModel((AffiliationButtonItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AffiliationButtonItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x2 falls in both masks, so a new model refreshes the listener and the title
        // registration.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(118);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 falls only in mask 0x7, so a title change updates the text without touching the
          // listener.
          mDirtyFlags |= 0x1L;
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
      // Snapshot and clear under the lock, so changes made during binding are kept for the next
      // pass.
      mDirtyFlags = 0;
    }
    String btnAffiliationTitleGet = null;
    AffiliationButtonItemViewModel viewModel = mViewModel;
    android.view.View.OnClickListener viewModelOnClickAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;

    if ((dirtyFlags & 0x6L) != 0) {

        // read (viewModel != null) ? viewModel::onClick : null
        viewModelOnClickAndroidViewViewOnClickListener = (((viewModel) != (null)) ? ((mViewModelOnClickAndroidViewViewOnClickListener == null) ? (mViewModelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl() ).setValue(viewModel) : mViewModelOnClickAndroidViewViewOnClickListener.setValue(viewModel)) : (null));
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // read viewModel.title
        if (viewModel != null) {
            viewModelTitle = viewModel.getTitle();
        }
        // Registers slot 0 for the current title, or for null when there is no model, so that
        // title changes reach onChangeViewModelTitle.
        updateRegistration(0, viewModelTitle);

        // read viewModel.title.get()
        if (viewModelTitle != null) {
            btnAffiliationTitleGet = viewModelTitle.get();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.btnAffiliation.setOnClickListener(viewModelOnClickAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // A null model or a null title gives null text.
      TextViewBindingAdapter.setText(this.btnAffiliation, btnAffiliationTitleGet);
    }
  }

  /**
   * Holds a single model reference. setValue returns this object, or null when the model is null,
   * so no listener is installed without a model.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private AffiliationButtonItemViewModel value;
    public OnClickListenerImpl setValue(AffiliationButtonItemViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
      // Forwards the click and its view to the model that was last set.
      this.value.onClick(view); 
    }
  }
  // flag mapping
  //   0x1L: viewModel.title
  //   0x2L: viewModel
  //   0x4L: invalidate all
}
