// Stand-in: the nearby DiscoveryOptions (a strategy), parcelable.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class DiscoveryOptions implements Parcelable {
    public static final Parcelable.Creator<DiscoveryOptions> CREATOR = new Parcelable.Creator<DiscoveryOptions>() {
        @Override
        public DiscoveryOptions createFromParcel(Parcel parcel) {
            return new DiscoveryOptions(new Strategy(parcel.readInt()));
        }

        @Override
        public DiscoveryOptions[] newArray(int size) {
            return new DiscoveryOptions[size];
        }
    };

    public final Strategy strategy;

    public DiscoveryOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.strategy.type);
    }

    /**
     * Only the strategy can be set here; the public DiscoveryOptions.Builder has further settings,
     * such as setLowPower.
     */
    public static final class Builder {
        public Strategy strategy = Strategy.P2P_CLUSTER;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public DiscoveryOptions build() {
            return new DiscoveryOptions(this.strategy);
        }
    }
}
