/* Stand-in for the ad SDK's ad request builder. */
package builder;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
