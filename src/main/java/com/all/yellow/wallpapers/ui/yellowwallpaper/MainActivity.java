/*
 * Launcher screen that lists the file names in the "yellow wallpaper" asset folder in a grid and
 * drives the store's update check. onCreate builds the list and the adapter, then creates the
 * ResolutionHelper. onResume and any non-OK update result both call askForUpdate. askForUpdate
 * passes the update info to an ActionHandler, whose kind picks what the helper does with it.
 * onDestroy unregisters the helper's listener.
 */
package com.all.yellow.wallpapers.ui.yellowwallpaper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wallpaper.apply.ActionHandler;
import app.wallpaper.apply.CallbackForwarder;
import app.wallpaper.apply.ResolutionHelper;
import app.wallpaper.apply.ViewClickListener;
import app.wallpaper.apply.WallpaperGridAdapter;
import screenbinding.ScreenBinding;
import tasks.MainExecutors;

/** The launcher screen: a grid of every wallpaper in the assets, and the in-app update check. */
public final class MainActivity extends AppCompatActivity {
    public List<String> imageList;
    public ScreenBinding binding;
    public ResolutionHelper updateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ScreenBinding.inflate(getLayoutInflater(), R.layout.activity_main, R.id.refreshLayout, R.id.topButton, R.id.titleText, R.id.wallpaperGrid);
        setContentView(binding.root);
        try {
            // Copied into an ArrayList so the list can be resized; Arrays.asList alone is
            // fixed-size.
            imageList = new ArrayList<>(Arrays.asList(getAssets().list("yellow wallpaper")));
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable asset folder leaves an empty grid instead of a crash.
            imageList = new ArrayList<>();
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) binding.firstView;
        // The wallpapers are fixed assets, so a pull has nothing to reload.
        refreshLayout.setOnRefreshListener(() -> refreshLayout.setRefreshing(false));
        ((RecyclerView) binding.fourthView).setAdapter(new WallpaperGridAdapter(this, imageList, refreshLayout, new ActionHandler(3, this)));
        // secondView is the top button; ViewClickListener kind 0 decides its action.
        binding.secondView.setOnClickListener(new ViewClickListener(0, this));
        // Must be set here: onResume, which always follows onCreate, reads its client.
        updateHelper = new ResolutionHelper(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes an update flow that is in progress.
        askForUpdate(1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update flow came back without the update: offer it again.
        if (requestCode == updateHelper.requestCode && resultCode != RESULT_OK) {
            askForUpdate(2);
        }
    }

    /** Asks the store for update info and hands it to the update helper's action of that kind. */
    private void askForUpdate(int kind) {
        // The info is delivered through the main-thread executor, so the helper acts on the UI
        // thread.
        updateHelper.client.requestUpdateInfo().addSuccessListener(MainExecutors.MAIN, new CallbackForwarder(kind, new ActionHandler(kind, updateHelper)));
    }

    @Override
    protected void onDestroy() {
        updateHelper.unregisterListener();
        super.onDestroy();
    }
}
