package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Playback control for one source.
 */
public interface Player {
   void setVolume(float volume);

   boolean isPlaying();

   void setSource(Function0 source);

   void setSpeed(float speed);

   void stop();
}
