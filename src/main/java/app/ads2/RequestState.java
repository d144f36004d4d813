/*
 * Mutable holder for one request's settings, config, header and timestamp.
 */
package app.ads2;

public final class RequestState {
    public RequestSettings settings;
    public RequestConfig config;
    public RequestHeader header;
    public long timestamp;
}
