/*
 * A one-method adapter that passes each result straight to the wrapped Consumer.
 */
package app.consumer;

import java.util.function.Consumer;

// Hands a result on to the consumer waiting for it (TaskDispatcher action 5 runs it).
public final class ResultConsumerBridge {
    public final Consumer consumer;

    public ResultConsumerBridge(Consumer consumer) {
        this.consumer = consumer;
    }

    public void accept(Object result) {
        consumer.accept(result);
    }
}
