/*
 * Handles the show events of an app-open ad on behalf of an OpenApp instance, writing to its
 * loadedAd and loadingDialog fields and its static canShowAd flag. A shown ad blocks further
 * showing until it is dismissed. A failed show only closes the loading dialog. Dismissal releases
 * the ad and starts the next load.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper.ads;

import adserror.ShowError;

import dialog.LoadingDialog;

import showcallback.FullScreenCallbackBase;

public final class AppOpenFullScreenCallback extends FullScreenCallbackBase {
    public final OpenApp openApp;

    public AppOpenFullScreenCallback(OpenApp openApp) {
        this.openApp = openApp;
    }

    @Override // showcallback.FullScreenCallbackBase
    public final void onAdDismissed() {
        // loadedAd must be cleared before loadAd runs, because loadAd returns early while an ad is
        // still held.
        this.openApp.loadedAd = null;
        OpenApp.canShowAd = true;
        this.openApp.loadAd();
        LoadingDialog dialog = this.openApp.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override // showcallback.FullScreenCallbackBase
    public final void onAdFailedToShow(ShowError error) {
        LoadingDialog dialog = this.openApp.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override // showcallback.FullScreenCallbackBase
    public final void onAdShown() {
        OpenApp.canShowAd = false;
    }
}
