/* Stand-in for the ad SDK's load callback. */
package loadcallback;

import adsapi.LoadError;

public abstract class LoadCallbackBase {
    public abstract void onLoadSuccess(Object ad);

    public abstract void onLoadFailed(LoadError error);
}
