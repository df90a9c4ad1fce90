/*
 * Reads fields from a Ranking.RankedItem. Only the Scored variant yields content. resolveTypeface
 * returns the content's event id when its kind equals Filter.Match.INSTANCE, and hasFontMap
 * reports whether the mapped map yields an entry.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public abstract class StateUtils {
    public static final ContentItem findContent(Ranking.RankedItem item) {
        if (item instanceof Ranking.RankedItem.Scored) {
            return ((Ranking.RankedItem.Scored) item).getResult().getContent();
        }
        return null;
    }

    public static final EventId resolveTypeface(Ranking.RankedItem item) {
        ContentItem content = findContent(item);
        if (Intrinsics.areEqual(content == null ? null : content.getKind(), Filter.Match.INSTANCE)) {
            return content.getEventId();
        }
        return null;
    }

    public static final boolean hasFontMap(Ranking.RankedItem item) {
        Map map;
        MappedResult mapped = item.getMapped();
        // A null mapped result or null map short-circuits to a null entry, so hasFontMap returns
        // false instead of calling MapLookups.
        Lookup.Entry entry = (mapped == null || (map = mapped.getMap()) == null) ? null : MapLookups.findEntry(map);
        return entry != null;
    }
}
