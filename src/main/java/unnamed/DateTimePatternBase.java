/*
 * Declares what a locale-bound date and time backend must supply: instants, offsets, era count,
 * locale data, zone ids, pattern formatting and range parsing. It holds the locale fixed at
 * construction and a cache map reached through getCache.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DateTimePatternBase {
    /**
     * The cache is an insertion-ordered LinkedHashMap that nothing here writes to, so filling it,
     * and any bound on its size, is left to subclasses.
     */
    public final Map cache;
    public final Locale locale;

    public DateTimePatternBase(Locale locale) {
        this.locale = locale;
        this.cache = new LinkedHashMap();
    }

    public final Map getCache() {
        return this.cache;
    }

    public abstract gd1 atInstant(long j);

    public abstract String formatPattern(long j, String str, Locale locale);

    public abstract gd1 getCurrentInstant();

    public abstract int getEraCount();

    public abstract od1 getOffsetAt(long j);

    public abstract od1 getOffsetBetween(int i, int i2);

    public abstract od1 getOffsetFor(gd1 instant);

    public abstract s05 getLocaleData(Locale locale);

    public abstract List getZoneIds();

    public abstract gd1 parseRange(String str, String str2);

    public abstract od1 shiftOffset(od1 offset, int i);
}
