/*
 * Holds an executor that posts each task to the main looper's queue.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainExecutors {
    /** Runs on the main thread. */
    public static final Executor MAIN = new Handler(Looper.getMainLooper())::post;
}
