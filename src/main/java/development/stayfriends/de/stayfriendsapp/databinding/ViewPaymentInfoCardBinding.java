/*
 * Declares a data binding for the view_payment_info_card layout: two text views and a
 * PaymentInfoViewModel variable that subclasses store in mViewModel through setViewModel. The
 * inflate overloads without a component pass the default component from DataBindingUtil to the
 * overloads that take one. Those call inflateInternal with this layout, so both paths build the
 * same binding. bind attaches to an existing view of this layout and casts the result.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentInfoViewModel;

public abstract class ViewPaymentInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvInfo;

  /**
   * Read by getViewModel. It stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected PaymentInfoViewModel mViewModel;

  protected ViewPaymentInfoCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeader, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeader = tvHeader;
    this.tvInfo = tvInfo;
  }

  public abstract void setViewModel(@Nullable PaymentInfoViewModel viewModel);

  @Nullable
  public PaymentInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false only uses root for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPaymentInfoCardBinding>inflateInternal(inflater, R.layout.view_payment_info_card, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<ViewPaymentInfoCardBinding>inflateInternal(inflater, R.layout.view_payment_info_card, null, false, component);
  }

  public static ViewPaymentInfoCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPaymentInfoCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so the view must come from view_payment_info_card.
    return (ViewPaymentInfoCardBinding)bind(component, view, R.layout.view_payment_info_card);
  }
}
