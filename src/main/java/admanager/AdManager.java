/*
 * Keeps at most one loaded interstitial ad in a public field that other classes read and clear.
 * loadInterstitial asks the ad library for a new one under the interstitial_id string resource,
 * and its callback stores the ad on success or null on failure.
 */
package admanager;

import android.content.Context;
import android.util.Log;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;
import com.google.android.gms.internal.ads.InterstitialAd;

import adbase.FullScreenAd;
import adsapi.LoadError;
import adsapi.LoadRequest;
import builder.RequestBuilder;
import lazyvalue.LazyValue;
import loadcallback.LoadCallbackBase;

/** Holds the app's interstitial ad: loaded at start and again after each one closes. */
public final class AdManager {
    /**
     * The one shared AdManager, created on the first getValue call.
     */
    public static final LazyValue INSTANCE_HOLDER = new LazyValue(AdManager::new);

    public FullScreenAd interstitialAd;

    public final void loadInterstitial(Context context) {
        InterstitialAd.load(context, context.getString(R.string.interstitial_id), new LoadRequest(new RequestBuilder(11)), new LoadCallbackBase() {
            @Override
            public void onLoadSuccess(Object ad) {
                interstitialAd = (FullScreenAd) ad;
            }

            @Override
            public void onLoadFailed(LoadError error) {
                interstitialAd = null;
                Log.d("AdManager", "failed" + error.reason + error.details);
            }
        });
    }
}
