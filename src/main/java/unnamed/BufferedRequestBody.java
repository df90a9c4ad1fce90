/*
 * Presents bytes that were already written as a request body: the length comes from the buffer,
 * and only the media type is taken from the wrapped body.
 */
package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;

/**
 * Wrapper for {@link RequestBody} with a buffer.
 */
public final class BufferedRequestBody extends RequestBody {
    public final RequestBody body;
    public final Buffer buffer;

    public BufferedRequestBody(RequestBody requestBody, Buffer buffer) {
        this.body = requestBody;
        this.buffer = buffer;
    }

    @Override
    public long contentLength() {
        // The buffer size is the exact byte count, so the length is known before sending.
        return this.buffer.size();
    }

    @Override
    public MediaType contentType() {
        return this.body.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        bufferedSink.getClass();
        // Writes a snapshot, which leaves the buffer's contents in place, so the same body can be
        // written again.
        bufferedSink.write(this.buffer.snapshot());
    }
}
