/*
 * Offers a comparison and an unboxing that treat null as absent instead of throwing.
 */
package development.stayfriends.de.stayfriendsapp.util;

import java.math.BigDecimal;

/**
 * Null-safe number helpers.
 */
public class SFNumberUtils {

    /**
     * True if both numbers are set and the first is greater; a null number is never greater.
     */
    public static boolean isGreaterThan(Number value, Number other) {
        if (value == null || other == null) {
            return false;
        }
        // Comparing through the decimal text works across number types: Integer 3 against Double
        // 2.5 gives true. A NaN or Infinity value makes BigDecimal throw NumberFormatException.
        return new BigDecimal(value.toString()).compareTo(new BigDecimal(other.toString())) > 0;
    }

    /**
     * The int value of the number, 0 for null.
     */
    public static int getPrimitiveIntValue(Integer value) {
        return value != null ? value : 0;
    }
}
