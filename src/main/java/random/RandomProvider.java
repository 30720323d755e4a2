package random;

import android.os.Build;

import platformrandom.PlatformRandomSource;

import sdk.SdkLevel;

public abstract class RandomProvider {
    /**
     * Chosen once when the class loads and never reassigned afterwards.
     */
    public static final RandomSource defaultRandom;
    public static final SharedRandom sharedRandom = new SharedRandom();

    static {
        Integer num = SdkLevel.apiLevel;
        // Platform source when the API level is unknown or at least 34
        defaultRandom = num == null || num >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE ? new PlatformRandomSource() : new ThreadLocalRandomSource();
    }
}
