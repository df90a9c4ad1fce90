/*
 * Builds per-dimension spring specs for vector animation, converts millisecond frame times to
 * nanoseconds for a timeline, clamps positions into a range, and exposes shared fixed arrays.
 */
package unnamed;

public abstract class PointSetFactoryKt {
    /**
     * Two-slot zero-filled arrays: two ints, two floats and a two-by-two float grid.
     */
    public static final SplineData EMPTY_BUNDLE = new SplineData(
        new int[2],
        new float[2],
        new float[][]{new float[2], new float[2]}
    );

    public static final float[] EMPTY_FLOATS = new float[0];

    public static final int[] EMPTY_INTS = new int[0];


    public static final SpringSet createPointSet(ValueVector definition, float stiffnessPerUnit, float maxStiffness) {
        return createSegments(definition, stiffnessPerUnit, maxStiffness);
    }

    public static final SplineData getEmptyBundle() {
        return EMPTY_BUNDLE;
    }

    public static final float[] getEmptyFloats() {
        return EMPTY_FLOATS;
    }

    public static final int[] getEmptyInts() {
        return EMPTY_INTS;
    }

    /**
     * Returns the offset from the range start, not an absolute value: with start 100 and length
     * 50, 90 gives 0, 130 gives 30 and 200 gives 50.
     */
    public static final long clampToRange(PlayRange range, long value) {
        long d;

        // Coerce value relative to range start
        d = value - range.getStart();
        if (d < 0) {
            d = 0;
        }
        if (d > range.getLength()) {
            d = range.getLength();
        }
        return d;
    }

    public static final SpringSet createSegments(ValueVector baseDefinition, float stiffnessPerUnit, float maxStiffness) {
        SpringSet pointSet;
        // With a definition, one spec per element is made up front; get(i) reads that array, so an
        // index at or past the size throws ArrayIndexOutOfBoundsException.
        if (baseDefinition != null) {
            pointSet = new SpringSet() {
                public final SpringSpec[] springs;

                {
                    int s = baseDefinition.getSize();
                    springs = new SpringSpec[s];
                    for (int i = 0; i < s; i++) {
                        springs[i] = new SpringSpec(stiffnessPerUnit, maxStiffness, baseDefinition.get(i));
                    }
                }

                @Override
                public SpringSpec get(int index) {
                    return springs[index];
                }
            };
        } else {
            // Without a definition, one spec is shared by every index and get never fails.
            pointSet = new SpringSet() {
                public final SpringSpec spring =
                        new SpringSpec(stiffnessPerUnit, maxStiffness, 0f, 4, (kotlin.jvm.internal.DefaultConstructorMarker)null);

                @Override
                public SpringSpec get(int index) {
                    return spring;
                }
            };
        }
        return pointSet;
    }

    public static final ValueVector computeFrameAt(VectorTimeline timeline, long timeMillis, ValueVector start, ValueVector end, ValueVector target) {
        // Milliseconds times 1,000,000 give nanoseconds, so 16 ms becomes 16,000,000 ns; inputs
        // above about 9.2 trillion ms overflow the long.
        return timeline.getValueAtNanos(timeMillis * 1000000L, start, end, target);
    }
}
