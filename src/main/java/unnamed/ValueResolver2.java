/*
 * Suspend-style resolver; its Factory builds one from a media URI, prefix and suffix.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public interface ValueResolver2 {
  Object resolve(Continuation continuation);

  public static interface Factory {
    ValueResolver2 create(MediaUri uri, String prefix, String suffix);
  }
}
