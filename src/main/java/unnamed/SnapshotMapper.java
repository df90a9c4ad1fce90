/*
 * Converts between a Snapshot and a NamedConfig that carries a name; the two public methods only
 * delegate to the builders below.
 */
package unnamed;

public abstract class SnapshotMapper {
    public final static NamedConfig toNamedConfig(Snapshot snapshot,
                                           String name) {
        return buildNamedConfig(snapshot, name);
    }

    public final static Snapshot toSnapshot(NamedConfig namedConfig) {
        return extractSnapshot(namedConfig);
    }

    public final static NamedConfig buildNamedConfig(Snapshot snapshot, String name) {
        // NamedConfig receives the name first, then the snapshot's fourth, third, fifth, second,
        // first, seventh and sixth values; this order must match the NamedConfig constructor's
        // parameters.
        return new NamedConfig(
                name,
                snapshot.getFourth(),
                snapshot.getThird(),
                snapshot.getFifth(),
                snapshot.getSecond(),
                snapshot.getFirst(),
                snapshot.getSeventh(),
                snapshot.getSixth()
        );
    }

    public final static Snapshot extractSnapshot(NamedConfig namedConfig) {
        // Copies NamedConfig's first to seventh getters into the Snapshot in the same order,
        // unlike the reordering in buildNamedConfig.
        return new Snapshot(
                namedConfig.getFirst(),
                namedConfig.getSecond(),
                namedConfig.getThird(),
                namedConfig.getFourth(),
                namedConfig.getFifth(),
                namedConfig.getSixth(),
                namedConfig.getSeventh()
        );
    }
}
