/*
 * Holds a single name as Games API options and gives instances value semantics, so two options
 * objects built from matching names count as the same configuration.
 */
package app.games2;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.i0_2;

import java.util.Arrays;

public final class ClientOptions implements Api.ApiOptions.Optional {

        public final String name;

        public ClientOptions(String p) {
            name = p;
        }

        public final boolean equals(Object p) {
            if (p == null) {
                return false;
            }
            if (p == this) {
                return true;
            }
            // A non-ClientOptions argument is never equal; for a ClientOptions, equality rests
            // only on i0_2.m over the two names.
            if (p instanceof ClientOptions) {
                ClientOptions other = (ClientOptions) p;
                if (i0_2.m(name, other.name)) {
                    return true;
                }
            }
            return false;
        }

        public final int hashCode() {
            // The constant 9 is mixed in with the name, and Arrays.hashCode accepts a null name.
            return Arrays.hashCode(new Object[]{9, name});
        }

    }
