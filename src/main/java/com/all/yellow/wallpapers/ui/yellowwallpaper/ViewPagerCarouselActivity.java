/*
 * Pager over a list of wallpaper strings passed in the intent, opened at the "selectedPosition"
 * extra. imageUrl tracks the page on screen. The close, share and set buttons go to
 * CarouselActionListener with codes 0, 1 and 2.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import app.wallpaper.apply.CarouselActionListener;
import app.wallpaper.apply.CarouselAdapter;
import app.wallpaper.apply.CarouselItemDecoration;

/** Pages through the wallpapers, starting at the one tapped; imageUrl is the one shown. */
public final class ViewPagerCarouselActivity extends AppCompatActivity {
    public String imageUrl;
    public List<String> imageUrls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carousel);
        imageUrls = getIntent().getStringArrayListExtra("imageUrls");
        int selectedPosition = getIntent().getIntExtra("selectedPosition", 0);
        // The position must lie inside the list. A missing extra means 0. An empty list throws
        // here, and so does an absent one, since the extra is then null.
        imageUrl = imageUrls.get(selectedPosition);
        ViewPager2 pager = findViewById(R.id.carouselPager);
        pager.setAdapter(new CarouselAdapter(this, imageUrls));
        pager.addItemDecoration(new CarouselItemDecoration(this));
        // false jumps to the start page without a scroll animation.
        pager.setCurrentItem(selectedPosition, false);
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Kept in step on every page change, so it names the page in view.
                imageUrl = imageUrls.get(position);
            }
        });
        findViewById(R.id.closeButton).setOnClickListener(new CarouselActionListener(this, 0));
        findViewById(R.id.shareButton).setOnClickListener(new CarouselActionListener(this, 1));
        findViewById(R.id.setWallpaperButton).setOnClickListener(new CarouselActionListener(this, 2));
    }
}
