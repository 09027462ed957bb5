/*
 * Tracks the window token, display and bounds of an activity view and sends them through the
 * host's service. attachToActivity picks the content view, or the decor view if that is missing,
 * and hands it to bindToView. bindToView unhooks from any earlier view, registers for attach and
 * global-layout events, and keeps only a weak reference. Each layout or attach event calls
 * updateWindowInfo to refresh the GamesClientState. sendVisibilityToService writes that state into
 * a parcel with code 5005, or sets pendingSync while no token is known so that the next update
 * retries. Detaching clears the host's window view and drops the attach listener.
 */
package app.games.bridge;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;

import com.unity3d.player.UnityPlayerGameActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import app.games2.CheckUtils;
import app.games2.GamesClientState;
import app.games2.ParcelHelper;

public final class WindowAttachListener implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {

    public final ConnectionClient host;
    /**
     * Set when a send found no window token; updateWindowInfo checks it and retries once a token
     * may exist.
     */
    public boolean pendingSync = false;
    /**
     * Mutable record of display id, token and bounds, rewritten on each update and read on each
     * send.
     */
    public final GamesClientState windowInfo;
    /**
     * Weak so this listener does not keep a detached view alive; it can be null or cleared, so it
     * is checked before each use.
     */
    public WeakReference viewRef;

    public WindowAttachListener(ConnectionClient connectionClient, int gravity) {
        this.host = connectionClient;
        this.windowInfo = new GamesClientState(gravity);
    }

    public final void attachToActivity(Activity activity) {
        View view = null;
        try {
            // findViewById can throw IllegalStateException here; that case is treated like a
            // missing view and falls back to the decor view.
            view = activity.findViewById(android.R.id.content);
        } catch (IllegalStateException e) {
            // no-op
        }
        String tag = UnityPlayerGameActivity.a("113F3B23391E28212F492A20");
        // If the decor view is also null, a warning is logged and nothing is bound.
        if (view == null) {
            view = activity.getWindow().getDecorView();
            if (view == null) {
                String activityStr = String.valueOf(activity);
                CheckUtils.logWarning(tag, UnityPlayerGameActivity.a("0731223A2C37693B210E2D3B2925703F397373").concat(activityStr));
                return;
            }
        }
        String activityStr = String.valueOf(activity);
        String msg = UnityPlayerGameActivity.a("03392532203D2E6F3A417572").concat(activityStr);
        String tagToUse = CheckUtils.tagFor(tag);
        // The message is only written when verbose logging is enabled for the configured tag.
        if (Log.isLoggable(CheckUtils.logConfig.a, Log.VERBOSE)) {
            Log.v(tagToUse, msg);
        }
        bindToView(view);
    }

    public final void bindToView(View view) {
        ConnectionClient connectionClient = this.host;
        // The host's window view is cleared on every rebind, even when the new view turns out to
        // be null.
        connectionClient.clearWindowView();
        Reference ref = this.viewRef;
        View view2 = null;
        if (ref != null) {
            View previousView = (View)ref.get();
            Context context = connectionClient.getContext();
            // When the old view was already collected, the activity's decor view is tried so
            // listeners registered there are still removed.
            if (previousView == null && (context instanceof Activity)) {
                previousView = ((Activity)context).getWindow().getDecorView();
            }
            if (previousView != null) {
                previousView.removeOnAttachStateChangeListener(this);
                previousView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        }
        // Cleared before rebinding so a failed bind leaves no stale reference behind.
        this.viewRef = null;
        Context context2 = connectionClient.getContext();
        String tag = UnityPlayerGameActivity.a("113F3B23391E28212F492A20");
        // A null argument falls back to the host context's content or decor view, and a warning is
        // logged.
        if (view == null && (context2 instanceof Activity)) {
            Activity activity = (Activity)context2;
            try {
                view2 = activity.findViewById(android.R.id.content);
            } catch (IllegalStateException e) {
                // no-op
            }
            view = view2;
            if (view == null) {
                view = activity.getWindow().getDecorView();
            }
            CheckUtils.logWarning(tag, UnityPlayerGameActivity.a("183F3E7621323F2A6E4020266732202E352035202A2A0E2E721128353C763D3C693A3D4B6F3334613324383D36273B6E58263730613624246923263F3B5E3C7C670731273A203D2E6F2C4F2C3967353F6B222136690E2D5A26242E35296B35263D3D2A205A6F242E24276576073C3D2A6E5A2733336124233F3A73242E370E213D33612724242273283C6E4B37222222242E32693A276F235B23262E6C2328242C36276F2B40393B352E3E263327273A"));
        }
        if (view != null) {
            // The state is filled at once, so an already laid-out view has bounds before the first
            // layout callback.
            this.updateWindowInfo(view);
            this.viewRef = new WeakReference(view);
            view.addOnAttachStateChangeListener(this);
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            return;
        }

        CheckUtils.logError(tag, UnityPlayerGameActivity.a("0F3F6B35263D3D2A205A6F242E24276B233A322B232B0E3B3D67253938262532306F3E413F2737327E6B0626233C3F3D0E383B2B2D7025393D732B2A6E4A2621372D3132332D7320216E5C2A21372E3E38336927266F3A46262167223C223327276E3C6E4D2E3E2B327E6B033A36693C2B5A193B2236162424193C393A3E5D677B67353F6B252C276936215B3D72242E3E3F3327276939274B387C"));
    }

    public final void sendVisibilityToService() {
        GamesClientState state = this.windowInfo;
        IBinder windowToken = state.windowToken;
        if (windowToken != null) {
            ConnectionClient client = this.host;
            Bundle bundle = state.toBundle();
            // Sends only while connected. When options.zzn.b is true, it sends only if
            // locationState.sent is still false; otherwise every call sends.
            if (client.isConnected() && (!client.options.zzn.b || !client.locationState.sent)) {
                try {
                    // Lets the catch below compile when the transaction call declares no RemoteException
                    if (false) {
                        throw (RemoteException) null;
                    }
                    com.google.android.gms.internal.play_billing.o_2 service = (ServiceProxy) client.getService();
                    // The token is written before the bundle, so whatever reads this parcel must
                    // take them in that order.
                    Parcel parcel = service.e();
                    parcel.writeStrongBinder(windowToken);
                    ParcelHelper.writeTypedObject(parcel, bundle);
                    service.g(5005, parcel);
                    // Marked sent only after the call returns without throwing.
                    client.locationState.sent = true;
                } catch (RemoteException e) {
                    CheckUtils.logWarningWithCause(UnityPlayerGameActivity.a("063126333A14243C0D422637293519262625"), "service died", e);
                }
            }
            // Cleared whenever a token exists, even if the send was skipped, so a skipped send is
            // not retried on the next layout.
            this.pendingSync = false;
            return;
        }
        // With no token yet, for example before attachment, the send is deferred until
        // updateWindowInfo sees one.
        this.pendingSync = true;
    }

    public final void updateWindowInfo(View view) {
        // Stays -1 when the view has no display.
        int displayId = -1;
        Display display = view.getDisplay();
        if (display != null) {
            displayId = display.getDisplayId();
        }
        IBinder windowToken = view.getWindowToken();
        int viewX = view.getWidth();
        int viewY = view.getHeight();
        int[] viewPos = new int[2];
        // The position is relative to the window, not the screen; for example, a 1080x1920 view at
        // (0, 48) gives left 0, top 48, right 1080 and bottom 1968.
        view.getLocationInWindow(viewPos);
        GamesClientState state = this.windowInfo;
        state.displayId = displayId;
        state.windowToken = windowToken;
        state.left = viewPos[0];
        state.top = viewPos[1];
        state.right = state.left + viewX;
        state.bottom = state.top + viewY;
        // Retries a deferred send now that a token may be available.
        if (this.pendingSync) {
            this.sendVisibilityToService();
        }
    }

    @Override
    public final void onGlobalLayout() {
        Reference ref = this.viewRef;
        if (ref != null) {
            // Skips the update when the weak reference has been cleared.
            View view = (View)ref.get();
            if (view != null) {
                this.updateWindowInfo(view);
            }
        }
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.updateWindowInfo(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        this.host.clearWindowView();
        // Only the attach listener is removed here; the global-layout listener stays on the view
        // tree observer.
        view.removeOnAttachStateChangeListener(this);
    }
}
