/*
 * Integer counter built on jaj with (1, Integer.MAX_VALUE, DROP_OLDEST) and seeded with
 * initialValue. getValue reads N(), and tryAdd writes N() plus delta through b. Both hold the
 * object lock, so tryAdd's read and write happen as one step.
 */
package unnamed;

public final class CounterFlow2 extends jaj implements jzj {

    public CounterFlow2(int initialValue) {
        super(1, Integer.MAX_VALUE, o21.DROP_OLDEST);
        b(initialValue);
    }

    @Override
    public Integer getValue() {
        Integer value;
        synchronized (this) {
            value = ((Number) N()).intValue();
        }
        return value;
    }

    public final boolean tryAdd(int delta) {
        boolean added;
        synchronized (this) {
            // Plain int addition wraps on overflow, e.g. Integer.MAX_VALUE plus 1 becomes
            // Integer.MIN_VALUE.
            added = b(((Number) N()).intValue() + delta);
        }
        return added;
    }
}
