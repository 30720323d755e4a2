/*
 * Drives the app's screens end to end under Robolectric: the grid in MainActivity, the
 * ViewPagerCarouselActivity a grid tap opens, and ApplyActivity. Screens are obtained through
 * Host: launch gives the main screen, next is asked for the carousel a tap started, and start
 * opens an activity for a given intent. Clicks are simulated with performClick. Main-thread work
 * is flushed with shadowOf(Looper.getMainLooper()).idle() before scroll or page state is read.
 * Started intents, dialogs and toasts are read back from Robolectric shadows.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.wallpaper.apply.CarouselViewHolder;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @After
    public void tearDown() throws Exception {
        Host.close();
    }

    /**
     * The child index is taken as the wallpaper's position, which holds only while the grid still
     * shows its first items. That is why callers pass small positions right after launch.
     */
    private static ViewPagerCarouselActivity openCarouselAt(int position) throws Exception {
        MainActivity main = Host.launch();
        ((RecyclerView) main.binding.fourthView).getChildAt(position).performClick();
        return Host.next(main, ViewPagerCarouselActivity.class);
    }

    /**
     * The extra "wallpaper" names an asset file. The explicit class name pins the intent to
     * ApplyActivity in the app's package.
     */
    private static ApplyActivity openApplyScreen(String wallpaper) {
        return Host.start(ApplyActivity.class, new Intent(Intent.ACTION_VIEW).putExtra("wallpaper", wallpaper)
                .setClassName("com.all.yellow.wallpapers.ui.yellowwallpaper", ApplyActivity.class.getName()));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call consumes one start. The
     * share must be a chooser that wraps an ACTION_SEND, and this helper returns that inner
     * intent's EXTRA_STREAM.
     */
    private static Uri sharedStream(android.app.Activity activity) {
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getParcelableExtra(Intent.EXTRA_STREAM);
    }

    @Test
    public void tappingAGridWallpaperOpensTheCarouselThere() throws Exception {
        MainActivity main = Host.launch();
        ((RecyclerView) main.binding.fourthView).getChildAt(2).performClick();
        // The carousel must receive the whole imageList plus the tapped index, here 2, as
        // "selectedPosition".
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPagerCarouselActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(main.imageList, intent.getStringArrayListExtra("imageUrls"));
        assertEquals(2, intent.getIntExtra("selectedPosition", -1));
    }

    @Test
    public void pullingTheGridLeavesNoSpinner() throws Exception {
        MainActivity main = Host.launch();
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) main.binding.firstView;
        refresh.setRefreshing(true);
        // SwipeRefreshLayout offers no getter for its listener, so reflection reads the private
        // mListener field to call onRefresh the way a pull would. Renaming that field in the
        // library breaks this test.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // No looper idle runs in between, so the spinner must be switched off within onRefresh
        // itself.
        assertFalse(refresh.isRefreshing());
    }

    @Test
    @Config(qualifiers = "w320dp-h300dp")
    public void topButtonScrollsTheGridBackToTheTop() throws Exception {
        MainActivity main = Host.launch();
        RecyclerView grid = (RecyclerView) main.binding.fourthView;
        grid.scrollToPosition(main.imageList.size() - 1);
        // Idling lets the scroll's layout pass run before the offset is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(grid.computeVerticalScrollOffset() > 0);
        // secondView acts as the top button, and after the queued scroll runs the offset must be
        // back to 0.
        main.binding.secondView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, grid.computeVerticalScrollOffset());
    }

    @Test
    public void carouselStartsAtTheTappedWallpaperFollowsTheShownOneAndOpensTheApplyScreen() throws Exception {
        ViewPagerCarouselActivity carousel = openCarouselAt(2);
        ViewPager2 pager = carousel.findViewById(R.id.carouselPager);
        // The pager must open on the tapped position 2, and imageUrl must hold that page's URL.
        assertEquals(2, pager.getCurrentItem());
        assertEquals(carousel.imageUrls.get(2), carousel.imageUrl);
        // Switching without animation and then idling lets the page-change callback update
        // imageUrl to page 1.
        pager.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(carousel.imageUrls.get(1), carousel.imageUrl);

        // ViewPager2 keeps its pages in an internal RecyclerView, which is its first child.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        Rect offsets = new Rect();
        View page = pages.getLayoutManager().findViewByPosition(1);
        // Rebinding page 1 must leave Host.assetReferences unchanged, meaning the bind closes the
        // asset stream it opens.
        int assetReferences = Host.assetReferences(carousel);
        pages.getAdapter().bindViewHolder(pages.findViewHolderForAdapterPosition(1), 1);
        assertEquals("a bound page closes its asset stream", assetReferences, Host.assetReferences(carousel));
        pages.getItemDecorationAt(0).getItemOffsets(offsets, page, pages, new RecyclerView.State());
        // The dimension is truncated to int to match the pixel offsets. The decoration must set
        // that margin on both left and right and nothing on top or bottom.
        int margin = (int) carousel.getResources().getDimension(R.dimen.current_item_horizontal_margin);
        assertEquals(new Rect(margin, 0, margin, 0), offsets);

        ((CarouselViewHolder) pages.findViewHolderForAdapterPosition(1)).binding.imageView.performClick();
        // Tapping the page image must start ApplyActivity with the shown page's URL as
        // "wallpaper".
        Intent apply = shadowOf(carousel).getNextStartedActivity();
        assertEquals(ApplyActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(carousel.imageUrls.get(1), apply.getStringExtra("wallpaper"));
    }

    @Test
    public void carouselClosesSharesAndSetsTheShownWallpaper() throws Exception {
        ViewPagerCarouselActivity carousel = openCarouselAt(1);
        carousel.findViewById(R.id.shareButton).performClick();
        Uri stream = sharedStream(carousel);
        // The shared URI must come from the provider with authority packageName + ".provider". The
        // wallpaper must also have been copied, non-empty, to Pictures/yellow_wallpapers/ in the
        // app's external files.
        assertEquals(carousel.getPackageName() + ".provider", stream.getAuthority());
        File copy = new File(carousel.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yellow_wallpapers/" + carousel.imageUrl);
        assertTrue(copy.length() > 0);

        // Setting the wallpaper opens a dialog. Choosing the home screen must set the system
        // wallpaper bitmap, close the dialog and finish the carousel.
        carousel.findViewById(R.id.setWallpaperButton).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.homeScreenButton).performClick();
        assertNotNull(shadowOf(WallpaperManager.getInstance(carousel)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(carousel.isFinishing());

        // The first carousel is already finishing, so a new one is started from the same intent to
        // test the close button.
        ViewPagerCarouselActivity again = Host.start(ViewPagerCarouselActivity.class, carousel.getIntent());
        again.findViewById(R.id.closeButton).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void applyScreenShowsTheWallpaperAndTogglesItsControls() {
        ApplyActivity apply = openApplyScreen("gold.png");
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) apply.binding.firstView).getDrawable();
        // This checks that the asset's own pixels are shown, using the known colour of the image's
        // top-left pixel.
        assertEquals(0xFFFFC400, shown.getBitmap().getPixel(0, 0));

        // Tapping the image hides thirdView and fourthView. Back must bring them back instead of
        // leaving, and only the back button finishes the screen.
        apply.binding.firstView.performClick();
        assertEquals(View.GONE, apply.binding.thirdView.getVisibility());
        assertEquals(View.GONE, apply.binding.fourthView.getVisibility());
        apply.onBackPressed();
        assertEquals(View.VISIBLE, apply.binding.thirdView.getVisibility());
        assertEquals(View.VISIBLE, apply.binding.fourthView.getVisibility());
        assertFalse(apply.isFinishing());
        apply.findViewById(R.id.backButton).performClick();
        assertTrue(apply.isFinishing());
    }

    @Test
    public void applyScreenSharesTheWallpaperOrToastsWhenItIsMissing() {
        ApplyActivity apply = openApplyScreen("lemon.png");
        apply.findViewById(R.id.shareButton).performClick();
        // The shared URI's path must end with the wallpaper's file name.
        assertTrue(sharedStream(apply).getPath().endsWith("/lemon.png"));

        ApplyActivity missing = openApplyScreen("missing.png");
        missing.findViewById(R.id.shareButton).performClick();
        // When the asset does not exist, sharing must show the failure toast and start nothing.
        assertEquals("Failed. Try again!", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(missing).getNextStartedActivity());
    }
}
