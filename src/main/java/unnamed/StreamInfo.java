/*
 * Exposes a stream's attribute map, flags, version number and list of entries.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface StreamInfo {
   Map getAttributes();

   int getFlags();

   int getVersion();

   List getEntries();
}
