/*
 * Base type whose subclasses decide which Random instance callers use.
 */
package random;

import java.util.Random;

/** Where random numbers come from. */
public abstract class RandomSource {
    public abstract Random getRandom();
}
