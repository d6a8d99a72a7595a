/*
 * Binds one album grid cell. For image items it sets the shared-element transition name and starts
 * image loading through the view model with a Glide listener. It forwards load completion and card
 * clicks to an IViewHolderListener, which uses them to start the postponed enter transition and to
 * open the detail pager.
 */
package development.stayfriends.de.stayfriendsapp.base.album.helper.recyclerview;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.album.viewmodels.AlbumGridItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IViewHolderListener;

public class AlbumViewHolder extends BindableItemAdapter.BindableItemViewHolder implements View.OnClickListener {
    private final ImageView mImage;
    private IViewHolderListener mViewHolderListener;

    public AlbumViewHolder (View v, ViewDataBinding binding, IViewHolderListener listener) {
        super(v, binding);
        mViewHolderListener = listener;
        mImage = v.findViewById(R.id.card_image);
        // A cell whose layout has no card_image gets no click listener on card_view, so it never
        // reports clicks.
        if (mImage != null) {
            v.findViewById(R.id.card_view).setOnClickListener(this);
        }
    }

    public void onBind(IBindableItemViewModel viewModel) {
        // The position is captured at bind time, so the load callbacks report the position this
        // cell held when its request began.
        final int adapterPosition = getAdapterPosition();
        RequestListener<Drawable> listener = new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // A failed load also reports completion, so a postponed transition waiting on this
                // position still starts. Returning false leaves Glide's own handling of the target
                // in place.
                AlbumViewHolder.this.mViewHolderListener.onLoadCompleted(mImage, adapterPosition);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                AlbumViewHolder.this.mViewHolderListener.onLoadCompleted(mImage, adapterPosition);
                return false;
            }
        };

        if (viewModel instanceof AlbumGridItemViewModel) {
            // The transition name is the item id, which ViewHolderListenerImpl.onItemClicked reads
            // back as the shared-element name.
            mImage.setTransitionName(((AlbumGridItemViewModel) viewModel).getId());
            ((AlbumGridItemViewModel) viewModel).init(listener);

        }
        // Binding variable id of the item view model
        getBinding().setVariable(118, viewModel);
    }

    @Override
    public void onClick(View v) {
        mViewHolderListener.onItemClicked(v, getAdapterPosition());
    }
}
