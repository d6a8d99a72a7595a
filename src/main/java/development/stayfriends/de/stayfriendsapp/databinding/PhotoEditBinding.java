/*
 * Typed view holder for the photo-edit layout. It exposes the crop view, the legal-notice text,
 * the progress wheel and the toolbar, plus the bindable PhotoEditViewModel. Callers get an
 * instance through the static inflate or bind methods, which all resolve through ViewDataBinding
 * with the same layout resource. They then pass a model to setViewModel, which the concrete
 * subclass implements so that changes reach the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.steelkiwi.cropiwa.CropIwaView;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.photoedit.PhotoEditViewModel;

public abstract class PhotoEditBinding extends ViewDataBinding {
  @Bindable
  protected PhotoEditViewModel mViewModel;

  public final CropIwaView cropView;

  public final TextView legalNotice;

  public final ProgressWheel progressWheel;

  public final Toolbar toolbar;

  /**
   * Takes views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected PhotoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropIwaView cropView, TextView legalNotice, ProgressWheel progressWheel, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.legalNotice = legalNotice;
    this.progressWheel = progressWheel;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(PhotoEditViewModel viewModel);

  public PhotoEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; in either case the binding for
    // the inflated layout is returned.
    return ViewDataBinding.<PhotoEditBinding>inflateInternal(inflater, R.layout.fragment_eng_photoedit, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoEditBinding>inflateInternal(inflater, R.layout.fragment_eng_photoedit, null, false, component);
  }

  public static PhotoEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoEditBinding)bind(component, view, R.layout.fragment_eng_photoedit);
  }
}
