/* Stand-in for the ad SDK's full-screen ad type (see stubs/com/google/android/gms/internal/ads/InterstitialAd.java). */
package adbase;

import android.app.Activity;

public abstract class FullScreenAd {
    public abstract void show(Activity activity);
}
