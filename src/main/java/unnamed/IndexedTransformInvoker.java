/*
 * Function1 adapter that unboxes a numeric index and applies the stored transforms from source at
 * that index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class IndexedTransformInvoker implements Function1 {
    public final TransformSource source;
    public final Transform[] transforms;

    public IndexedTransformInvoker(TransformSource source, Transform[] transforms) {
        this.source = source;
        this.transforms = transforms;
    }

    @Override
    public Object invoke(Object index) {
        // intValue truncates, so 2.7 becomes 2; an argument that is not a Number throws
        // ClassCastException.
        return IndexedTransforms.applyAt(source, transforms, ((Number) index).intValue());
    }
}
