/*
 * Stand-in for the ad SDK's app-open ad (no ad server can be reached here). A load answers through
 * the load callback with a new ad, or with the LoadError a test set; showing reports shown, then
 * closed on the next turn of the main loop, through the callback set on the ad.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import adsapi.LoadError;
import adsapi.LoadRequest;
import loadcallback.LoadCallbackBase;
import showcallback.FullScreenCallbackBase;
import wrapper.ActivityWrapper;

public final class AppOpenAd {
    /** When set (by a test), every load fails with it. */
    public static LoadError loadFailure;

    public final ShowService showService = new ShowService();
    public final CallbackHolder callbackHolder = new CallbackHolder();

    /**
     * Answers before returning and ignores its arguments, unlike the ad SDK, which fetches an ad
     * and reports back later.
     */
    public static void load(Context context, String adUnitId, LoadRequest request, LoadCallbackBase callback) {
        if (loadFailure != null) {
            callback.onLoadFailed(loadFailure);
        } else {
            callback.onLoadSuccess(new AppOpenAd());
        }
    }

    /** Holds the full-screen callback of the ad. */
    public static final class CallbackHolder {
        public FullScreenCallbackBase callback;
    }

    /** Shows the ad over an activity. */
    public static final class ShowService {
        public void show(ActivityWrapper activity, CallbackHolder holder) throws RemoteException {
            FullScreenCallbackBase callback = holder.callback;
            if (callback != null) {
                callback.onAdShown();
                new Handler(Looper.getMainLooper()).post(callback::onAdDismissed);
            }
        }
    }
}
