/*
 * Returns the calling thread's ThreadLocalRandom, so each thread uses its own generator without
 * shared locking.
 */
package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomSource;

/** The platform's own per-thread random source. */
public final class PlatformRandomSource extends RandomSource {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
