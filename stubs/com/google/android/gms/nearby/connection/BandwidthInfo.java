// Stand-in: the nearby BandwidthInfo handed to onBandwidthChanged.
package com.google.android.gms.nearby.connection;

/**
 * There is no getQuality() here, unlike the public class, so callers read the field.
 */
public final class BandwidthInfo {
    public final int quality;

    public BandwidthInfo(int quality) {
        this.quality = quality;
    }
}
