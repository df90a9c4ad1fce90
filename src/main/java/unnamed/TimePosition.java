/*
 * Pairs a time value with a position, both immutable, with equality over both fields.
 */
package unnamed;

public final class TimePosition {
    public static final TimePosition ZERO = new TimePosition(0L, 0L);
    public final long timeUs;
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && TimePosition.class == obj.getClass()) {
            TimePosition timePosition = (TimePosition) obj;
            if (this.timeUs == timePosition.timeUs && this.position == timePosition.position) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each long is cast to int, keeping only its low 32 bits, so values that differ only above
        // bit 31 hash alike. For example, timeUs 1 and position 2 give 31 + 2 = 33.
        return (int) this.timeUs * 31 + (int) this.position;
    }

    @Override
    public String toString() {
        return "[timeUs=" + this.timeUs + ", position=" + this.position + "]";
    }
}
