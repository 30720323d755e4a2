/*
 * Supplies a Random taken from an IndexedSupplier built with argument 13, checking the supplied
 * value is non-null before casting it.
 */
package random;

import checks.NullChecks;

import java.util.Random;

import supplier.IndexedSupplier;

public final class ThreadLocalRandomSource extends RandomSource {
    public final IndexedSupplier randomPool = new IndexedSupplier(13);

    @Override // random.RandomSource
    public final Random getRandom() {
        Object obj = this.randomPool.get();
        NullChecks.checkExpressionNotNull(obj, "get(...)");
        return (Random) obj;
    }
}
