/*
 * Copies a SurfaceView's pixels into a new ARGB_8888 bitmap of the same size, using PixelCopy with
 * a short-lived HandlerThread for its callback. capture blocks the calling thread for up to 2000
 * ms on a semaphore that PixelCopyListener releases when the copy finishes. A timeout or an
 * interrupt is only logged. The thread is then quit in every case.
 */
package app.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.View;

import com.unity3d.player.UnityPlayerGameActivity;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

public final class ScreenshotView extends View {
	public final ScreenshotHost host;
	public Bitmap bitmap;

	public ScreenshotView(ScreenshotHost screenshotHost, Context context) {
		super(context);
		host = screenshotHost;
	}

	public final void capture(SurfaceView surfaceView) {
		bitmap = Bitmap.createBitmap(surfaceView.getWidth(), surfaceView.getHeight(), Bitmap.Config.ARGB_8888);
		HandlerThread thread = new HandlerThread(UnityPlayerGameActivity.a("113C2A352C1B26232A4B3D042E2427"));
		thread.start();
		// Starts with zero permits, so tryAcquire waits until the listener releases one.
		Semaphore semaphore = new Semaphore(0);
		PixelCopy.request(surfaceView, bitmap, new PixelCopyListener(this, semaphore), new Handler(thread.getLooper()));

		try {
			if (!semaphore.tryAcquire(2000L, TimeUnit.MILLISECONDS)) {
				Logger.log(Log.WARN, UnityPlayerGameActivity.a("1539263326263D6F3946263E2261332426303A27286E5D3A202120332E763F3A2C3860"));
			}
		} catch (InterruptedException e) {
			Logger.log(Log.ERROR, e.getMessage());
		}

		thread.quitSafely();
	}
}
