// Stand-in for the services platform's log-config holder: the tag whose loggability CheckUtils checks.
package com.google.android.gms.common.internal;

public final class LogConfig {
    public String a;
}
