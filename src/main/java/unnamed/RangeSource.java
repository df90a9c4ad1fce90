/*
 * Indexed collection of spans, each covering a start index and a positive size with a payload,
 * plus iteration over a range of indexes.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface RangeSource {

    int getSize();

    Span get(int index);

    void forEachRange(int fromIndex, int toIndex, Function1 action);

    final class Span {
        public final int startIndex;
        public final int size;
        public final Object payload;

        /**
         * Requires startIndex of at least 0 and size of at least 1; Span(0, 1, x) passes, while
         * Span(-1, 1, x) and Span(0, 0, x) go to PreconditionErrors.raise.
         */
        public Span(int startIndex, int size, Object payload) {
            this.startIndex = startIndex;
            this.size = size;
            this.payload = payload;
            if (startIndex < 0) {
                PreconditionErrors.raise("startIndex should be >= 0");
            }
            if (size <= 0) {
                PreconditionErrors.raise("size should be > 0");
            }
        }

        public final int getSize() { return this.size;
        }

        public final int getStartIndex() { return this.startIndex;
        }
        public final Object getPayload() {
            return this.payload;
        }
    }
}
