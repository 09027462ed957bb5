/*
 * Encodes object graphs with JsonObjectWriter, whose class-keyed maps pick the encoder for a
 * value. Object encoders sit in one map and value encoders in the other, with EntryEncoder(0)
 * passed on its own. The ignoreNull flag decides whether null map values are written. Each encode
 * builds a fresh writer over a buffered StringWriter, so no state carries between calls, and
 * failures surface as EncodingException.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.json.EntryEncoder;
import app.json.JsonObjectWriter;
import app.json.ValueEncoder;
import app.nearby.EncodingException;

import java.io.BufferedWriter;
import java.io.StringWriter;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** JSON through JsonObjectWriter and its encoders. */
@RunWith(RobolectricTestRunner.class)
public class JsonEncodingTest {
    enum Mode { FAST }

    static String encode(Object value, boolean ignoreNull) throws Exception {
        StringWriter out = new StringWriter();
        BufferedWriter buffered = new BufferedWriter(out);
        HashMap objects = new HashMap();
        objects.put(AbstractMap.SimpleEntry.class, new EntryEncoder(1));
        HashMap values = new HashMap();
        values.put(String.class, new ValueEncoder(0));
        values.put(Boolean.class, new ValueEncoder(1));
        new JsonObjectWriter(buffered, objects, values, new EntryEncoder(0), ignoreNull).writeValue(value);
        // The text stays in the BufferedWriter until flushed; without this the StringWriter would
        // be empty or cut short.
        buffered.flush();
        return out.toString();
    }

    @Test
    public void encodesAGraphWithRegisteredEncoders() throws Exception {
        Map map = new LinkedHashMap();
        map.put("n", 1);
        map.put("b", new byte[] {1, 2, 3});
        map.put("l", Arrays.asList("x", true, Mode.FAST, new long[] {7}));
        map.put("e", new AbstractMap.SimpleEntry("k", 5L));
        map.put("z", null);
        // Traced through the map: the byte array 1, 2, 3 becomes the Base64 text AQID, the enum
        // becomes its name and the long array a JSON array. The SimpleEntry goes through its
        // registered EntryEncoder(1) as a key and value object. The z entry is left out because
        // ignoreNull is true.
        assertEquals("{\"n\":1,\"b\":\"AQID\",\"l\":[\"x\",true,\"FAST\",[7]],\"e\":{\"key\":\"k\",\"value\":5}}", encode(map, true));
        // With ignoreNull false the same null value is written out as a JSON null.
        assertEquals("{\"z\":null}", encode(java.util.Collections.singletonMap("z", null), false));
    }

    @Test
    public void unregisteredTypesAndNonStringKeysFail() {
        Map unregistered = java.util.Collections.singletonMap("a", new StringBuilder("x"));
        EncodingException e = assertThrows(EncodingException.class, () -> encode(unregistered, true));
        // The failure message ends with the name of the class that had no encoder.
        assertTrue(e.getMessage().endsWith("java.lang.StringBuilder"));
        EncodingException key = assertThrows(EncodingException.class, () -> encode(java.util.Collections.singletonMap(1, "v"), true));
        // A map key that is not a String fails, with the ClassCastException kept as the cause.
        assertTrue(key.getCause() instanceof ClassCastException);
    }
}
