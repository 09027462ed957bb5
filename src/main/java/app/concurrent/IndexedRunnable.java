/*
 * Runs one job chosen by kind when posted as a Runnable; kinds without a case do nothing.
 */
package app.concurrent;

import android.graphics.drawable.BitmapDrawable;

import app.view.PixelCopyListener;
import app.view.ScreenshotView;

/**
 * One Runnable for several jobs, picked by kind.
 */
public final class IndexedRunnable implements Runnable {
	public final int kind;
	public final Object target;

	public IndexedRunnable(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 2:
				// On the UI thread after a successful pixel copy: the view shows the copied bitmap.
				ScreenshotView view = ((PixelCopyListener) target).view;
				// The BitmapDrawable takes the view's resources for density and replaces whatever
				// background the view had.
				view.setBackground(new BitmapDrawable(view.getResources(), view.bitmap));
				break;
		}
	}
}
