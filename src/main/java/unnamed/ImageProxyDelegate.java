/*
 * Wraps a kg9 and forwards every call to it, except that images from b and g are wrapped with a
 * tag bundle. The bundle comes from a request set earlier through setPendingRequest. A pending
 * request tags only the next non-null image and is then dropped.
 */
package unnamed;

import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public class ImageProxyDelegate implements kg9 {
    public final kg9 delegate;
    public nif pendingRequest;

    public ImageProxyDelegate(kg9 delegate) {
        this.delegate = delegate;
    }

    @Override
    public androidx.camera.core.f b() {
        return wrapImage(delegate.b());
    }

    @Override
    public int c() {
        return delegate.c();
    }

    @Override
    public void close() {
        delegate.close();
    }

    @Override
    public void d() {
        delegate.d();
    }

    @Override
    public int e() {
        return delegate.e();
    }

    @Override
    public void f(kg9.a listener, Executor executor) {
        // The listener receives this wrapper rather than the delegate, so images it acquires go
        // through wrapImage and get tagged.
        delegate.f(imageProxy -> listener.a(ImageProxyDelegate.this), executor);
    }

    @Override
    public androidx.camera.core.f g() {
        return wrapImage(delegate.g());
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public Surface getSurface() {
        return delegate.getSurface();
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    public void setPendingRequest(nif pendingRequest) {
        // x5f.j is called with the check that no request is pending, so a second request cannot be
        // set until the first is consumed or cleared.
        x5f.j(this.pendingRequest == null, "Pending request should be null");
        this.pendingRequest = pendingRequest;
    }

    public void clearPendingRequest() {
        this.pendingRequest = null;
    }

    public final androidx.camera.core.f wrapImage(androidx.camera.core.f image) {
        // A null image returns null and leaves any pending request in place for the next image.
        if (image == null) {
            return null;
        }
        // With a pending request, the bundle pairs its j() with the first element of i(). Without
        // one, cok.b() is used.
        cok tagBundle = pendingRequest == null ? cok.b() : cok.a(new Pair<>(pendingRequest.j(), pendingRequest.i().get(0)));
        pendingRequest = null;
        // The u6j wrapper takes its size from the image's width and height, and its timestamp from
        // image.W().
        return new u6j(image, new Size(image.getWidth(), image.getHeight()), new ok1(new pgn(tagBundle, image.W().getTimestamp())));
    }
}
