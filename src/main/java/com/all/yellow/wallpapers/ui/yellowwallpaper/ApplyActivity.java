/*
 * Full-screen viewer for one asset wallpaper. onCreate inflates the layout, reads the file name
 * from the "wallpaper" extra and decodes that asset into the image view. It then wires four clicks
 * to ApplyClickListener, told apart by its int: 0 image, 1 back, 2 share, 3 apply button.
 * showControls clears controlsHidden and shows the top bar and apply card again. A back press runs
 * the same handler as the back button.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;

import app.wallpaper.apply.ApplyClickListener;
import screenbinding.ScreenBinding;

/** Shows one wallpaper with controls to go back, share it and apply it. */
public final class ApplyActivity extends AppCompatActivity {
    public String imageFileName;
    public ScreenBinding binding;
    public boolean controlsHidden;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater(), R.layout.activity_apply, R.id.wallpaperImage, R.id.applyButton, R.id.topBar, R.id.applyCard);
        setContentView(binding.root);
        imageFileName = getIntent().getStringExtra("wallpaper");
        ImageView image = (ImageView) binding.firstView;
        image.setImageBitmap(loadBitmap(imageFileName));
        image.setOnClickListener(new ApplyClickListener(this, 0));
        findViewById(R.id.backButton).setOnClickListener(new ApplyClickListener(this, 1));
        findViewById(R.id.shareButton).setOnClickListener(new ApplyClickListener(this, 2));
        binding.secondView.setOnClickListener(new ApplyClickListener(this, 3));
    }

    public final void showControls() {
        controlsHidden = false;
        binding.thirdView.setVisibility(View.VISIBLE);
        binding.fourthView.setVisibility(View.VISIBLE);
    }

    /** The asset "yellow wallpaper/" + name, or null when it cannot be read. */
    public final Bitmap loadBitmap(String name) {
        // try-with-resources closes the stream after decoding, also when decodeStream throws.
        try (InputStream stream = getAssets().open("yellow wallpaper/" + name)) {
            return BitmapFactory.decodeStream(stream);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onBackPressed() {
        // Handled exactly like the back button (code 1); super is not called, so the default back
        // behaviour does not run.
        new ApplyClickListener(this, 1).onClick(binding.root);
    }
}
