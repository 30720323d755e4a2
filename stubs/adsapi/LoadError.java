/* Stand-in for the ad SDK's load error. */
package adsapi;

public final class LoadError {
    public final Object reason;
    public final String details;

    public LoadError(Object reason, String details) {
        this.reason = reason;
        this.details = details;
    }
}
