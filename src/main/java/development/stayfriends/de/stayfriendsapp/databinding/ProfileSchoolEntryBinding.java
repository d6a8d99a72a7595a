/*
 * Declares the typed view handle for layout_eng_profile_school_entry, holding the bound
 * SchoolModel and leaving setSchool to the concrete subclass. The layout's views are not exposed
 * as fields, so callers work through setSchool and getSchool. The static inflate and bind methods
 * go through ViewDataBinding with DataBindingUtil's default component unless a component is given.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.engagement.school.SchoolModel;

public abstract class ProfileSchoolEntryBinding extends ViewDataBinding {
  /**
   * Null until setSchool runs.
   */
  @Bindable
  protected SchoolModel mSchool;

  /**
   * The subclass passes 0 here because it watches no observable fields.
   */
  protected ProfileSchoolEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSchool(@Nullable SchoolModel school);

  @Nullable
  public SchoolModel getSchool() {
    return mSchool;
  }

  /**
   * attachToRoot true adds the new layout to root; false uses root only for layout parameters.
   */
  @NonNull
  public static ProfileSchoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSchoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileSchoolEntryBinding>inflateInternal(inflater, R.layout.layout_eng_profile_school_entry, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileSchoolEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileSchoolEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileSchoolEntryBinding>inflateInternal(inflater, R.layout.layout_eng_profile_school_entry, null, false, component);
  }

  /**
   * The view must have been inflated from the school entry layout.
   */
  public static ProfileSchoolEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileSchoolEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProfileSchoolEntryBinding)bind(component, view, R.layout.layout_eng_profile_school_entry);
  }
}
