/*
 * Completion callback for the PixelCopy request made by ScreenshotView. It releases the semaphore
 * that the capturing thread waits on, whatever the result. Only on success, and only when the
 * host's context is an Activity, it posts an IndexedRunnable tagged 2 to the UI thread.
 */
package app.view;

import android.app.Activity;
import android.content.Context;
import android.view.PixelCopy;

import app.concurrent.IndexedRunnable;

import java.util.concurrent.Semaphore;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
	public final ScreenshotView view;
	public final Semaphore semaphore;

	public PixelCopyListener(ScreenshotView screenshotView, Semaphore sem) {
		view = screenshotView;
		semaphore = sem;
	}

	@Override
	public final void onPixelCopyFinished(int copyResult) {
		semaphore.release();

		if (copyResult == PixelCopy.SUCCESS) {
			Context ctx = view.host.context;

			if (ctx instanceof Activity) {
				Activity activity = (Activity) ctx;
				activity.runOnUiThread(new IndexedRunnable(2, this));
			}
		}
	}
}
