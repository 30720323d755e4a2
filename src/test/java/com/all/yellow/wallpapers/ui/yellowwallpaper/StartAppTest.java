/*
 * Launches MainActivity through Host and checks the grid against the asset folder "yellow
 * wallpaper". The activity's imageList must equal the folder listing in the same order, the
 * adapter count must match it, and rebinding cell 0 must leave Host.assetReferences unchanged. The
 * test then prints the text of thirdView and, for every laid-out cell, its file name, bitmap size
 * and top-left colour.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app from its launcher and prints what the main screen shows (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @After
    public void tearDown() throws Exception {
        Host.close();
    }

    @Test
    public void mainScreenShowsEveryWallpaper() throws Exception {
        MainActivity main = Host.launch();
        RecyclerView grid = (RecyclerView) main.binding.fourthView;
        int assetReferences = Host.assetReferences(main);
        grid.getAdapter().bindViewHolder(grid.findViewHolderForAdapterPosition(0), 0);
        assertEquals("a bound cell closes its asset stream", assetReferences, Host.assetReferences(main));
        String[] assets = main.getAssets().list("yellow wallpaper");
        assertEquals(Arrays.asList(assets), main.imageList);
        assertEquals(assets.length, grid.getAdapter().getItemCount());
        System.out.println("Main screen: " + ((TextView) main.binding.thirdView).getText());
        // Only the children laid out on screen are visited, not every item. Child i is assumed to
        // show imageList.get(i) because the grid is still at its top.
        for (int i = 0; i < grid.getChildCount(); i++) {
            ImageView cell = (ImageView) grid.getChildAt(i);
            BitmapDrawable image = (BitmapDrawable) cell.getDrawable();
            assertNotNull(image);
            // The mask drops the alpha byte so %06X prints exactly six hex digits; for example, a
            // pixel of 0xFFFFC400 prints as FFC400.
            System.out.printf("  cell %d: %s (%dx%d, colour #%06X)%n", i, main.imageList.get(i), image.getBitmap().getWidth(),
                    image.getBitmap().getHeight(), image.getBitmap().getPixel(0, 0) & 0xFFFFFF);
        }
    }
}
