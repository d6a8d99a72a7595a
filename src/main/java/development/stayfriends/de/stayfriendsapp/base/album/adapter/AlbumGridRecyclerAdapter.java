/*
 * Binds a list of item view models into a RecyclerView. Each item's getType() value serves as both
 * its view type and the layout resource to inflate. onCreateViewHolder first tries data binding
 * for that layout and falls back to plain inflation when the layout has no binding. As a result
 * every AlbumViewHolder holds either a binding or null. One ViewHolderListenerImpl, built from the
 * parent grid fragment, is shared by every holder this adapter creates.
 */
package development.stayfriends.de.stayfriendsapp.base.album.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.base.album.fragments.AlbumGridFragment;
import development.stayfriends.de.stayfriendsapp.base.album.helper.recyclerview.AlbumViewHolder;
import development.stayfriends.de.stayfriendsapp.base.album.helper.recyclerview.ViewHolderListenerImpl;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BaseRecyclerAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IViewHolderListener;

/**
 * The Recycler Adapter for the GridView
 */
public class AlbumGridRecyclerAdapter<M extends IBindableItemViewModel> extends BaseRecyclerAdapter<M, AlbumViewHolder> {

    //////////////////////////////////////////////////////////////////////
    // Members /////////////////////////////////////////////////////////
    private final IViewHolderListener viewHolderListener;


    //////////////////////////////////////////////////////////////////////
    // Constructor ////////////////////////////////////////////////////////
    public AlbumGridRecyclerAdapter(AlbumGridFragment pParentFragment) {
        // Created once, so all view holders report to the same listener and through it to the same
        // parent fragment.
        viewHolderListener = new ViewHolderListenerImpl(pParentFragment);
    }

    //////////////////////////////////////////////////////////////////////
    // Public ////////////////////////////////////////////////////////
    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final Context lContext = parent.getContext();
        final LayoutInflater lLayoutInflater =
                (LayoutInflater) lContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final ViewDataBinding lBinding;
        // viewType is the value from getItemViewType, used here as a layout id; DataBindingUtil
        // returns null when that layout has no data-binding root.
        lBinding = DataBindingUtil.inflate(lLayoutInflater, viewType, parent, false);
        if (lBinding != null) {
            return new AlbumViewHolder(lBinding.getRoot(), lBinding, viewHolderListener);
        } else {
            // Fallback for layouts without data binding: the holder is given the plain view and a
            // null binding.
            final View lView = lLayoutInflater.inflate(viewType, parent, false);
            return new AlbumViewHolder(lView, null, viewHolderListener);
        }
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        // The model at this position is handed to the holder, which does the actual binding.
        holder.onBind(getItem(position));
    }

    /**
     * The value returned here comes back as viewType in onCreateViewHolder and is inflated there,
     * so each model's getType must be a layout resource id.
     */
    @Override
    public int getItemViewType(int position) {
        //noinspection ConstantConditions
        return getItem(position).getType();
    }

}
