/*
 * Pairs a context with an int kind; UpdateComponent reads only the context.
 */
package appcontext;

import android.content.Context;

public final class ContextRef {
    public final Context context;
    public final int kind;

    public ContextRef(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }
}
