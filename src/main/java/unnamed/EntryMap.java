/*
 * A map that is also a saved-state registry owner, with the registry available through getRoot.
 */
package unnamed;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import java.util.Map;

public interface EntryMap extends Map, SavedStateRegistryOwner {
    SavedStateRegistry getRoot();
}
