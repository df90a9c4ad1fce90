/*
 * Holds an optional Long duration, Long size and String mimetype as an immutable value. Its
 * equals, hashCode and toString each use all three fields and accept null in any of them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AudioInfo {
    public final Long duration;
    public final Long size;
    public final String mimetype;

    public AudioInfo(Long duration, Long size, String mimetype) {
        this.duration = duration;
        this.size = size;
        this.mimetype = mimetype;
    }

    public final Long getDuration() {
        return this.duration;
    }

    public final Long getSize() {
        return this.size;
    }

    public final String getMimetype() {
        return this.mimetype;
    }

    @Override
    public int hashCode() {
        Long duration = this.duration;
        // Fields are hashed in order with the 31 multiplier, and a null field counts as 0. So
        // AudioInfo(null, null, null) hashes to 0, and AudioInfo(1L, null, null) hashes to 1 * 31
        // * 31 = 961.
        int result = (duration == null ? 0 : duration.hashCode()) * 31;
        Long size = this.size;
        int result2 = (result + (size == null ? 0 : size.hashCode())) * 31;
        String mimetype = this.mimetype;
        return result2 + (mimetype != null ? mimetype.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AudioInfo)) {
            return false;
        } else {
            AudioInfo that = (AudioInfo) other;
            // Intrinsics.areEqual is null-safe: two nulls match, and a null never matches a
            // non-null value, which agrees with how hashCode treats null.
            if (!Intrinsics.areEqual(this.duration, that.duration)) {
                return false;
            } else if (!Intrinsics.areEqual(this.size, that.size)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.mimetype, that.mimetype);
            }
        }
    }

    @Override
    public String toString() {
        Long duration = this.duration;
        Long size = this.size;
        String mimetype = this.mimetype;
        return "AudioInfo(duration=" + duration + ", size=" + size + ", mimetype=" + mimetype + ")";
    }
}
