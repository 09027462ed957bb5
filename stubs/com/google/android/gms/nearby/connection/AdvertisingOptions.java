// Stand-in: the nearby AdvertisingOptions (a strategy), parcelable.
package com.google.android.gms.nearby.connection;

import android.os.Parcel;
import android.os.Parcelable;

public final class AdvertisingOptions implements Parcelable {
    public static final Parcelable.Creator<AdvertisingOptions> CREATOR = new Parcelable.Creator<AdvertisingOptions>() {
        @Override
        public AdvertisingOptions createFromParcel(Parcel parcel) {
            return new AdvertisingOptions(new Strategy(parcel.readInt()));
        }

        @Override
        public AdvertisingOptions[] newArray(int size) {
            return new AdvertisingOptions[size];
        }
    };

    public final Strategy strategy;

    public AdvertisingOptions(Strategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdvertisingOptions && this.strategy.equals(((AdvertisingOptions) other).strategy);
    }

    @Override
    public int hashCode() {
        return this.strategy.hashCode();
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
     * Only the strategy can be set here; the public AdvertisingOptions.Builder has further
     * settings, such as setLowPower.
     */
    public static final class Builder {
        public Strategy strategy = Strategy.P2P_CLUSTER;

        public Builder setStrategy(Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public AdvertisingOptions build() {
            return new AdvertisingOptions(this.strategy);
        }
    }
}
