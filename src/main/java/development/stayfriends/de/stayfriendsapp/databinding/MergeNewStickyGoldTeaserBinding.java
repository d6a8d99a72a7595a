/*
 * Declares typed handles for the sticky gold teaser layout's three views and its single bound
 * variable, plus static inflate and bind entry points that all use
 * R.layout.merge_new_sticky_gold_teaser. The overloads without a component pass DataBindingUtil's
 * default component to the ones that take it, and those call ViewDataBinding.inflateInternal or
 * bind. The concrete subclass supplies setStickyGoldTeaserModel and the logic that keeps the views
 * updated.
 */
package development.stayfriends.de.stayfriendsapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.base.NewStickyGoldTeaserViewModel;

public abstract class MergeNewStickyGoldTeaserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView background;
    @NonNull
    public final Button btnLearnMore;
    @NonNull
    public final TextView teaserText;
    /**
     * The current view model. It is written by setStickyGoldTeaserModel in the implementation,
     * returned as is by getStickyGoldTeaserModel, and null until set.
     */
    @Bindable
    protected NewStickyGoldTeaserViewModel mStickyGoldTeaserModel;

    /**
     * The subclass passes in view references that are already cast, and they are stored once.
     * _localFieldCount is the number of observable slots the subclass registers.
     */
    protected MergeNewStickyGoldTeaserBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView background, Button btnLearnMore,
            TextView teaserText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.btnLearnMore = btnLearnMore;
        this.teaserText = teaserText;
    }

    public abstract void setStickyGoldTeaserModel(@Nullable NewStickyGoldTeaserViewModel stickyGoldTeaserModel);

    @Nullable
    public NewStickyGoldTeaserViewModel getStickyGoldTeaserModel() {
        return mStickyGoldTeaserModel;
    }

    @NonNull
    public static MergeNewStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MergeNewStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MergeNewStickyGoldTeaserBinding>inflateInternal(inflater, R.layout.merge_new_sticky_gold_teaser, root, attachToRoot, component);
    }

    @NonNull
    public static MergeNewStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MergeNewStickyGoldTeaserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<MergeNewStickyGoldTeaserBinding>inflateInternal(inflater, R.layout.merge_new_sticky_gold_teaser, null, false, component);
    }

    public static MergeNewStickyGoldTeaserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MergeNewStickyGoldTeaserBinding bind(@NonNull View view, @Nullable Object component) {
        return (MergeNewStickyGoldTeaserBinding)bind(component, view, R.layout.merge_new_sticky_gold_teaser);
    }
}
