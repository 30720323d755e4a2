/*
 * Stand-in for the ad SDK's interstitial ad (no ad server can be reached here). A load answers
 * through the load callback with a new ad, or with the LoadError a test set; showing reports shown,
 * then closed on the next turn of the main loop, through the content callback set on its remote manager.
 */
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adbase.FullScreenAd;
import adremote.ContentCallbackWrapper;
import adremote.RemoteAdManager;
import adsapi.LoadError;
import adsapi.LoadRequest;
import loadcallback.LoadCallbackBase;

public final class InterstitialAd extends FullScreenAd {
    /** When set (by a test), every load fails with it. */
    public static LoadError loadFailure;

    public final RemoteAdManager remoteManager = new RemoteAdManager();

    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallbackBase callback) {
        if (loadFailure != null) {
            callback.onLoadFailed(loadFailure);
        } else {
            callback.onLoadSuccess(new InterstitialAd());
        }
    }

    @Override
    public void show(Activity activity) {
        ContentCallbackWrapper wrapper = remoteManager.contentCallback;
        if (wrapper != null) {
            wrapper.callback.onAdShown();
            // The stub closes itself on the next loop turn, whereas a real ad closes only when the
            // user dismisses it.
            new Handler(Looper.getMainLooper()).post(wrapper.callback::onAdDismissed);
        }
    }
}
