package stark.common.basic.utils;

import java.util.Locale;

/** Stand-in for the maker's base SDK time helper (not served). */
public class TimeUtil {
    /** Milliseconds as minutes and seconds, e.g. 75000 gives "01:15". */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
