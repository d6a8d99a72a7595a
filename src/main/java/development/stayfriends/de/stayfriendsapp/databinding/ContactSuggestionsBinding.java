/*
 * Declares the typed binding for the contact-suggestions screen layout. It holds public references
 * to the container, the toolbar, the filter input with its search and clear icons and background,
 * the swipe-refresh wrapper and the suggestions RecyclerView, plus two bindable model fields.
 * Every static inflate and bind method passes R.layout.fragment_eng_contact_suggestions to
 * ViewDataBinding, which creates the concrete binding that supplies these views and implements the
 * abstract setters. The getters only return the model that a setter last stored.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contactsuggestions.ContactSuggestionsViewModel;

public abstract class ContactSuggestionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View filterBackground;

  @NonNull
  public final ImageView filterClearIcon;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final ImageView filterSearchIcon;

  @NonNull
  public final RecyclerView rvContactSuggestions;

  @NonNull
  public final SwipeRefreshLayout rvSwipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stored by the setter in ContactSuggestionsBindingImpl, which observes it as local field 0.
   */
  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  /**
   * Stored by the setter in ContactSuggestionsBindingImpl, which observes it as local field 1.
   */
  @Bindable
  protected ContactSuggestionsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track;
   * ContactSuggestionsBindingImpl passes 2.
   */
  protected ContactSuggestionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View filterBackground, ImageView filterClearIcon,
      EditText filterInput, ImageView filterSearchIcon, RecyclerView rvContactSuggestions,
      SwipeRefreshLayout rvSwipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.filterBackground = filterBackground;
    this.filterClearIcon = filterClearIcon;
    this.filterInput = filterInput;
    this.filterSearchIcon = filterSearchIcon;
    this.rvContactSuggestions = rvContactSuggestions;
    this.rvSwipeRefresh = rvSwipeRefresh;
    this.toolbar = toolbar;
  }

  public abstract void setEmptyStateViewModel(
      @Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setViewModel(@Nullable ContactSuggestionsViewModel viewModel);

  @Nullable
  public ContactSuggestionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_eng_contact_suggestions against root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<ContactSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_eng_contact_suggestions, root, attachToRoot, component);
  }

  @NonNull
  public static ContactSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the view is returned unattached.
    return ViewDataBinding.<ContactSuggestionsBinding>inflateInternal(inflater, R.layout.fragment_eng_contact_suggestions, null, false, component);
  }

  @NonNull
  public static ContactSuggestionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactSuggestionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_eng_contact_suggestions, and returns the
    // binding for that layout id.
    return ViewDataBinding.<ContactSuggestionsBinding>bind(component, view, R.layout.fragment_eng_contact_suggestions);
  }
}
