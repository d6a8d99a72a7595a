/*
 * Holds typed references to the views of the school contact-data section layout. These are a
 * container, a bottom divider, a spacing view, and nested bindings for a section header, a map
 * item and four icon-plus-text rows for address, homepage, mail and phone. The static inflate and
 * bind methods build an instance from that layout or from an existing view, and every overload
 * without a component argument forwards with DataBindingUtil's default component. The section view
 * model sits in a bindable field whose abstract setter leaves storing and rebinding to a concrete
 * subclass.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.school.recycleritems.SchoolPageContactDataSectionViewModel;

public abstract class SchoolPageContactDataBinding extends ViewDataBinding {
  /**
   * The four contact rows share one binding type, so they present the same view structure with
   * different data.
   */
  @NonNull
  public final SchoolPageIconTextItemViewHolderBinding adress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final SchoolPageIconTextItemViewHolderBinding homepage;

  @NonNull
  public final SchoolPageIconTextItemViewHolderBinding mail;

  /**
   * Nested binding for the map item included in the section.
   */
  @NonNull
  public final SchoolPageMapItemBinding map;

  @NonNull
  public final SchoolPageIconTextItemViewHolderBinding phone;

  /**
   * Nested binding for the section's header row.
   */
  @NonNull
  public final SchoolPageSectionHeaderBinding sectionHeader;

  @NonNull
  public final View spacing;

  @Bindable
  protected SchoolPageContactDataSectionViewModel mViewModel;

  /**
   * Takes the views and nested bindings already located by the caller and stores them after
   * passing the component, the root and the observed-field count to ViewDataBinding.
   */
  protected SchoolPageContactDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SchoolPageIconTextItemViewHolderBinding adress,
      ConstraintLayout container, View dividerBottom,
      SchoolPageIconTextItemViewHolderBinding homepage,
      SchoolPageIconTextItemViewHolderBinding mail, SchoolPageMapItemBinding map,
      SchoolPageIconTextItemViewHolderBinding phone, SchoolPageSectionHeaderBinding sectionHeader,
      View spacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adress = adress;
    this.container = container;
    this.dividerBottom = dividerBottom;
    this.homepage = homepage;
    this.mail = mail;
    this.map = map;
    this.phone = phone;
    this.sectionHeader = sectionHeader;
    this.spacing = spacing;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is stored and when views refresh;
   * null is allowed.
   */
  public abstract void setViewModel(
      @Nullable SchoolPageContactDataSectionViewModel viewModel);

  @Nullable
  public SchoolPageContactDataSectionViewModel getViewModel() {
    // Returns the last stored model, or null before any is set.
    return mViewModel;
  }

  @NonNull
  public static SchoolPageContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolPageContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contact-data section layout, whose included items become the nested binding
    // fields.
    return ViewDataBinding.<SchoolPageContactDataBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_contact_data_section, root, attachToRoot, component);
  }

  @NonNull
  public static SchoolPageContactDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SchoolPageContactDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SchoolPageContactDataBinding>inflateInternal(inflater, R.layout.viewholder_eng_schoolpage_contact_data_section, null, false, component);
  }

  public static SchoolPageContactDataBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SchoolPageContactDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the matching binding is created for the view, then casts it to this
    // type.
    return (SchoolPageContactDataBinding)bind(component, view, R.layout.viewholder_eng_schoolpage_contact_data_section);
  }
}
