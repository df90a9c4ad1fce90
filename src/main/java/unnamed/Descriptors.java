/*
 * Static-only wrapper that returns the cached element names of a serial descriptor. The private
 * constructor prevents instances.
 */
package unnamed;

import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/**
 * kotlinx.serialization's descriptor function (cachedSerialNames) under the name SetConverters calls it by.
 * Java, because the function is internal to the library and Kotlin callers outside it can't reach it.
 */
public final class Descriptors {
    private Descriptors() {
    }

    /**
     * Returns a raw Set, so callers see elements as Object and must cast them.
     */
    public static Set toSet(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }
}
