package development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.recycleritems.expandablemenuitem;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.mvvm.MVVMObserver;
import development.stayfriends.de.stayfriendsapp.base.mvvm.recyclerview.multiview.RecyclerItemViewHolder;
import development.stayfriends.de.stayfriendsapp.databinding.StandaloneMenuExpandableItemViewHolderBinding;
import development.stayfriends.de.stayfriendsapp.manager.SfApplication;
import development.stayfriends.de.stayfriendsapp.util.ImageUtils;
import development.stayfriends.de.stayfriendsapp.view.engagement.main.menu.MenuViewModel;

public class StandaloneMenuExpandableItemViewHolder extends RecyclerItemViewHolder<MenuViewModel.MenuItemModel> {

    private static final String LOG_TAG = StandaloneMenuExpandableItemViewHolder.class.getSimpleName();

    private StandaloneMenuExpandableItemViewModel mViewModel;

    private StandaloneMenuExpandableItemViewHolderBinding mBinding;

    public StandaloneMenuExpandableItemViewHolder(MVVMObserver observer, LayoutInflater layoutInflater, ViewGroup parentLayout, int containerId) {

        super(observer, layoutInflater, parentLayout, containerId);
        mBinding = DataBindingUtil.bind(itemView);
        mBinding.setViewModel(mViewModel);
    }

    /**
     * binds the item model and sets up the ViewModel
     *
     * @bundle will checks if the bundle is null or has any keys and values - sets the ParentViewModelIdentifier
     * @setMenuIcon will set up the icon for every item
     * @mViewModel.setMenuItemModel set up the menu item
     */
    @Override
    public void bind(MenuViewModel.MenuItemModel itemModel, Bundle bundle) {

        // -1 is used when the bundle is null, empty or lacks the key. Expand events from this row
        // then carry -1 as the parent suffix.
        int parentViewModelIdentifier = (bundle == null || bundle.isEmpty()) ? -1 : bundle.getInt("viewModelIdentifier", -1);
        mViewModel.setParentViewModelIdentifier(parentViewModelIdentifier);

        setMenuIcon(itemModel);
        mViewModel.setMenuItemModel(itemModel);
        // Applies the bindings now instead of on the next frame, so a rebound row does not briefly
        // show the previous title.
        mBinding.executePendingBindings();
    }

    /*
     * Add's the ViewModel to the MVVMViewHolder for later lifecycle dispatches
     */
    @Override
    public void onInitializeViewModels() {
        mViewModel = new StandaloneMenuExpandableItemViewModel();
        addViewModel(mViewModel);
    }

    /**
     * This method is used to set up the icon to every menu item.
     */
    private void setMenuIcon(final MenuViewModel.MenuItemModel itemModel) {
        // setup start icon
        if (itemModel.getMenuIcon() > 0) {
            Drawable menuIcon = ImageUtils.createCompat(SfApplication.getAppContext(), itemModel.getMenuIcon());
            mBinding.menuIcon.setImageDrawable(menuIcon);
            mBinding.menuIcon.setColorFilter(ContextCompat.getColor(SfApplication.getAppContext(), itemModel.getIconColorResId()));
        } else {
            // if no icon exists fill up empty space with transparency
            mBinding.menuIcon.setImageResource(android.R.color.transparent);
        }

        // setup expandable icon
        Drawable arrowIcon = ImageUtils.createCompat(SfApplication.getAppContext(), R.drawable.vec_ic_eng_expand_more);
        mBinding.arrowIcon.setImageDrawable(arrowIcon);
        // Runs on every bind, so the arrow animates each time the menu list is rebuilt, not only
        // on a click.
        rotateAnimation(itemModel.isItemExpanded());
    }

    /**
     * This method will apply a rotate animation on the arrow icon
     *
     * @isExpanded will decide the direction of the rotation
     */
    private void rotateAnimation(final boolean isExpanded) {
        // choose start and end degree depending on the expanded state
        final float startDegree = isExpanded ? 0f : 180f;
        // Expanded turns 0→180 (pointing up), collapsed turns 180→360, which ends at the resting
        // orientation.
        final float afterDegree = isExpanded ? 180f : 360f;

        RotateAnimation rotateAnimation = new RotateAnimation(startDegree, afterDegree, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(300);
        // Keeps the end rotation after the 300 ms animation. Without it the arrow snaps back to 0
        // degrees.
        rotateAnimation.setFillAfter(true);
        mBinding.arrowIcon.startAnimation(rotateAnimation);
    }
}
