/*
 * Writes an object's fields into a JSON object, with kind choosing how: kind 1 treats the object
 * as a Map.Entry and writes its key and value, and any other kind throws EncodingException with
 * the object's canonical class name appended. JsonObjectWriter uses one for values no other rule
 * covers.
 */
package app.json;

import app.descriptors.EntryFields;
import app.nearby.EncodingException;
import app.encoders.ObjectEncoder;
import app.encoders.ObjectEncoderContext;

import com.unity3d.player.UnityPlayerGameActivity;

import java.io.IOException;
import java.util.Map;

public final class EntryEncoder implements ObjectEncoder {
    public final int kind;

    public EntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        switch (this.kind) {
            default:
                throw new EncodingException(new StringBuilder(UnityPlayerGameActivity.a("023F3E3A2D3D6E3B6E48263C236135253526372C3D6E4820206735293B3369")).append(o.getClass().getCanonicalName()).toString());
            case 1: {
                final Map.Entry entry = (Map.Entry) o;
                final ObjectEncoderContext context = (ObjectEncoderContext) o2;
                // Both parts go through addField, so with JsonObjectWriter as the context they are
                // encoded recursively, and a null part is dropped when ignoreNullValues is set.
                context.addField(EntryFields.KEY, entry.getKey());
                context.addField(EntryFields.VALUE, entry.getValue());
                return;
            }
            case 0:
                throw new EncodingException(new StringBuilder(UnityPlayerGameActivity.a("023F3E3A2D3D6E3B6E48263C236135253526372C3D6E4820206735293B3369")).append(o.getClass().getCanonicalName()).toString());
        }
    }

}
