/*
 * Forwards every camera-information query and listener call to a wrapped CameraInfoSource and
 * returns the delegate's answers unchanged. Because the class is abstract, a subclass can override
 * single methods to alter selected answers while all others still pass straight through. No state
 * is held beyond the delegate reference, so each result reflects whatever the delegate reports at
 * call time.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class DelegatingCameraInfo implements CameraInfoSource {
    /**
     * Set once in the constructor and never reassigned; a null delegate is not rejected here and
     * would fail with NullPointerException on the first forwarded call.
     */
    public final CameraInfoSource delegate;

    public DelegatingCameraInfo(CameraInfoSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public LiveData getZoomState() {
        return delegate.getZoomState();
    }

    @Override
    public boolean isFocusMeteringSupported(MeteringAction action) {
        return delegate.isFocusMeteringSupported(action);
    }

    @Override
    public boolean hasFlashUnit() {
        return delegate.hasFlashUnit();
    }

    @Override
    public Set getAvailableExtensions() {
        return delegate.getAvailableExtensions();
    }

    @Override
    public LiveData getTorchState() {
        return delegate.getTorchState();
    }

    @Override
    public ExposureInfo getExposureState() {
        return delegate.getExposureState();
    }

    @Override
    public int getLensFacing() {
        return delegate.getLensFacing();
    }

    @Override
    public String getCameraId() {
        return delegate.getCameraId();
    }

    @Override
    public int getSensorRotationDegrees() {
        return delegate.getSensorRotationDegrees();
    }

    @Override
    public Set getSupportedDynamicRanges() {
        return delegate.getSupportedDynamicRanges();
    }

    @Override
    public void addSessionStateListener(Executor executor, StateListener listener) {
        // The listener is registered on the delegate itself, so removing it must go through
        // removeSessionStateListener with the same listener object.
        delegate.addSessionStateListener(executor, listener);
    }

    @Override
    public List getSupportedResolutions(int imageFormat) {
        return delegate.getSupportedResolutions(imageFormat);
    }

    @Override
    public Object getCameraCharacteristics() {
        return delegate.getCameraCharacteristics();
    }

    @Override
    public boolean isPrivateReprocessingSupported() {
        return delegate.isPrivateReprocessingSupported();
    }

    @Override
    public CameraQuirks getCameraQuirks() {
        return delegate.getCameraQuirks();
    }

    @Override
    public List getSupportedHighResolutions(int imageFormat) {
        return delegate.getSupportedHighResolutions(imageFormat);
    }

    @Override
    public void removeSessionStateListener(StateListener listener) {
        delegate.removeSessionStateListener(listener);
    }

    @Override
    public boolean isZslSupported() {
        return delegate.isZslSupported();
    }

    @Override
    public LiveData getLiveState() {
        return delegate.getLiveState();
    }

    @Override
    public CameraInfoSource getCameraInfoInternal() {
        // Returns the delegate's own internal object, not this wrapper, so callers that unwrap
        // through this method bypass any subclass overrides.
        return delegate.getCameraInfoInternal();
    }

    @Override
    public EncoderProfilesSource getEncoderProfilesSource() {
        return delegate.getEncoderProfilesSource();
    }

    @Override
    public ClockSource getClockSource() {
        return delegate.getClockSource();
    }

    @Override
    public String getImplementationType() {
        return delegate.getImplementationType();
    }

    @Override
    public int getSensorRotationDegrees(int relativeRotation) {
        // This overload forwards the relative rotation untouched and is separate from the
        // no-argument overload, so overriding one does not change the other.
        return delegate.getSensorRotationDegrees(relativeRotation);
    }

    @Override
    public CameraSelection getCameraSelection() {
        return delegate.getCameraSelection();
    }

    @Override
    public Object getPhysicalCameraCharacteristics(String physicalCameraId) {
        return delegate.getPhysicalCameraCharacteristics(physicalCameraId);
    }
}
