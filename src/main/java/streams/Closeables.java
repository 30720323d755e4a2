/*
 * Static bridge to Kotlin's closeFinally for closing a stream at the end of a use block.
 */
package streams;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class Closeables {
    private Closeables() {
    }

    /** Closes the stream; a close failure is added to the block's failure when there was one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
