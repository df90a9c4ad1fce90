/*
 * ValueHolder built from a value alone. isIdentity is true, close does nothing, and copy,
 * normalize and clone all return this same instance.
 */
package unnamed;

public class IdentityWrapper extends ValueHolder {
    public IdentityWrapper(Object value) {
        super(value, null, null, null, false);
    }

    @Override
    public boolean isIdentity() {
        return true;
    }

    @Override
    public void close() {
    }

    @Override
    public ValueHolder copy() {
        return this;
    }

    @Override
    public ValueHolder normalize() {
        return this;
    }

    @Override
    public Object clone() {
        return this.copy();
    }
}
