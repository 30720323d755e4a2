/*
 * Dispatches one callback by its kind: kinds 0 to 2 receive an UpdateInfo for the ResolutionHelper
 * held in owner, and any other kind receives a list position for a MainActivity. ResolutionHelper
 * wires kind 0 to its update-info task through a CallbackForwarder, so that case runs once the
 * lookup succeeds. The same object also serves as an item click listener, where onItemClick hands
 * the position straight to invoke.
 */
package app.wallpaper.apply;

import android.content.Intent;

import com.all.yellow.wallpapers.ui.yellowwallpaper.MainActivity;
import com.all.yellow.wallpapers.ui.yellowwallpaper.ViewPagerCarouselActivity;

import checks.NullChecks;
import callbacks.PositionListener;
import functions.OneArgFunction;
import unitvalue.UnitValue;
import updates.ListenerRegistry;
import updates.UpdateInfo;
import updates.UpdateManager;
import updates.UpdateOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Kinds 0 to 2 react to update info for a {@link ResolutionHelper}; any other kind
 * opens the carousel of a {@link MainActivity} at the given position.
 */
public final class ActionHandler implements OneArgFunction, PositionListener {

    /**
     * Cast by invoke to ResolutionHelper for kinds 0 to 2 and to MainActivity otherwise; a
     * mismatch fails with ClassCastException.
     */
    public final Object owner;
    public final int kind;

    public ActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Meant for kinds other than 0 to 2, since those cast the boxed position to UpdateInfo.
     */
    @Override public final void onItemClick(int position) {
        invoke(position);
    }

    @Override public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ResolutionHelper helper = (ResolutionHelper) owner;
                UpdateInfo info = (UpdateInfo) value;
                // Availability 2 with a resolution intent under default options starts the flow at
                // once; otherwise the launch is skipped and registration still follows.
                if (info.availability == 2 && info.resolutionIntent(UpdateOptions.defaults()) != null) {
                    helper.startResolution(info);
                }
                UpdateManager manager = helper.client;
                // Locks the manager and then its registry, the same nesting unregisterListener
                // uses, and calls refreshReceiver while both are held, after the list change.
                synchronized (manager) {
                    ListenerRegistry registry = manager.registry;
                    synchronized (registry) {
                        registry.logger.info("registerListener");
                        registry.listeners.add(helper);
                        registry.refreshReceiver();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ResolutionHelper helper = (ResolutionHelper) owner;
                UpdateInfo info = (UpdateInfo) value;
                // Starts the flow again only after startResolution has set pendingState to 1 and
                // the info reports availability 3.
                if (helper.pendingState == 1 && info.availability == 3) {
                    helper.startResolution(info);
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ResolutionHelper helper = (ResolutionHelper) owner;
                UpdateInfo info = (UpdateInfo) value;
                // Same check as kind 0, but the helper is not registered as a listener.
                if (info.availability == 2 && info.resolutionIntent(UpdateOptions.defaults()) != null) {
                    helper.startResolution(info);
                }
                return UnitValue.INSTANCE;
            }
            default: {
                int position = (Integer) value;
                MainActivity activity = (MainActivity) owner;
                Intent intent = new Intent(activity, ViewPagerCarouselActivity.class);
                List<String> list = activity.imageList;
                // A null imageList is reported through NullChecks; the throw null after it ends
                // the branch in any case.
                if (list == null) {
                    NullChecks.throwUninitializedProperty("imageList");
                    throw null;
                }
                // The ArrayList copy is the type putStringArrayListExtra takes, so the carousel
                // gets the list as it was at click time.
                intent.putStringArrayListExtra("imageUrls", new ArrayList<>(list));
                intent.putExtra("selectedPosition", position);
                activity.startActivity(intent);
                return UnitValue.INSTANCE;
            }
        }
    }
}
