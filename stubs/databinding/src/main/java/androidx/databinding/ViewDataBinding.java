// Stand-in for the unserved androidx data binding runtime, written from this app's calls.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

/**
 * Base of the generated binding classes. It finds a layout's bound views by their tags and ids
 * (mapBindings), watches the observables a binding registers and, after a change, runs the
 * binding's executeBindings once on the main thread.
 *
 * Layout tags as this runtime reads them: the root of a layout carries "layout/NAME_0"; in a
 * layout with a merge root each top-level view carries "layout/NAME_K", K being its slot and the
 * first one 0; any other bound view without an id carries "binding_K". Views found by id take the
 * slot given in the binding's id table. An included binding layout must be a direct child of the
 * slot named in IncludedLayouts.setIncludes.
 *
 * After mapping, the root view's plain tag holds its binding (see getBinding).
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final String BINDING_TAG_PREFIX = "binding_";

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final PropertyListener[] mLocalFieldObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The scheduled rebind runs here even while the root view is detached from its window.
            // In androidx (Android 4.4 and later) the rebind is held back until the root is
            // attached again.
            executePendingBindings();
        }
    };

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    /**
     * This stub accepts a binding built on any thread. Androidx throws IllegalStateException when
     * the constructing thread has no Looper.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of "
                    + "DataBindingComponent.");
        }
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new PropertyListener[localFieldCount];
    }

    /**
     * Sets the variable with the given binding id; false if the layout has no such variable.
     */
    public abstract boolean setVariable(int variableId, Object value);

    /**
     * Marks every expression dirty and schedules a rebind.
     */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /**
     * Called when the observable registered in slot localFieldId reports a change of property
     * fieldId; returns true if the binding has to be executed again.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * While a lifecycle owner is set, rebinds wait until it is at least started; the pending ones
     * run when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = new OnStartListener(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
    }

    /**
     * Runs the pending bindings now. An included binding runs those of the binding containing it.
     */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /**
     * Runs the bindings of an included layout within its container's pass.
     */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Schedules one executePendingBindings on the main looper. An included binding asks the
     * binding containing it.
     */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This stub always posts the rebind to a Handler on the main looper, so it can run before
        // the next frame is drawn. Androidx on Android 4.1 and later waits for a Choreographer
        // frame callback.
        mMainHandler.post(mRebindRunnable);
    }

    /**
     * Makes an included binding part of this one: its rebind requests and pending bindings are
     * handled by this binding.
     */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /**
     * Watches observable in slot localFieldId instead of what the slot watched before; null only
     * stops the watching. Returns true if the slot changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            unregisterFrom(localFieldId);
            // Here null always returns false, even when it cleared a registered observable.
            // Androidx returns the result of unregisterFrom, which is true when a slot was
            // cleared.
            return false;
        }
        if (listener != null && listener.mTarget == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = new PropertyListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        PropertyListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        listener.mTarget.removeOnPropertyChangedCallback(listener);
        mLocalFieldObservers[localFieldId] = null;
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    protected void setRootTag(View view) {
        // This stub stores the binding in the view's plain tag. That tag replaces the
        // "layout/NAME_0" string, and any code calling getTag on a root gets the binding. Androidx
        // keeps the binding under its own keyed tag and leaves the plain tag alone.
        view.setTag(this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
                                                                   ViewGroup parent, boolean attachToParent,
                                                                   Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return ContextCompat.getColor(view.getContext(), resourceId);
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    /**
     * Collects the views of a layout with a single root into an array of numBindings slots;
     * included binding layouts are bound and stored in their slots.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /**
     * The same for a layout with a merge root, whose top-level views are given together.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            // The view is the root of a layout that already has its binding.
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String) {
            String tagText = (String) tag;
            if (isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseSlot(tagText, tagText.lastIndexOf('_') + 1);
            } else if (tagText.startsWith(BINDING_TAG_PREFIX)) {
                index = parseSlot(tagText, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 || index >= bindings.length) {
            index = viewsWithIds == null || view.getId() == View.NO_ID ? -1 : viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedNames = includes != null && index >= 0 ? includes.layouts[index] : null;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            int include = includedNames == null ? -1 : findInclude(child, includedNames, includes.indexes[index], bindings);
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            // An included merge layout continues with the following siblings tagged with its name.
            String namePrefix = LAYOUT_TAG_PREFIX + includedNames[include] + "_";
            int last = i;
            while (last + 1 < childCount && isLaterMergeRoot(group.getChildAt(last + 1).getTag(), namePrefix)) {
                last++;
            }
            int slot = includes.indexes[index][include];
            int layoutId = includes.layoutIds[index][include];
            if (last == i) {
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] includedRoots = new View[last - i + 1];
                for (int j = i; j <= last; j++) {
                    includedRoots[j - i] = group.getChildAt(j);
                }
                bindings[slot] = DataBindingUtil.bind(bindingComponent, includedRoots, layoutId);
                i = last;
            }
        }
    }

    /**
     * The include entry that a child tagged "layout/NAME_0" fills: the first one of that name
     * whose slot is still empty, or -1.
     */
    private static int findInclude(View child, String[] names, int[] slots, Object[] bindings) {
        Object tag = child.getTag();
        if (!(tag instanceof String)) {
            return -1;
        }
        String tagText = (String) tag;
        if (!tagText.startsWith(LAYOUT_TAG_PREFIX) || !tagText.endsWith("_0")) {
            return -1;
        }
        String name = tagText.substring(LAYOUT_TAG_PREFIX.length(), tagText.length() - 2);
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name) && bindings[slots[i]] == null) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isLaterMergeRoot(Object tag, String namePrefix) {
        return tag instanceof String && ((String) tag).startsWith(namePrefix)
                && parseSlot((String) tag, namePrefix.length()) > 0;
    }

    private static int parseSlot(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /**
     * The includes of a layout: for the slot of each view that holds includes, their layout names,
     * the slots their bindings go to, and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Tells one binding slot about changes of the observable it watches. The binding is held
     * weakly, so a long-lived observable does not keep a dropped layout alive; the listener
     * removes itself once its binding is gone.
     */
    private static final class PropertyListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> mBinding;
        private final int mLocalFieldId;
        private final Observable mTarget;

        PropertyListener(ViewDataBinding binding, int localFieldId, Observable target) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                sender.removeOnPropertyChangedCallback(this);
                return;
            }
            if (sender == mTarget) {
                binding.handleFieldChange(mLocalFieldId, sender, propertyId);
            }
        }
    }

    /**
     * Runs the bindings that waited for the lifecycle owner to start.
     */
    private static final class OnStartListener implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        OnStartListener(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            ViewDataBinding binding = mBinding.get();
            if (event == Lifecycle.Event.ON_START && binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
