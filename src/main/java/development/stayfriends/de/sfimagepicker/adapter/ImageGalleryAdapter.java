/*
 * Holds the tiles of an image picker grid and binds each one to a square cell built in code.
 * Camera and gallery tiles show a tinted builder icon on a builder background, and image tiles
 * load their URI with Glide. A click reads the holder's current adapter position, toggles the
 * tile's URI in the selection list when multi-selection is on, rebinds that cell and then forwards
 * the click to the registered listener. The selection is keyed by URI and kept apart from the tile
 * list.
 */
package development.stayfriends.de.sfimagepicker.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import development.stayfriends.de.sfimagepicker.TedBottomPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid adapter of the picker: an optional camera tile, an optional gallery tile and the device
 * images. Square cells are built in code; in multi-selection mode a tapped image is marked with
 * the builder's selected icon until it is tapped again.
 */
public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.GalleryViewHolder> {

    private static final String LOG_TAG = ImageGalleryAdapter.class.getSimpleName();

    private final Context mContext;
    private final TedBottomPicker.Builder mBuilder;
    /**
     * Backing list; updateTiles replaces its contents and addTiles appends to it, and the field is
     * never reassigned.
     */
    private final List<PickerTile> mPickerTiles = new ArrayList<>();
    /**
     * URIs marked in multi-selection mode. Replacing or appending tiles does not clear this list,
     * so a URI that comes back keeps its mark.
     */
    private final List<Uri> mSelectedUris = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ImageGalleryAdapter(Context context, TedBottomPicker.Builder builder) {
        mContext = context;
        mBuilder = builder;
    }

    public void updateTiles(List<PickerTile> pickerTiles) {
        mPickerTiles.clear();
        mPickerTiles.addAll(pickerTiles);
        // A full replacement gives no per-item detail, so every cell is rebound.
        notifyDataSetChanged();
    }

    public void addTiles(List<PickerTile> pickerTiles) {
        int start = mPickerTiles.size();
        mPickerTiles.addAll(pickerTiles);
        // Only the appended range is announced, starting at the old size. For example, 10 tiles
        // plus 5 new ones gives positions 10 to 14.
        notifyItemRangeInserted(start, pickerTiles.size());
    }

    public PickerTile getItem(int position) {
        return mPickerTiles.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mPickerTiles.size();
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SquareFrameLayout cell = new SquareFrameLayout(mContext);
        // The WRAP_CONTENT height has no effect in practice, because SquareFrameLayout measures
        // its height from the width.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ImageView selected = new ImageView(mContext);
        // 24 dp converted to pixels and truncated; for example, density 2.75 gives 66 px.
        int iconSize = (int) (mContext.getResources().getDisplayMetrics().density * 24);
        // The selection mark sits in the top end corner and is added after the image, so it is
        // drawn on top of it.
        cell.addView(selected, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.TOP | Gravity.END));

        return new GalleryViewHolder(cell, image, selected);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
        PickerTile tile = mPickerTiles.get(position);
        // Holders are recycled, so the mark, scale type and background are reset on every bind
        // instead of relying on the tile shown before.
        holder.selected.setVisibility(View.GONE);

        switch (tile.getTileType()) {
            case PickerTile.CAMERA:
                holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.itemView.setBackgroundResource(mBuilder.cameraTileBackgroundResId);
                // A null builder drawable leaves the cell without an icon, because tint returns
                // null for it.
                holder.image.setImageDrawable(tint(mBuilder.cameraTileDrawable, mBuilder.cameraTileIconTintColor));
                break;
            case PickerTile.GALLERY:
                holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.itemView.setBackgroundResource(mBuilder.galleryTileBackgroundResId);
                holder.image.setImageDrawable(tint(mBuilder.galleryTileDrawable, mBuilder.galleryTileIconTintColor));
                break;
            default:
                holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Clears a camera or gallery background left over from a recycled holder.
                holder.itemView.setBackground(null);
                Glide.with(mContext).load(tile.getImageUri()).into(holder.image);
                // Matching uses Uri equality, so two tiles with equal URIs are marked together.
                if (mSelectedUris.contains(tile.getImageUri())) {
                    holder.selected.setImageDrawable(tint(mBuilder.selectedDrawable, mBuilder.selectedIconTint));
                    holder.selected.setVisibility(View.VISIBLE);
                }
                break;
        }

        // A new listener is set on each bind, so it never refers to a tile the holder showed
        // earlier.
        holder.itemView.setOnClickListener(view -> {
            // Read at click time because the bound position goes stale after inserts such as
            // addTiles. NO_POSITION means the item is being removed.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            PickerTile clicked = mPickerTiles.get(adapterPosition);
            // Only image tiles are toggled; rebinding the cell shows or hides its mark.
            if (clicked.getTileType() == PickerTile.IMAGE && mBuilder.isMultiSelectionEnabled) {
                toggleSelection(clicked.getImageUri());
                notifyItemChanged(adapterPosition);
            }
            // The listener hears about every tile type, and it is called after the selection has
            // changed.
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(view, adapterPosition);
            }
        });
    }

    /**
     * Adds or removes one occurrence, so a URI is never listed twice.
     */
    private void toggleSelection(Uri uri) {
        if (mSelectedUris.contains(uri)) {
            mSelectedUris.remove(uri);
        } else {
            mSelectedUris.add(uri);
        }
    }

    private Drawable tint(Drawable drawable, int colorResId) {
        if (drawable == null) {
            return null;
        }
        // mutate keeps the tint from reaching other users of the same drawable state. colorResId
        // is a color resource that is resolved for this context.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, ContextCompat.getColor(mContext, colorResId));
        return tinted;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * One cell of the picker: a device image (type 1), the camera tile (type 2) or the gallery
     * tile (type 3).
     */
    public static class PickerTile {
        public static final int IMAGE = 1;
        public static final int CAMERA = 2;
        public static final int GALLERY = 3;

        private final int mTileType;
        private final Uri mImageUri;

        /**
         * For tiles without an image; the URI stays null.
         */
        public PickerTile(int tileType) {
            mTileType = tileType;
            mImageUri = null;
        }

        public PickerTile(Uri imageUri) {
            mTileType = IMAGE;
            mImageUri = imageUri;
        }

        public int getTileType() {
            return mTileType;
        }

        public Uri getImageUri() {
            return mImageUri;
        }
    }

    static class GalleryViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView selected;

        GalleryViewHolder(View itemView, ImageView image, ImageView selected) {
            super(itemView);
            this.image = image;
            this.selected = selected;
        }
    }

    /**
     * Cell whose height follows its width, so the grid shows square tiles.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The width spec is passed as the height spec, so the measured height equals the
            // width. For example, a 360 px column gives a 360 px tall cell.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
