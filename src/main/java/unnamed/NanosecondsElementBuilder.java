/*
 * Shared function passed to buildClassSerialDescriptor: invoke casts its argument to
 * ElementBuilder, declares one element named "nanoseconds" described by LongSerializer's
 * descriptor with an empty annotation list, and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class NanosecondsElementBuilder extends Lambda implements Function1 {
    public static final NanosecondsElementBuilder INSTANCE = new NanosecondsElementBuilder();

    public NanosecondsElementBuilder() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        defineNanosecondsElement((ElementBuilder) obj);
        return Unit.INSTANCE;
    }

    public final void defineNanosecondsElement(ElementBuilder buildClassSerialDescriptor) {
        // A null builder fails here before any element is declared.
        buildClassSerialDescriptor.getClass();
        List listOf = CollectionsKt.emptyList();
        buildClassSerialDescriptor.element("nanoseconds", LongSerializer.INSTANCE.getDescriptor(), listOf, false);
    }
}
