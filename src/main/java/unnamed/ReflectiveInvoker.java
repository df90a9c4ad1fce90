/*
 * Deferred factory call: holds a class and a value map, and each invoke passes both to
 * ReflectiveFactory.create.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import java.util.Map;

public class ReflectiveInvoker implements Function0 {
    public final Class type;
    public final Map values;

    public ReflectiveInvoker(Class type, Map values) {
        this.type = type;
        this.values = values;
    }

    @Override
    public Object invoke() {
        return ReflectiveFactory.create(type, values);
    }
}
