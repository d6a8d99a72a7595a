/*
 * Immutable value for one purchasable subscription in a fixed slot of the payment screen, built
 * either as an empty loading placeholder or from billing-library SkuDetails. generateSku takes the
 * price and period the user pays first, preferring the introductory ones when present, and keeps
 * the regular price and period alongside for renewal text. Both factories go through the single
 * private constructor, and instances are only read afterwards through getters.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.valueobject;

import com.android.billingclient.api.SkuDetails;

import development.stayfriends.de.stayfriendsapp.R;

public class Sku{


	public static final int emptyText = R.string.eng_emptystring;
	public static final int extra1 = R.string.payment_offer_gold_1;
	public static final int extra2 = R.string.payment_offer_gold_2;
	private final int position;
	private final String id;
	private final boolean isLoading;
	private final String name;
	private final String duration;
	private final String price;
	private final boolean isOffer;

	private final String normalPrice;
	private final String normalDuration;
	private final String description;
	private final String currency;
	/**
	 * Price in millionths of the currency unit as reported by the billing library, so 4.99 is
	 * 4990000; loading placeholders carry 0.
	 */
	private final long priceAmountMicros;

	/**
	 * Placeholder shown before product data arrives: isLoading is true, every string is empty and
	 * the price is 0, so only position and the offer flag carry meaning.
	 */
	public static Sku generateLoadingSku(boolean isOffer, int position) {
		return new Sku(true, position, "", "", "", "", "", "", "", isOffer, "", 0);
	}

	public static Sku generateSku(SkuDetails skuDetails, int position, boolean isOffer) {

		// An introductory price only counts when it is non-null and non-empty; otherwise the
		// regular price is used, and the period below follows the same rule.
		String priceString = skuDetails.getIntroductoryPrice() != null && !skuDetails.getIntroductoryPrice().isEmpty()?
				skuDetails.getIntroductoryPrice() : skuDetails.getPrice();


		String durationString = skuDetails.getIntroductoryPricePeriod() != null && !skuDetails.getIntroductoryPricePeriod().isEmpty()?
				skuDetails.getIntroductoryPricePeriod() : skuDetails.getSubscriptionPeriod();

		String title = filterAppNameFromTitle(skuDetails.getTitle());

		return new Sku(false, position, skuDetails.getSku(), title,
				durationString,
				priceString,
				skuDetails.getPrice(),
				skuDetails.getSubscriptionPeriod(),
				skuDetails.getDescription(),
				isOffer,
				skuDetails.getPriceCurrencyCode(),
				skuDetails.getPriceAmountMicros());
	}

	/**
	 * Keeps everything before the first opening parenthesis, trailing space included, so "Gold 12
	 * (Extra)" becomes "Gold 12 "; a title without one is returned unchanged.
	 */
	private static String filterAppNameFromTitle(String title) {
		if (title.contains("(")){
			return title.substring(0, title.indexOf("("));
		}
		return title;
	}

	/**
	 * Parameter names differ from field names: renewalDuration and renewalPrice fill duration and
	 * price, fullPrice fills normalPrice, and duration fills normalDuration.
	 */
	private Sku(boolean isLoading, int position, String id, String name, String renewalDuration, String renewalPrice, String fullPrice, String duration, String description, boolean isOffer, String currency, long microPrice) {
		this.position = position;
		this.id = id;
		this.isLoading = isLoading;
		this.name = name;
		this.duration = renewalDuration;
		this.price = renewalPrice;
		this.isOffer = isOffer;
		this.normalPrice = fullPrice;
		this.normalDuration = duration;
		this.description = description;
		this.currency = currency;
		this.priceAmountMicros = microPrice;

	}


	public boolean isLoading() {
		return  isLoading;
	}

	public String getName() {
		return name;
	}

	public String getDuration() {
		return duration;
	}

	public String getPrice() {
		return price;
	}

	public boolean isOffer() { return isOffer;}

	public String getId() {
		return id;
	}

	public int getPosition() {
		return position;
	}

	public String getNormalPrice() {
		return normalPrice;
	}

	public String getDescription() {
		return description;
	}

	public String getNormalDuration() {
		return normalDuration;
	}

	public String getCurrency() {
        return currency;
    }

    public long getPriceAmountMicros() {
        return priceAmountMicros;
    }
}
