/*
 * Holds the context used for screenshots and a ScreenshotView, which starts as null.
 */
package app.view;

import android.content.Context;

public final class ScreenshotHost {
	public final Context context;
	public ScreenshotView screenshotView = null;

	public ScreenshotHost(Context ctx) {
		context = ctx;
	}
}
