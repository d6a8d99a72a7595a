/*
 * Holds typed references to the views of the payment-scene layout and the bound PaymentViewModel,
 * and offers static entry points that either inflate that layout or attach to an already inflated
 * view tree. A concrete subclass finds the views and passes them to the constructor, which stores
 * each in a final field. setViewModel is abstract, so the subclass decides how a new model leads
 * to a rebind. Each inflate or bind overload that takes no component forwards to the one taking
 * DataBindingUtil's default component, and that one always resolves
 * R.layout.fragment_eng_payment_scene through ViewDataBinding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel;

public abstract class FragmentEngPaymentSceneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallToAction;

  @NonNull
  public final View bubble1;

  @NonNull
  public final View bubble2;

  @NonNull
  public final ConstraintLayout choiceArea;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PaymentViewModel mViewModel;

  protected FragmentEngPaymentSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCallToAction, View bubble1, View bubble2, ConstraintLayout choiceArea,
      ConstraintLayout container, ImageView crown, ImageView ivCancel, ImageView ivGoldIcon,
      TextView tvSubtitle, TextView tvTitle) {
    // _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
    // objects that the subclass registers later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallToAction = btnCallToAction;
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.choiceArea = choiceArea;
    this.container = container;
    this.crown = crown;
    this.ivCancel = ivCancel;
    this.ivGoldIcon = ivGoldIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * An implementation has to store the model in mViewModel and schedule a rebind so the views
   * reflect it; null is allowed.
   */
  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEngPaymentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that uses the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngPaymentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the new root view.
    return ViewDataBinding.<FragmentEngPaymentSceneBinding>inflateInternal(inflater, R.layout.fragment_eng_payment_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngPaymentSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no layout parameters from a container until
    // it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngPaymentSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the inflated view stays detached and the caller adds it
    // itself.
    return ViewDataBinding.<FragmentEngPaymentSceneBinding>inflateInternal(inflater, R.layout.fragment_eng_payment_scene, null, false, component);
  }

  public static FragmentEngPaymentSceneBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngPaymentSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_eng_payment_scene; the layout id is passed
    // so the lookup can match the binding class, and the result is cast to this type.
    return (FragmentEngPaymentSceneBinding)bind(component, view, R.layout.fragment_eng_payment_scene);
  }
}
