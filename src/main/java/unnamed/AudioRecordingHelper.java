/*
 * Static pass-throughs to AudioRecord and AudioRecordingConfiguration. They read the active
 * recording configuration, check whether the client is silenced, and register or unregister a
 * recording callback that runs on a given executor.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;

import java.util.concurrent.Executor;

public abstract class AudioRecordingHelper {
   public static AudioRecordingConfiguration getActiveRecordingConfiguration(AudioRecord record) {
      return record.getActiveRecordingConfiguration();
   }

   public static boolean isClientSilenced(AudioRecordingConfiguration configuration) {
      return configuration.isClientSilenced();
   }

   public static void registerRecordingCallback(AudioRecord record, Executor executor, AudioManager.AudioRecordingCallback callback) {
      record.registerAudioRecordingCallback(executor, callback);
   }

   /**
    * Pass the same callback instance that was registered.
    */
   public static void unregisterRecordingCallback(AudioRecord record, AudioManager.AudioRecordingCallback callback) {
      record.unregisterAudioRecordingCallback(callback);
   }
}
