/*
 * Holds typed references to every view of the view_payment_choice layout, including three nested
 * ViewPaymentOfferBinding rows, together with the PaymentViewModel they display. Concrete
 * subclasses implement setViewModel and fill mViewModel. Callers obtain instances through the
 * static inflate overloads, which create the layout, or through bind, which wraps an
 * already-inflated view; all of them resolve to R.layout.view_payment_choice.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.customview.ProgressWheel;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel;

public abstract class ViewPaymentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallToAction;

  /**
   * choice0, choice1 and choice2 are nested bindings, each exposing one offer's own views.
   */
  @NonNull
  public final ViewPaymentOfferBinding choice0;

  @NonNull
  public final ViewPaymentOfferBinding choice1;

  @NonNull
  public final ViewPaymentOfferBinding choice2;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView headerService;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final ImageView ivMail;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ProgressWheel progressWheel;

  @NonNull
  public final TextView tvMail;

  @NonNull
  public final TextView tvOpenHours1;

  @NonNull
  public final TextView tvOpenHours2;

  @NonNull
  public final TextView tvPhone;

  /**
   * Subclasses write this in setViewModel, and getViewModel returns it, so it stays null until a
   * view model is set.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  protected ViewPaymentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCallToAction, ViewPaymentOfferBinding choice0, ViewPaymentOfferBinding choice1,
      ViewPaymentOfferBinding choice2, TextView header, TextView headerService,
      TextView infoText, ImageView ivMail, ImageView ivPhone, ProgressWheel progressWheel,
      TextView tvMail, TextView tvOpenHours1, TextView tvOpenHours2, TextView tvPhone) {
    // _localFieldCount sets how many observable objects this binding can track at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallToAction = btnCallToAction;
    this.choice0 = choice0;
    this.choice1 = choice1;
    this.choice2 = choice2;
    this.header = header;
    this.headerService = headerService;
    this.infoText = infoText;
    this.ivMail = ivMail;
    this.ivPhone = ivPhone;
    this.progressWheel = progressWheel;
    this.tvMail = tvMail;
    this.tvOpenHours1 = tvOpenHours1;
    this.tvOpenHours2 = tvOpenHours2;
    this.tvPhone = tvPhone;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument pass DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned view is
    // not added to it.
    return ViewDataBinding.<ViewPaymentChoiceBinding>inflateInternal(inflater, R.layout.view_payment_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPaymentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ViewPaymentChoiceBinding>inflateInternal(inflater, R.layout.view_payment_choice, null, false, component);
  }

  @NonNull
  public static ViewPaymentChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPaymentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that is already inflated, with the layout id identifying which binding the
    // view belongs to.
    return ViewDataBinding.<ViewPaymentChoiceBinding>bind(component, view, R.layout.view_payment_choice);
  }
}
