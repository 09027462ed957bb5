/*
 * Writes messages to the Android log under the fixed tag "Game".
 */
package app.view;

import android.util.Log;

public final class Logger {
	public static final String TAG = "Game";

	/**
	 * priority is an android.util.Log level (5 warn, 6 error).
	 */
	public static void log(int priority, String message) {
		// String.valueOf turns a null message into the text "null".
		Log.println(priority, TAG, String.valueOf(message));
	}
}
