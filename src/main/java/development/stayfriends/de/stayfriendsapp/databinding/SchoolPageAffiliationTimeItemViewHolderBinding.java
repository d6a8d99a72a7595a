/*
 * Abstract binding for the school page affiliation time item, exposing the container, the title
 * text, the right icon and a plain view beside that icon, and holding the bindable item view
 * model. Static inflate and bind methods create or attach the binding for the
 * viewholder_eng_schoolpage_affiliation_time_item layout. The overloads without a component pass
 * DataBindingUtil's default component, and subclasses implement setViewModel to store the model
 * and rebind.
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
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageAffiliationTimeItemViewModel;

public abstract class SchoolPageAffiliationTimeItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView rightIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rightIconTab;

  @NonNull
  public final TextView title;

  @Bindable
  protected SchoolPageAffiliationTimeItemViewModel mViewModel;

  protected SchoolPageAffiliationTimeItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView rightIcon, View rightIconTab,
      TextView title) {
    // The local field count sets how many observables the subclass can register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rightIcon = rightIcon;
    this.rightIconTab = rightIconTab;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable SchoolPageAffiliationTimeItemViewModel viewModel);

  @Nullable
  public SchoolPageAffiliationTimeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SchoolPageAffiliationTimeItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component with the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageAffiliationTimeItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the result is added to root; with false, root only supplies the
    // layout parameters.
    return ViewDataBinding.<SchoolPageAffiliationTimeItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_affiliation_time_item, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageAffiliationTimeItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SchoolPageAffiliationTimeItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container until it is
    // added to one.
    return ViewDataBinding.<SchoolPageAffiliationTimeItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_affiliation_time_item, null, false, component);
  }

  public static SchoolPageAffiliationTimeItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolPageAffiliationTimeItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of the affiliation time layout.
    return (SchoolPageAffiliationTimeItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_affiliation_time_item);
  }
}
