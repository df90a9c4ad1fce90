/*
 * Singleton Function2 that casts its arguments to Target and Input and returns
 * BinaryOperations.apply on them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class BinaryInvokerAdapter implements Function2 {
    public static final BinaryInvokerAdapter INSTANCE = new BinaryInvokerAdapter();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return BinaryOperations.apply((Target) obj, (Input) obj2);
    }
}
