/*
 * Declares a named file cache: setting its name, exposing its directory, fetching a file as a
 * suspending call that reports through a callback, and clearing it.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import java.io.File;

public interface FileCacheStore {
   void setCacheName(String name);

   File getCacheDir();

   Object fetchFile(boolean p0, boolean p1, boolean p2, String p3, boolean p4, Callback2 callback, Continuation continuation);

   void clearCache();
}
