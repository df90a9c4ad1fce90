/*
 * Immutable upload progress value made of a non-null phase, a transferred count and an optional
 * total. equals and hashCode use all three fields.
 */
package unnamed;

public final class MediaUploadProgress {


    public final UploadPhase phase;


    public final long transferred;


    /**
     * May be null. equals and hashCode both handle a null total.
     */
    public final Long total;

    public MediaUploadProgress(UploadPhase phase, long transferred, Long total) {
        phase.getClass();
        this.phase = phase;
        this.transferred = transferred;
        this.total = total;
    }


    public final UploadPhase getPhase() {
        return this.phase;
    }

    public final Long getTotal() {
        return this.total;
    }

    /**
     * The only accessor for transferred.
     */
    public final long component2() {
        return this.transferred;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaUploadProgress)) {
            return false;
        }
        MediaUploadProgress other = (MediaUploadProgress) obj;
        // phase is compared by reference (==) and total through pu9.c.
        return this.phase == other.phase && this.transferred == other.transferred && pu9.c(this.total, other.total);
    }

    @Override
    public int hashCode() {
        // The hash is (phase hash × 31 + Long.hashCode(transferred)) × 31 + total's hash, where a
        // null total adds 0.
        int hash = ((this.phase.hashCode() * 31) + Long.hashCode(this.transferred)) * 31;
        Long total = this.total;
        return hash + (total == null ? 0 : total.hashCode());
    }

    @Override
    public String toString() {
        return "MediaUploadProgress(phase=" + this.phase + ", transferred=" + this.transferred + ", total=" + this.total + ")";
    }
}
