/*
 * Adds nothing of its own: each task goes straight to the wrapped executor, whose threading and
 * ordering apply.
 */
package app.executor;

import java.util.concurrent.Executor;

// Runs each task on the executor it wraps.
public final class TaskExecutor implements Executor {
    public final Executor executor;

    public TaskExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
