package app.json;

import app.encoders.ScalarEncoder;
import app.encoders.ScalarEncoderContext;

import java.io.IOException;

public final class ValueEncoder implements ScalarEncoder {
    public final int kind;

    public ValueEncoder(int i) {
        this.kind = i;
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Kind 0 expects a String, and any other kind a Boolean. A different type throws
        // ClassCastException.
        int r = this.kind;
        if (r == 0) {
            ((ScalarEncoderContext) obj2).addString((String) obj);
        } else {
            ((ScalarEncoderContext) obj2).addBoolean(((Boolean) obj).booleanValue());
        }
    }
}
