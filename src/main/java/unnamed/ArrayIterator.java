/*
 * Iterates a flat array two slots at a time; each next() returns the slot just before the new
 * position.
 */
package unnamed;

public final class ArrayIterator extends g4m {
    @Override
    public Object next() {
        wf2.a(h());
        q(g() + 2);
        Object[] items = f();
        int index = g();
        return items[index - 1];
    }
}
