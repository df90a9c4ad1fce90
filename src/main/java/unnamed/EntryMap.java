package unnamed;

import java.util.Map;

/**
 * A Map that also owns saved state and exposes its root registry.
 */
public interface EntryMap extends Map, SavedStateOwner {
    SavedStateRegistry getRoot();
}
