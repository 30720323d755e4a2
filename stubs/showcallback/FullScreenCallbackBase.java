/* Stand-in for the ad SDK's full-screen content callback. */
package showcallback;

import adserror.ShowError;

public abstract class FullScreenCallbackBase {
    public void onAdShown() {
    }

    public void onAdDismissed() {
    }

    public void onAdFailedToShow(ShowError error) {
    }
}
