/*
 * Holds one Runnable, fixed at construction, in a public final field.
 */
package app.view;

public final class RunnableHolder {
	public final Runnable task;

	public RunnableHolder(Runnable runnable) {
		task = runnable;
	}
}
