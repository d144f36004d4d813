/*
 * Base type for a body that reports its media type and writes its bytes to a sink.
 */
package app.body;

import buffer.BufferedSink;

public abstract class BodyContent {
    public abstract MediaType contentType();

    /**
     * A length of -1 means unknown, and subclasses return this unless they override the method.
     */
    public long contentLength() {
        return -1L;
    }

    public abstract void writeTo(BufferedSink sink);
}
