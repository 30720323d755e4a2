/*
 * Wraps an already computed result; addSuccessListener posts the listener call to the executor and
 * returns this for chaining.
 */
package tasks;

import java.util.concurrent.Executor;

/** A completed task: each success listener gets the result on its executor. */
public final class TaskResult {
    public final Object result;

    public TaskResult(Object result) {
        this.result = result;
    }

    public final TaskResult addSuccessListener(Executor executor, SuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
        return this;
    }
}
