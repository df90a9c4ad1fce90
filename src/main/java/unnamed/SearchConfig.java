/*
 * Abstract search configuration with types, bounds, range and limit, whose Builder is implemented
 * by the AutoValue-generated AutoValue_SearchConfig. defaultConfig returns a builder already
 * filled with the shared defaults, and the caller may change any field before calling build().
 */
package unnamed;

import android.util.Range;

import java.util.Arrays;

public abstract class SearchConfig {
    public static final Range DEFAULT_BOUNDS;
    public static final Range DEFAULT_RANGE;
    public static final TypeSet DEFAULT_TYPES;

    static {
        Integer lower;
        Integer upper;
        // The assignments inside the call keep the boxed 0 and Integer.MAX_VALUE, so DEFAULT_RANGE
        // is a separate Range with the same endpoints as DEFAULT_BOUNDS.
        DEFAULT_BOUNDS = new Range<>(lower = 0, upper = Integer.MAX_VALUE);
        DEFAULT_RANGE = new Range<>(lower, upper);
        MediaType[] types = new MediaType[3];
        // PRIMARY is both the first list element and the value passed to MediaTypeUtils.firstOf
        // for the TypeSet.
        MediaType preferred = types[0] = MediaType.PRIMARY;
        types[1] = MediaType.SECONDARY;
        types[2] = MediaType.TERTIARY;
        DEFAULT_TYPES = TypeSet.of(Arrays.asList(types), MediaTypeUtils.firstOf(preferred));
    }

    public abstract TypeSet getTypes();

    public abstract Range getBounds();

    public abstract Range getRange();

    public abstract int getLimit();

    public abstract Builder toBuilder();

    public static SearchConfig.Builder defaultConfig() {
        return new AutoValue_SearchConfig.Builder()
                .setTypes(DEFAULT_TYPES)
                .setBounds(DEFAULT_BOUNDS)
                .setRange(DEFAULT_RANGE)
                .setLimit(-1);
    }

    public abstract static class Builder {
        public abstract Builder setTypes(TypeSet types);

        public abstract Builder setBounds(Range bounds);

        public abstract Builder setRange(Range range);

        public abstract Builder setLimit(int limit);

        public abstract SearchConfig build();
    }
}
