/*
 * Builds a RequestException whose message is "Response code: " plus the code, with 2000 and the
 * caller's type.
 */
package app.ads2;

public final class HttpStatusException extends RequestException {
    public HttpStatusException(int code, int type) {
        super(strings.StringUtil.concat("Response code: ", code), 2000, type);
    }
}
