/*
 * A stateless singleton function that converts a SourceValue through ValueConverter.convert.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ValueTransformer  implements Function1 {
    public static final ValueTransformer INSTANCE = new ValueTransformer();

    @Override
    public Object invoke(Object o) {
        return ValueConverter.convert((SourceValue) o);
    }
}
