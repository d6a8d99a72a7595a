/*
 * Binds a CountrySelectionViewModel to the country selection layout, pushing five flag alphas, the
 * hint text, the container visibility and one click listener per flag into the views. All pending
 * work is kept in a single bit mask: bits 0x1 to 0x40 stand for the seven observable fields (local
 * field ids 0 to 6), 0x80 for a newly set model and 0x100 for a full invalidate.
 * setCountrySelectionViewModel, invalidateAll and onFieldChange only set bits and request a
 * rebind. executeBindings later takes and clears the mask under the lock, re-reads and
 * re-registers just the fields whose masks intersect it, and writes the results to the views. Five
 * small static listener classes forward clicks to the model.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.BR;
import development.stayfriends.de.stayfriendsapp.base.views.CountrySelectionViewModel;

public class MergeCountrySelectionBindingImpl extends MergeCountrySelectionBinding {

  /**
   * Null because the layout has no included layouts for mapBindings to resolve.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Null because no views outside the seven bound ones are collected by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Reused across rebinds, one listener per flag: created on first need in executeBindings, then
   * only re-pointed with setValue; the four fields below follow the same pattern.
   */
  private OnClickListenerImpl mCountrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener;

  private OnClickListenerImpl1 mCountrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener;

  private OnClickListenerImpl2 mCountrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener;

  private OnClickListenerImpl3 mCountrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener;

  private OnClickListenerImpl4 mCountrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener;

  // dirty flag
  private long mDirtyFlags = -1L;

  public MergeCountrySelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the seven bound views of root into an array indexed by binding slot,
    // which the private constructor then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MergeCountrySelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Array slots map to views as 0 container, 1 hint text, 2 German, 3 Austrian, 4 Swiss, 5
    // France, 6 Sweden; the 7 is the local field count, matching observer slots 0 to 6 used by
    // updateRegistration.
    super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
    );
    // Clears the tags on the mapped views, and setRootTag marks the root with this binding.
    this.austrianFlag.setTag(null);
    this.countrySelectionContainer.setTag(null);
    this.franceFlag.setTag(null);
    this.germanFlag.setTag(null);
    this.hintText.setTag(null);
    this.swedenFlag.setTag(null);
    this.swissFlag.setTag(null);
    setRootTag(root);
    // Forces a first pass even when no model is set yet; with a null model that pass sets every
    // alpha to 0.0f, the hint to null, the container to GONE and every click listener to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, because 0x100 lies in every section mask in executeBindings, so
      // any bits it overwrites would have been covered anyway.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Read under the same lock the setters use, so a pending change from another thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 15 is the id this binding uses for its only variable, the same value
    // setCountrySelectionViewModel passes to notifyPropertyChanged; any other id returns false to
    // tell the caller the variable is not part of this layout.
    if (15 == variableId) {
      setCountrySelectionViewModel((CountrySelectionViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCountrySelectionViewModel(
      @Nullable CountrySelectionViewModel CountrySelectionViewModel) {
    // The field is written before the bit, so the next executeBindings reads the new model.
    this.mCountrySelectionViewModel = CountrySelectionViewModel;
    synchronized (this) {
      // 0x80 is part of every section mask, so a new model makes every observable be re-read and
      // re-registered and every listener be rebuilt.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration in executeBindings, and each slot n
    // sets bit 1 << n; for example slot 3, the Austrian alpha, sets 0x8.
    switch (localFieldId) {
      case 0:
        return onChangeCountrySelectionViewModelAlphaSwissFlag((androidx.databinding.ObservableFloat) object, fieldId);
      case 1:
        return onChangeCountrySelectionViewModelAlphaSwedenFlag((androidx.databinding.ObservableFloat) object, fieldId);
      case 2:
        return onChangeCountrySelectionViewModelIsRenderCountryFlags((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3:
        return onChangeCountrySelectionViewModelAlphaAustrianFlag((androidx.databinding.ObservableFloat) object, fieldId);
      case 4:
        return onChangeCountrySelectionViewModelAlphaFranceFlag((androidx.databinding.ObservableFloat) object, fieldId);
      case 5:
        return onChangeCountrySelectionViewModelAlphaGermanFlag((androidx.databinding.ObservableFloat) object, fieldId);
      case 6:
        return onChangeCountrySelectionViewModelHintText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelAlphaSwissFlag(
      androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaSwissFlag, int fieldId) {
    // Only a whole-object change (BR._all) marks the Swiss alpha bit and returns true; any other
    // field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelAlphaSwedenFlag(
      androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaSwedenFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Sweden alpha bit, read back by the 0x182 masks.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelIsRenderCountryFlags(
      androidx.databinding.ObservableBoolean CountrySelectionViewModelIsRenderCountryFlags,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Container visibility bit, read back by the 0x184 masks.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelAlphaAustrianFlag(
      androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaAustrianFlag,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Austrian alpha bit, read back by the 0x188 masks.
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelAlphaFranceFlag(
      androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaFranceFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // France alpha bit, read back by the 0x190 masks.
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelAlphaGermanFlag(
      androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaGermanFlag, int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // German alpha bit, read back by the 0x1a0 masks.
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeCountrySelectionViewModelHintText(
      androidx.databinding.ObservableField<java.lang.String> CountrySelectionViewModelHintText,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized (this) {
        // Hint text bit, read back by the 0x1c0 masks.
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Taking and clearing the mask under the lock means a change that arrives while views are
    // being written sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are what reaches the views when the model or one of its observables is null:
    // alpha 0.0f (fully transparent), false (container GONE), and null text and listeners.
    float countrySelectionViewModelAlphaSwissFlagGet = 0.0f;
    float countrySelectionViewModelAlphaSwedenFlagGet = 0.0f;
    boolean countrySelectionViewModelIsRenderCountryFlagsGet = false;
    android.view.View.OnClickListener countrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener = null;
    android.view.View.OnClickListener countrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableBoolean CountrySelectionViewModelIsRenderCountryFlags = null;
    float countrySelectionViewModelAlphaGermanFlagGet = 0.0f;
    androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaGermanFlag = null;
    androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaSwedenFlag = null;
    androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaSwissFlag = null;
    float countrySelectionViewModelAlphaAustrianFlagGet = 0.0f;
    CountrySelectionViewModel countrySelectionViewModel = mCountrySelectionViewModel;
    android.view.View.OnClickListener countrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener = null;
    java.lang.String countrySelectionViewModelHintTextGet = null;
    androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaFranceFlag = null;
    android.view.View.OnClickListener countrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener = null;
    float countrySelectionViewModelAlphaFranceFlagGet = 0.0f;
    androidx.databinding.ObservableFloat CountrySelectionViewModelAlphaAustrianFlag = null;
    android.view.View.OnClickListener countrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener = null;
    androidx.databinding.ObservableField<java.lang.String> CountrySelectionViewModelHintText = null;
    int countrySelectionViewModelIsRenderCountryFlagsCountrySelectionContainerAndroidViewVisibleGone = 0;

    // 0x1ff covers every bit from 0x1 to 0x100, so values are read only when something at all is
    // pending.
    if ((dirtyFlags & 0x1ffL) != 0) {


      // 0x181 is the Swiss alpha bit plus new model plus invalidate; for example a set() on
      // alphaSwissFlag alone leaves the mask at 0x1, so only this read and the Swiss setAlpha
      // below run.
      if ((dirtyFlags & 0x181L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.alphaSwissFlag
          CountrySelectionViewModelAlphaSwissFlag = countrySelectionViewModel.getAlphaSwissFlag();
        }
        // Moves observer slot 0 onto the current observable, or detaches it when null, so later
        // set() calls on it reach onFieldChange with id 0.
        updateRegistration(0, CountrySelectionViewModelAlphaSwissFlag);


        if (CountrySelectionViewModelAlphaSwissFlag != null) {
          // read CountrySelectionViewModel.alphaSwissFlag.get()
          countrySelectionViewModelAlphaSwissFlagGet = CountrySelectionViewModelAlphaSwissFlag.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.alphaSwedenFlag
          CountrySelectionViewModelAlphaSwedenFlag = countrySelectionViewModel.getAlphaSwedenFlag();
        }
        // Slot 1 follows the Sweden alpha observable.
        updateRegistration(1, CountrySelectionViewModelAlphaSwedenFlag);


        if (CountrySelectionViewModelAlphaSwedenFlag != null) {
          // read CountrySelectionViewModel.alphaSwedenFlag.get()
          countrySelectionViewModelAlphaSwedenFlagGet = CountrySelectionViewModelAlphaSwedenFlag.get();
        }
      }
      // 0x184 rereads the visibility flag; the container is VISIBLE only when it is true and GONE
      // otherwise, including when the model or the observable is null.
      if ((dirtyFlags & 0x184L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.isRenderCountryFlags
          CountrySelectionViewModelIsRenderCountryFlags = countrySelectionViewModel.getIsRenderCountryFlags();
        }
        // Slot 2 follows the visibility flag.
        updateRegistration(2, CountrySelectionViewModelIsRenderCountryFlags);


        if (CountrySelectionViewModelIsRenderCountryFlags != null) {
          // read CountrySelectionViewModel.isRenderCountryFlags.get()
          countrySelectionViewModelIsRenderCountryFlagsGet = CountrySelectionViewModelIsRenderCountryFlags.get();
        }
        if ((dirtyFlags & 0x184L) != 0) {
          if (countrySelectionViewModelIsRenderCountryFlagsGet) {
              dirtyFlags |= 0x400L;
          }
          else {
              dirtyFlags |= 0x200L;
          }
        }


        // read CountrySelectionViewModel.isRenderCountryFlags.get() ? View.VISIBLE : View.GONE
        countrySelectionViewModelIsRenderCountryFlagsCountrySelectionContainerAndroidViewVisibleGone = ((countrySelectionViewModelIsRenderCountryFlagsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x188L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.alphaAustrianFlag
          CountrySelectionViewModelAlphaAustrianFlag = countrySelectionViewModel.getAlphaAustrianFlag();
        }
        // Slot 3 follows the Austrian alpha observable.
        updateRegistration(3, CountrySelectionViewModelAlphaAustrianFlag);


        if (CountrySelectionViewModelAlphaAustrianFlag != null) {
          // read CountrySelectionViewModel.alphaAustrianFlag.get()
          countrySelectionViewModelAlphaAustrianFlagGet = CountrySelectionViewModelAlphaAustrianFlag.get();
        }
      }
      if ((dirtyFlags & 0x190L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.alphaFranceFlag
          CountrySelectionViewModelAlphaFranceFlag = countrySelectionViewModel.getAlphaFranceFlag();
        }
        // Slot 4 follows the France alpha observable.
        updateRegistration(4, CountrySelectionViewModelAlphaFranceFlag);


        if (CountrySelectionViewModelAlphaFranceFlag != null) {
          // read CountrySelectionViewModel.alphaFranceFlag.get()
          countrySelectionViewModelAlphaFranceFlagGet = CountrySelectionViewModelAlphaFranceFlag.get();
        }
      }
      if ((dirtyFlags & 0x1a0L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.alphaGermanFlag
          CountrySelectionViewModelAlphaGermanFlag = countrySelectionViewModel.getAlphaGermanFlag();
        }
        // Slot 5 follows the German alpha observable.
        updateRegistration(5, CountrySelectionViewModelAlphaGermanFlag);


        if (CountrySelectionViewModelAlphaGermanFlag != null) {
          // read CountrySelectionViewModel.alphaGermanFlag.get()
          countrySelectionViewModelAlphaGermanFlagGet = CountrySelectionViewModelAlphaGermanFlag.get();
        }
      }
      if ((dirtyFlags & 0x1c0L) != 0) {

        if (countrySelectionViewModel != null) {
          // read CountrySelectionViewModel.hintText
          CountrySelectionViewModelHintText = countrySelectionViewModel.getHintText();
        }
        // Slot 6 follows the hint text; a null field or a null get() leaves the text null.
        updateRegistration(6, CountrySelectionViewModelHintText);


        if (CountrySelectionViewModelHintText != null) {
          // read CountrySelectionViewModel.hintText.get()
          countrySelectionViewModelHintTextGet = CountrySelectionViewModelHintText.get();
        }
      }
      // Listeners depend only on which model is bound, not on any observable, so they are rebuilt
      // only for a new model (0x80) or a full invalidate (0x100).
      if ((dirtyFlags & 0x180L) != 0) {

        // The lazily created listener is re-pointed at the current model, and setValue returns it
        // because the model is known to be non-null here.
        if (countrySelectionViewModel != null) {
          // read (CountrySelectionViewModel::onClickSwedenFlag)
          countrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener = (((mCountrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener == null) ? (mCountrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCountrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener).setValue(countrySelectionViewModel));
        }
        if (countrySelectionViewModel != null) {
          // read (CountrySelectionViewModel::onClickGermanFlag)
          countrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener = (((mCountrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener == null) ? (mCountrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCountrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener).setValue(countrySelectionViewModel));
        }
        if (countrySelectionViewModel != null) {
          // read (CountrySelectionViewModel::onClickFranceFlag)
          countrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener = (((mCountrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener == null) ? (mCountrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mCountrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener).setValue(countrySelectionViewModel));
        }
        if (countrySelectionViewModel != null) {
          // read (CountrySelectionViewModel::onClickAustrianFlag)
          countrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener = (((mCountrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener == null) ? (mCountrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mCountrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener).setValue(countrySelectionViewModel));
        }
        if (countrySelectionViewModel != null) {
          // read (CountrySelectionViewModel::onClickSwissFlag)
          countrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener = (((mCountrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener == null) ? (mCountrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mCountrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener).setValue(countrySelectionViewModel));
        }
      }
    }
    // Each view is written only when its own bits are pending; setAlpha is skipped below SDK level
    // 11, where View.setAlpha does not exist.
    if ((dirtyFlags & 0x188L) != 0) {

      if (getBuildSdkInt() >= 11) {
        this.austrianFlag.setAlpha(countrySelectionViewModelAlphaAustrianFlagGet);
      }
    }
    if ((dirtyFlags & 0x180L) != 0) {

      // With a null model all five locals stayed null, so this removes every flag click listener.
      this.austrianFlag.setOnClickListener(countrySelectionViewModelOnClickAustrianFlagAndroidViewViewOnClickListener);
      this.franceFlag.setOnClickListener(countrySelectionViewModelOnClickFranceFlagAndroidViewViewOnClickListener);
      this.germanFlag.setOnClickListener(countrySelectionViewModelOnClickGermanFlagAndroidViewViewOnClickListener);
      this.swedenFlag.setOnClickListener(countrySelectionViewModelOnClickSwedenFlagAndroidViewViewOnClickListener);
      this.swissFlag.setOnClickListener(countrySelectionViewModelOnClickSwissFlagAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x184L) != 0) {

      // Applies the VISIBLE or GONE value computed from the visibility flag.
      this.countrySelectionContainer.setVisibility(countrySelectionViewModelIsRenderCountryFlagsCountrySelectionContainerAndroidViewVisibleGone);
    }
    if ((dirtyFlags & 0x190L) != 0) {

      if (getBuildSdkInt() >= 11) {
        this.franceFlag.setAlpha(countrySelectionViewModelAlphaFranceFlagGet);
      }
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

      if (getBuildSdkInt() >= 11) {
        this.germanFlag.setAlpha(countrySelectionViewModelAlphaGermanFlagGet);
      }
    }
    if ((dirtyFlags & 0x1c0L) != 0) {

      // The hint string may be null when the model or its hint field is null.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, countrySelectionViewModelHintTextGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      if (getBuildSdkInt() >= 11) {
        this.swedenFlag.setAlpha(countrySelectionViewModelAlphaSwedenFlagGet);
      }
    }
    if ((dirtyFlags & 0x181L) != 0) {

      if (getBuildSdkInt() >= 11) {
        this.swissFlag.setAlpha(countrySelectionViewModelAlphaSwissFlagGet);
      }
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private CountrySelectionViewModel value;
    /**
     * Returns null for a null model so the caller installs no listener; otherwise returns this
     * same instance so it can be reused on the next pass.
     */
    public OnClickListenerImpl setValue(CountrySelectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Forwards the click and the clicked view to the model's Sweden handler.
      this.value.onClickSwedenFlag(arg0); 
    }
  }
  /**
   * Same pattern as OnClickListenerImpl, forwarding to the German flag handler.
   */
  public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
    private CountrySelectionViewModel value;
    public OnClickListenerImpl1 setValue(CountrySelectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickGermanFlag(arg0); 
    }
  }
  /**
   * Same pattern, forwarding to the France flag handler.
   */
  public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
    private CountrySelectionViewModel value;
    public OnClickListenerImpl2 setValue(CountrySelectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickFranceFlag(arg0); 
    }
  }
  /**
   * Same pattern, forwarding to the Austrian flag handler.
   */
  public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
    private CountrySelectionViewModel value;
    public OnClickListenerImpl3 setValue(CountrySelectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickAustrianFlag(arg0); 
    }
  }
  /**
   * Same pattern, forwarding to the Swiss flag handler.
   */
  public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
    private CountrySelectionViewModel value;
    public OnClickListenerImpl4 setValue(CountrySelectionViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      this.value.onClickSwissFlag(arg0); 
    }
  }
}
