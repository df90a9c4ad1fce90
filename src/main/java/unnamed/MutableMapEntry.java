/*
 * Map entry with a changeable value. setValue replaces the local value, writes the new value back
 * to the owning map under the same key, and returns the previous value.
 */
package unnamed;

import java.util.Map;

public final class MutableMapEntry extends AbstractEntry implements Map.Entry, MutabilityMarkers.MutableEntry {
    public final MapOwner map;
    public Object value;

    public MutableMapEntry(MapOwner mapOwner, Object k, Object v) {
        super(k, v);
        this.map = mapOwner;
        this.value = v;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public void setRawValue(Object v) {
        this.value = v;
    }

    @Override
    public Object setValue(Object v) {
        Object value = getValue();
        setRawValue(v);
        // The write-through keeps the owning map consistent with what this entry reports.
        this.map.updateValue(getKey(), v);
        return value;
    }
}
