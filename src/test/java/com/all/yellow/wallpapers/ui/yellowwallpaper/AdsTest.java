/*
 * Robolectric tests of the ad flow. Each starts the app through Host.launch, so MyApp and the
 * startup provider run as on a device, and tearDown closes it so statics do not leak between
 * tests. The cases are the interstitial before the wallpaper dialog, the dialog opening at once
 * with no ad, and the app-open ad, shown only on return to a screen other than MainActivity.
 * Failures are forced through loadFailure before launch.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ads.MyApp;
import com.all.yellow.wallpapers.ui.yellowwallpaper.ads.OpenApp;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.google.android.gms.internal.ads.InterstitialAd;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import admanager.AdManager;
import adsapi.LoadError;
import dialog.LoadingDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @After
    public void tearDown() throws Exception {
        // Runs even after a failed test, so every test begins with fresh process state.
        Host.close();
    }

    private static ApplyActivity openApplyScreen() {
        // An explicit intent carrying the "wallpaper" extra that ApplyActivity reads for its
        // image.
        return Host.start(ApplyActivity.class, new Intent().putExtra("wallpaper", "amber.png")
                .setClassName("com.all.yellow.wallpapers.ui.yellowwallpaper", ApplyActivity.class.getName()));
    }

    /** Every screen goes to the background, then the given one comes back. */
    private static void leaveAndReturnTo(Activity activity) {
        for (ActivityController<? extends Activity> controller : Host.started) {
            controller.pause().stop();
        }
        // Idling one second lets the process lifecycle's delayed stop run, so the app counts as
        // backgrounded before any screen returns.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (ActivityController<? extends Activity> controller : Host.started) {
            if (controller.get() == activity) {
                controller.restart().resume();
            }
        }
    }

    @Test
    public void applyShowsTheInterstitialAndOpensTheDialogWhenItCloses() throws Exception {
        Host.launch();
        AdManager manager = AdManager.INSTANCE_HOLDER.getValue();
        InterstitialAd ad = (InterstitialAd) manager.interstitialAd;
        assertNotNull(ad);
        ApplyActivity apply = openApplyScreen();
        apply.binding.secondView.performClick();
        // No dialog yet: it opens only from the ad's dismiss callback, which runs once the main
        // looper idles.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.homeScreenButton));
        // The dismiss callback cleared the old ad and started a new load, which has completed by
        // now, so a different ad is held.
        assertNotNull(manager.interstitialAd);
        assertNotSame(ad, manager.interstitialAd);
    }

    @Test
    public void applyWithoutAnAdOpensTheDialogAtOnceAndSetsBothScreens() throws Exception {
        // Set before launch so MyApp's own load fails too.
        InterstitialAd.loadFailure = new LoadError("no fill", "");
        Host.launch();
        AdManager.INSTANCE_HOLDER.getValue().loadInterstitial(RuntimeEnvironment.getApplication());
        assertNull(AdManager.INSTANCE_HOLDER.getValue().interstitialAd);
        ApplyActivity apply = openApplyScreen();
        apply.binding.secondView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The both-screens button is expected to set home and lock wallpapers and close the dialog
        // while the apply screen stays open.
        dialog.findViewById(R.id.bothScreensButton).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(apply);
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        assertFalse(dialog.isShowing());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void appOpenAdShowsWhenTheAppComesBackOnAnotherScreenAndIsReloaded() throws Exception {
        MainActivity main = Host.launch();
        OpenApp openApp = ((MyApp) main.getApplication()).openApp;
        AppOpenAd first = openApp.loadedAd;
        assertNotNull(first);

        leaveAndReturnTo(main);
        // Coming back on MainActivity shows no app-open ad: the loaded ad stays and no loading
        // dialog appears.
        assertSame(first, openApp.loadedAd);
        assertNull(openApp.loadingDialog);

        ApplyActivity apply = openApplyScreen();
        leaveAndReturnTo(apply);
        // Returning on ApplyActivity starts the ad show: the loading dialog is up and canShowAd is
        // false until the main looper runs.
        assertTrue(openApp.loadingDialog.isShowing());
        assertFalse(OpenApp.canShowAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(openApp.loadingDialog.isShowing());
        // After idling, the dialog is gone, showing is allowed again and a new ad has replaced the
        // first.
        assertTrue(OpenApp.canShowAd);
        assertNotNull(openApp.loadedAd);
        assertNotSame(first, openApp.loadedAd);
    }

    @Test
    public void aFailedAppOpenLoadLeavesNoAdAndDismissesTheLoadingDialog() throws Exception {
        AppOpenAd.loadFailure = new LoadError("no fill", "");
        MainActivity main = Host.launch();
        OpenApp openApp = ((MyApp) main.getApplication()).openApp;
        assertNull(openApp.loadedAd);
        // Shows a loading dialog before loading, to check that a failed load dismisses it.
        openApp.loadingDialog = new LoadingDialog(main);
        openApp.loadingDialog.show();
        openApp.loadAd();
        assertNull(openApp.loadedAd);
        assertFalse(openApp.loadingDialog.isShowing());
    }
}
