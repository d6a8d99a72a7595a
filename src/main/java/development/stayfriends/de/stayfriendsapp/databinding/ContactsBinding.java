/*
 * Declares the typed binding for the contacts screen layout fragment_eng_contacts. It holds public
 * references to the container, the alphabet fast scroller, the filter input with its search and
 * clear icons and background, the swipe-refresh wrapper and the contacts RecyclerView, plus
 * bindable empty-state and ContactsViewModel fields. Every static inflate and bind method hands
 * that layout id to ViewDataBinding, which creates the concrete subclass that supplies these views
 * and implements the abstract setters; the getters return the model last stored.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.EmptyErrorLoadingStateViewModel;
import development.stayfriends.de.stayfriendsapp.base.sfalphabetscroller.RecyclerViewFastScroller;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.contacts.ContactsViewModel;

public abstract class ContactsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * The alphabet scroller view from the sfalphabetscroller package, exposed for the screen to
   * attach to the list.
   */
  @NonNull
  public final RecyclerViewFastScroller fastScroller;

  @NonNull
  public final View filterBackground;

  @NonNull
  public final ImageView filterClearIcon;

  @NonNull
  public final EditText filterInput;

  @NonNull
  public final ImageView filterSearchIcon;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final SwipeRefreshLayout rvSwipeRefresh;

  /**
   * Written only by the subclass setter; getEmptyStateViewModel returns it unchanged.
   */
  @Bindable
  protected EmptyErrorLoadingStateViewModel mEmptyStateViewModel;

  @Bindable
  protected ContactsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable model fields the subclass tracks.
   */
  protected ContactsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, RecyclerViewFastScroller fastScroller, View filterBackground,
      ImageView filterClearIcon, EditText filterInput, ImageView filterSearchIcon,
      RecyclerView rvContacts, SwipeRefreshLayout rvSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.fastScroller = fastScroller;
    this.filterBackground = filterBackground;
    this.filterClearIcon = filterClearIcon;
    this.filterInput = filterInput;
    this.filterSearchIcon = filterSearchIcon;
    this.rvContacts = rvContacts;
    this.rvSwipeRefresh = rvSwipeRefresh;
  }

  public abstract void setEmptyStateViewModel(
      @Nullable EmptyErrorLoadingStateViewModel emptyStateViewModel);

  @Nullable
  public EmptyErrorLoadingStateViewModel getEmptyStateViewModel() {
    return mEmptyStateViewModel;
  }

  public abstract void setViewModel(@Nullable ContactsViewModel viewModel);

  @Nullable
  public ContactsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_eng_contacts against root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ContactsBinding>inflateInternal(inflater, R.layout.fragment_eng_contacts, root, attachToRoot, component);
  }

  @NonNull
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view stands alone until the caller adds it.
    return ViewDataBinding.<ContactsBinding>inflateInternal(inflater, R.layout.fragment_eng_contacts, null, false, component);
  }

  @NonNull
  public static ContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_eng_contacts, and returns the binding for that
    // layout id.
    return ViewDataBinding.<ContactsBinding>bind(component, view, R.layout.fragment_eng_contacts);
  }
}
