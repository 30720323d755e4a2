/* Stand-in for the ad SDK's remote side of a full-screen ad: keeps the content callback. */
package adremote;

import android.os.RemoteException;

public final class RemoteAdManager {
    public ContentCallbackWrapper contentCallback;

    public void setContentCallback(ContentCallbackWrapper callback) throws RemoteException {
        this.contentCallback = callback;
    }
}
