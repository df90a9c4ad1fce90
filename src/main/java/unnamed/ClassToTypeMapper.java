/*
 * Adapts TypeCaches.getType as a one-argument function; the argument must be a Class, or the cast
 * throws ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassToTypeMapper implements Function1 {
    public static final ClassToTypeMapper INSTANCE = new ClassToTypeMapper();

    public ClassToTypeMapper() {
    }

    @Override
    public Object invoke(Object value) {
        return TypeCaches.getType((Class) value);
    }
}
