/*
 * Builds a StreamSharingConfig over a mutable options bundle. a() exposes the bundle, each setter
 * writes into it and returns this for chaining, and d() wraps t.b0 of the bundle in the config.
 */
package unnamed;

import java.util.UUID;

public class StreamSharingBuilder implements androidx.camera.core.impl.z.b {
    public final androidx.camera.core.impl.s config;

    public StreamSharingBuilder() {
        this(androidx.camera.core.impl.s.c0());
    }

    @Override
    public androidx.camera.core.impl.r a() {
        return config;
    }

    @Override
    public StreamSharingConfig d() {
        return new StreamSharingConfig(androidx.camera.core.impl.t.b0(config));
    }

    public StreamSharingBuilder setCaptureType(androidx.camera.core.impl.a0.b captureType) {
        a().q(androidx.camera.core.impl.z.G, captureType);
        return this;
    }

    /**
     * A target name is generated only when none is set, so an earlier name wins. A generated name
     * is the class's canonical name, a dash and a random UUID.
     */
    public StreamSharingBuilder setTargetClass(Class targetClass) {
        a().q(TargetConfig.OPTION_TARGET_CLASS, targetClass);
        if (a().g(TargetConfig.OPTION_TARGET_NAME, null) == null) {
            setTargetName(targetClass.getCanonicalName() + "-" + UUID.randomUUID());
        }
        return this;
    }

    public StreamSharingBuilder setTargetName(String str) {
        a().q(TargetConfig.OPTION_TARGET_NAME, str);
        return this;
    }

    /**
     * If the bundle already targets a class other than StreamSharing, the constructor calls
     * ErrorHelper.fail with that class. Otherwise it fixes the capture type to STREAM_SHARING and
     * the target class to StreamSharing, which also supplies a target name when the bundle lacks
     * one.
     */
    public StreamSharingBuilder(androidx.camera.core.impl.s mutableOptionsBundle) {
        config = mutableOptionsBundle;
        Class cls = (Class) mutableOptionsBundle.g(TargetConfig.OPTION_TARGET_CLASS, null);
        if (cls != null && !cls.equals(StreamSharing.class)) {
            ErrorHelper.fail("Invalid target class configuration for ", this, ": ", cls);
            throw null;
        }
        setCaptureType(androidx.camera.core.impl.a0.b.STREAM_SHARING);
        setTargetClass(StreamSharing.class);
    }
}
