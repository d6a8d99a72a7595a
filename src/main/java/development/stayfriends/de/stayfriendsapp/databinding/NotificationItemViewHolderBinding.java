/*
 * Abstract binding for the notification list item: it exposes the item's seven views as public
 * final fields and holds the item view model that subclasses bind. Every static inflate and bind
 * method resolves to the same layout resource. They either inflate it or attach to an already
 * inflated view. The overloads without a component fill in DataBindingUtil's default component.
 * setViewModel is left to subclasses, which decide how a new view model reaches the views.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public abstract class NotificationItemViewHolderBinding extends ViewDataBinding {

    /**
     * Every view field is assigned once in the constructor from the mapped layout and is never
     * reassigned.
     */
    @NonNull
    public final View clickView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView secondLine;
    @NonNull
    public final TextView thirdLine;
    @NonNull
    public final TextView timeStamp;

    /**
     * Written by subclasses when a view model is set; getViewModel returns it as is, including
     * null.
     */
    @Bindable
    protected development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track; the view arguments
     * arrive already cast by the subclass.
     */
    protected NotificationItemViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View clickView, androidx.constraintlayout.widget.ConstraintLayout container, android.widget.ImageView image,
        TextView name, TextView secondLine, TextView thirdLine, TextView timeStamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickView = clickView;
        this.container = container;
        this.image = image;
        this.name = name;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
        this.timeStamp = timeStamp;
    }

    /**
     * Subclasses decide how the new view model is stored and when the item views are rebound.
     */
    public abstract void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel ViewModel);

    @Nullable
    public development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel getViewModel() {
        return mViewModel;
    }

  @NonNull
  public static NotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means a component set globally through DataBindingUtil applies
    // here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
    public static NotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_notification_item, root, attachToRoot, component);
    }
  @NonNull
  public static NotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
    @Deprecated
    public static NotificationItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the returned view has no container layout params until it is added
        // somewhere.
        return ViewDataBinding.<NotificationItemViewHolderBinding>inflateInternal(inflater, R.layout.viewholder_eng_notification_item, null, false, component);
    }
  public static NotificationItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @Deprecated
    public static NotificationItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from viewholder_eng_notification_item; the cast
        // relies on the view coming from that layout.
        return (NotificationItemViewHolderBinding)bind(component, view, R.layout.viewholder_eng_notification_item);
    }
}
