/*
 * Stand-in for the store's in-app update service, which cannot be reached here. It answers
 * "no update available" (availability 1, no flow) unless a test's own call sets an update.
 */
package store;

import android.app.PendingIntent;

import updates.UpdateInfo;

public final class UpdateService {
    private static int availability = 1;
    private static PendingIntent flowIntent;

    public static void setUpdate(int availability, PendingIntent flowIntent) {
        UpdateService.availability = availability;
        UpdateService.flowIntent = flowIntent;
    }

    /**
     * Answers at once, without the store's asynchronous lookup.
     */
    public static UpdateInfo requestUpdateInfo(String packageName) {
        return new UpdateInfo(availability, flowIntent);
    }
}
