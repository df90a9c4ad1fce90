/*
 * Converts a recorder event snapshot into one of the camera library's RecorderError types by
 * switching on its numeric error code. Each error built carries the snapshot's message.
 */
package unnamed;

import com.mrousavy.camera.core.DurationLimitReachedError;
import com.mrousavy.camera.core.EncoderError;
import com.mrousavy.camera.core.FileSizeLimitReachedError;
import com.mrousavy.camera.core.InsufficientStorageForRecorderError;
import com.mrousavy.camera.core.InvalidRecorderConfigurationError;
import com.mrousavy.camera.core.NoDataError;
import com.mrousavy.camera.core.RecorderError;
import com.mrousavy.camera.core.UnknownRecorderError;

/** Mapper that turns a {@link RecorderEvents.Snapshot} into a {@link RecorderError} when an error
 * is present. */
public abstract class RecorderErrorMapper {
  public static final RecorderError toRecorderError(RecorderEvents.Snapshot snapshot) {
    // Without the error flag the result is null, whatever the code.
    if (!snapshot.getHasError()) {
      return null;
    } else {
      RecorderError error;
      switch(snapshot.getErrorCode()) {
        // Code 0 also yields null, even when the error flag is set.
        case 0:
          error = null;
          break;
        // Codes 1 and 7 share the generic error with false; code 10 builds the same type with
        // true.
        case 1:
        case 7:
          error = new UnknownRecorderError(false, snapshot.getErrorMessage());
          break;
        case 2:
          error = new FileSizeLimitReachedError(snapshot.getErrorMessage());
          break;
        case 3:
          error = new InsufficientStorageForRecorderError(snapshot.getErrorMessage());
          break;
        // Codes 4 and 8 both map to NoDataError.
        case 4:
        case 8:
          error = new NoDataError(snapshot.getErrorMessage());
          break;
        case 5:
          error = new InvalidRecorderConfigurationError(snapshot.getErrorMessage());
          break;
        case 6:
          error = new EncoderError(snapshot.getErrorMessage());
          break;
        case 9:
          error = new DurationLimitReachedError(snapshot.getErrorMessage());
          break;
        case 10:
          error = new UnknownRecorderError(true, snapshot.getErrorMessage());
          break;
        // Unlisted codes, such as 11 or negatives, fall back to the generic error with false, the
        // same as code 1.
        default:
          error = new UnknownRecorderError(false, snapshot.getErrorMessage());
      }
      return error;
    }
  }
}
