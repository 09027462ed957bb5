/*
 * Each add returns a context so that field writes chain; addLongField takes a primitive long and
 * so avoids boxing.
 */
package app.encoders;

import java.io.IOException;

/**
 * Sink for the fields of one object.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext addField(FieldDescriptor field, Object value) throws IOException;

    ObjectEncoderContext addLongField(FieldDescriptor field, long value) throws IOException;
}
