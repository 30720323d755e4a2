/*
 * Reads Build.VERSION.SDK_INT by reflection once, when the class loads; any failure, as off
 * Android, gives null.
 */
package sdk;

/** The Android API level of the platform, or null where it cannot be read. */
public final class SdkLevel {
    public static final Integer apiLevel = readApiLevel();

    private static Integer readApiLevel() {
        try {
            return Class.forName("android.os.Build$VERSION").getField("SDK_INT").getInt(null);
        } catch (Throwable e) {
            return null;
        }
    }
}
