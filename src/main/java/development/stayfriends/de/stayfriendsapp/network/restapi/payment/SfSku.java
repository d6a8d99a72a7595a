/*
 * Holds one product entry from the server; it has no setters, so only reflection-based
 * deserialization fills the fields, and a missing promo stays false.
 */
package development.stayfriends.de.stayfriendsapp.network.restapi.payment;

/**
 * An in-app product the server offers: its Play Store product id and whether it is a promotion.
 */
public class SfSku {

    private String id;
    private boolean promo;

    public String getId() {
        return id;
    }

    public boolean isPromo() {
        return promo;
    }
}
