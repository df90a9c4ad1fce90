/*
 * Returns the Set that Descriptors.toSet gives for a serialization descriptor. A null descriptor
 * fails with NullPointerException.
 */
package unnamed;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.Set;

public abstract class SetConverters {
    public static final Set toSet(SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        return Descriptors.toSet(serialDescriptor);
    }
}
