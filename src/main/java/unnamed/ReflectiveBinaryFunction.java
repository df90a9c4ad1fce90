/*
 * Two-argument property adapter whose invoke passes both arguments to its getter's call and
 * returns the result.
 */
package unnamed;

public class ReflectiveBinaryFunction extends MutablePropertyAdapter {
    public ReflectiveBinaryFunction(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return getGetter().call(obj, obj2);
    }
}
