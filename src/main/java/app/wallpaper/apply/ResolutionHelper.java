/*
 * Connects an activity to an app update flow: the constructor gets the process-wide UpdateManager,
 * asks it for update info, and routes the result through a CallbackForwarder to ActionHandler kind
 * 0 on the main executor. That handler may start the resolution and registers this helper as an
 * install-state listener, which unregisterListener removes again. startResolution launches the
 * intent at most once per UpdateInfo and sets pendingState to 1, which ActionHandler kind 1
 * checks.
 */
package app.wallpaper.apply;

import android.app.Activity;
import android.content.Context;

import appcontext.ContextRef;
import installstate.InstallStateListener;
import tasks.MainExecutors;
import tasks.TaskResult;
import updates.ListenerRegistry;
import updates.UpdateComponent;
import updates.UpdateInfo;
import updates.UpdateManager;
import updates.UpdateManagerFactory;
import updates.UpdateOptions;

/** Looks up an app update and starts its resolution flow from the given activity. */
public final class ResolutionHelper implements InstallStateListener {
    public final Activity activity;
    public final UpdateManager client;
    /**
     * 0 until startResolution runs, then 1.
     */
    public int pendingState;
    public final int defaultFlag;

    public ResolutionHelper(Activity activity) {
        // Request code the activity later receives in onActivityResult for the resolution intent.
        this.requestCode = 500;
        defaultFlag = 1;
        this.activity = activity;
        UpdateComponent component;
        // The update component is created once per process
        synchronized (UpdateManagerFactory.class) {
            if (UpdateManagerFactory.component == null) {
                Context applicationContext = activity.getApplicationContext();
                // The application context is preferred so the shared component does not hold this
                // activity; the activity is used only when that context is null.
                ContextRef contextRef = new ContextRef(applicationContext != null ? applicationContext : activity, 0);
                UpdateManagerFactory.component = new UpdateComponent(contextRef);
            }
            component = UpdateManagerFactory.component;
        }
        this.client = (UpdateManager) component.managerProvider.get();

        TaskResult infoTask = client.requestUpdateInfo();

        final ActionHandler actionHandler = new ActionHandler(0, this);
        final CallbackForwarder forwarder = new CallbackForwarder(0, actionHandler);
        // The listener runs on the main executor, so the constructor may return before the lookup
        // finishes.
        infoTask.addSuccessListener(MainExecutors.MAIN, forwarder);
    }

    public final int requestCode;

    public final void unregisterListener() {
        UpdateManager manager = client;
        // Same lock order as the registration in ActionHandler kind 0.
        synchronized (manager) {
            ListenerRegistry registry = manager.registry;
            synchronized (registry) {
                registry.logger.info("unregisterListener");
                registry.listeners.remove(this);
                registry.refreshReceiver();
            }
        }
    }

    public final void startResolution(UpdateInfo info) {
        try {
            int request = requestCode;
            UpdateOptions options = UpdateOptions.defaults();
            Activity activity = this.activity;
            // resolutionStarted stops the same UpdateInfo from launching twice; a null activity,
            // info or intent skips the launch.
            if (activity != null && info != null && info.resolutionIntent(options) != null && !info.resolutionStarted) {
                info.resolutionStarted = true;
                activity.startIntentSenderForResult(info.resolutionIntent(options).getIntentSender(), request, null, 0, 0, 0, null);
            }
            // Set even when the launch was skipped.
            pendingState = 1;
        } catch (Throwable error) {
            // Checked exceptions such as IntentSender.SendIntentException leave unwrapped through
            // sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions unwrapped
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
