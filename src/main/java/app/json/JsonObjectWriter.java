/*
 * Streams Java values as JSON through android.util.JsonWriter, serving as both the object context
 * and the scalar context that encoders write into. writeValue picks a form by type: JSON null,
 * numbers, Base64 strings for byte arrays, arrays for other arrays and collections, and objects
 * for maps. Any other value gets the encoder registered for its exact class, or an enum's name, or
 * the fallback encoder. Object encoders call back into addField and the other add methods, which
 * recurse into writeValue, so nested values share the one writer and its current nesting.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import androidx.core.view.ThrowHelper;

import app.encoders.Encoder;
import app.encoders.FieldDescriptor;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;
import app.encoders.ScalarEncoder;
import app.encoders.ScalarEncoderContext;
import app.nearby.EncodingException;

import com.unity3d.player.UnityPlayerGameActivity;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class JsonObjectWriter implements ObjectEncoderContext, ScalarEncoderContext {
    /**
     * When true, a field whose value is null is left out entirely rather than written as JSON
     * null; map entries follow the same rule because they also pass through writeField.
     */
    public final boolean ignoreNullValues;
    public final ObjectEncoder fallbackEncoder;
    /**
     * Looked up with obj.getClass(), so only an exact class match counts; a subclass does not pick
     * up an encoder registered for its parent.
     */
    public final Map objectEncoders;
    public final JsonWriter writer;
    public final Map valueEncoders;

    /**
     * The constructor sets this to true and it is final, so on an instance built there
     * requireValue returns at once.
     */
    public final boolean isRoot;

    public JsonObjectWriter(BufferedWriter bufferedWriter, HashMap objectEncoders, HashMap valueEncoders, EntryEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.isRoot = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public void requireValue() {
        if (this.isRoot) {
            return;
        }
        ThrowHelper.illegalState(UnityPlayerGameActivity.a("113139332727692C21403B373F35703E252C37693C27402C376735382225693026213A4B372667363138762A212C2E3A4B2B7C67023125382627693A3D4B6F262F28236B35263D3D2A365A6F3329383D24242C7D"));
    }

    @Override
    public ObjectEncoderContext addLongField(FieldDescriptor field, long value) throws IOException {
        String name = field.name;
        requireValue();
        this.writer.name(name);
        requireValue();
        this.writer.value(value);
        return this;
    }

    @Override
    public ScalarEncoderContext addString(String str) throws IOException {
        requireValue();
        this.writer.value(str);
        return this;
    }

    @Override
    public ObjectEncoderContext addField(FieldDescriptor field, Object obj) throws IOException {
        writeField(obj, field.name);
        return this;
    }

    @Override
    public ScalarEncoderContext addBoolean(boolean value) throws IOException {
        requireValue();
        this.writer.value(value);
        return this;
    }

    /**
     * Example: with ignoreNullValues true, a null value writes nothing, not even the name; with it
     * false the pair "name": null is written. A non-null value always gets its name followed by
     * whatever writeValue produces.
     */
    public JsonObjectWriter writeField(Object obj, String str) throws IOException {
        if (this.ignoreNullValues) {
            if (obj == null) {
                return this;
            }
            requireValue();
            this.writer.name(str);
            writeValue(obj);
            return this;
        }
        requireValue();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        writeValue(obj);
        return this;
    }

    public JsonObjectWriter writeValue(Object obj) throws IOException {
        if (obj == null) {
            this.writer.nullValue();
            return this;
        } else if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        } else {
            if (obj.getClass().isArray()) {
                // byte[] is checked ahead of the general array path, so it becomes a single string
                // rather than a JSON array of numbers.
                if (obj instanceof byte[]) {
                    requireValue();
                    // The bytes become one string with no line breaks.
                    this.writer.value(Base64.encodeToString((byte[]) obj, Base64.NO_WRAP));
                    return this;
                }
                this.writer.beginArray();
                // Each primitive array type needs its own branch because it cannot be cast to
                // Object[].
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        this.writer.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        requireValue();
                        this.writer.value(j);
                    }
                } else if (obj instanceof double[]) {
                    for (double d : (double[]) obj) {
                        this.writer.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean z : (boolean[]) obj) {
                        this.writer.value(z);
                    }
                } else if (obj instanceof Number[]) {
                    // Boxed and object elements recurse through writeValue, so null elements
                    // become JSON null and nested arrays or maps nest in the output.
                    for (Number obj2 : (Number[]) obj) {
                        writeValue(obj2);
                    }
                } else {
                    for (Object obj3 : (Object[]) obj) {
                        writeValue(obj3);
                    }
                }
                this.writer.endArray();
                return this;
            } else if (obj instanceof Collection) {
                this.writer.beginArray();
                // Elements are written in the collection's iteration order.
                for (Object obj4 : (Collection) obj) {
                    writeValue(obj4);
                }
                this.writer.endArray();
                return this;
            } else if (obj instanceof Map) {
                this.writer.beginObject();
                // Each value goes through writeField with its key cast to String. A key of any
                // other type raises ClassCastException, which is rethrown as EncodingException
                // with a message built from the key and its class.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                    Object key = entry.getKey();
                    try {
                        writeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format(UnityPlayerGameActivity.a("0E3E272F69003D3D274028722C2429387628212C6F2D5B3D20222F24272F69203C3F3E413D262225702238693E283F3D026F352835706E25693C2F6F3A573F376764236B3F27203D2A2F4A61"), new Object[]{key, key.getClass()}), e);
                    }
                }
                this.writer.endObject();
                return this;
            } else {
                // The writer opens and closes the object around a registered object encoder, and
                // that encoder writes only fields, through this context.
                Encoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(obj.getClass());
                if (objectEncoder != null) {
                    this.writer.beginObject();
                    objectEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
                // A value encoder writes a bare scalar, so no object is opened around it.
                Encoder valueEncoder = (ScalarEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return this;
                }
                // An enum with no registered encoder is written as the string from name(). Every
                // other unmatched value goes to fallbackEncoder inside an object, and an
                // EntryEncoder of kind 0 throws EncodingException there.
                if (!(obj instanceof Enum)) {
                    this.writer.beginObject();
                    this.fallbackEncoder.encode(obj, this);
                    this.writer.endObject();
                    return this;
                }
                addString(((Enum) obj).name());
            }
        }
        return this;
    }
}
