/*
 * Callbacks for playback events; pause, play and seek pass a position.
 */
package unnamed;

public interface PlaybackCallback {
    void onPause(long position);

    void onPlay(long position);

    void onComplete();

    void onSeek(long position);

    void onCancel();

    void onStop();
}
