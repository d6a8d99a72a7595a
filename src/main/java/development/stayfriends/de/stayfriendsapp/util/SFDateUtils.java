/*
 * Converts between the REST API's date text, Date and Calendar values, and display text, always in
 * the device's default time zone and locale, except that REST text is parsed with Locale.US.
 * Parsing helpers return null for empty or unreadable input and display helpers return "" for
 * null, so they can be chained; getLocalizedDateStringFromRest, for example, gives "" for bad REST
 * text. The day checks and YESTERDAY are built on startOfToday, which returns a new calendar on
 * every call, so callers may change it freely.
 */
package development.stayfriends.de.stayfriendsapp.util;

import android.text.TextUtils;

import development.stayfriends.de.sflog.SFLog;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Dates of the REST API have the form yyyy-MM-dd'T'HH:mm:ssZ, for example
 * "1975-04-12T00:00:00+0000". The "localized" methods format in the device's locale.
 */
public class SFDateUtils {

    private static final String LOG_TAG = SFDateUtils.class.getSimpleName();

    private static final String REST_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ";

    /**
     * The plain date format of the app's own input fields.
     */
    private static final String DATE_FORMAT = "dd.MM.yyyy";
    private static final String TIME_FORMAT = "HH:mm";

    /**
     * Parses a REST date; null for an empty or unparseable text.
     */
    public static Date getDateFromRest(String restDate) {
        if (TextUtils.isEmpty(restDate)) {
            return null;
        }
        try {
            // Locale.US keeps the digits and the Z offset parseable on any device, and a new
            // formatter is made per call because SimpleDateFormat is not thread-safe. The offset
            // in the text is honored, so a +0000 midnight is midnight UTC.
            return new SimpleDateFormat(REST_DATE_FORMAT, Locale.US).parse(restDate);
        } catch (ParseException e) {
            SFLog.e(LOG_TAG, "getDateFromRest()::can not parse [" + restDate + "]", e);
            return null;
        }
    }

    /**
     * A calendar of the REST date, or null if the date can not be read.
     */
    public static Calendar getLocalizedCalendarFromRest(String restDate) {
        Date date = getDateFromRest(restDate);
        if (date == null) {
            return null;
        }
        // The calendar is in the default time zone: midnight UTC on the 12th reads as the 11th at
        // 19:00 in UTC-5, and getAge also counts with that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    public static String getLocalizedDateStringFromRest(String restDate) {
        return getLocalizedDateString(getDateFromRest(restDate));
    }

    /**
     * Day and month without the year, for example "12. April" or "April 12".
     */
    public static String getLocalizedDayMonthStringFromRest(String restDate) {
        Date date = getDateFromRest(restDate);
        if (date == null) {
            return "";
        }
        Locale locale = Locale.getDefault();
        String pattern = android.text.format.DateFormat.getBestDateTimePattern(locale, "dMMMM");
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * The date in the locale's medium form; "" for null.
     */
    public static String getLocalizedDateString(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault()).format(date);
    }

    /**
     * Date and time in the locale's form; "" for null.
     */
    public static String getLocalizedDateTimeString(Date date) {
        if (date == null) {
            return "";
        }
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, Locale.getDefault()).format(date);
    }

    public static String getLocalizedTimeString(Calendar calendar) {
        // Unlike the null-checked formatters, this one needs a non-null calendar.
        return DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * The time as HH:mm.
     */
    public static String getTimeString(Date date) {
        // date must not be null here; formatting null throws.
        return new SimpleDateFormat(TIME_FORMAT, Locale.getDefault()).format(date);
    }

    /**
     * Formats the date with the given pattern; "" for null.
     */
    public static String getDateTimeString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date of a date picker (month 0-based) at midnight.
     */
    public static Date getDate(int dayOfMonth, int month, int year) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields that getInstance filled with the current time; without it
        // the result would carry the current time of day.
        calendar.clear();
        // The calendar is lenient, so an impossible day rolls over: getDate(31, 1, year) in a
        // non-leap year gives 3 March, because February has 28 days.
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /**
     * The localized text of a date picker date (month 0-based).
     */
    public static String getDateString(int dayOfMonth, int month, int year) {
        return getLocalizedDateString(getDate(dayOfMonth, month, year));
    }

    /**
     * Reads a date written as dd.MM.yyyy or in the locale's medium form, as getLocalizedDateString
     * writes it. Text after the date is ignored. Null if neither form matches.
     */
    public static Date getDateFromString(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        DateFormat[] formats = {
                new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()),
                DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.getDefault())};
        for (DateFormat format : formats) {
            // Strict parsing rejects a day 31 in February instead of rolling it into March.
            format.setLenient(false);
            try {
                return format.parse(text);
            } catch (ParseException e) {
                // try the next form
            }
        }
        SFLog.e(LOG_TAG, "getDateFromString()::can not parse [" + text + "]");
        return null;
    }

    /**
     * Full years from the REST birth date until today; -1 if the date can not be read.
     */
    public static int getAge(String restBirthDate) {
        Calendar birthDate = getLocalizedCalendarFromRest(restBirthDate);
        if (birthDate == null) {
            return -1;
        }
        Calendar today = Calendar.getInstance();
        // Example: for someone born on 12 April, on 11 April the year difference of 49 drops to 48
        // because the birthday is still ahead. A 29 February birthday counts from 1 March in
        // non-leap years.
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        if (today.get(Calendar.MONTH) < birthDate.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == birthDate.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < birthDate.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    public static Calendar getCalendar(long timeInMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeInMillis);
        return calendar;
    }

    /**
     * The calendar of the time moved by the given hours, e.g. -24 for one day earlier.
     */
    public static Calendar getCalendar(long timeInMillis, int hourOffset) {
        Calendar calendar = getCalendar(timeInMillis);
        // Adding to HOUR_OF_DAY moves by elapsed hours, so across a daylight saving change an
        // offset of -24 lands one hour off the same clock time.
        calendar.add(Calendar.HOUR_OF_DAY, hourOffset);
        return calendar;
    }

    /**
     * The same day and month in the current year, at midnight. Null for null.
     */
    public static Date setDateOnCurrentYear(Date date) {
        if (date == null) {
            return null;
        }
        Calendar source = Calendar.getInstance();
        source.setTime(date);
        Calendar calendar = startOfToday();
        // Both fields are set before the calendar is read, so when today is 31 January a 15
        // February date does not roll into March. A 29 February date in a non-leap current year
        // does roll to 1 March.
        calendar.set(Calendar.MONTH, source.get(Calendar.MONTH));
        calendar.set(Calendar.DAY_OF_MONTH, source.get(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * Yesterday at midnight.
     */
    public static Date YESTERDAY() {
        Calendar calendar = startOfToday();
        // Adding a day moves the date field rather than 24 hours, so the result stays at midnight
        // across a daylight saving change and across month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTime();
    }

    public static boolean isToday(Date date) {
        return date != null && isSameDay(date, startOfToday());
    }

    public static boolean isYesterday(Date date) {
        if (date == null) {
            return false;
        }
        Calendar yesterday = startOfToday();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        return isSameDay(date, yesterday);
    }

    private static boolean isSameDay(Date date, Calendar day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Compares year and day of year, both in the default zone, so 31 December and 1 January of
        // the next year are different days.
        return calendar.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    private static Calendar startOfToday() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }
}
