/*
 * refreshReceiver keeps the broadcast registration in step with the listener set. It registers a
 * receiver for the install status action when listeners are present and none is registered. It
 * unregisters the receiver once the set is empty. Callers must call it after each add or remove.
 */
package updates;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Logger;

/** Install state listeners; the store's install status receiver is registered only while there are any. */
public final class ListenerRegistry {
    public final Logger logger = Logger.getLogger("AppUpdateListenerRegistry");
    public final Set listeners = new HashSet();
    public final Context context;
    public BroadcastReceiver receiver;

    public ListenerRegistry(Context context) {
        this.context = context;
    }

    public final void refreshReceiver() {
        if (!listeners.isEmpty() && receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The receiver only logs the status, 0 when the extra is absent.
                    logger.info("install status " + intent.getIntExtra("install.status", 0));
                }
            };
            ContextCompat.registerReceiver(context, receiver, new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS"), ContextCompat.RECEIVER_EXPORTED);
        } else if (listeners.isEmpty() && receiver != null) {
            context.unregisterReceiver(receiver);
            // Cleared so a later listener makes refreshReceiver register a new receiver.
            receiver = null;
        }
    }
}
