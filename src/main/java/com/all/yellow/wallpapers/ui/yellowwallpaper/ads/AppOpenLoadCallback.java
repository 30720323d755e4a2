/*
 * Receives the result of the ad load that OpenApp.loadAd starts. Either result closes any loading
 * dialog OpenApp holds. A failure is logged with its reason and details. A success stores the ad
 * in loadedAd, which is where showAdIfAvailable looks for it.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper.ads;

import adsapi.LoadError;

import android.util.Log;

import com.google.android.gms.internal.ads.AppOpenAd;

import dialog.LoadingDialog;

import loadcallback.LoadCallbackBase;

public final class AppOpenLoadCallback extends LoadCallbackBase {
    public final OpenApp openApp;

    public AppOpenLoadCallback(OpenApp openApp) {
        this.openApp = openApp;
    }

    @Override // loadcallback.LoadCallbackBase
    public final void onLoadFailed(LoadError error) {
        LoadingDialog dialog = this.openApp.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        Log.d("AppOpenManager", "failed" + error.reason + error.details);
    }

    @Override // loadcallback.LoadCallbackBase
    public final void onLoadSuccess(Object obj) {
        // The cast assumes the loader delivers an AppOpenAd; any other type throws
        // ClassCastException here.
        AppOpenAd ad = (AppOpenAd) obj;
        Log.d("AppOpenManager", "onAdLoaded.");
        this.openApp.loadedAd = ad;
        LoadingDialog dialog = this.openApp.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
