/*
 * Holds typed references to the views of the classmates section card: a title, a clickable
 * container, two dividers, a show-more button, and two nested bindings for the included image-row
 * layouts. One nested row is for fewer than seven images and one for seven or more. The static
 * inflate and bind methods build an instance from the section layout or from an existing view, and
 * the overloads without a component forward with DataBindingUtil's default component. The section
 * and both nested rows use the same view-model type, so a concrete subclass can hand the section's
 * model down to the rows.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageClassmatesImageItemViewModel;

public abstract class SchoolPageClassmatesSectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  /**
   * Nested binding of the included "more" row layout; its root's visibility is switched against
   * imagesLessThan7 by the concrete binding.
   */
  @NonNull
  public final SchoolPageClassmatesImagesMoreBinding imagesAtLeast7;

  /**
   * Nested binding of the plain images row; only one of the two rows is meant to be visible at a
   * time.
   */
  @NonNull
  public final SchoolPageClassmatesImageBinding imagesLessThan7;

  @NonNull
  public final TextView showMoreBtn;

  @NonNull
  public final TextView title;

  /**
   * Protected so the concrete subclass can store the model in setViewModel; getViewModel reads it
   * back.
   */
  @Bindable
  protected SchoolPageClassmatesImageItemViewModel mViewModel;

  /**
   * Stores views that the caller has already located and cast, in the order the parameters list
   * them.
   */
  protected SchoolPageClassmatesSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, View dividerBottom, View dividerTop,
      SchoolPageClassmatesImagesMoreBinding imagesAtLeast7,
      SchoolPageClassmatesImageBinding imagesLessThan7, TextView showMoreBtn, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.imagesAtLeast7 = imagesAtLeast7;
    this.imagesLessThan7 = imagesLessThan7;
    this.showMoreBtn = showMoreBtn;
    this.title = title;
  }

  /**
   * Implemented by the concrete binding, which also marks the bindings dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(
      @Nullable SchoolPageClassmatesImageItemViewModel viewModel);

  @Nullable
  public SchoolPageClassmatesImageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolPageClassmatesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolPageClassmatesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the section layout, whose included rows become the two nested binding fields.
    return ViewDataBinding.<SchoolPageClassmatesSectionBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmates_section, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageClassmatesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolPageClassmatesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolPageClassmatesSectionBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_classmates_section, null, false, component);
  }

  public static SchoolPageClassmatesSectionBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from the section layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolPageClassmatesSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here selects the binding for the view; the result is cast to this type.
    return (SchoolPageClassmatesSectionBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_classmates_section);
  }
}
