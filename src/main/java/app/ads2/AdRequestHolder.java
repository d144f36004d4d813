/*
 * Bundles a request config with a converter built from the request context, and an id filter built
 * from that converter and the config's options.
 */
package app.ads2;

public final class AdRequestHolder {
    public final RequestConfig config;
    public final RequestConverter converter;
    public final RequestIdFilter idFilter;

    public AdRequestHolder(RequestConfig config, RequestContext requestContext) {
        this.config = config;
        this.converter = new RequestConverter(requestContext);
        RequestConverter converter = this.converter;
        this.idFilter = new RequestIdFilter(converter, config.options);
    }
}
