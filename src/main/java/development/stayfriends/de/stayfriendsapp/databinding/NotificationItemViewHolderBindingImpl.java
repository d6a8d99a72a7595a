/*
 * Binds a notification item view model to the item's four text views and a click on its container.
 * setViewModel and property callbacks set bits in mDirtyFlags, one bit per text property.
 * executeBindings then reads only the getters whose bits are set and writes the matching
 * TextViews. A click on the container goes through a callback with source id 1 to
 * _internalCallbackOnClick, which calls onNotificationClick on the current view model when there
 * is one. Bit 0x20 stands for a full invalidation and is the only case that attaches the click
 * listener.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;

public class NotificationItemViewHolderBindingImpl extends NotificationItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; click_view and image have ids but no expressions, so they
        // take indices 5 and 6, after the five bound views at 0 to 4.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.click_view, 5);
        sViewsWithIds.put(R.id.image, 6);
    }
    private final android.view.View.OnClickListener mCallback33;

    public NotificationItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 4 for the bound views, plus 5 and 6 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private NotificationItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from field order: timeStamp is 2, secondLine 3 and thirdLine 4, so
        // each cast must stay paired with its index.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // The tags that mapBindings used to locate the bound views are cleared once the fields
        // hold them.
        this.container.setTag(null);
        this.name.setTag(null);
        this.secondLine.setTag(null);
        this.thirdLine.setTag(null);
        this.timeStamp.setTag(null);
        setRootTag(root);
        // One listener instance serves for the life of this binding; its 1 comes back as sourceId
        // in _internalCallbackOnClick.
        mCallback33 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask in executeBindings (0x3f, 0x31, 0x29, 0x25, 0x23,
                // 0x20), so all four texts and the click listener are rebound.
                mDirtyFlags = 0x20L;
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
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel ViewModel) {
        // Slot 0 stops observing the old view model and starts on the new one, so its property
        // changes reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every text mask, so a new view model causes all four properties to be
            // reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel ViewModel, int fieldId) {
        // Each property id sets its own bit: 87 the name (0x2), 113 the timestamp (0x4), 96 the
        // second line (0x8), 112 the third line (0x10), while fieldId 0 marks the whole object.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 113) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThirdLine = null;
        java.lang.String viewModelSecondLine = null;
        java.lang.String viewModelTimeStamp = null;
        java.lang.String viewModelName = null;
        development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel viewModel = mViewModel;

        // 0x3f covers bits 0 to 5, so nothing is read unless some text or a full invalidation is
        // pending.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is the property's own bit plus 0x1 and 0x20. For example, 0x31 = 0x10 |
            // 0x1 | 0x20 for thirdLine, so a change reported under id 112 sets only 0x10 and only
            // thirdLine is read and written.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.getThirdLine()
                viewModelThirdLine = ((viewModel) != null) ? viewModel.getThirdLine() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // read viewModel.getSecondLine()
                viewModelSecondLine = ((viewModel) != null) ? viewModel.getSecondLine() : null;
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // read viewModel.getTimeStamp()
                viewModelTimeStamp = ((viewModel) != null) ? viewModel.getTimeStamp() : null;
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read viewModel.getName()
                viewModelName = ((viewModel) != null) ? viewModel.getName() : null;
            }
        }
        // mCallback33 never changes, so it is attached only on a full invalidation and not for
        // each new view model.
        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Each write uses the same mask as its read above, so the value was computed in this
            // pass; a null view model writes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondLine, viewModelSecondLine);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdLine, viewModelThirdLine);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeStamp, viewModelTimeStamp);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        development.stayfriends.de.stayfriendsapp.view.engagement.main.notificationcenter.recycleritems.NotificationItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onNotificationClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.timeStamp
        flag 3 (0x8L): viewModel.secondLine
        flag 4 (0x10L): viewModel.thirdLine
        flag 5 (0x20L): null
    flag mapping end*/
}
