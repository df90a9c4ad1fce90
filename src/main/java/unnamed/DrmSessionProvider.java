/*
 * Builds a DRM session manager for a scheme UUID and a configuration, using the license URL and
 * request headers for the license callback. A failure other than UnsupportedDrmException makes it
 * retry with the L3 security level forced, up to attempt 3. Any failure sets forceL3SecurityLevel,
 * which then applies to later calls too. Checked exceptions are rethrown unchecked through
 * sneakyThrow.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DefaultDrmSessionManager;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import java.util.UUID;

public final class DrmSessionProvider implements DrmSessionManagerFactory {

    /**
     * Once a failure sets this, nothing shown here clears it, so every later manager also requests
     * L3.
     */
    public boolean forceL3SecurityLevel;
    public final androidx.media3.datasource.d dataSourceFactory;

    public DrmSessionProvider(androidx.media3.datasource.d dataSourceFactory) {
        this.dataSourceFactory = dataSourceFactory;

    }


    public final androidx.media3.exoplayer.drm.c createSessionManager(UUID uuid, DrmConfiguration drmConfiguration, int attempt) {


        try {
                // Below SDK 18 no manager is built and null is returned.
                if (MediaUtil.SDK_INT < 18) return null;

                try {
                    androidx.media3.exoplayer.drm.i drmCallback = new androidx.media3.exoplayer.drm.i(drmConfiguration.getLicenseUrl(), this.dataSourceFactory);
                    String[] headers = drmConfiguration.getRequestHeaders();

                    // headers come as consecutive name/value pairs
                    for (int index = 0; index < headers.length; index += 2) {
                        drmCallback.c(headers[index], headers[index + 1]);
                    }
                    androidx.media3.exoplayer.drm.h mediaDrm = androidx.media3.exoplayer.drm.h.C(uuid);

                    if (this.forceL3SecurityLevel) {
                        mediaDrm.D("securityLevel", "L3");
                    }

                    // The builder gets this UUID, a provider that hands back the prepared media
                    // DRM, the configuration's multi-session flag and the license callback.
                    return new DefaultDrmSessionManager.b().g(uuid, drmUuid -> wrapMediaDrm(mediaDrm, drmUuid)).b(null).d(drmConfiguration.isMultiSession()).a(drmCallback);
                } catch (UnsupportedDrmException e) {
                    // An unsupported scheme forces L3 for the next call but is not retried now.
                    this.forceL3SecurityLevel = true;
                    throw e;
                } catch (Exception e2) {
                    // acquireSession starts at attempt 0, so repeated failures lead to attempts 1,
                    // 2 and 3. A failure at attempt 3 becomes UnsupportedDrmException, which then
                    // passes up through each earlier level.
                    if (attempt >= 3) {
                        throw new UnsupportedDrmException(1, e2);
                    }
                    this.forceL3SecurityLevel = true;
                    return createSessionManager(uuid, drmConfiguration, attempt + 1);
                }

        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any throwable without wrapping it; the generic cast lets checked exceptions escape
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Returns the media DRM unchanged and does not use the UUID.
     */
    public static androidx.media3.exoplayer.drm.g wrapMediaDrm(androidx.media3.exoplayer.drm.h mediaDrm, UUID uuid) {
        return mediaDrm;
    }

    @Override
    public androidx.media3.exoplayer.drm.c acquireSession(UUID uuid, DrmConfiguration drmConfiguration) {

        androidx.media3.exoplayer.drm.c createSessionManager = createSessionManager(uuid, drmConfiguration, 0);

        return createSessionManager;
    }
}
