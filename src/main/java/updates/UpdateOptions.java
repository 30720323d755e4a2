/*
 * defaults returns one shared instance, so every caller gets the same object.
 */
package updates;

/** Options of an update flow; the app uses the defaults. */
public final class UpdateOptions {
    private static final UpdateOptions DEFAULTS = new UpdateOptions();

    public static UpdateOptions defaults() {
        return DEFAULTS;
    }
}
