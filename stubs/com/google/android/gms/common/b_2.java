// Stand-in for the services client platform's feature name under its other name: the same thing as Feature.
package com.google.android.gms.common;

public class b_2 extends Feature {
	public b_2(String name, long version) {
		super(name, version);
	}
}
