/*
 * Configures a BasePool with the given params and eight slots, each a separate new
 * PrimitiveArrayIterator, so no two slots share an instance.
 */
package unnamed;

public final class EightSlotPool extends BasePool {
    public EightSlotPool(PoolParams params) {
        super(
                params,
                new PoolSlot[]{
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator(),
                        new PrimitiveArrayIterator()});
    }
}
