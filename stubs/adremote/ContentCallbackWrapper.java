/* Stand-in for the ad SDK's wrapper that carries a full-screen callback to the ad. */
package adremote;

import showcallback.FullScreenCallbackBase;

public final class ContentCallbackWrapper {
    public final FullScreenCallbackBase callback;

    public ContentCallbackWrapper(FullScreenCallbackBase callback) {
        this.callback = callback;
    }
}
