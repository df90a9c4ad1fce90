/*
 * Image source backed by an Android raw resource id and a preview. c1 opens the resource stream
 * and builds a BitmapRegionDecoder from it. The stream is closed on both the success and the
 * failure path. Equality and hashing cover both the id and the preview.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;

import java.io.InputStream;

public final class ResourceImageSource implements x9k {
    public final int resourceId;
    public final mc9 preview;

    public ResourceImageSource(int resourceId, mc9 preview) {
        this.resourceId = resourceId;
        this.preview = preview;
    }

    public final int getResourceId() {
        return this.resourceId;
    }

    // Opens the raw resource and builds a region decoder from it, closing the stream afterwards
    @Override // unnamed.x9k
    public Object c1(Context context, ck4 continuation) {
        try {
            InputStream stream = openStream(context);
            BitmapRegionDecoder decoder;
            try {
                // With isShareable set to false, the decoder keeps its own copy of the input, so
                // the stream can be closed right after creation.
                decoder = BitmapRegionDecoder.newInstance(stream, false);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On failure, o92.a closes the stream with the original error before that
                    // error propagates.
                    o92.a(stream, e);
                }
            }
            // On success, the stream is closed with no pending error.
            o92.a(stream, null);
            return decoder;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any failure unchanged, including checked exceptions, without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    public final InputStream openStream(Context context) {
        // openRawResource throws Resources.NotFoundException if the id does not exist.
        return context.getResources().openRawResource(this.resourceId);
    }

    @Override // unnamed.x9k
    public mc9 d4() {
        return this.preview;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceImageSource)) {
            return false;
        }
        ResourceImageSource resourceImageSource = (ResourceImageSource) obj;
        if (this.resourceId != resourceImageSource.resourceId) {
            return false;
        }
        if (!pu9.c(this.preview, resourceImageSource.preview)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For example, id 5 with a null preview gives 5 * 31 + 0 = 155.
        return (Integer.hashCode(this.resourceId) * 31) + (this.preview == null ? 0 : this.preview.hashCode());
    }

    public String toString() {
        return "ResourceImageSource(id=" + this.resourceId + ", preview=" + this.preview + ")";
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
