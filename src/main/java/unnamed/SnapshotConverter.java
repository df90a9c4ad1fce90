/*
 * Copies key, value, timestamp and size from a SnapshotSource into a new Snapshot.
 */
package unnamed;

public abstract class SnapshotConverter {
    public static final Snapshot toSnapshot(SnapshotSource source) {
        return new Snapshot(
                source.getKey(),
                source.getValue(),
                source.getTimestamp(),
                source.getSize());
    }
}
