/*
 * Rewraps the image held by an e5e in a u6j. The new metadata comes from the image's W() data and
 * the e5e's f and g values. Afterwards, the e5e's b() value is applied through z1. apply is the
 * untyped entry point.
 */
package unnamed;

public class ImageProxyConverter implements xvd {
    public androidx.camera.core.f wrapImage(e5e imageProxy) {
        androidx.camera.core.f imageProxy2 = (androidx.camera.core.f) imageProxy.c();
        de9 imageMetadata = ci9.e(imageProxy2.W().b(), imageProxy2.W().getTimestamp(), imageProxy.f(), imageProxy.g());
        u6j immutableImageProxy = new u6j(imageProxy2, imageProxy.h(), imageMetadata);
        immutableImageProxy.z1(imageProxy.b());
        return immutableImageProxy;
    }

    @Override // unnamed.xvd
    public Object apply(Object obj) {
        return wrapImage((e5e) obj);
    }
}
