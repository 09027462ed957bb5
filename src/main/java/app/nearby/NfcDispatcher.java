/*
 * Turns NFC reader mode on or off for one Activity by the enabled and resumed flags. It holds the
 * Activity only through a WeakReference and registers lifecycle callbacks that get the same
 * reference. updateReaderMode reads the flags each time it is called and uses readerModeEnabled so
 * that it never enables or disables twice in a row.
 */
package app.nearby;

import android.app.Activity;
import android.content.Context;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayerGameActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class NfcDispatcher {
    /**
     * Keys are held weakly, so an entry is dropped once its key is no longer strongly reachable.
     */
    public static final WeakHashMap instances = new WeakHashMap<>();
    public boolean resumed;
    public boolean readerModeEnabled;
    public boolean enabled = true;
    public final Context appContext;
    /**
     * Held weakly so this object and its lifecycle callbacks do not keep a finished Activity
     * alive.
     */
    public final WeakReference activityRef;
    public final NfcAdapter nfcAdapter;

    public NfcDispatcher(Activity activity) {
        this.appContext = activity.getApplicationContext();
        this.activityRef = new WeakReference<>(activity);
        this.nfcAdapter = NfcAdapter.getDefaultAdapter(this.appContext);
        activity.getApplication().registerActivityLifecycleCallbacks(new NfcLifecycleCallbacks(this, this.activityRef));
        Log.d(UnityPlayerGameActivity.a("0F352A242B2A0A2020402A3133283F2525"), "NfcDispatcher created.");
    }

    /**
     * Set enabled and resumed before calling; the result depends only on their current values and
     * on readerModeEnabled.
     */
    public final void updateReaderMode() {
        Log.d("NearbyConnections",
                UnityPlayerGameActivity.a("083E3D37253A2D2E3A472135672539382628272A276E5D3B3333247E"));
        boolean enabled = this.enabled;
        Reference activityRef = this.activityRef;
        NfcAdapter nfcAdapter = this.nfcAdapter;
        if (enabled && this.resumed) {
            Log.d("NearbyConnections", UnityPlayerGameActivity.a("12242A243D3A27286E600911672539382628272A272740287C"));
            if (!this.readerModeEnabled) {
                Context appContext = this.appContext;
                // Reader mode is only turned on when a system feature is present, a permission
                // check returns 0, and the adapter exists and is switched on; otherwise it only
                // logs.
                if (appContext.getPackageManager()
                        .hasSystemFeature(UnityPlayerGameActivity.a("203E2F24263A2D61264F3D363020222E7827352A"))
                        && permission.PermissionHelper.checkPermission(appContext,
                                UnityPlayerGameActivity.a("203E2F24263A2D613E4B3D3F2E32232239277D07090D")) == 0
                        && nfcAdapter != null && nfcAdapter.isEnabled()) {
                    Activity activity = (Activity) activityRef.get();
                    // If the Activity was collected, nothing is enabled and readerModeEnabled
                    // stays false, so a later call can try again.
                    if (activity == null) {
                        Log.d("NearbyConnections",
                                UnityPlayerGameActivity.a("023125382627692B275D3F333322386B180F10692A384B2126346F700A353D3A3F263A576F3B34613724382C7D"));
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt(UnityPlayerGameActivity.a("31222E252C3D2A2A"), 100);
                    nfcAdapter.enableReaderMode(activity, new NfcTagDispatcher(this), 385, bundle);
                    // Set only after the adapter was checked for null, so the disable path below
                    // can use nfcAdapter without checking it.
                    this.readerModeEnabled = true;
                    Log.d("NearbyConnections",
                            UnityPlayerGameActivity.a("0539382628272A27274028720907136B333F36273B3D"));
                    return;
                }
                Log.d("NearbyConnections",
                        UnityPlayerGameActivity.a("023125382627692B275D3F333322386B180F10692A384B2126346F7005100A73203C6E4020266732253B2626213D2A2A00"));
                return;
            }
            Log.d("NearbyConnections",
                    UnityPlayerGameActivity.a("023125713D733A3B2F5C3B720907136B322020392E3A4D273B29267E6B1725212C2E2A576F362E32202A222A3B20212900"));
            return;
        }
        Log.d("NearbyConnections", UnityPlayerGameActivity.a("12242426393A27286E600911672539382628272A272740287C"));
        if (!this.readerModeEnabled) {
            Log.d("NearbyConnections",
                    UnityPlayerGameActivity.a("023125713D733A3B215E6F1C0102702F3F3A23283B2D46263C206F7005393D732D263D5E2E26242939253167"));
            return;
        }
        Activity activity = (Activity) activityRef.get();
        // If the Activity is already gone, there is nothing to call disableReaderMode on, but the
        // flag is still cleared.
        if (activity != null) {
            nfcAdapter.disableReaderMode(activity);
        }
        this.readerModeEnabled = false;
        Log.d("NearbyConnections",
                UnityPlayerGameActivity.a("0F3F6B3A263D2E2A3C0E2B3B3431313F35213A27286E6009116724262E383D20"));
    }
}
