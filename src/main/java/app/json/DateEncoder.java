/*
 * Turns a Date into JSON text by formatting it with one static SimpleDateFormat, fixed to
 * Locale.US and a set time zone, and handing the result to the scalar context's addString.
 */
package app.json;

import app.encoders.ScalarEncoder;
import app.encoders.ScalarEncoderContext;

import com.unity3d.player.UnityPlayerGameActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateEncoder implements ScalarEncoder {
    public static final SimpleDateFormat dateFormat;

    static {
        dateFormat = new SimpleDateFormat(UnityPlayerGameActivity.a("3829322F641E04622A4A6806600918713B24693A3C607D1C01601B77"), Locale.US);
        // With the zone fixed here, one instant gives the same text whatever the device's default
        // zone.
        dateFormat.setTimeZone(TimeZone.getTimeZone(UnityPlayerGameActivity.a("140408")));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ScalarEncoderContext) obj2).addString(dateFormat.format((Date) obj));
    }
}
