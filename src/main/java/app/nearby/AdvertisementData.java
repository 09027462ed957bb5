/*
 * Holds the parsed fields of an advertisement record together with the raw bytes they came from:
 * service UUIDs, manufacturer data keyed by an int id, service data, flags, TX power level and a
 * device name. The static helpers read UUID fields out of the raw bytes. These fields are 2, 4 or
 * 16 bytes long, little-endian, and the short forms are expanded against BASE_UUID. Identity rests
 * on the raw bytes alone, so two instances with equal advertiseBytes are equal whatever their
 * parsed fields hold. toString renders every field, showing byte arrays through a formatter.
 */
package app.nearby;

import android.os.ParcelUuid;
import android.util.SparseArray;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class AdvertisementData {
    /**
     * Base that parseUuid adds 2- and 4-byte UUIDs onto; only its most significant half is
     * changed, and the least significant half is copied unchanged.
     */
    public static final ParcelUuid BASE_UUID = ParcelUuid.fromString(com.unity3d.player.UnityPlayerGameActivity.a("71607B667963797F631E7F62776C617B66797E717F7E1E62627779607E1070117A7B086C"));
    public final List serviceUuids;
    public final HashMap serviceData;
    public final String deviceName;
    public final SparseArray manufacturerData;
    public final int txPowerLevel;
    public final int advertiseFlags;
    /**
     * The constructor stores the caller's array by reference, so later writes to that array change
     * equals and hashCode results.
     */
    public final byte[] advertiseBytes;

    public AdvertisementData(ArrayList serviceUuids, SparseArray manufacturerData, HashMap serviceData, int advertiseFlags, int txPowerLevel, String deviceName, byte[] advertiseBytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerData = manufacturerData;
        this.serviceData = serviceData;
        this.deviceName = deviceName;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.advertiseBytes = advertiseBytes;
    }

    /**
     * Reads back-to-back UUIDs of uuidLength bytes each, starting at offset, and appends them to
     * uuids until remaining drops to zero or below. For example, remaining 6 with uuidLength 2
     * yields three UUIDs, read from offset, offset+2 and offset+4.
     */
    public static void parseServiceUuids(byte[] data, int offset, int remaining, int uuidLength, ArrayList uuids) {
        while (remaining > 0) {
            byte[] uuidBytes = new byte[uuidLength];
            System.arraycopy(data, offset, uuidBytes, 0, uuidLength);
            uuids.add(parseUuid(uuidBytes));
            remaining -= uuidLength;
            offset += uuidLength;
        }
    }

    /**
     * Any length other than 2, 4 or 16 is reported through the illegal-argument helper with the
     * length in the message, and the method then returns null.
     */
    public static ParcelUuid parseUuid(byte[] uuidBytes) {
        long shortUuid;
        int length = uuidBytes.length;
        if (length != 2 && length != 4 && length != 16) {
            androidx.core.view.ThrowHelper.illegalArgument(com.android.billingclient.api.StringConcat.messageWithValue(length,
                    com.unity3d.player.UnityPlayerGameActivity.a("342522320B2A3D2A3D0E23372926242376203D3F2E22472B726A61")));
            return null;
        }
        if (length == 16) {
            // The whole 16 bytes are little-endian: bytes 8 to 15 form the most significant half
            // and bytes 0 to 7 the least. The UUID's byte order is therefore the reverse of its
            // usual text form.
            ByteBuffer order = ByteBuffer.wrap(uuidBytes).order(ByteOrder.LITTLE_ENDIAN);
            long mostSignificant = order.getLong(8);
            return new ParcelUuid(new UUID(mostSignificant, order.getLong(0)));
        }
        if (length == 2) {
            // Little-endian 16-bit value; for example, bytes {0x0D, 0x18} give 0x180D.
            shortUuid = (uuidBytes[0] & 255) + ((uuidBytes[1] & 255) << 8);
        } else {
            // The top byte is widened to long before the shift by 24, so a high byte of 0x80 or
            // more stays positive. For example, {0x01, 0x02, 0x03, 0x80} gives 0x80030201 rather
            // than a negative int.
            shortUuid = ((long) (uuidBytes[3] & 255) << 24) + ((long) (uuidBytes[0] & 255) + ((uuidBytes[1] & 255) << 8) + ((uuidBytes[2] & 255) << 16));
        }
        // 16- and 32-bit UUIDs are placed into the upper bits of the base UUID
        ParcelUuid parcelUuid = BASE_UUID;
        // Shifting by 32 moves the short value into the upper 32 bits of the most significant
        // half. For example, 0x180D becomes 0x0000180D00000000, which is added to the base's high
        // bits.
        return new ParcelUuid(new UUID((shortUuid << 32) + parcelUuid.getUuid().getMostSignificantBits(), parcelUuid.getUuid().getLeastSignificantBits()));
    }

    /**
     * Only the raw bytes are compared, which keeps equals consistent with hashCode.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdvertisementData)) {
            return false;
        }
        return Arrays.equals(this.advertiseBytes, ((AdvertisementData) obj).advertiseBytes);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.advertiseBytes);
    }

    /**
     * Empty manufacturer data and empty service data both show the same fixed placeholder.
     * Non-empty ones show as {key=bytes, ...}, with a null array shown as null.
     */
    public final String toString() {
        String uuidText = String.valueOf(this.serviceUuids);
        StringBuilder sb = new StringBuilder();
        SparseArray sparseArray = this.manufacturerData;
        String separator = com.unity3d.player.UnityPlayerGameActivity.a("6D70");
        String serviceDataText = com.unity3d.player.UnityPlayerGameActivity.a("3A2D");
        String manufacturerText;
        if (sparseArray.size() <= 0) {
            // serviceDataText still holds its initial placeholder here, so it is reused as the
            // text for empty manufacturer data.
            manufacturerText = serviceDataText;
        } else {
            sb.append('{');
            for (int index = 0; index < sparseArray.size(); index++) {
                if (index > 0) {
                    sb.append(separator);
                }
                int keyAt = sparseArray.keyAt(index);
                byte[] value = (byte[]) sparseArray.valueAt(index);
                sb.append(keyAt);
                sb.append('=');
                sb.append(value == null ? null : bytes.ByteFormatter.format(value));
            }
            sb.append('}');
            manufacturerText = sb.toString();
        }
        StringBuilder sb2 = new StringBuilder();
        HashMap hashMap = this.serviceData;
        if (!hashMap.keySet().isEmpty()) {
            sb2.append('{');
            int count = 0;
            // HashMap iteration order is unspecified, so equal service-data maps may print their
            // entries in different orders.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                if (count > 0) {
                    sb2.append(separator);
                }
                sb2.append(entry.getKey());
                sb2.append('=');
                byte[] value = (byte[]) entry.getValue();
                sb2.append(value == null ? null : bytes.ByteFormatter.format(value));
                count++;
            }
            sb2.append('}');
            serviceDataText = sb2.toString();
        }
        // The parts are appended in a fixed order: flags, UUIDs, manufacturer data, service data,
        // TX power and name, each after its own label.
        StringBuilder sb3 = new StringBuilder(com.unity3d.player.UnityPlayerGameActivity.a("033C2E042C30263D2A0E143F0625262E243D3A3A2A08422E35347C"));
        sb3.append(this.advertiseFlags);
        sb3.append(com.unity3d.player.UnityPlayerGameActivity.a("6D7026052C213F262D4B1A272E252376"));
        sb3.append(uuidText);
        sb3.append(com.unity3d.player.UnityPlayerGameActivity.a("6D70261B283D3C292F4D3B2735242218262C302029274D0B3333206D"));
        sb3.append(manufacturerText);
        sb3.append(com.unity3d.player.UnityPlayerGameActivity.a("6D7026052C213F262D4B0B3333206D"));
        sb3.append(serviceDataText);
        sb3.append(com.unity3d.player.UnityPlayerGameActivity.a("6D702602310326382B5C033731243C76"));
        sb3.append(this.txPowerLevel);
        sb3.append(com.unity3d.player.UnityPlayerGameActivity.a("6D7026122C25202C2B602E3F227C"));
        sb3.append(this.deviceName);
        sb3.append(com.unity3d.player.UnityPlayerGameActivity.a("1C"));
        return sb3.toString();
    }
}
