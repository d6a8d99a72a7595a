package development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.SimpleViewModel;

/**
 * base class for all ViewHolders of the RecyclerViewBindingAdapter, manages SimpleViewModels.
 * Implement bind() to bind Data to your ViewHolder
 *
 * @param <D> Generic type of your content item
 */
@Deprecated
public abstract class RecyclerViewBindingViewHolder<D> extends RecyclerView.ViewHolder {

    /**
     * Receives every view model this holder adds.
     */
    protected MVVMObserver mObserver;

    /**
     * create ViewHolder instance
     *
     * @param observer MVVMObserver object
     * @param parent   Parent ViewGroup (eg. RecyclerView)
     * @param layout   layout resource
     */
    protected RecyclerViewBindingViewHolder(MVVMObserver observer, ViewGroup parent, @LayoutRes int layout) {
        // attachToRoot is false because RecyclerView attaches item views itself. Passing parent
        // still applies its layout params.
        super(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        // Must be assigned before onInitializeViewModels, because addViewModel dereferences it.
        // Subclass field initializers have not run yet when that hook is called.
        mObserver = observer;
        // this method gets called, to initialize the this ViewHolder with ViewModels eg.:
        //      addViewModel(new MySimpleViewModel());
        onInitializeViewModels();
    }

    /**
     * add SimpleViewModels to the ViewHolder to get lifecycle callbacks
     *
     * @param viewModel SimpleViewModel instance
     */
    public void addViewModel(SimpleViewModel viewModel) {
        // Needs a non-null observer passed to the constructor.
        mObserver.addViewModel(viewModel);
    }

    /**
     * bind your data instance to the ViewHolder
     *
     * @param obj content item instance
     */
    public abstract void bind(D obj);

    /**
     * initialize the this ViewHolder with ViewModels eg:
     * (e.g. addViewModel(new MySimpleViewModel());)
     */
    public abstract void onInitializeViewModels();
}
