/*
 * Declares the typed binding for the viewholder_eng_chat_gold_teaser layout, with two bindable
 * view models whose setters a subclass must implement, plus static factories. The factories
 * without a binding component pass DataBindingUtil's default component to their deprecated
 * overloads. Those overloads call inflateInternal, or bind for an already inflated view, with the
 * layout id and cast the result to this type.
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
import development.stayfriends.de.stayfriendsapp.base.StickyGoldTeaserViewModel;
import development.stayfriends.de.stayfriendsapp.view.engagement.detail.chat.recycleritems.chatitems.goldteaser.GoldTeaserItemViewModel;

public abstract class ChatGoldTeaserItemBinding extends ViewDataBinding {
    /**
     * Read by getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected GoldTeaserItemViewModel mViewModel;
    @Bindable
    protected StickyGoldTeaserViewModel mStickyGoldTeaserModel;
    /**
     * _localFieldCount is how many observed objects the subclass tracks;
     * ChatGoldTeaserItemBindingImpl passes 2.
     */
    protected ChatGoldTeaserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable GoldTeaserItemViewModel viewModel);
    @Nullable
    public GoldTeaserItemViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setStickyGoldTeaserModel(@Nullable StickyGoldTeaserViewModel stickyGoldTeaserModel);
    @Nullable
    public StickyGoldTeaserViewModel getStickyGoldTeaserModel() {
        return mStickyGoldTeaserModel;
    }
    @NonNull
    public static ChatGoldTeaserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatGoldTeaserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for this layout id is of this type; otherwise a
        // ClassCastException is thrown.
        return (ChatGoldTeaserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_chat_gold_teaser, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatGoldTeaserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatGoldTeaserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view is inflated detached and no parent layout params
        // are applied.
        return (ChatGoldTeaserItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.viewholder_eng_chat_gold_teaser, null, false, bindingComponent);
    }
    public static ChatGoldTeaserItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ChatGoldTeaserItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates the binding for a view that was already inflated from this layout id rather than
        // inflating a new one.
        return (ChatGoldTeaserItemBinding)bind(bindingComponent, view, R.layout.viewholder_eng_chat_gold_teaser);
    }
}
