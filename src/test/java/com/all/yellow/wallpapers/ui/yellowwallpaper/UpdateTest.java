/*
 * Checks how MainActivity handles an in-app update reported by the stub UpdateService. A test
 * primes the service with setUpdate before launching, runs queued main-thread work, and then reads
 * the intent-sender request the activity started from its shadow; request code 500 marks the
 * update flow. The first test follows one activity through a cancelled flow, pause and resume, and
 * destruction. Along the way it checks that updateHelper is registered in its client's
 * ListenerRegistry and is removed, with the receiver cleared, when the screen is destroyed. The
 * second test checks that the stub's default answer starts nothing.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import store.UpdateService;
import updates.ListenerRegistry;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    @After
    public void tearDown() throws Exception {
        Host.close();
    }

    /**
     * Every call builds a new PendingIntent, but those built with the same request code and an
     * equal intent match. That is what lets the assertion compare the sender against a fresh
     * flow().
     */
    private static PendingIntent flow() {
        return PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("update.flow"), PendingIntent.FLAG_IMMUTABLE);
    }

    @Test
    public void anAvailableUpdateStartsItsFlowOnceAndTheScreenListensUntilItLeaves() throws Exception {
        UpdateService.setUpdate(2, flow());
        MainActivity main = Host.launch();
        // Idling runs the work the launch queued on the main thread before the request is read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest request = shadowOf(main).getLastIntentSenderRequest();
        assertEquals(500, request.requestCode);
        assertEquals(flow().getIntentSender(), request.intentSender);
        ListenerRegistry registry = main.updateHelper.client.registry;
        assertTrue(registry.listeners.contains(main.updateHelper));
        assertNotNull(registry.receiver);

        // Back from a flow that was not completed: offered again.
        main.onActivityResult(500, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentSenderRequest again = shadowOf(main).getLastIntentSenderRequest();
        // A cancelled result must lead to a new, separate request with the same code 500.
        assertNotSame(request, again);
        assertEquals(500, again.requestCode);

        // A flow in progress is resumed when the screen comes back.
        UpdateService.setUpdate(3, flow());
        // The first controller Host started in this test is the one driving main.
        ActivityController<? extends Activity> controller = Host.started.get(0);
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and resuming with the new availability must trigger another request.
        assertNotSame(again, shadowOf(main).getLastIntentSenderRequest());

        // After the full teardown lifecycle, the helper must be out of the registry and the
        // receiver cleared.
        controller.pause().stop().destroy();
        assertTrue(registry.listeners.isEmpty());
        assertNull(registry.receiver);
    }

    @Test
    public void withNoUpdateNothingStarts() throws Exception {
        MainActivity main = Host.launch();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(main).getLastIntentSenderRequest());
        main.onActivityResult(500, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        // With the stub's default answer, no request appears either at launch or after a cancelled
        // result.
        assertNull(shadowOf(main).getLastIntentSenderRequest());
    }
}
