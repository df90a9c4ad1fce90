/*
 * Maps a global item index onto the interval span containing it, then asks that span's payload for
 * a key or content type, passing the index relative to the span start.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LazyItemProvider {
    public abstract RangeSource getIntervals();

    public final int getItemCount() {
        return getIntervals().getSize();
    }

    public final Object getItemKey(int index) {
        RangeSource.Span span = getIntervals().get(index);
        int startIndex = index - span.getStartIndex();
        Function1 key = ((LazyItem) span.getPayload()).getKey();
        // Example: a span starting at 10 and index 13 give local index 3; a missing key function
        // or a null key falls back to a default key built from the global index 13.
        Object itemKey = key != null ? key.invoke(Integer.valueOf(startIndex)) : null;
        return itemKey == null ? DefaultItemKeys.forIndex(index) : itemKey;
    }

    public final Object getContentType(int index) {
        RangeSource.Span span = getIntervals().get(index);
        return ((LazyItem) span.getPayload()).getType().invoke(Integer.valueOf(index - span.getStartIndex()));
    }

    public interface LazyItem {
        Function1 getKey();

        default Function1 getType() {
            return DefaultTypeFunction.INSTANCE;
        }
    }
}
