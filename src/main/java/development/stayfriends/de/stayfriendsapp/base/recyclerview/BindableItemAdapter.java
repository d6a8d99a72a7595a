/*
 * Non-paged adapter for bindable item view models held in the base adapter's observable list. Each
 * row's view type is the layout id from its getType; that layout is inflated with data binding,
 * and the item is set on the binding when the row is bound. BindableItemViewHolder carries the
 * binding and a serial id that its toString shows.
 */
package development.stayfriends.de.stayfriendsapp.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

public class BindableItemAdapter<M extends IBindableItemViewModel> extends BaseRecyclerAdapter<M, BindableItemAdapter.BindableItemViewHolder> {

    @SuppressWarnings("unchecked")
    private void onBindViewModel(ViewDataBinding binding, M item) {
        // binding variable id of the item view model
        binding.setVariable(118, item);
        binding.executePendingBindings();
    }

    @Override
    @NonNull
    public BindableItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Null for a layout without data binding; such rows get a plain view and are never bound.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);

        if (binding != null)
            return new BindableItemViewHolder(binding.getRoot(), binding);
        else {
            //A ViewHolder must have some view so inflate the common view
            View view = inflater.inflate(viewType, parent, false);
            return new BindableItemViewHolder(view, null);
        }
    }


    @Override
    public void onBindViewHolder(BindableItemViewHolder holder, int position) {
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
        return getItem(position).getType();
    }

    public static class BindableItemViewHolder extends RecyclerView.ViewHolder implements IBindableItemViewHolder {
        /**
         * Shared by all holders; each new holder takes the next value, so ids run 1, 2, 3 in
         * creation order.
         */
        private static long sNextId = 1;

        private final long mId = sNextId++;
        private final ViewDataBinding mBinding;

        public BindableItemViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            mBinding = binding;
        }

        public BindableItemViewHolder(ViewDataBinding binding) {
            // binding must not be null here, since its root becomes the item view.
            this(binding.getRoot(), binding);
        }

        @Override
        public ViewDataBinding getBinding() {
            return mBinding;
        }

        public long getId() {
            return mId;
        }

        @Override
        public String toString() {
            // Shows the view type, which is the layout id, in hex.
            return String.format(Locale.getDefault(), "IBindableItemViewHolder{mId=%d, mViewType=%x}", mId, getItemViewType());
        }
    }
}
