/*
 * Declares playback operations: dismissing, pausing, reading the current time and updating a
 * position.
 */
package unnamed;

public interface PlayerControls {
    void dismiss();

    long getCurrentTime();

    void pause();

    void updatePosition(long first, long second, float value);
}
