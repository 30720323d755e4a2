/*
 * Forwards every getRandom call to RandomProvider.defaultRandom, read anew on each call.
 */
package random;

import java.util.Random;

/** The default random source of the process, delegating to RandomProvider.defaultRandom. */
public final class SharedRandom extends RandomSource {
    @Override
    public final Random getRandom() {
        return RandomProvider.defaultRandom.getRandom();
    }
}
