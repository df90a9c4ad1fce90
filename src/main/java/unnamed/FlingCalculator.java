/*
 * Looks up fling distance and velocity coefficients from precomputed tables by linear
 * interpolation. Both 101-entry tables are filled once in the static block, so every lookup reads
 * ready data. FlingResult carries the two coefficients as a value object with field-wise equality.
 */
package unnamed;

public final class FlingCalculator {
    public static final FlingCalculator INSTANCE = new FlingCalculator();
    public static final float[] distanceTable;
    public static final float[] velocityTable;
    public static final int MAX_DEPTH = 8;

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        public final float getDistanceCoefficient() {
            return this.distanceCoefficient;
        }

        public final float getVelocityCoefficient() {
            return this.velocityCoefficient;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FlingResult)) {
                return false;
            }
            FlingResult otherResult = (FlingResult) other;
            if (Float.compare(this.distanceCoefficient, otherResult.distanceCoefficient) != 0) {
                return false;
            }
            if (Float.compare(this.velocityCoefficient, otherResult.velocityCoefficient) != 0) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (Float.hashCode(this.distanceCoefficient) * 31) + Float.hashCode(this.velocityCoefficient);
        }

        @Override
        public String toString() {
            return "FlingResult(distanceCoefficient=" + this.distanceCoefficient + ", velocityCoefficient=" + this.velocityCoefficient + ')';
        }
    }

    static {
        // The tables have 101 entries so that index + 1 stays in range when index is 99.
        float[] distanceTable2 = new float[101];
        distanceTable = distanceTable2;
        velocityTable = new float[101];
        FlingTables.fill(distanceTable2, velocityTable, 100);
    }

    public final double computeLog(float velocity, float value) {
        // Takes the natural log of |velocity| times 0.35, divided by value; velocity 1000 with
        // value 350 gives ln(1) = 0. A negative velocity gives the same result as the positive
        // one.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / value);
    }

    public final FlingResult computeFlingResult(float value) {
        float _velocity = 0.0f;
        float _distance = 1.0f;
        // Clamping to [0, 1] keeps the index between 0 and 100.
        float clampedValue = FloatMath.clamp(value, 0.0f, 1.0f);
        int index = (int) (100 * clampedValue);
        // At index 100 (input 1 or above) there is no next entry, so the defaults are returned:
        // distance 1 and velocity 0.
        if (index < 100) {
            float f = index / 100.0f;
            float startPosition = f;
            int nextIndex = index + 1;
            float endPosition = nextIndex / 100.0f;
            float startDistance = distanceTable[index];
            float endDistance = distanceTable[nextIndex];
            float durationCoefficient = (endPosition - startPosition);
            float distanceCoefficient = (endDistance - startDistance);
            // The slope between neighbouring samples is divided by the 0.01 step to make it a
            // per-unit rate, which serves both as the velocity and to interpolate the distance.
            // Example: 0.255 gives index 25, slope (d[26] - d[25]) / 0.01 and distance d[25] +
            // 0.005 * slope.
            _velocity = distanceCoefficient / durationCoefficient;
            _distance = (startDistance + ((clampedValue - f) * _velocity));
        }
        return new FlingResult(_distance, _velocity);
    }
}
