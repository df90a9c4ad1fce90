/*
 * Singleton function with no state that casts its argument to ti8 and returns the result of hwd.e
 * on it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class TouchEventMapper implements Function1 {
    public static final TouchEventMapper INSTANCE = new TouchEventMapper();

    @Override
    public Object invoke(Object value) {
        return hwd.e((ti8) value);
    }
}
