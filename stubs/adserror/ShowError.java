/* Stand-in for the ad SDK's error when a full-screen ad cannot be shown. */
package adserror;

public final class ShowError {
}
