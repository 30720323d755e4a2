/*
 * Adapts an ActionHandler to a task success listener; ResolutionHelper uses it so the update-info
 * result reaches ActionHandler.invoke on the main executor.
 */
package app.wallpaper.apply;

import functions.OneArgFunction;
import tasks.SuccessListener;

/** Passes a task's result on to the wrapped function. */
public final class CallbackForwarder implements SuccessListener {

    public final OneArgFunction callback;
    public final int kind;

    public CallbackForwarder(int kind, ActionHandler callback) {
        this.kind = kind;
        this.callback = callback;

    }

    /**
     * Every kind forwards the value the same way; kind does not change the outcome.
     */
    @Override public final void onSuccess(Object value) {
        switch (kind) {
        case 0:
        case 1:
        default:
            callback.invoke(value);
            return;
        }
    }
}
