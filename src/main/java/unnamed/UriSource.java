/*
 * Holds an image request together with its scope and reads request details through it: the source
 * URI and its query come from the wrapped image request, and the listener comes from the holder.
 * Mutable per-load state (timestamp, retry count, metadata) lives in plain fields with setters and
 * no synchronization.
 */
package unnamed;

import android.net.Uri;

public abstract class UriSource {

    public final Scope scope;

    public final ImageRequestHolder request;

    /**
     * Plain mutable field; the setter and getter do no locking, so callers on several threads must
     * coordinate.
     */
    public long timestamp;

    public int retryCount;

    public Metadata metadata;

    public final Scope getScope() {
        return this.scope;
    }

    public final ImageRequestHolder getRequest() {
        return this.request;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Returns the holder's request listener, not any body data.
     */
    public final RequestListener getBody() {
        return this.request.getRequestListener();
    }

    public final int getRetryCount() {
        return this.retryCount;
    }

    /**
     * Goes through the overridable getUri, so a subclass that overrides getUri changes the query
     * as well; Uri.getQuery returns null when there is no query.
     */
    public String getQuery2() {
        return this.getUri().getQuery();
    }

    public final Metadata getMetadata() {
        return this.metadata;
    }

    /**
     * Reads the source URI from the wrapped image request on each call instead of caching it.
     */
    public Uri getUri() {
        Uri uri = this.request.getImageRequest().getSourceUri();
        return uri;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public final void setMetadata(Metadata metadata) {
        this.metadata = metadata;
    }

    public UriSource(Scope scope, ImageRequestHolder imageRequestHolder) {
        this.scope = scope;
        this.request = imageRequestHolder;
    }
}
