// Stand-in: the nearby UwbAddress, the bytes of a UWB device address.
package com.google.android.gms.nearby.uwb;

public final class UwbAddress {
    public final byte[] address;

    public UwbAddress(byte[] address) {
        this.address = address;
    }
}
