/*
 * Map entry tied to an OwnerMap: setValueLocal changes only this entry, while setValue also writes
 * the key and new value back to the owner.
 */
package unnamed;

import java.util.Map;

public final class BackedMapEntry extends BaseEntry implements Map.Entry, SavedStateOwner.Mutable {
    public final OwnerMap owner;
    public Object value;

    public BackedMapEntry(OwnerMap ownerMap, Object obj, Object obj2) {
        super(obj, obj2);
        this.owner = ownerMap;
        this.value = obj2;
    }

    public void setValueLocal(Object value) {
        this.value = value;
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        return this.value;
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        // The old value is read before either write, so it is what setValue returns even though
        // both the entry and the owner end up holding newValue.
        Object value = getValue();
        setValueLocal(newValue);
        this.owner.put(getKey(), newValue);
        return value;
    }
}
