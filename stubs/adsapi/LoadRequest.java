/* Stand-in for the ad SDK's ad request. */
package adsapi;

import builder.RequestBuilder;

public final class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
