/*
 * Runs every submitted Runnable at once on the calling thread, with no queue or extra thread; the
 * shared INSTANCE serves all callers.
 */
package app.games2;

import java.util.concurrent.Executor;

/**
 * Runs each listener on the thread that completes the task.
 */
public final class ImmediateExecutor implements Executor {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
