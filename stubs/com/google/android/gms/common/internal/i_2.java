// Stand-in for the services client platform's client settings (nothing reads them yet).
package com.google.android.gms.common.internal;

public class i_2 {
}
