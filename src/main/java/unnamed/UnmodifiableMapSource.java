/*
 * Wraps a map of keys to Providers in a read-only view, filled through a Builder that keeps
 * insertion order.
 */
package unnamed;

import dagger.internal.Factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class UnmodifiableMapSource implements Factory {
    public final Map contributingMap;

    public abstract static class Builder {
        public final LinkedHashMap map;

        public Builder(int size) {
            this.map = MapUtils.newLinkedHashMap(size);
        }

        public Builder put(Object obj, Provider provider) {
            // Key and provider both pass NullChecks.checkNotNull before storing; a repeated key
            // replaces its provider but keeps its first position, as LinkedHashMap does.
            this.map.put(NullChecks.checkNotNull(obj, "key"), (Provider) NullChecks.checkNotNull(provider, "provider"));
            return this;
        }
    }

    public UnmodifiableMapSource(Map map) {
        // Only a view: later changes to the passed map still show through getMap.
        this.contributingMap = Collections.unmodifiableMap(map);
    }

    public final Map getMap() {
        return this.contributingMap;
    }
}
