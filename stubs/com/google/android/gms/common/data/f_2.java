// Stand-in for the services client platform's freezable data: freeze() gives a copy that outlives its data buffer.
package com.google.android.gms.common.data;

public interface f_2 {
	Object freeze();
}
