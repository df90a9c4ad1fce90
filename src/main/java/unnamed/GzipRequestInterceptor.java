/*
 * Compresses outgoing request bodies with gzip before they continue down the chain. A request
 * passes through unchanged when it has no body, already carries a Content-Encoding header, or has
 * a multipart body. Otherwise its body is gzipped and buffered and sent with a gzip header, and
 * any failure is logged and the original request is sent instead.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Interceptor that gzips the request body.
 */
public final class GzipRequestInterceptor implements Interceptor {
    public final LogProvider logger;

    public GzipRequestInterceptor(LogProvider logger) {
        logger.getClass();
        this.logger = logger;
    }

    public final RequestBody bufferBody(RequestBody requestBody) throws IOException {
        Buffer buffer = new Buffer();
        // Writes the whole body into memory now, so its size is known and any write error is
        // raised here.
        requestBody.writeTo(buffer);
        return new BufferedRequestBody(requestBody, buffer);
    }

    public final RequestBody gzipBody(RequestBody requestBody) {
        return new GzipRequestBody(requestBody);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request requestBuild;
        chain.getClass();
        Request requestRequest = chain.request();
        RequestBody requestBodyBody = requestRequest.body();
        if (requestBodyBody == null || requestRequest.header("Content-Encoding") != null || (requestBodyBody instanceof MultipartBody)) {
            return chain.proceed(requestRequest);
        }
        try {
            // bufferBody runs the gzip writing right away, so compression errors are caught below
            // and the new body reports the compressed length instead of -1.
            requestBuild = requestRequest.newBuilder().header("Content-Encoding", "gzip").method(requestRequest.method(), bufferBody(gzipBody(requestBodyBody))).build();
        } catch (Throwable th) {
            this.logger.getLogger().log("Failed to gzip the request body: " + th + '.');
            // Falls back to the untouched request so the call still proceeds.
            requestBuild = requestRequest;
        }
        return chain.proceed(requestBuild);
    }
}
