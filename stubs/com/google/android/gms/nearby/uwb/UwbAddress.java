// Stand-in: the nearby UwbAddress, the bytes of a UWB device address.
package com.google.android.gms.nearby.uwb;

import java.util.Arrays;

public final class UwbAddress {
    public final byte[] address;

    public UwbAddress(byte[] address) {
        this.address = address;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UwbAddress && Arrays.equals(this.address, ((UwbAddress) other).address);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.address);
    }
}
