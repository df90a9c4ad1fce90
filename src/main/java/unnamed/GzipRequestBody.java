/*
 * Wraps another request body and compresses its bytes with gzip as it writes them, keeping the
 * wrapped body's media type.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.GzipSink;
import okio.Okio;

public final class GzipRequestBody extends RequestBody {
    public final RequestBody body;

    public GzipRequestBody(RequestBody requestBody) {
        this.body = requestBody;
    }

    @Override
    public long contentLength() {
        // -1 marks the length as unknown, because the compressed size is known only after writing.
        return -1L;
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.getClass();
        BufferedSink gzipSink = Okio.buffer(new GzipSink(bufferedSink));
        this.body.writeTo(gzipSink);
        // Closing writes the remaining compressed data and the gzip trailer; the output is
        // incomplete without it.
        gzipSink.close();
    }
}
