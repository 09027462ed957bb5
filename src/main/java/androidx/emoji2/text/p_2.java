package androidx.emoji2.text;

import com.google.android.gms.common.internal.Objects;

/**
 * Merged class. Constructed with one object it is a toString helper: f(value, name) adds a field
 * and toString gives "Name{name=value, ...}". The call roles (12 to 19) come with the clients
 * that build them.
 */
public final class p_2 {
    public final Objects.ToStringHelper helper;

    public p_2(Object instance) {
        this.helper = Objects.toStringHelper(instance);
    }

    public p_2 f(Object value, String name) {
        helper.add(name, value);
        return this;
    }

    @Override
    public String toString() {
        return helper.toString();
    }
}
