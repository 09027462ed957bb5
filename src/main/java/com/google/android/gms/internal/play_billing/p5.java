package com.google.android.gms.internal.play_billing;

/**
 * The value an app.tokens.ServiceKey holds. It has no state of its own: two keys are equal when
 * they hold the same instance.
 */
public final class p5 {
}
