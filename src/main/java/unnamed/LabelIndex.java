/*
 * Maps labels to their positions in a list of label items: processItems rebuilds the map through
 * putIndex, and indexOf and isKnown query it, each logging through Timber. Keys are LabelString
 * objects made from the raw label, so every lookup must go through LabelString.create as well.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public final class LabelIndex {
    /**
     * Insertion order is kept, and a label seen twice keeps its later position because put
     * overwrites; entry "a", group {"b","c"}, entry "a" yields a=2, b=1, c=1.
     */
    public final Map indexes = new LinkedHashMap();

    public final int indexOf(String label) {
        Integer num = (Integer) this.indexes.get(LabelString.create(label));
        // A label that is not in the map yields -1.
        int index = num != null ? num.intValue() : -1;
        Timber.a.d("indexOf " + LabelString.toDisplayString(label) + "= " + index);
        return index;
    }

    public final boolean isKnown(String label) {
        boolean known = this.indexes.containsKey(LabelString.create(label));
        Timber.a.d(LabelString.toDisplayString(label) + " isKnown = " + known);
        return known;
    }

    public final void processItems(List items) {
        Timber.b logger = Timber.a;
        logger.d("process " + items.size() + " items");
        this.indexes.clear();
        int i = 0;
        for (Object obj : items) {
            int i2 = i + 1;
            // The counter only goes negative after int overflow, which is handed to
            // CollectionSupport.throwIndexOverflow.
            if (i < 0) {
                CollectionSupport.throwIndexOverflow();
            }
            LabelItem labelItem = (LabelItem) obj;
            if (labelItem instanceof LabelItem.LabelEntry) {
                putIndex((LabelItem.LabelEntry) labelItem, i);
            } else if (labelItem instanceof LabelItem.LabelGroup) {
                // Every entry of a group shares the group's position.
                Iterator it = ((LabelItem.LabelGroup) labelItem).getEntries().iterator();
                while (it.hasNext()) {
                    putIndex((LabelItem.LabelEntry) it.next(), i);
                }
            }
            // Every item advances the position, including one that is neither an entry nor a
            // group.
            i = i2;
        }
    }

    public final void putIndex(LabelItem.LabelEntry labelEntry, int i) {
        Object key;
        // Entries without a label add no key, leaving their position unused.
        if (labelEntry.getLabel() == null) {
            return;
        }
        Map map = this.indexes;
        String label = labelEntry.getLabel();
        if (label != null) {
            key = LabelString.create(label);
        } else {
            key = null;
        }
        map.put(key, Integer.valueOf(i));
    }
}
