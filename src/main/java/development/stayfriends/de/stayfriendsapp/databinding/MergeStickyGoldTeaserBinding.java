/*
 * Exposes the three views of the merge_sticky_gold_teaser layout, a background image, a learn-more
 * button and a text view, together with a nullable StickyGoldTeaserViewModel. Instances come from
 * inflate or bind. setStickyGoldTeaserModel, implemented in MergeStickyGoldTeaserBindingImpl,
 * supplies the model that drives the views' visibility, the teaser text and the button's click
 * handler. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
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
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;

public abstract class MergeStickyGoldTeaserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  @NonNull
  public final Button btnLearnMore;

  @NonNull
  public final TextView teaserText;

  /**
   * Last model given to setStickyGoldTeaserModel; null until set, and returned as-is by
   * getStickyGoldTeaserModel.
   */
  @Bindable
  protected StickyGoldTeaserViewModel mStickyGoldTeaserModel;

  protected MergeStickyGoldTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Button btnLearnMore, TextView teaserText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.btnLearnMore = btnLearnMore;
    this.teaserText = teaserText;
  }

  /**
   * A null model is accepted; the implementation then hides all three views, passes null as the
   * teaser text and removes the button's click listener.
   */
  public abstract void setStickyGoldTeaserModel(@Nullable StickyGoldTeaserViewModel stickyGoldTeaserModel);

  @Nullable
  public StickyGoldTeaserViewModel getStickyGoldTeaserModel() {
    return mStickyGoldTeaserModel;
  }

  @NonNull
  public static MergeStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MergeStickyGoldTeaserBinding>inflateInternal(inflater, R.layout.merge_sticky_gold_teaser, root, attachToRoot, component);
  }

  @NonNull
  public static MergeStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MergeStickyGoldTeaserBinding>inflateInternal(inflater, R.layout.merge_sticky_gold_teaser, null, false, component);
  }

  /**
   * Attaches to an existing view inflated from merge_sticky_gold_teaser instead of inflating a new
   * one.
   */
  @NonNull
  public static MergeStickyGoldTeaserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MergeStickyGoldTeaserBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MergeStickyGoldTeaserBinding)bind(component, view, R.layout.merge_sticky_gold_teaser);
  }
}
