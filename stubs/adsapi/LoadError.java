/* Stand-in for the ad SDK's load error. */
package adsapi;

public final class LoadError {
    public final String reason;
    public final String details;

    public LoadError(String reason, String details) {
        this.reason = reason;
        this.details = details;
    }
}
