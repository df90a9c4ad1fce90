/*
 * Property-reference base whose reflected form is built by pvg.i; d() is forwarded to that
 * reflected object.
 */
package unnamed;

public abstract class ReflectiveProperty extends pnf implements jfa {
    @Override
    public yba computeReflected() {
        return pvg.i(this);
    }

    @Override
    public jfa.a d() {
        return ((jfa) getReflected()).d();
    }

    @Override
    public Object invoke() {
        // Calling the property as a function returns get().
        return get();
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
