/*
 * Pairs an Android camera2 OutputConfiguration with a session id inside an
 * OutputConfigurationState, which the base class holds as its wrapped object. The surface
 * constructor and wrap both build such a state. setSessionId writes to the state, while
 * setPhysicalId goes to the platform configuration that getOutputConfiguration unwraps.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import java.util.Objects;

public class OutputConfigurationWrapper extends BaseOutputConfiguration {
    public OutputConfigurationWrapper(int i, Surface surface) {
        this(new OutputConfigurationState(new OutputConfiguration(i, surface)));
    }

    public static OutputConfigurationWrapper wrap(OutputConfiguration outputConfiguration) {
        return new OutputConfigurationWrapper(new OutputConfigurationState(outputConfiguration));
    }

    /**
     * Only the wrapper's state records the session id; the platform configuration is not touched.
     * The id takes part in equals and hashCode.
     */
    @Override
    public void setSessionId(long j) {
        ((OutputConfigurationState) this.wrapped).sessionId = j;
    }

    @Override
    public void setPhysicalId(String str) {
        ((OutputConfiguration) getOutputConfiguration()).setPhysicalCameraId(str);
    }

    @Override
    public Object getOutputConfiguration() {
        // Fails through StateChecks when the Object constructor was given some other wrapped
        // object.
        StateChecks.check(this.wrapped instanceof OutputConfigurationState);
        return ((OutputConfigurationState) this.wrapped).configuration;
    }

    public OutputConfigurationWrapper(Object outputConfigurationState) {
        super(outputConfigurationState);
    }

    public static final class OutputConfigurationState {
        public final OutputConfiguration configuration;
        public long sessionId = 1L;

        public OutputConfigurationState(OutputConfiguration outputConfiguration) {
            this.configuration = outputConfiguration;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof OutputConfigurationState)) {
                return false;
            }
            OutputConfigurationState outputConfigurationState = (OutputConfigurationState) obj;
            return Objects.equals(this.configuration, outputConfigurationState.configuration) && this.sessionId == outputConfigurationState.sessionId;
        }

        @Override
        public int hashCode() {
            // Computes Long.hashCode(sessionId) xor 31·h, where h is the configuration hash xor
            // 31; (h << 5) - h equals 31·h, and subtraction binds before xor.
            int hash = this.configuration.hashCode() ^ 31;
            return Long.hashCode(this.sessionId) ^ (hash << 5) - hash;
        }
    }
}
