/*
 * Base type for a body read from a BufferedSource: subclasses supply the media type, the length
 * and the source, and close releases that source quietly. The nested SourceReader turns the source
 * into characters. It creates its InputStreamReader lazily on the first read, using the charset
 * returned by CharsetUtils.bomAwareCharset for the source and the given charset. After close,
 * every further read throws IOException.
 */
package app.body;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import httputil.CharsetUtils;
import httputil.Util;

import lang.UnitValue;

import runtime.Intrinsics;

import buffer.BufferedSource;

public abstract class SourceBody implements Closeable {

    public SourceReader reader;

    public abstract MediaType contentType();

    public abstract long contentLength();

    public abstract BufferedSource source();

    @Override
    public void close() {
        Util.closeQuietly(source());
    }

    public static final class SourceReader extends Reader {
        public final BufferedSource source;
        public final Charset charset;
        public boolean closed;
        public InputStreamReader streamReader;

        public SourceReader(BufferedSource source, Charset charset) {
            super();
            Intrinsics.checkNotNullParameter("source", source);
            Intrinsics.checkNotNullParameter("charset", charset);
            this.source = source;
            this.charset = charset;
        }

        @Override
        public final void close() throws IOException {
            // The flag is set first, so a read that follows fails even if closing the underlying
            // stream throws.
            closed = true;
            Reader streamReader = this.streamReader;
            UnitValue unit = null;
            // If a reader was already created, closing it closes the stream it wraps; if not, the
            // source is closed directly. UnitValue only marks which of the two branches ran.
            if (streamReader != null) {
                streamReader.close();
                unit = UnitValue.INSTANCE;
            }

            if (unit == null) {
                source.close();
            }
        }

        @Override
        public final int read(char[] cbuf, int off, int len) throws IOException {
            Intrinsics.checkNotNullParameter("cbuf", cbuf);

            // Once close has been called, reads fail with "Stream closed" instead of reopening the
            // source.
            if (closed)
                throw new IOException("Stream closed");

            InputStreamReader streamReader = this.streamReader;
            // The reader is created on the first read and reused afterwards, so the charset is
            // chosen only once, from the bytes at the start of the source.
            if (streamReader == null) {
                BufferedSource source;
                streamReader = new InputStreamReader(
                        (source = this.source).inputStream(),
                        CharsetUtils.bomAwareCharset(source, charset)
                );

                this.streamReader = streamReader;
            }

            return streamReader.read(cbuf, off, len);
        }
    }
}
