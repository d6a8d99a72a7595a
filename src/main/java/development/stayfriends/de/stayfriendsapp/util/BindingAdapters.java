package development.stayfriends.de.stayfriendsapp.util;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.text.method.TransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import development.stayfriends.de.stayfriendsapp.base.recyclerview.BindableItemAdapter;
import development.stayfriends.de.stayfriendsapp.base.recyclerview.IBindableItemViewModel;
import development.stayfriends.de.stayfriendsapp.base.views.ISwipeRefreshLayoutView;
import development.stayfriends.de.stayfriendsapp.model.engagement.BlurField;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static data-binding adapters referenced by the "bind:" attributes in layouts.
 */
public class BindingAdapters {

    /**
     * Starts at 1 and is shared process-wide, so ids from generateViewId stay distinct until the
     * counter rolls over.
     */
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    @BindingAdapter({"bind:viewPager"})
    public static void bindViewPagerTabs(TabLayout tabLayout, ViewPager viewPager) {
        tabLayout.setupWithViewPager(viewPager, true);
    }

    /**
     * With 0 or 1 child nothing changes. Example: 5 children and maxVisibleChilds 3 leaves
     * children 0-2 visible and 3-4 gone.
     */
    @BindingAdapter({"bind:maxVisibleChildsAdapter"})
    public static void setViewCountVisible(RelativeLayout relativeLayout, int maxVisibleChilds) {
        // only update the Visibility of Views, if at least one view was inflated before
        if (relativeLayout.getChildCount() > 1) {
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                // show only the first maxVisibleChilds views
                relativeLayout.getChildAt(i).setVisibility(i < maxVisibleChilds ? View.VISIBLE : View.GONE);
            }
        }
    }

    @BindingAdapter({"bind:drawableTint"})
    public static void setColorTint(View view, int color) {
        // Any view that is not an ImageView is left untouched.
        if (view instanceof ImageView) {
            DrawableCompat.setTint(((ImageView) view).getDrawable(), color);
        }
    }

    @BindingAdapter({"bind:bindableItemViewModels", "bind:aboveId", "bind:maxVisibleChilds"})
    public static void createListItems(RelativeLayout relativeLayout, List<IBindableItemViewModel> itemViewModels, int aboveId, int maxVisibleChilds) {
        // the items of an earlier pass give way to the current list
        relativeLayout.removeAllViews();
        int currentViewId = generateViewId();
        // Each item is inflated with attachToParent true, so its params are
        // RelativeLayout.LayoutParams, which the cast below relies on.
        // Ids chain the items: with aboveId A and ids 7, 8, item 0 gets 7 below A and item 1 gets
        // 8 below 7.
        for (IBindableItemViewModel itemViewModel : itemViewModels) {
            // generate a new ID for the next view
            int newId = generateViewId();
            // create a View from the bindings ItemViewModels @BindingLayout method
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate((LayoutInflater) relativeLayout.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), itemViewModel.getType(), relativeLayout, true);
            // bind the ItemViewModel to the created View (118 is the binding variable id of the view model)
            viewDataBinding.setVariable(118, itemViewModel);

            // set the ID "currentId" to the View
            viewDataBinding.getRoot().setId(currentViewId);
            // get the LayoutParams and place each View below the previous one
            RelativeLayout.LayoutParams relLayoutParams = (RelativeLayout.LayoutParams) viewDataBinding.getRoot().getLayoutParams();
            relLayoutParams.addRule(RelativeLayout.BELOW, aboveId);
            viewDataBinding.getRoot().setLayoutParams(relLayoutParams);

            // the next view is placed below this created view
            aboveId = currentViewId;
            currentViewId = newId;
        }
        // only update the Visibility of Views, if at least one view was inflated before
        if (relativeLayout.getChildCount() > 1) {
            for (int i = 0; i < relativeLayout.getChildCount(); i++) {
                // show only the first maxVisibleChilds views
                relativeLayout.getChildAt(i).setVisibility(i < maxVisibleChilds ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Generate a value suitable for use in {@link View#setId(int)}.
     * This value will not collide with ID values generated at build time by aapt for R.id.
     *
     * @return a generated ID value
     */
    public static int generateViewId() {
        // Compare-and-set loop: if another thread moved the counter between get and set, retry, so
        // no two callers get the same value. Results stay in 1..0x00FFFFFF, whose top byte is
        // zero. After 0x00FFFFFF the next value is 1.
        for (; ; ) {
            final int result = sNextGeneratedId.get();
            int newValue = result + 1;
            if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
            if (sNextGeneratedId.compareAndSet(result, newValue)) {
                return result;
            }
        }
    }

    @BindingAdapter({"bind:sameViewModel"})
    public static void setViewModel(View view, ViewModel viewModel) {
        // The view must be the root of a data-binding layout, because getBinding returns null
        // otherwise.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        binding.setVariable(118, viewModel);
    }

    @BindingAdapter({"bind:swipeRefreshLayoutIsRefreshing"})
    public static void setSwipeRefreshLayoutRefreshing(SwipeRefreshLayout swipeRefreshLayout, ObservableBoolean isRefreshing) {
        // Reads the current value once. isRefreshing must not be null.
        swipeRefreshLayout.setRefreshing(isRefreshing.get());
    }

    @BindingAdapter({"bind:swipeRefreshLayoutOnRefreshListener"})
    public static void setOnRefreshListener(SwipeRefreshLayout swipeRefreshLayout, ISwipeRefreshLayoutView view) {
        // A null view leaves the existing listener in place.
        if (view != null) {
            swipeRefreshLayout.setOnRefreshListener(view.getSwipeRefreshLayoutRefreshListener(swipeRefreshLayout.getContext()));
        }
    }

    @BindingAdapter({"bind:swipeRefreshLayoutOnRefreshListener"})
    public static void setEnabled(SwipeRefreshLayout swipeRefreshLayout, boolean enabled) {
        swipeRefreshLayout.setEnabled(enabled);
    }

    @BindingAdapter({"bind:vectorDrawable"})
    public static void setVectorDrawable(ImageView imageView, int drawableId) {
        // An id of 0 or less leaves the current image unchanged.
        if (drawableId > 0) {
            imageView.setImageDrawable(ImageUtils.createCompat(imageView.getContext(), drawableId));
        }
    }

    @BindingAdapter({"bind:bindableItemViewModelAdapter"})
    public static void setBindableAdapter(RecyclerView recyclerView, BindableItemAdapter adapter) {
        // A null adapter keeps the RecyclerView's previous adapter.
        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    @BindingAdapter({"bind:offsetChanged"})
    public static void setOnOffsetChangedListener(AppBarLayout appBarLayout, AppBarLayout.OnOffsetChangedListener offsetChangedListener) {
        // Adds rather than replaces, so every call registers one more listener.
        appBarLayout.addOnOffsetChangedListener(offsetChangedListener);
    }

    @BindingAdapter({"bind:transformationMethod"})
    public static void setTransformationMethod(Button button, TransformationMethod transformationMethod) {
        button.setTransformationMethod(transformationMethod);
    }

    @BindingAdapter({"bind:blur"})
    public static void setBlurredText(TextView textView, BlurField field) {
        // A null field leaves the current text and any filter as they are.
        if (field != null) {
            textView.setText(field.getValue());
            if (field.isBlur()) {
                TextBlurUtil.applyBlurMaskFilter(textView, BlurMaskFilter.Blur.NORMAL);
            }
        }
    }

    @BindingAdapter({"bind:marginBottom"})
    public static void setBottomMargin(View view, float bottomMargin) {
        // The view's layout params must be MarginLayoutParams. The value is rounded to whole
        // pixels, e.g. 12.6 becomes 13, and the other margins are kept.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, Math.round(bottomMargin));
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter({"bind:marginTop"})
    public static void setTopMargin(View view, float topMargin) {
        // Same rules as setBottomMargin, applied to the top margin.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, Math.round(topMargin), layoutParams.rightMargin, layoutParams.bottomMargin);
        view.setLayoutParams(layoutParams);
    }
}
