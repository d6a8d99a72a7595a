package development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.sflog.SFLog;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.SimpleViewModel;
import development.stayfriends.de.stayfriendsapp.base.mvvm.rx.SimpleSubscriptionManager;

import io.reactivex.disposables.Disposable;

@Deprecated
public abstract class RecyclerItemViewHolder<D> extends RecyclerView.ViewHolder {

    private static final String LOG_TAG = RecyclerItemViewHolder.class.getSimpleName();
    /**
     * Null until the adapter binds this holder. The manageSubscription and unSubscribe methods
     * need a bind to have happened first.
     */
    private SimpleSubscriptionManager mSubscriptionManager;

    protected MVVMObserver mObserver;

    protected String mHolderId;

    /**
     * creates a Holder instance.
     *
     * @param observer MVVMObserver object to manage SimpleViewModels
     * @param inflater LayoutInflater
     * @param parent   parent ViewGroup (usually RecyclerView)
     * @param layout   resource of the layout
     */
    protected RecyclerItemViewHolder(MVVMObserver observer, LayoutInflater inflater, ViewGroup parent, @LayoutRes int layout) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still applies its layout params.
        super(inflater.inflate(layout, parent, false));
        // Must be set before onInitializeViewModels, because addViewModel dereferences it.
        // Subclass fields are not initialized yet during that hook.
        mObserver = observer;
        // this method gets called, to initialize the this ViewHolder with ViewModels eg.:
        //      addViewModel(new MySimpleViewModel());
        onInitializeViewModels();
    }

    /**
     * initialize the this ViewHolder with ViewModels eg:
     * (e.g. addViewModel(new MySimpleViewModel());
     */
    public abstract void onInitializeViewModels();

    /**
     * bind your data instance to the ViewHolder
     *
     * @param obj     content item instance
     * @param payload Bundle data of the viewModel
     */
    public abstract void bind(D obj, Bundle payload);

    /**
     * add SimpleViewModels to the ViewHolder to get lifecycle callbacks
     *
     * @param viewModel SimpleViewModel instance
     */
    public void addViewModel(SimpleViewModel viewModel) {
        mObserver.addViewModel(viewModel);
        // itemView is already set by the super constructor, so this works from
        // onInitializeViewModels too.
        viewModel.setContext(getContext());
    }

    /**
     * returns the MVVMObserver instance, managing ViewModels
     *
     * @return MVVMObserver instance
     */
    public MVVMObserver getObserver() {
        return mObserver;
    }

    /**
     * overrides the SubscriptionManger
     *
     * @param subscriptionManager manager for the subscriptions of this holder
     */
    protected  void setSubscriptionManager(SimpleSubscriptionManager subscriptionManager) {
        // The adapter passes one manager that is shared by all of its holders, rather than a
        // separate one per holder.
        mSubscriptionManager = subscriptionManager;
    }

    protected  void manageSubscription(Disposable observer) {
        mSubscriptionManager.manageSubscription(observer);
    }

    /**
     * Keys live in the manager shared by all holders of an adapter. Two holders using the same key
     * therefore address the same entry.
     */
    protected void manageSubscription(String key, Disposable observer) {
        mSubscriptionManager.manageSubscription(key, observer);
    }

    /**
     * Removes the entry by key in the shared manager, so it also affects any other holder that
     * used this key.
     */
    protected void unSubscribe(String key) {
        mSubscriptionManager.unsubscribe(key);
    }

    protected Context getContext() {
        if (itemView != null) {
            return itemView.getContext();
        }
        return null;
    }

    @Override
    public void finalize() {
        try {
            super.finalize();
        } catch (Throwable throwable) {
            // Errors from the superclass finalizer are logged and swallowed rather than
            // propagated.
            SFLog.e(LOG_TAG, "finalize()::error on finalize class", throwable);
        }
    }
}
