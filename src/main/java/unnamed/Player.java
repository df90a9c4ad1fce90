package unnamed;

/**
 * Playback control for one source.
 */
public interface Player {
   void setVolume(float volume);

   boolean isPlaying();

   void setSource(Callback source);

   void setSpeed(float speed);

   void stop();
}
