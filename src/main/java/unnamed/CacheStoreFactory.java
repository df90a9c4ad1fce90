/*
 * Builds a new e9e store on each invoke; MemoizingCallFactory uses it to fill an empty slot.
 */
package unnamed;

public final class CacheStoreFactory implements ph8 {
    @Override // unnamed.ph8
    public final Object invoke() {
        return new e9e();
    }
}
