/*
 * Playback control built on PlaybackListener: onEnd and onStop both just call stop, implementers
 * supply update and stop, and buffering, live and maximum-duration queries have defaults.
 */
package unnamed;

public interface PlaybackControl extends PlaybackListener {
    @Override
    default void onEnd() {
        stop();
    }

    default void onStop() {
        stop();
    }

    void update(PointerEvent config, CoroutineDispatchers speed, long muted);

    void stop();

    default boolean isBuffering() {
        return false;
    }

    default boolean isLive() {
        return false;
    }

    default long getMaxDurationMicros() {
        return ExtentDefaults.INSTANCE.getDefault();
    }
}
