/*
 * Writes one scalar through the context: kind 0 adds the object as a string, any other kind adds
 * it as a boolean, and a value of the wrong type fails its cast.
 */
package app.json;

import app.encoders.ScalarEncoder;
import app.encoders.ScalarEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {
    public final int kind;

    public ValueEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        if (this.kind == 0) {
            ((ScalarEncoderContext) obj2).addString((String) obj);
        } else {
            ((ScalarEncoderContext) obj2).addBoolean(((Boolean) obj).booleanValue());
        }
    }
}
