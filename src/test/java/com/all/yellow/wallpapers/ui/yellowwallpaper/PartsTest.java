/*
 * Tests small UI and platform helpers under Robolectric. Each test builds plain views or platform
 * objects on the application context, drives the helper through public Android calls such as
 * performClick, and then reads the effect back from the view or platform object rather than from
 * the helper's own state. The keyline test records drawing through a Canvas subclass that captures
 * every drawLine call. The random test compares the instances handed out on two threads.
 * Host.close runs after every test, including failed ones, because JUnit always runs @After
 * methods.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.carousel.keyline.KeylineDebugDecoration;
import app.carousel.keyline.KeylineMarker;
import app.wallpaper.apply.CarouselAdapter;
import app.wallpaper.apply.SdkCompat;
import bars.MessageBar;
import endicon.ClearTextIcon;
import endicon.ClickableIcon;
import endicon.PasswordToggleIcon;
import platformrandom.PlatformRandomSource;
import random.RandomProvider;
import random.ThreadLocalRandomSource;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    /**
     * JUnit creates a new test instance for every test, so this reads the application Robolectric
     * prepared for that particular test.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() throws Exception {
        Host.close();
    }

    @Test
    public void endIconsClearTheTextToggleThePasswordAndRunTheirAction() {
        EditText field = new EditText(context);
        field.setText("abc");
        View clear = new View(context);
        // The field already holds text when the icon is built, so the icon must be visible at once
        // and not only after a later edit. A click must then both empty the field and hide the
        // icon.
        new ClearTextIcon(field, clear);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertEquals("", field.getText().toString());
        assertEquals(View.GONE, clear.getVisibility());

        EditText password = new EditText(context);
        password.setText("secret");
        password.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed at 3 so the test can check that swapping the transformation method
        // keeps the selection end where it was.
        password.setSelection(3);
        View toggle = new View(context);
        new PasswordToggleIcon(password, toggle);
        // The first click must show the plain text (a null transformation) and mark the toggle
        // activated. The second click must restore password masking and clear the activated state.
        toggle.performClick();
        assertNull(password.getTransformationMethod());
        assertEquals(3, password.getSelectionEnd());
        assertTrue(toggle.isActivated());
        toggle.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.isActivated());

        View custom = new View(context);
        AtomicReference<View> clicked = new AtomicReference<>();
        // The listener receives the clicked view itself, which clicked::set records so the test
        // can compare it by identity.
        new ClickableIcon(custom, clicked::set);
        custom.performClick();
        assertSame(custom, clicked.get());
    }

    @Test
    public void messageBarActionRunsOnceThenDismissesTheBar() {
        FrameLayout screen = new FrameLayout(context);
        View bar = new View(context);
        Button action = new Button(context);
        MessageBar messageBar = new MessageBar(screen, bar);
        AtomicInteger runs = new AtomicInteger();
        // The check inside the action requires the bar to still be attached to screen when the
        // action runs. After the click the bar has no parent, so the action runs exactly once and
        // the removal follows it.
        messageBar.setAction(action, view -> {
            assertSame(screen, bar.getParent());
            runs.incrementAndGet();
        });
        action.performClick();
        assertEquals(1, runs.get());
        assertNull(bar.getParent());
    }

    @Test
    public void keylineOverlayDrawsOneLinePerKeylineBetweenThePaddings() {
        RecyclerView carousel = new RecyclerView(context);
        carousel.setLayoutManager(new CarouselLayoutManager());
        // An empty list leaves the carousel with no items, so the only thing under test is the
        // overlay's geometry.
        carousel.setAdapter(new CarouselAdapter(context, new ArrayList<String>()));
        // With top padding 10, bottom padding 20 and a laid-out height of 200, each line must run
        // from y=10 to y=200-20=180.
        carousel.setPadding(0, 10, 0, 20);
        carousel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 300, 200);
        KeylineDebugDecoration overlay = new KeylineDebugDecoration();
        // Three markers are assigned directly, so exactly three lines are expected.
        overlay.keylines = Arrays.asList(new KeylineMarker(), new KeylineMarker(), new KeylineMarker());
        List<float[]> lines = new ArrayList<>();
        // Only startY, stopY and the stroke width are recorded; the x positions are not checked.
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(new float[] {startY, stopY, paint.getStrokeWidth()});
            }
        };
        overlay.onDraw(canvas, carousel, new RecyclerView.State());
        // The expected stroke width is the Material carousel debug keyline dimension, read from
        // resources rather than hard-coded.
        float width = context.getResources().getDimension(com.google.android.material.R.dimen.m3_carousel_debug_keyline_width);
        assertEquals(3, lines.size());
        for (float[] line : lines) {
            assertEquals(10f, line[0], 0f);
            assertEquals(180f, line[1], 0f);
            assertEquals(width, line[2], 0f);
        }
    }

    @Test
    public void defaultRandomIsThePlatformsAndTheFallbackGivesOneRandomPerThread() throws Exception {
        assertTrue(RandomProvider.defaultRandom instanceof PlatformRandomSource);
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        Random here = source.getRandom();
        // Two calls on the same thread must return the same instance. The thread below must then
        // get a different, non-null one.
        assertSame(here, source.getRandom());
        AtomicReference<Random> there = new AtomicReference<>();
        Thread thread = new Thread(() -> there.set(source.getRandom()));
        thread.start();
        // join makes the other thread's result visible here and guarantees it has finished before
        // the asserts run.
        thread.join();
        assertNotNull(there.get());
        assertNotSame(here, there.get());
    }

    @Test
    public void sdkCompatWrappersCallThePlatform() {
        NotificationChannel channel = new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT);
        SdkCompat.enableChannelLights(channel);
        assertTrue(channel.shouldShowLights());
        // MainActivity serves only to build a ComponentName that the job builder accepts.
        JobInfo.Builder job = new JobInfo.Builder(1, new ComponentName(context, MainActivity.class));
        SdkCompat.setBatteryNotLow(job, true);
        SdkCompat.setStorageNotLow(job, true);
        JobInfo built = job.build();
        assertTrue(built.isRequireBatteryNotLow());
        assertTrue(built.isRequireStorageNotLow());
        // registerReceiver returns the current sticky broadcast or null. No sticky intent exists
        // for this action, so the wrapper must pass that null through.
        assertNull(SdkCompat.registerNotExportedReceiver(context, new IntentFilter("none.sticky")));
        assertNotNull(SdkCompat.createAdaptiveIcon(new ColorDrawable(0xFF000000), new ColorDrawable(0xFFFFFF00)));
        Configuration configuration = new Configuration();
        SdkCompat.setColorMode(configuration, Configuration.COLOR_MODE_HDR_YES);
        assertEquals(Configuration.COLOR_MODE_HDR_YES, configuration.colorMode);
        // These last two calls have no readable effect, so the test only checks that they do not
        // throw.
        SdkCompat.clipOutCanvasRect(new Canvas(), new RectF(0, 0, 1, 1));
        SdkCompat.doNothing();
    }
}
