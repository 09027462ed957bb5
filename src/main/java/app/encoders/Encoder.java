/*
 * context is untyped, so each implementation must cast it to the context type that matches its
 * subinterface.
 */
package app.encoders;

import java.io.IOException;

/**
 * Writes one value into the context it is handed: an ObjectEncoderContext for an ObjectEncoder, a
 * ScalarEncoderContext for a ScalarEncoder.
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
