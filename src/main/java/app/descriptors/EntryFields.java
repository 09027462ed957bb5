/*
 * Shared descriptors, so each encoded entry reuses the same two field names.
 */
package app.descriptors;

import app.encoders.FieldDescriptor;

/**
 * The two fields a Map.Entry is written with.
 */
public final class EntryFields {
    public static final FieldDescriptor KEY = new FieldDescriptor("key");
    public static final FieldDescriptor VALUE = new FieldDescriptor("value");
}
