/*
 * Base for an operation whose holder is fixed at construction; each subclass decides in execute
 * how to complete it.
 */
package app.games.bridge;

import com.google.android.gms.common.api.internal.BaseImplementation;

/**
 * An operation that delivers its outcome to resultHolder when executed.
 */
public abstract class BaseOperation {
    public final BaseImplementation.ResultHolder resultHolder;

    public BaseOperation(BaseImplementation.ResultHolder resultHolder) {
        this.resultHolder = resultHolder;
    }

    public abstract void execute();
}
