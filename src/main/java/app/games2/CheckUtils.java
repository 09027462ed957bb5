/*
 * Static precondition checks, message formatting, hash mixing, capacity growth and tagged Android
 * logging. The index checks build their exception text through badPositionIndexes and format.
 * format turns each argument into text through safeToString, so a throwing toString never stops a
 * check from reporting. The four log helpers share one flow: tagFor wraps the caller's string into
 * a tag, and the message is written only when Log.isLoggable passes for the value stored in
 * logConfig.a at class load, not for that computed tag.
 */
package app.games2;

import android.util.Log;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class CheckUtils {

    /**
     * Multiplies by one fixed constant, rotates the 32-bit result left by 15 bits, then multiplies
     * by a second constant; the products are taken as long and truncated back to int, so overflow
     * wraps rather than throws.
     */
    public static int scramble(int i) {

        return (int) (Integer.rotateLeft((int) (i * -862048943L), 15) * 461845907L);
    }

    public static int growCapacity(int oldCapacity, int minCapacity) {

        // A negative minimum throws through ThrowHelper.illegalArgument.
        if (minCapacity < 0) {
            androidx.core.view.ThrowHelper.illegalArgument(UnityPlayerGameActivity.a("223125382627693C3A413D37672C3F39336927212E200E063C3324372E24671E081711780E1E1204702E3A2C3E2C213A5D"));
            return 0;
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        // Growth is one and a half times plus one: old 10 and min 12 give 10 + 5 + 1 = 16, which
        // already covers 12.
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        // When that is still short, the result is twice the highest power of two below
        // minCapacity: old 10 and min 40 give highestOneBit(39) = 32, so 64.
        if (newCapacity < minCapacity) {
            int sqrt = Integer.highestOneBit(minCapacity - 1);
            newCapacity = sqrt + sqrt;
        }
        // Either step can overflow int and go negative: old 2,000,000,000 makes the first sum
        // wrap, and any minimum of 2^30 + 1 or more doubles 2^30 into 2^31, which also wraps; both
        // cases end as Integer.MAX_VALUE.
        if (newCapacity < 0) {
            return Integer.MAX_VALUE;
        }
        return newCapacity;
    }

    /**
     * Only 0, 1 and 2 have names; any other value throws through ThrowHelper.illegalArgument.
     */
    public static String nameOf(int orientation) {

        if (orientation == 0) {
            return UnityPlayerGameActivity.a("0511021A10");
        } else if (orientation == 1) {
            return UnityPlayerGameActivity.a("16150E1D050A");
        } else if (orientation == 2) {
            return UnityPlayerGameActivity.a("001C07091D1A040A");
        } else androidx.core.view.ThrowHelper.illegalArgument(String.valueOf(orientation).length() + 18, orientation, UnityPlayerGameActivity.a("143E20382624276F3A4722376732202A3869"));
        return null;
    }

    public static String format(String template, Object... args) {

        int argCount = args.length;
        int unusedChars = template.length();
        // The buffer is presized at 16 characters per argument plus the template length, and grows
        // if the text runs longer.
        StringBuilder builder = new StringBuilder((argCount * 16) + unusedChars);
        int templateStart = 0;
        int i = 0;
        // Each pass consumes one argument and one two-character placeholder found at or after
        // templateStart; the loop ends when either runs out, so surplus placeholders stay as
        // literal text.
        while (true) {
            if (i >= args.length) {
                break;
            }
            int placeholderStart = template.indexOf(UnityPlayerGameActivity.a("6423"), templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(safeToString(args[i]));
            i++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments left without a placeholder are appended after the template as a list,
        // separated by a fixed string and closed by ']': with one placeholder and arguments x, y,
        // z, x is substituted and y and z land in the list.
        if (i < args.length) {
            builder.append(UnityPlayerGameActivity.a("610B"));
            builder.append(safeToString(args[i]));
            while (true) {
                i++;
                if (i >= args.length) {
                    break;
                }
                builder.append(UnityPlayerGameActivity.a("6D70"));
                builder.append(safeToString(args[i]));
            }
            builder.append(']');
        }
        return builder.toString();
    }

    /**
     *   Throws unless
     *   {@code index >= 0 && index < limit}
     */
    public static void checkElementIndex(int index, int limit) {
        // The valid range is 0 to limit minus 1. A non-negative index with a negative limit calls
        // ThrowHelper.illegalArgument, which throws IllegalArgumentException.
        if (index >= 0 && index < limit) {
            return;
        }
        String desc = UnityPlayerGameActivity.a("283E2F3331");
        String message;
        // A non-negative index that is too large reports desc, index and limit, while a negative
        // index reports only desc and index; index 5 with limit 3 takes the first form.
        if (index >= 0) {
            if (limit < 0) {
                androidx.core.view.ThrowHelper.illegalArgument(String.valueOf(limit).length() + 15, limit, UnityPlayerGameActivity.a("2F352C373D3A3F2A6E5D2628227B70"));
                return;
            }
            message = format(UnityPlayerGameActivity.a("64236B7E6C20606F235B3C266723356B3A2C203A6F3A462E3C6732393133697B6C3C67"), desc, index, limit);
        } else {
            message = format(UnityPlayerGameActivity.a("64236B7E6C20606F235B3C26672F3F3F762B3669212B492E262E3735"), desc, index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    public static void checkNonNullElements(int count, Object[] objs) {

        // Only the first count slots are scanned, and the first null found stops the scan; a count
        // larger than objs.length ends in ArrayIndexOutOfBoundsException from the array access.
        for (int i = 0; i < count; i++) {
            if (objs[i] == null) {
                StringBuilder sb = new StringBuilder();

                StringBuilder append = sb.append(UnityPlayerGameActivity.a("20246B3F27372C376E"));

                Integer val = i;
                StringBuilder append1 = append.append(val);

                String msg = append1.toString();
                throw new NullPointerException(msg);
            }
        }
    }

    public static void requireException(Exception e) {

        // A null argument fails with CheckFailedException; format with an empty argument array
        // returns its template unchanged, since the substitution loop exits before searching.
        if (e == null) {

            Object[] vals;
            vals = new Object[0];
            throw new androidx.fragment.app.CheckFailedException(format(UnityPlayerGameActivity.a("24283B332A272C2B6E4F6F3C282F7D2523253F693D2B482A20222F332E"), vals));
        }
    }

    public static void logDebug(String str1, String str2){

        String tag = tagFor(str1);
        if (Log.isLoggable(logConfig.a, Log.DEBUG))
            Log.d(tag, str2);
    }

    /**
     * Created once at class load; every log helper passes the value set into its a field to
     * Log.isLoggable, so that one string governs all four helpers.
     */
    public static final com.google.android.gms.common.internal.LogConfig logConfig;
    static {

        com.google.android.gms.common.internal.LogConfig logConfigObj = new com.google.android.gms.common.internal.LogConfig();
        String str = UnityPlayerGameActivity.a("063126333A");
        logConfigObj.a = str;
        logConfig = logConfigObj;
    }

    /**
     *   Returns the object's string form, or a fallback description when
     *   its toString() throws.
     */
    public static String safeToString(Object obj) {

        if (obj == null) {
            return UnityPlayerGameActivity.a("2F25273A");
        }
        // Only Exception is caught; an Error thrown from toString propagates to the caller of
        // format.
        try {
            return obj.toString();
        } catch (Exception e) {

            // The fallback identity is the class name, a fixed separator and the identity hash in
            // hex, for example java.lang.Object and 1b6d3586; toString is not called again.
            String s1 = obj.getClass().getName();
            String s2 = Integer.toHexString(System.identityHashCode(obj));
            StringBuilder builder = new StringBuilder(s1.length() + 1 + String.valueOf(s2)
                    .length());
            builder.append(s1);
            builder.append(UnityPlayerGameActivity.a("01"));
            builder.append(s2);
            String objectToString = builder.toString();
            Logger.getLogger(UnityPlayerGameActivity.a("223F26782E3C2628224B6131282C3D24386731283C2B001C2635283E2C25"))
                    .logp(Level.WARNING, UnityPlayerGameActivity.a("223F26782E3C2628224B6131282C3D24386731283C2B001C2635283E2C25"), UnityPlayerGameActivity.a("2D35253F2C3D3D1B217D3B202E2F37"), "Exception during lenientFormat for ".concat(objectToString), e);

            // The returned text wraps that identity and the thrown exception's class name in fixed
            // delimiters, so the message still shows which argument failed.
            String s3 = e.getClass().getName();

            StringBuilder builder2 = new StringBuilder();
            StringBuilder append1 = builder2.append(UnityPlayerGameActivity.a("7D"));
            StringBuilder append2 = append1.append(objectToString);
            StringBuilder append3 = append2.append(UnityPlayerGameActivity.a("612423242C2469"));
            StringBuilder append4 = append3.append(s3);
            StringBuilder append5 = append4.append(UnityPlayerGameActivity.a("7F"));
            String end = append5.toString();
            return end;
        }
    }

    public static void checkPositionIndex(int index, int size) {

        // Unlike checkElementIndex, index equal to size passes: for size 4 the accepted positions
        // are 0 through 4.
        if (index < 0 || index > size) {
            String desc = UnityPlayerGameActivity.a("283E2F3331");
            String badPositionIndexes = badPositionIndexes(desc, index, size);

            IndexOutOfBoundsException iob = new IndexOutOfBoundsException(badPositionIndexes);
            throw iob;
        }
    }

    public static void checkRangeIndex(int start, int end, int size) {
        // Valid when 0 <= start <= end <= size. The first failing bound picks the message: start
        // outside 0..size, then end outside 0..size, otherwise end before start; start 3, end 2,
        // size 5 reaches the third and reports end then start.
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException(
                    (start < 0 || start > size) ? badPositionIndexes(UnityPlayerGameActivity.a("32242A243D7320212A4B37"), start, size)
                            : (end < 0 || end > size) ? badPositionIndexes(UnityPlayerGameActivity.a("243E2F76203D2D2A36"), end, size)
                            : format(UnityPlayerGameActivity.a("243E2F76203D2D2A360E677734687026233A276921215A6F3022613C2E253A733D272F406F213320223F76203D2D2A360E67773468"), end, start));
        }
    }

    public static String badPositionIndexes(String desc, int index, int size) {

        // A negative index is reported before size is looked at. A negative size calls ThrowHelper.illegalArgument and
        // throws.
        if (index < 0) {

            Object[] formatArgs = {desc, index};
            return format(UnityPlayerGameActivity.a("64236B7E6C20606F235B3C26672F3F3F762B3669212B492E262E3735"), formatArgs);
        }
        if (size < 0) {
            androidx.core.view.ThrowHelper.illegalArgument(String.valueOf(size).length() + 15, size, UnityPlayerGameActivity.a("2F352C373D3A3F2A6E5D2628227B70"));
            return null;
        }

        Object[] formatArgs = {desc, index, size};
        return format(UnityPlayerGameActivity.a("64236B7E6C20606F235B3C26672F3F3F762B3669283C4B2E262233703F3E283D693C27542A726F642362"), formatArgs);
    }

    public static void logWarning(String str1, String str2) {

        String tag = tagFor(str1);
        if (Log.isLoggable(logConfig.a, Log.WARN)) Log.w(tag, str2);
    }

    public static void logWarningWithCause(String str1, String str2, Exception e) {
        String tag = tagFor(str1);

        if (!Log.isLoggable(logConfig.a, Log.WARN)) return;

        Log.w(tag, str2, e);
    }

    public static void logError(String str1, String str2) {

        String tag = tagFor(str1);

        if (Log.isLoggable(logConfig.a, Log.ERROR)) {
            Log.e(tag, str2);
        }
    }

    /**
     * Wraps str between a fixed prefix and ']' to form the per-caller tag used by all four log
     * helpers.
     */
    public static String tagFor(String str) {

        return com.android.billingclient.api.StringConcat.concat(UnityPlayerGameActivity.a("113C2A2F0E32242A3D7D2A203128332E2512"), str,
                "]");
    }
}
