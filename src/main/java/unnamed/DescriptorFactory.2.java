/*
 * Shared zero-argument function that builds the class descriptor named
 * "kotlinx.datetime.TimeBased", with no type parameters and its one element declared by
 * NanosecondsElementBuilder.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class DescriptorFactory extends Lambda implements Function0 {
    public static final DescriptorFactory INSTANCE = new DescriptorFactory();

    public DescriptorFactory() {
        super(0);
    }

    @Override
    public final SerialDescriptor invoke() {
        return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new SerialDescriptor[0], NanosecondsElementBuilder.INSTANCE);
    }
}
