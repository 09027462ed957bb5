/*
 * Checks that StringToken and ServiceKey compare by the value they wrap and that AbsentValue
 * refuses to yield a value. It also checks that AbsSavedState keeps its super state through a
 * Parcel and that SettingsCache drops its contents after a settings change. The written helper
 * writes a state and rewinds the parcel so a constructor or CREATOR reads from the start. The
 * cache test works on SettingsCache's static token, cache and settingsUri fields directly.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import org.robolectric.RuntimeEnvironment;

import app.nearby.AbsentValue;
import app.nearby.SettingsCache;
import app.parcel.AbsSavedState;
import app.tokens.ServiceKey;
import app.tokens.StringToken;

import com.google.android.gms.internal.play_billing.p5;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Value keys, the absent value, saved states and the settings cache. */
@RunWith(RobolectricTestRunner.class)
public class ValueKeysTest {
    /**
     * Subclass that only forwards to AbsSavedState's two constructors; the parcel one is given
     * this class's loader so a stored super state can be read back.
     */
    static final class State extends AbsSavedState {
        State(Parcelable superState) {
            super(superState);
        }

        State(Parcel source) {
            super(source, State.class.getClassLoader());
        }
    }

    @Test
    public void keysCompareByValue() {
        assertEquals(new StringToken("a"), new StringToken("a"));
        assertEquals(new StringToken("a").hashCode(), new StringToken("a").hashCode());
        assertNotEquals(new StringToken("a"), new StringToken("b"));
        p5 service = new p5();
        // Keys over the same service object are equal and hash alike, while a second p5 instance
        // gives a different key, so equality follows the wrapped object.
        assertEquals(new ServiceKey(service), new ServiceKey(service));
        assertEquals(new ServiceKey(service).hashCode(), new ServiceKey(service).hashCode());
        assertNotEquals(new ServiceKey(service), new ServiceKey(new p5()));
        assertFalse(AbsentValue.INSTANCE.isPresent());
        assertThrows(IllegalStateException.class, AbsentValue.INSTANCE::getValue);
        // Both key types refuse null at construction rather than holding it.
        assertThrows(NullPointerException.class, () -> new StringToken(null));
        assertThrows(NullPointerException.class, () -> new ServiceKey(null));
    }

    static Parcel written(AbsSavedState state) {
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to zero before a constructor or
        // CREATOR reads.
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void savedStatesKeepTheSuperState() {
        Bundle bundle = new Bundle();
        bundle.putInt("k", 3);
        State restored = new State(written(new State(bundle)));
        assertEquals(3, ((Bundle) restored.superState).getInt("k"));
        // A state wrapping EMPTY_STATE reads back with that very EMPTY_STATE instance as its super
        // state, not a copy.
        assertSame(AbsSavedState.EMPTY_STATE, new State(written(new State(AbsSavedState.EMPTY_STATE))).superState);
        assertSame(AbsSavedState.EMPTY_STATE, AbsSavedState.CREATOR.createFromParcel(written(AbsSavedState.EMPTY_STATE)));
        // The base CREATOR returns EMPTY_STATE for an empty record but refuses one that carries a
        // real super state.
        assertThrows(IllegalStateException.class, () -> AbsSavedState.CREATOR.createFromParcel(written(new State(bundle))));
        assertThrows(IllegalArgumentException.class, () -> new State((Parcelable) null));
    }

    @Test
    public void settingsChangeResetsTheCacheOnce() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Registering sets SettingsCache.token, which the test keeps as the owner of the value it
        // stores.
        SettingsCache.registerObserver(resolver);
        Object owner = SettingsCache.token;
        SettingsCache.putValue(owner, "v");
        assertEquals(1, SettingsCache.cache.size());
        // A second registration with no change in between keeps the same token, so registering
        // again is harmless.
        SettingsCache.registerObserver(resolver);
        assertSame(owner, SettingsCache.token);
        // Announcing a change on settingsUri leaves the cache empty once the next registration has
        // run.
        resolver.notifyChange(SettingsCache.settingsUri, null);
        SettingsCache.registerObserver(resolver);
        assertTrue(SettingsCache.cache.isEmpty());
        // A value put under the token from before the change is no longer stored, so stale owners
        // cannot refill the cache.
        SettingsCache.putValue(owner, "stale");
        assertTrue(SettingsCache.cache.isEmpty());
    }
}
