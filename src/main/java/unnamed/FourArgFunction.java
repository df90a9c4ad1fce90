package unnamed;

import kotlin.Function;

/**
 * A four-arg function.
 */
public interface FourArgFunction extends Function {
    /**
     * Invoke a four-arg function.
     *
     * @param k1 the first argument
     * @param k2 the second argument
     * @param k3 the third argument
     * @param k4 the fourth argument
     */
    Object invoke3(Object k1, Object k2, Object k3, Object k4);
}
