/*
 * Thread-local whose first value on each thread comes from initialValue: a new Random for index
 * 13, null for any other index.
 */
package supplier;

import java.util.Random;

/** Gives one value per thread, made by the kind of value that index names (13: a java.util.Random). */
public final class IndexedSupplier extends ThreadLocal<Object> {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    protected Object initialValue() {
        return index == 13 ? new Random() : null;
    }
}
