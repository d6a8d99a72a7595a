/*
 * Declares the views of the fragment_eng_payment layout, the nested ViewPaymentChoiceBinding for
 * the included choice area, and the PaymentViewModel the layout binds to. Inflate overloads route
 * to ViewDataBinding.inflateInternal and bind overloads route to the base bind, both with
 * R.layout.fragment_eng_payment. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). A subclass implements setViewModel and wires the view
 * model into these views and into choiceArea.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentViewModel;

public abstract class FragmentEngPaymentBinding extends ViewDataBinding {
  public final View bubble1;

  public final View bubble2;

  @NonNull
  public final ViewPaymentChoiceBinding choiceArea;

  public final ConstraintLayout container;

  public final ImageView crown;

  public final ImageView ivCancel;

  public final ImageView ivGoldIcon;

  public final TabLayout tabLayout;

  /**
   * testNoProducts, testSendToBackend and testSuccess are shown or hidden together by the view
   * model's debug flag in the subclass.
   */
  public final Button testNoProducts;

  public final Switch testSendToBackend;

  public final Button testSuccess;

  public final Button tvAgb;

  public final TextView tvPaymentInfo;

  public final Button tvPrivacy;

  public final ViewPager viewpager;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected PaymentViewModel mViewModel;

  /**
   * Views are stored in parameter order. The subclass passes them cast from fixed slots of its
   * bindings array, so any reordering here must be mirrored there.
   */
  protected FragmentEngPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bubble1, View bubble2, ViewPaymentChoiceBinding choiceArea, ConstraintLayout container,
      ImageView crown, ImageView ivCancel, ImageView ivGoldIcon, TabLayout tabLayout,
      Button testNoProducts, Switch testSendToBackend, Button testSuccess, Button tvAgb,
      TextView tvPaymentInfo, Button tvPrivacy, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubble1 = bubble1;
    this.bubble2 = bubble2;
    this.choiceArea = choiceArea;
    this.container = container;
    this.crown = crown;
    this.ivCancel = ivCancel;
    this.ivGoldIcon = ivGoldIcon;
    this.tabLayout = tabLayout;
    this.testNoProducts = testNoProducts;
    this.testSendToBackend = testSendToBackend;
    this.testSuccess = testSuccess;
    this.tvAgb = tvAgb;
    this.tvPaymentInfo = tvPaymentInfo;
    this.tvPrivacy = tvPrivacy;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  @Nullable
  public PaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEngPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEngPaymentBinding>inflateInternal(inflater, R.layout.fragment_eng_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEngPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEngPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // view.
    return ViewDataBinding.<FragmentEngPaymentBinding>inflateInternal(inflater, R.layout.fragment_eng_payment, null, false, component);
  }

  public static FragmentEngPaymentBinding bind(@NonNull View view) {
    // Uses the default component, as the parameterless inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEngPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEngPaymentBinding)bind(component, view, R.layout.fragment_eng_payment);
  }
}
