package app.encoders;

/**
 * Writes a value as one bare JSON value.
 */
public interface ScalarEncoder extends Encoder {
}
