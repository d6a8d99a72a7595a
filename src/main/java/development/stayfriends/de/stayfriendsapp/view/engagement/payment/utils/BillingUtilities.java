/*
 * Holds string keys used as request-response markers for canceled purchases and missing products.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils;

public class BillingUtilities {

    // Request Response Keys
    public static String CANCEL_PURCHASE = "PURCHASE_CANCELED";
    public static String ERROR_NO_PRODUCTS = "ERROR_NO_PRODUCTS";
}
