/*
 * Binds one message-list row to a MessageItemViewModel. It finds the row's views, observes the
 * view model, and copies name, date, last message, unread count and several visibility states into
 * those views. Each change is recorded as a bit in mDirtyFlags under the object lock, by
 * setViewModel, onChangeViewModel or invalidateAll. executeBindings then takes and clears that
 * mask, calls only the getters whose bits are set, and updates only the views that depend on them.
 * A click on the container goes through one callback to the view model's onItemClick, and the
 * constructor ends with invalidateAll so the first pass writes every view.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;

public class MessageItemViewHolderBindingImpl extends MessageItemViewHolderBinding implements development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots in the bindings array:
        // image goes to slot 9 and space_text to slot 10, matching the casts of bindings[9] and
        // bindings[10] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.space_text, 10);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public MessageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 11 slots; the count must
        // stay one above the highest index the private constructor reads, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MessageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0, the view model, is ever
        // registered. The views must be passed in the order the superclass constructor declares
        // them, so each bindings index must match its parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.legacy.widget.Space) bindings[10]
            );
        // The layout tags used to find these views are cleared once the views are held;
        // mboundView1, the view shown for gold members, has no public field and is kept only in
        // this class.
        this.badgeOnline.setTag(null);
        this.badgeUnread.setTag(null);
        this.container.setTag(null);
        this.date.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.message.setTag(null);
        this.messagePhotoIcon.setTag(null);
        this.messageStatusIcon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new development.stayfriends.de.stayfriendsapp.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 (flag 9) is set, but every mask tested in executeBindings
                // contains 0x200 (0x221, 0x301, 0x205 and so on), so this one bit refreshes every
                // view and reattaches the click listener.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any bit remains; executeBindings resets the mask to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 118 is the one the comment below labels viewModel; any other id leaves the binding
        // unchanged and returns false, so the caller learns the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // viewModel
        if (118 == variableId) {
            setViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel ViewModel) {
        // Registering under local field 0 replaces the previously observed object, so later
        // property changes of the new view model reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so a new view model causes all
            // fields to be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets exactly one bit, and returning true asks for a rebind. For example,
     * isOnline (id 57) sets 0x4; in the next executeBindings only mask 0x205 matches among the
     * view updates, so only the online badge is touched.
     */
    private boolean onChangeViewModel(development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // isGold
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isOnline
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // name
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // date
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // isOwnMessage
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // lastMessageHasImage
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // lastMessage
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // unreadCount
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unknown property id changes no bit, and false means no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local variable so the whole pass works on one object
        // even if setViewModel runs at the same time.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel viewModel = mViewModel;
        java.lang.String date = null;
        int isGoldViewModelViewGONEViewVISIBLE = 0;
        boolean lastMessageHasImage = false;
        java.lang.String unreadCount = null;
        boolean isOwnMessage = false;
        boolean isOnline = false;
        BlurField lastMessage = null;
        int isOnlineViewModelViewINVISIBLEViewVISIBLE = 0;
        int lastMessageHasImageViewModelViewGONEViewVISIBLE = 0;
        int unreadCountEmptyViewModelViewGONEViewVISIBLE = 0;
        boolean unreadCountEmpty = false;
        java.lang.String name = null;
        boolean isGold = false;
        int isOwnMessageViewModelIntViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9, the input bits; bits above that are set only on the local copy
        // inside this method.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if((dirtyFlags & 0x221L) != 0) {

                // With a null view model every value keeps its default: false booleans lead to
                // GONE or INVISIBLE, and null strings produce empty text.
                if (viewModel != null) {
                    // read viewModel.getIsOwnMessage()
                    isOwnMessage = viewModel.getIsOwnMessage();
                }
                if(isOwnMessage) {
                        // The branch bits record which side of the choice was taken, as listed in
                        // the flag mapping at the end of the class; the visibility itself comes
                        // from the ternary below.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                isOwnMessageViewModelIntViewVISIBLEViewGONE = isOwnMessage ? View.VISIBLE : View.GONE;
            }

            if((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getUnreadCount()
                    unreadCount = viewModel.getUnreadCount();
                }

                // read !unreadCount.isEmpty()
                unreadCountEmpty = !(unreadCount != null ? unreadCount.isEmpty() : false);
                if(unreadCountEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
                unreadCountEmptyViewModelViewGONEViewVISIBLE = unreadCountEmpty ? View.VISIBLE : View.GONE;
            }

            if((dirtyFlags & 0x205L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIsOnline()
                    isOnline = viewModel.getIsOnline();
                }
                if(isOnline) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // An offline user gets INVISIBLE rather than GONE, so the badge keeps its space
                // and the row layout does not shift.
                isOnlineViewModelViewINVISIBLEViewVISIBLE = isOnline ? View.VISIBLE : View.INVISIBLE;
            }

            if((dirtyFlags & 0x211L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDate()
                    date = viewModel.getDate();
                }
            }

            if((dirtyFlags & 0x241L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastMessageHasImage()
                    lastMessageHasImage = viewModel.getLastMessageHasImage();
                }
                if(lastMessageHasImage) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
                lastMessageHasImageViewModelViewGONEViewVISIBLE = lastMessageHasImage ? View.VISIBLE : View.GONE;
            }

            if((dirtyFlags & 0x203L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getIsGold()
                    isGold = viewModel.getIsGold();
                }
                if(isGold) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                isGoldViewModelViewGONEViewVISIBLE = isGold ? View.VISIBLE : View.GONE;
            }

            if((dirtyFlags & 0x281L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLastMessage()
                    lastMessage = viewModel.getLastMessage();
                }
            }

            if((dirtyFlags & 0x209L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getName()
                    name = viewModel.getName();
                }
            }
        }

        // ClassmateItemViewModel.setAnimatedVisibility receives the badge, the visibility it
        // should reach, and also the name view.
        if ((dirtyFlags & 0x205L) != 0) {

            development.stayfriends.de.stayfriendsapp.view.engagement.main.classmates.recycleritems.ClassmateItemViewModel.setAnimatedVisibility(this.badgeOnline, isOnlineViewModelViewINVISIBLEViewVISIBLE, this.name);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The unread badge's text and visibility are updated together under the same mask
            // 0x301, so they always come from the same count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeUnread, unreadCount);
            this.badgeUnread.setVisibility(unreadCountEmptyViewModelViewGONEViewVISIBLE);
        }
        // The listener is attached only on a full invalidation, not when the view model changes;
        // it reads mViewModel at click time, so it never holds a stale view model.
        if ((dirtyFlags & 0x200L) != 0) {

            this.container.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, date);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.mboundView1.setVisibility(isGoldViewModelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The last message is a BlurField, and it is applied through
            // BaseRecyclerItemViewModel.setBlurredText rather than plain setText; it is null when
            // there is no view model.
            development.stayfriends.de.stayfriendsapp.base.BaseRecyclerItemViewModel.setBlurredText(this.message, lastMessage);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.messagePhotoIcon.setVisibility(lastMessageHasImageViewModelViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            this.messageStatusIcon.setVisibility(isOwnMessageViewModelIntViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, name);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens, so a click that comes before any
        // setViewModel does nothing.
        development.stayfriends.de.stayfriendsapp.view.engagement.main.messages.recycleritems.MessageItemViewModel viewModel = mViewModel;
        boolean viewModelNull = false;



        // The variable is true when viewModel is not null, the opposite of what its name suggests,
        // so onItemClick runs only when a view model is present.
        viewModelNull = (viewModel) != (null);
        if (viewModelNull) {



            viewModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.isGold
        flag 2 (0x4L): viewModel.isOnline
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.date
        flag 5 (0x20L): viewModel.isOwnMessage
        flag 6 (0x40L): viewModel.lastMessageHasImage
        flag 7 (0x80L): viewModel.lastMessage
        flag 8 (0x100L): viewModel.unreadCount
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.isGold ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.isGold ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.isOwnMessage ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.isOwnMessage ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.isOnline ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.isOnline ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): !viewModel.unreadCount.isEmpty() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): !viewModel.unreadCount.isEmpty() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.lastMessageHasImage ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.lastMessageHasImage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
