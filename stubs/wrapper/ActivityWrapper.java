/* Stand-in for the ad SDK's wrapper of the activity an ad is shown over. */
package wrapper;

import android.app.Activity;

public final class ActivityWrapper {
    public final Activity activity;

    public ActivityWrapper(Activity activity) {
        this.activity = activity;
    }
}
