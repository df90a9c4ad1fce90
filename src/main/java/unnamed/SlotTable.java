/*
 * Parallel key and value arrays of equal length, compared entry by entry with Objects.equals so
 * that null entries match null.
 */
package unnamed;

import java.util.Objects;

public final class SlotTable {
    public final SlotKey[] keys;
    public final int size;
    public final SlotOwner slotOwner;
    public final Object tag;
    public final SlotValue[] values;

    public SlotTable(SlotKey[] keys, SlotValue[] values, SlotOwner slotOwner, Object tag) {
        Checks.checkArgument(keys.length == values.length);
        this.keys = keys;
        // The values array is cloned, so later writes to the caller's array do not reach this
        // table; keys is kept as the array passed in.
        this.values = (SlotValue[]) values.clone();
        this.slotOwner = slotOwner;
        this.tag = tag;
        this.size = keys.length;
    }

    public boolean sameAs(SlotTable slotTable) {
        // Comparing values lengths is enough here, since the constructor ties every table's keys
        // length to its values length.
        if (slotTable == null || slotTable.values.length != this.values.length) {
            return false;
        }
        int length = this.values.length;
        for (int i = 0; i < length; i++) {
            if (!sameEntryAt(slotTable, i)) {
                return false;
            }
        }
        return true;
    }

    public boolean sameEntryAt(SlotTable slotTable, int i) {
        // Index i must be within both tables, or array access throws.
        return slotTable != null && Objects.equals(this.keys[i], slotTable.keys[i]) && Objects.equals(this.values[i], slotTable.values[i]);
    }

    public boolean hasEntryAt(int i) {
        // A null key marks an empty slot.
        return this.keys[i] != null;
    }
}
