// Stand-in for the services client platform's ClientSettings: the same thing as i_2, under the name some callers use.
package com.google.android.gms.common.internal;

public class ClientSettings extends i_2 {
}
