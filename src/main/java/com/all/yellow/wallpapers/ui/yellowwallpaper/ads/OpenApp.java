/*
 * Loads a single app-open ad, keeps it in loadedAd and shows it when the app process as a whole
 * comes to the foreground. The constructor stores the ad unit id in a static field and registers
 * this object for activity lifecycle callbacks, which track the current activity, and for process
 * lifecycle events, whose ON_START calls showAdIfAvailable. loadAd hands an AppOpenLoadCallback to
 * AppOpenAd.load. showAdIfAvailable attaches an AppOpenFullScreenCallback and shows a loading
 * dialog. Both callbacks write back into loadedAd, loadingDialog and the static canShowAd flag, so
 * this object and those callbacks share that state.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper.ads;

import adsapi.LoadRequest;

import builder.RequestBuilder;

import checks.NullChecks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.all.yellow.wallpapers.ui.yellowwallpaper.MainActivity;
import com.all.yellow.wallpapers.ui.yellowwallpaper.R;
import com.google.android.gms.internal.ads.AppOpenAd;

import dialog.LoadingDialog;

import logging.AdLog;

import wrapper.ActivityWrapper;

public final class OpenApp implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Checked by showAdIfAvailable, where a true value blocks showing.
     */
    public static boolean isShowingAd;
    public static String adUnitId;
    /**
     * Static so the full-screen callback can change it: it is false from the moment an ad is shown
     * until that ad is dismissed.
     */
    public static boolean canShowAd = true;
    /**
     * Null until a load succeeds, and null again after dismissal; loadAd sends no request while
     * this holds an ad.
     */
    public AppOpenAd loadedAd;
    public final MyApp globalClass;
    /**
     * Set when any activity starts or resumes and cleared when any activity is destroyed, so it
     * can be null while another activity is still alive.
     */
    public Activity currentActivity = null;
    /**
     * Created only just before an ad is shown; each load and show callback dismisses it if
     * present.
     */
    public LoadingDialog loadingDialog = null;
    public AppOpenLoadCallback loadCallback = null;

    public OpenApp(MyApp myApp) {
        this.globalClass = myApp;
        adUnitId = myApp.getString(R.string.open_app_id);
        myApp.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // At most one ad is kept, so a call made while an ad is held returns without a request.
        if (this.loadedAd != null) {
            Log.d("AppOpenManager", "available.");
            return;
        }
        Log.d("AppOpenManager", "notavailable.");
        this.loadCallback = new AppOpenLoadCallback(this);
        LoadRequest request = new LoadRequest(new RequestBuilder(11));
        String unitId = adUnitId;
        if (unitId != null) {
            AppOpenAd.load(this.globalClass, unitId, request, this.loadCallback);
        } else {
            // throwUninitializedProperty is expected to throw. If it returns, throw null raises a
            // NullPointerException anyway.
            NullChecks.throwUninitializedProperty("AD_UNIT_ID");
            throw null;
        }
    }

    public final void showAdIfAvailable() {
        // All four conditions must hold. Otherwise the code after this block closes any dialog and
        // requests a new ad, so while MainActivity is current no ad is shown but a load can still
        // start.
        if (canShowAd && this.loadedAd != null && !isShowingAd && !(this.currentActivity instanceof MainActivity)) {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenFullScreenCallback appOpenFullScreenCallback = new AppOpenFullScreenCallback(this);
            AppOpenAd ad = this.loadedAd;
            if (ad != null) {
                // The callback is attached before show so that the dismissed, failed and shown
                // events reach this instance.
                ad.callbackHolder.callback = appOpenFullScreenCallback;
            }
            Activity activity = this.currentActivity;
            if (activity != null) {
                // A finishing activity gets no dialog, but the show is still attempted with it.
                if (!activity.isFinishing()) {
                    this.loadingDialog = new LoadingDialog(activity);
                    this.loadingDialog.show();
                }
                AppOpenAd adToShow = this.loadedAd;
                if (adToShow != null) {
                    try {
                        // If the remote call fails, the error is logged, the loading dialog is
                        // dismissed and the ad stays in loadedAd.
                        adToShow.showService.show(new ActivityWrapper(activity), adToShow.callbackHolder);
                        return;
                    } catch (RemoteException e) {
                        AdLog.logError("#007 Could not call remote method.", e);
                        if (this.loadingDialog != null) {
                            this.loadingDialog.dismiss();
                        }
                        return;
                    }
                }
                return;
            }
            return;
        }
        Log.d("AppOpenManager", "Can not show ad.");
        LoadingDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        loadAd();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
        this.currentActivity = null;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        NullChecks.checkParameterNotNull(activity, "activity");
        NullChecks.checkParameterNotNull(bundle, "outState");
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
        this.currentActivity = activity;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        NullChecks.checkParameterNotNull(activity, "activity");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        // The process-level ON_START fires when the app as a whole moves to the foreground, not
        // for each activity start.
        showAdIfAvailable();
        Log.d("AppOpenManager", "onStart");
    }
}
