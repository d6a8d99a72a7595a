/*
 * Keeps the tab bar item's name text, badge text and badge visibility in step with a
 * ProfileTabbarItemViewModel, and sends taps on the container to its onTabClick. Change events set
 * bits in mDirtyFlags: 0x1 for a new or wholly changed view model, 0x2 for field 6, 0x4 for field
 * 87 and 0x8 from invalidateAll. executeBindings takes and clears those bits under the lock, then
 * recomputes and writes only the values whose masks they hit. The constructor runs invalidateAll
 * after mCallback31 exists, because the 0x8 pass is what attaches the container listener.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;

public class ProfileTabbarItemViewHolderBindingImpl extends ProfileTabbarItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // icon and spacer carry no expressions, so they get fixed slots 3 and 4. Through
        // mapBindings, container fills slot 0, badge slot 1 and name slot 2.
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.spacer, 4);
    }

    // OnClickListener
    private final android.view.View.OnClickListener mCallback31;

    public ProfileTabbarItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, matching the indices 0 to 4 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileTabbarItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[4]
            );
        // Only the bound views badge, container and name have their mapping tags cleared; icon was
        // located by id.
        this.badge.setTag(null);
        this.container.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the badge mask 0xb, the name mask 0xd and the listener check, so
                // one full invalidation refreshes badge, name and click listener together.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel ViewModel) {
        // Observing the view model as local field 0 routes its notifications into onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under 118, the same id that setVariable routes to this setter.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel ViewModel, int fieldId) {
        // Field 0 (all properties) sets 0x1, which sits in both masks. Field 6 sets 0x2, which
        // appears only in the badge mask 0xb. Field 87 sets 0x4, which appears only in the name
        // mask 0xd. Returning true requests a rebind, while other field ids return false and are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 6: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 87: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel viewModel = mViewModel;
        int viewModelBadgeCountGt0ViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringValueOfViewModelBadgeCount = null;
        int viewModelBadgeCount = 0;
        boolean viewModelBadgeCountGt0 = false;

        // 0xf covers all four input bits; if none is set, the locals keep their null and zero
        // defaults and nothing is computed.
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: a field-87 change leaves dirtyFlags at 0x4. Since 0x4 & 0xd is nonzero the
            // name is read, and since 0x4 & 0xb is zero the badge is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
            }

            if ((dirtyFlags & 0xbL) != 0) {
                // With no view model the count stays 0, so the badge text becomes "0" and the
                // badge is GONE.
                if (viewModel != null) {
                    // read viewModel.badgeCount
                    viewModelBadgeCount = viewModel.getBadgeCount();
                }

                // read viewModel.badgeCount > 0
                viewModelBadgeCountGt0 = viewModelBadgeCount > 0;
                // read String.valueOf(viewModel.badgeCount)
                javaLangStringValueOfViewModelBadgeCount = java.lang.String.valueOf(viewModelBadgeCount);
                if(viewModelBadgeCountGt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }

                // the badge is only shown for a positive count
                viewModelBadgeCountGt0ViewVISIBLEViewGONE = ((viewModelBadgeCountGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Uses the same 0xb mask as the computation above, so the badge is written only when its
        // values were recomputed. Otherwise the null default text would overwrite it.
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badge, javaLangStringValueOfViewModelBadgeCount);
            this.badge.setVisibility(viewModelBadgeCountGt0ViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full invalidation, not on view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.container.setOnClickListener(mCallback31);
        }
        // A null view model leaves viewModelName null, so the name text is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        development.stayfriends.de.stayfriendsapp.view.engagement.detail.profile.recycleritems.tabbaritem.ProfileTabbarItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a tap on the container is dropped.
        if (viewModelJavaLangObjectNull) {


            viewModel.onTabClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
