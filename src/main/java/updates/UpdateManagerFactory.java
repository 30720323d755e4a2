/*
 * A static, mutable slot, null until something assigns it.
 */
package updates;

/** Holds the process-wide update component. */
public final class UpdateManagerFactory {
    public static UpdateComponent component;
}
