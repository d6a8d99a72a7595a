/*
 * Holds typed references to the views of the classmates-images row layout that ends in a "more"
 * area: six image slots, each paired with a gold-badge image, plus a container, a text view and a
 * background view for the count. The static inflate and bind methods create an instance either
 * from that layout resource or from a view already inflated from it. Every overload without a
 * component argument forwards to its sibling, passing DataBindingUtil's default component. The
 * view model sits in a bindable field whose abstract setter leaves the update logic to a concrete
 * subclass, while getViewModel only reads it back.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel;

public abstract class SchoolPageClassmatesImagesMoreBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so a binding instance keeps the
   * same views for its whole life.
   */
  @NonNull
  public final ImageView badgeGold1;

  @NonNull
  public final ImageView badgeGold2;

  @NonNull
  public final ImageView badgeGold3;

  @NonNull
  public final ImageView badgeGold4;

  @NonNull
  public final ImageView badgeGold5;

  @NonNull
  public final ImageView badgeGold6;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  /**
   * Text view shown inside the "more" area, drawn over moreCountBackground.
   */
  @NonNull
  public final TextView more;

  @NonNull
  public final View moreCountBackground;

  @Bindable
  protected SchoolPageClassmatesImageItemViewModel mViewModel;

  /**
   * Receives the already located views in parameter order. It hands the binding component, the
   * root and the count of observed local fields to ViewDataBinding before storing the views.
   */
  protected SchoolPageClassmatesImagesMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView badgeGold1, ImageView badgeGold2, ImageView badgeGold3,
      ImageView badgeGold4, ImageView badgeGold5, ImageView badgeGold6,
      ConstraintLayout container, ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, ImageView image5, ImageView image6, TextView more, View moreCountBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeGold1 = badgeGold1;
    this.badgeGold2 = badgeGold2;
    this.badgeGold3 = badgeGold3;
    this.badgeGold4 = badgeGold4;
    this.badgeGold5 = badgeGold5;
    this.badgeGold6 = badgeGold6;
    this.container = container;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.more = more;
    this.moreCountBackground = moreCountBackground;
  }

  /**
   * Abstract, so the concrete binding decides how storing the model triggers a rebind. The
   * annotation allows null.
   */
  public abstract void setViewModel(
      @Nullable SchoolPageClassmatesImageItemViewModel viewModel);

  @Nullable
  public SchoolPageClassmatesImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolPageClassmatesImagesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies the layout parameters but the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolPageClassmatesImagesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, so the view types stored in the fields must
    // match that layout.
    return ViewDataBinding.<SchoolPageClassmatesImagesMoreBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmates_images_more, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageClassmatesImagesMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolPageClassmatesImagesMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolPageClassmatesImagesMoreBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmates_images_more, null, false, component);
  }

  public static SchoolPageClassmatesImagesMoreBinding bind(@NonNull View view) {
    // Use this for a view that already exists, such as one inflated elsewhere from the same
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolPageClassmatesImagesMoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the matching binding is created for the view, then casts the
    // result to this type.
    return (SchoolPageClassmatesImagesMoreBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_classmates_images_more);
  }
}
