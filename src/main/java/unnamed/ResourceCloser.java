package unnamed;

import android.content.res.TypedArray;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceCloser {

  /** Closes or releases the given resource, rethrowing any failure. */
  public static void closeQuietly(Object resource) {
      // Checks run in this order, and each returns early. An object matching several types gets
      // only the first matching action.
      try {
        // use a predetermined if tree fork to guarantee only one call in a chain will be invoked

        if (resource instanceof AutoCloseable) {
            ((AutoCloseable) resource).close();
            return;
        }
        if (resource instanceof ExecutorService) {
            ExecutorUtils.shutdownAndAwait((ExecutorService) resource);
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
            return;
        }
        if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
            return;
        }
        // Types not listed above go to ReflectionCloser.
        ReflectionCloser.close(resource);
      } catch (Throwable e) {
        // Checked exceptions surface unwrapped despite no throws clause. The return type only lets
        // this line use throw.
        throw rethrowUnchecked(e);
      }
  }

  // rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The cast is erased, so the original throwable propagates unchanged.
      throw (T) thrown;
  }

}
