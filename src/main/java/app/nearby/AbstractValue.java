/*
 * Serializable base for optional values; AbsentValue shows getValue throwing when isPresent is
 * false.
 */
package app.nearby;

import java.io.Serializable;

public abstract class AbstractValue implements Serializable {
    public abstract Object getValue();

    public abstract boolean isPresent();
}
