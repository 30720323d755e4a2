/*
 * Carries the store's update answer; resolutionIntent returns the stored flow intent whatever
 * options are passed, and resolutionStarted is left for callers to set.
 */
package updates;

import android.app.PendingIntent;

/** The store's answer: availability 1 none, 2 available, 3 a flow in progress; and the flow's intent. */
public final class UpdateInfo {
    public final int availability;
    public final PendingIntent flowIntent;
    public boolean resolutionStarted;

    public UpdateInfo(int availability, PendingIntent flowIntent) {
        this.availability = availability;
        this.flowIntent = flowIntent;
    }

    public final PendingIntent resolutionIntent(UpdateOptions options) {
        return flowIntent;
    }
}
