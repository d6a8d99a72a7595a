/*
 * Converts a period string into a month count by reading the digits after 'P'.
 */
package development.stayfriends.de.stayfriendsapp.view.engagement.payment.utils;

public class GooglePeriodToMonth {

    /**
     * Characters before 'P' are ignored. Digits after it build a running number, a leading zero is
     * skipped, and 'Y' multiplies the number by 12. "P6M" gives 6 and "P1Y" gives 12. A string
     * without 'P' gives 0.
     */
    public static int getMonthCount(String googlePeriod) {
        int i = 0;
        boolean isExtracting = false;
        int finalMonthCount = 0;

        while (i < googlePeriod.length()) {
            if (isExtracting) {
                if (Character.isDigit(googlePeriod.charAt(i))) {
                    int currentDigit = Character.getNumericValue(googlePeriod.charAt(i));
                    if (finalMonthCount != 0)
                        finalMonthCount = (finalMonthCount * 10) + currentDigit;
                     else if (currentDigit > 0)
                        finalMonthCount = currentDigit;
                } else if (googlePeriod.charAt(i) == 'Y') finalMonthCount = finalMonthCount * 12;
            } else if (googlePeriod.charAt(i) == 'P') isExtracting = true;
            i++;
        }
        return finalMonthCount;
    }
}
