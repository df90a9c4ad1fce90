/*
 * Reads items under a provider path, all of them through fetchItems or those passing a filter
 * function through queryItems.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public interface ItemQuerySource {
    Collection queryItems(PathNode providerPath, Function1 filter);

    List fetchItems(PathNode providerPath);
}
