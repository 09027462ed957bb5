/*
 * Singleton for the absent case of AbstractValue. isPresent is false and getValue throws
 * IllegalStateException, so callers must check isPresent before reading.
 */
package app.nearby;

import com.unity3d.player.UnityPlayerGameActivity;

public final class AbsentValue extends AbstractValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    @Override
    public final Object getValue() {
        throw new IllegalStateException(UnityPlayerGameActivity.a("0E203F3F263D282360492A266F68702837273D263B6E4C2A7224203C27332D7326216E4F21722623232E383D733F2E225B2A"));
    }

    @Override
    public final boolean isPresent() {
        return false;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is identity, so a value equals INSTANCE only when it is INSTANCE.
        return other == this;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with identity equality.
        return 2040732332;
    }

    @Override
    public final String toString() {
        return UnityPlayerGameActivity.a("0E203F3F263D2823604F2D21222F24637F");
    }
}
