/*
 * Binder stub that pairs the descriptor it gives ResultCallbackStub with the ResultHolder that
 * receives the call's outcome.
 */
package app.nearby;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * Binder stub holding the receiver of the call's result. The fixed string is passed unchanged to
 * the superclass.
 */
public final class AdvertisingResultCallback extends ResultCallbackStub {
    public final BaseImplementation.ResultHolder resultHolder;

    /**
     * The holder is stored only after the superclass constructor has taken the descriptor, and it
     * is not checked for null here.
     */
    public AdvertisingResultCallback(BaseImplementation.ResultHolder resultHolder) {
        super(com.unity3d.player.UnityPlayerGameActivity.a("223F26782E3C2628224B6133292522243F2D7D2E223D0021372633323278203D3D2A3C402E3E69223F25382C303D262140611B143531392208373F2A3C5A26212E2F3719333A26253B02473C26222F3539"));
        this.resultHolder = resultHolder;
    }
}
