/*
 * Drives activities for the tests and records each started controller in started, which AdsTest
 * and close walk. launch resolves the launcher activity from the package manager rather than
 * naming MainActivity. next checks the activity asked for before starting it. close undoes, newest
 * first, what a run left behind.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ads.MyApp;
import com.google.android.gms.internal.ads.AppOpenAd;
import com.google.android.gms.internal.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import store.UpdateService;
import updates.UpdateManagerFactory;

/**
 * The host's part of a start, as a device does it: the startup provider that a merged manifest
 * declares, then the launcher activity named by the manifest. Robolectric keeps the statics of
 * non-Android classes between tests, so close() ends the process by clearing them.
 */
public final class Host {
    static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    public static MainActivity launch() throws Exception {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        // Running InitializationProvider under its package-name authority starts the registered
        // androidx startup initializers, among them the one behind ProcessLifecycleOwner.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return (MainActivity) start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup runs create, start, post-create, resume and visible, so the activity is in the
        // foreground when returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the activity that from asked for last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity consumes the intent, so each started intent can be taken once.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return start(type, intent);
    }

    /** The references that the app's AssetManager holds: one per open asset stream among others. */
    public static int assetReferences(Context context) {
        return ReflectionHelpers.<Integer>getField(context.getAssets(), "mNumRefs");
    }

    /** Ends the process: every activity is destroyed and the process lifecycle reaches ON_STOP. */
    public static void close() throws Exception {
        // Newest first, so activities opened on top are destroyed before those beneath them.
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).close();
        }
        started.clear();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The app-open observer would otherwise stay on the process-wide lifecycle and react in
        // the next test.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(((MyApp) RuntimeEnvironment.getApplication()).openApp);
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        // Clearing the singleton lets the next launch run the initializers again.
        initializer.set(null, null);
        // FileProvider caches path settings per authority; clearing the cache makes the next test
        // build them again.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        UpdateManagerFactory.component = null;
        AppOpenAd.loadFailure = null;
        InterstitialAd.loadFailure = null;
        // Puts UpdateService back to the answer 1 with no intent, so no test inherits another's
        // update state.
        UpdateService.setUpdate(1, null);
    }
}
