/*
 * Declares three callbacks, for preparation, track change and failure, each taking one argument.
 */
package unnamed;

public interface TrackListener {
    void onPrepared(TrackEvent event);

    void onTrackChanged(Attributed range);

    void onFailure(NamedAttributes data);
}
