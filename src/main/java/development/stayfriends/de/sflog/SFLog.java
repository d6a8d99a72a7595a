/*
 * Logs through android.util.Log after a format step that skips String.format when there are no
 * arguments and falls back to the raw text when formatting fails. Timers share one static map from
 * random UUID ids to start times, plus the id of the last start. tStart fills both, and tEnd
 * removes the map entry, so each id can be ended only once. The map is a ConcurrentHashMap and the
 * last id is volatile, so starts and ends on different threads see each other's entries.
 */
package development.stayfriends.de.sflog;

import android.os.SystemClock;
import android.util.Log;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Static logger of the app on top of android.util.Log. Messages with arguments are formatted
 * with String.format; a message without arguments is logged as it is, so a literal '%' is safe.
 * tStart/tEnd measure the time between two points and log it with the message of tEnd. tEnd
 * takes the id tStart returned: tEnd(id, tag, format, args...). Called as tEnd(tag, format) or
 * with a non-String first argument after the format, it ends the timer started last.
 */
public final class SFLog {

    private static final String LOG_TAG = "SFLog";

    /**
     * Start times in milliseconds (elapsed realtime) by timer id.
     */
    private static final Map<String, Long> sTimers = new ConcurrentHashMap<>();

    /**
     * The id of the timer started last, used by tEnd(tag, format, args...).
     */
    private static volatile String sLastTimerId;

    private SFLog() {
    }

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    /**
     * Java picks this non-varargs overload first when the third argument is a Throwable, so the
     * exception is logged with its stack trace. A null message is logged as the text null.
     */
    public static void e(String tag, String message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    /**
     * Starts a timer and returns its id for tEnd.
     */
    public static String tStart() {
        // Random UUIDs keep the ids of different callers apart.
        String timerId = UUID.randomUUID().toString();
        sTimers.put(timerId, SystemClock.elapsedRealtime());
        // Overwritten by every start, so with nested or parallel timers the tEnd that takes no id
        // ends the newest one.
        sLastTimerId = timerId;
        return timerId;
    }

    /**
     * Starts a timer, logs the message and returns the timer id.
     */
    public static String tStart(String tag, String format, Object... args) {
        String timerId = tStart();
        // The timer starts before the message is logged, so the logging time counts toward the
        // elapsed time.
        d(tag, format, args);
        return timerId;
    }

    /**
     * Ends the timer with the given id and logs the message with the elapsed milliseconds.
     */
    public static long tEnd(String timerId, String tag, String format, Object... args) {
        // ConcurrentHashMap rejects null keys, so a null id is treated like an unknown one instead
        // of being passed to remove.
        Long start = timerId != null ? sTimers.remove(timerId) : null;
        if (start == null) {
            Log.w(LOG_TAG, "tEnd()::unknown timer [" + timerId + "]");
            d(tag, format, args);
            // An unknown or already ended id still logs the message, and -1 is returned in place
            // of a duration.
            return -1;
        }
        // elapsedRealtime keeps counting during deep sleep and ignores wall clock changes. For
        // example, start 1000 and end 1250 logs the message followed by [250 ms].
        long elapsed = SystemClock.elapsedRealtime() - start;
        Log.d(tag, format(format, args) + " [" + elapsed + " ms]");
        return elapsed;
    }

    /**
     * Ends the timer started last.
     */
    public static long tEnd(String tag, String format, Object... args) {
        // The last id is not cleared, so a second call without a new tStart finds the entry
        // already removed and returns -1.
        return tEnd(sLastTimerId, tag, format, args);
    }

    private static String format(String format, Object... args) {
        // A null format is logged as the text null instead of failing.
        if (format == null) {
            return "null";
        }
        if (args == null || args.length == 0) {
            return format;
        }
        try {
            // Locale.US fixes number formatting, so %.1f of 1.5 prints 1.5 on every device.
            return String.format(Locale.US, format, args);
        } catch (RuntimeException e) {
            // A message that does not match its arguments is still logged, unformatted.
            return format;
        }
    }
}
