/*
 * Declares the internal camera contract: lifecycle states, adding and removing use cases,
 * accessors for config, info and control, and release. The default b() and a() route to
 * getCameraInfoInternal and getCameraControlInternal, so implementers supply only the internal
 * accessors.
 */
package unnamed;

import androidx.camera.core.CameraControl;
import androidx.camera.core.impl.CameraControlInternal;

import java.util.Collection;

public interface CameraInternal extends yj1, aqm.b {
    public enum CameraInternalState {
        RELEASED(false),
        RELEASING(true),
        CLOSED(false),
        PENDING_OPEN(false),
        CLOSING(true),
        OPENING(true),
        OPEN(true),
        CONFIGURED(true);

        /**
         * True for RELEASING, CLOSING, OPENING, OPEN and CONFIGURED; false for RELEASED, CLOSED
         * and PENDING_OPEN.
         */
        public final boolean mActive;

        public static CameraInternalState[] allStates() {
            return values();
        }

        public boolean isActive() {
            return this.mActive;
        }

        CameraInternalState(boolean z) {
            this.mActive = z;
        }
    }

    void addUseCases(Collection collection);

    default androidx.camera.core.impl.f getDefaultConfig() {
        return cl1.a();
    }

    bld getCameraConfig();

    zl1 getCameraInfoInternal();

    default boolean isIdle() {
        // Goes through b(), which by default returns getCameraInfoInternal, and reports idle only
        // when its g() is 0.
        return b().g() == 0;
    }

    default void setCallbacksEnabled(boolean z) {
    }

    default void setSessionConfig(androidx.camera.core.impl.f fVar) {
    }

    default void setTorch(boolean z) {
    }

    heb release();

    void removeUseCases(Collection collection);

    @Override
    default xl1 b() {
        return getCameraInfoInternal();
    }

    @Override
    default CameraControl a() {
        return getCameraControlInternal();
    }

    CameraControlInternal getCameraControlInternal();

    default boolean isEnabled() {
        return true;
    }
}
