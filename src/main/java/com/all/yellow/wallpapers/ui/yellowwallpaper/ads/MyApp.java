/*
 * Runs once per process start: loads the first interstitial through the shared AdManager, then
 * builds the OpenApp ad manager kept in openApp.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper.ads;

import android.app.Application;

import admanager.AdManager;

/** Sets up the ads: the first interstitial and the app-open ad manager. */
public final class MyApp extends Application {
    public OpenApp openApp;

    @Override
    public void onCreate() {
        super.onCreate();
        AdManager.INSTANCE_HOLDER.getValue().loadInterstitial(this);
        openApp = new OpenApp(this);
    }
}
