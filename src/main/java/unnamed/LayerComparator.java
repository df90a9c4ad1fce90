/*
 * Orders KeyedValue entries holding LayerInfo values by z-index, then by sequence; compare casts
 * both arguments, so other types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

public final class LayerComparator implements Comparator {
    public static final LayerComparator INSTANCE = new LayerComparator();

    /**
     * With equal z-index and sequences 2 and 5, the second comparison is negative, so a sorts
     * first.
     */
    public int compareLayers(KeyedValue a, KeyedValue b) {
        int compare = Float.compare(((LayerInfo) a.getValue()).getZIndex(), ((LayerInfo) b.getValue()).getZIndex());
        return compare != 0 ? compare : Float.compare(((LayerInfo) a.getValue()).getSequence(), ((LayerInfo) b.getValue()).getSequence());
    }

    @Override
    public int compare(Object keyedValue, Object keyedValue2) {
        return compareLayers((KeyedValue) keyedValue, (KeyedValue) keyedValue2);
    }
}
