/*
 * Pager adapter that supplies six info cards built once in the constructor. Each card is a
 * data-bound view whose `PaymentInfoViewModel` holds three colors and two strings from resources.
 * The `ViewPager` calls `instantiateItem` and `destroyItem` as pages come into and leave range.
 * The inflated root view serves as both the page and its key.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;

import development.stayfriends.de.stayfriendsapp.R;
import development.stayfriends.de.stayfriendsapp.databinding.ViewPaymentInfoCardBinding;
import development.stayfriends.de.stayfriendsapp.view.engagement.payment.viewmodel.PaymentInfoViewModel;

import java.util.ArrayList;
import java.util.List;

public class PaymentViewPagerAdapter extends PagerAdapter {

    /**
     * Filled only in the constructor; its order is the page order and, through
     * `setupWithViewPager`, the tab order.
     */
    private final List<PaymentInfoViewModel> mItems = new ArrayList<>();

    public PaymentViewPagerAdapter(Context context) {
        generateItemList(context);
    }

    private void generateItemList(Context context) {
        // Resolves the colors once, in the theme-independent form that `ContextCompat` returns.
        int redColor = ContextCompat.getColor(context,R.color.sf_orange);
        int whiteColor = ContextCompat.getColor(context,R.color.white);
        int backgroundBlueColors = ContextCompat.getColor(context,R.color.sf_blue);
        int backgroundGrayColor = ContextCompat.getColor(context,R.color.grey_dark_i);
        // The first five cards share the white, blue and dark grey values.
        mItems.add(new PaymentInfoViewModel(
                whiteColor, backgroundBlueColors, backgroundGrayColor,
                context.getString(R.string.payment_info_card_visitor),
                context.getString(R.string.payment_info_card_visitor_info)));
        mItems.add(new PaymentInfoViewModel(
                whiteColor, backgroundBlueColors, backgroundGrayColor,
                context.getString(R.string.payment_info_card_messages),
                context.getString(R.string.payment_info_card_messages_info)));
        mItems.add(new PaymentInfoViewModel(
                whiteColor, backgroundBlueColors, backgroundGrayColor,
                context.getString(R.string.payment_info_card_photos),
                context.getString(R.string.payment_info_card_photos_info)));
        mItems.add(new PaymentInfoViewModel(
                whiteColor, backgroundBlueColors, backgroundGrayColor,
                context.getString(R.string.payment_info_card_profile),
                context.getString(R.string.payment_info_card_profile_info)));
        mItems.add(new PaymentInfoViewModel(
                whiteColor, backgroundBlueColors, backgroundGrayColor,
                context.getString(R.string.payment_info_card_comments),
                context.getString(R.string.payment_info_card_comments_info)));
        // The last card passes `redColor` (resolved from `sf_orange`) first and white for the
        // other two, so it is styled unlike the first five.
        mItems.add(new PaymentInfoViewModel(
                redColor, whiteColor, whiteColor,
                context.getString(R.string.payment_info_card_visit_profiles),
                context.getString(R.string.payment_info_card_visit_profiles_info)));
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ViewPaymentInfoCardBinding binding = ViewPaymentInfoCardBinding.inflate(
                LayoutInflater.from(container.getContext()) , container, false);

        binding.setViewModel(mItems.get(position));
        container.addView(binding.getRoot());
        // Returns the view itself as the page key, which is why `isViewFromObject` compares by
        // identity.
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the page view, so it can be removed from the container directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Always six, since nothing adds to or removes from the list after construction.
        return mItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
