/*
 * Paged-list variant of the bindable adapter. Each item's getType is used as the view type and is
 * a layout id; onCreateViewHolder inflates that layout with data binding, and onBindViewHolder
 * hands the item to the binding. Item diffs come from the DiffUtil callback or differ config
 * passed to the constructor.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.DiffUtil;

import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter.BindableItemViewHolder;

public abstract class BasePagedAdapter<M extends IBindableItemViewModel, VH extends BindableItemViewHolder>
        extends PagedListAdapter<M, BindableItemViewHolder> {


    protected BasePagedAdapter(@NonNull DiffUtil.ItemCallback<M> diffCallback) {
        super(diffCallback);
    }

    protected BasePagedAdapter(@NonNull AsyncDifferConfig<M> config) {
        super(config);
    }

    @SuppressWarnings("unchecked")
    private void onBindViewModel(ViewDataBinding binding, M item) {
        // binding variable id of the item view model
        binding.setVariable(118, item);
        // Runs the binding now, rather than waiting for the next frame, so the row shows the new
        // item before it is measured.
        binding.executePendingBindings();
    }

    @Override
    @NonNull
    public BindableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Null when the layout is not a data-binding layout; the else branch then inflates it as a
        // plain view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        if (binding != null) {
            return new BindableItemViewHolder(binding.getRoot(), binding);

        } else {
            //A ViewHolder must have some view so inflate the common view
            View view = inflater.inflate(viewType, parent, false);
            return new BindableItemViewHolder(view, null);
        }
    }


    @Override
    public void onBindViewHolder(BindableItemViewHolder holder, int position) {
        // Rows inflated without a binding are left as inflated, and nothing is bound to them.
        if (holder.getBinding() != null) {
            M vm = getItem(position);
            onBindViewModel(holder.getBinding(), vm);
        }
    }

    @Override
    public void onViewRecycled(BindableItemViewHolder holder) {
        unbindViewHolder(holder);
    }

    public static void unbindViewHolder(BindableItemViewHolder holder) {}

    @Override
    public int getItemViewType(int position) {
        // The layout id from the item becomes the viewType passed to onCreateViewHolder.
        return getItem(position).getType();
    }

}
