/*
 * Holds three longs, a creation time, a modification time and a timescale, as a container metadata
 * entry. equals requires the exact same class and compares all three fields, and hashCode mixes
 * all three, so equal entries always hash alike.
 */
package unnamed;

public final class Mp4Timestamp implements ContainerMetadata.Entry {
    public final long creationTime;
    public final long modificationTime;
    public final long timescale;

    public Mp4Timestamp(long creationTime, long modificationTime, long timescale) {
        this.creationTime = creationTime;
        this.modificationTime = modificationTime;
        this.timescale = timescale;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Mp4Timestamp.class != obj.getClass()) {
            return false;
        }
        Mp4Timestamp mp4Timestamp = (Mp4Timestamp) obj;
        return this.creationTime == mp4Timestamp.creationTime && this.modificationTime == mp4Timestamp.modificationTime && this.timescale == mp4Timestamp.timescale;
    }

    public int hashCode() {
        // 527 is 17 × 31, the seed of 17 already multiplied once before the first field is added.
        return ((((527 + HashUtils.hashLong(this.creationTime)) * 31) + HashUtils.hashLong(this.modificationTime)) * 31) + HashUtils.hashLong(this.timescale);
    }

    public String toString() {
        return "Mp4Timestamp: creation time=" + this.creationTime + ", modification time=" + this.modificationTime + ", timescale=" + this.timescale;
    }
}
