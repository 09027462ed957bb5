// Stand-in: the services platform's log-tag holder, with only the field app.games2.CheckUtils uses.
package com.google.android.gms.common.internal;

public final class r_2 {
    public Object a;
}
