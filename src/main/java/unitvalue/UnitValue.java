/*
 * A singleton with a private constructor, so INSTANCE is the only value.
 */
package unitvalue;

/** The single "no value" result of functions that return nothing useful. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
