/*
 * Both methods return a context so that a value write can be chained.
 */
package app.encoders;

import java.io.IOException;

/**
 * Sink for one bare value.
 */
public interface ScalarEncoderContext {
    ScalarEncoderContext addString(String value) throws IOException;

    ScalarEncoderContext addBoolean(boolean value) throws IOException;
}
