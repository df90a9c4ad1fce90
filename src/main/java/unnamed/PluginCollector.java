/*
 * Builds a client's plugin list by calling create with the client on each factory from
 * PluginFactories.getAll, in iteration order. The results go into a new ArrayList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class PluginCollector {
    public static final List collect(PluginClient client) {
        Objects.requireNonNull(client, "client");
        Iterable<PluginFactory> factories = (Iterable<PluginFactory>) PluginFactories.getAll();
        ArrayList arrayList = new ArrayList();
        for (PluginFactory factory : factories) {
            ClientPlugin plugin = factory.create(client);
            // Factories that return null for this client are skipped, so the list can be shorter
            // than the set of factories, or empty.
            if (plugin != null) {
                arrayList.add(plugin);
            }
        }
        return arrayList;
    }
}
