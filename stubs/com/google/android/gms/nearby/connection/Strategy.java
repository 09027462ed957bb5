// Stand-in: the nearby connection Strategy (the topology advertising and discovery agree on).
package com.google.android.gms.nearby.connection;

public final class Strategy {
    /**
     * Only P2P_CLUSTER is defined here; the public Strategy also has P2P_STAR and
     * P2P_POINT_TO_POINT.
     */
    public static final Strategy P2P_CLUSTER = new Strategy(1);

    public final int type;

    public Strategy(int type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Strategy && ((Strategy) other).type == this.type;
    }

    @Override
    public int hashCode() {
        return this.type;
    }
}
