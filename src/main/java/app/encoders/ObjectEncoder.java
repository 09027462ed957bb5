package app.encoders;

/**
 * Writes a value as the fields of a JSON object; the caller opens and closes the braces.
 */
public interface ObjectEncoder extends Encoder {
}
