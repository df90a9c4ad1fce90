/*
 * Turns JSON arrays into Java collections. FACTORY answers only for List or Collection, with an
 * ArrayList-backed adapter, and for Set, with a LinkedHashSet-backed one, each wrapped by
 * nullSafe. readCollection asks the subclass for a new collection and fills it by running one
 * element adapter over every array entry. The element adapter is fetched from the registry once,
 * when the collection adapter is built.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public abstract class CollectionJsonAdapter extends JsonAdapter2 {
    public static final JsonAdapter2.Factory FACTORY = new JsonAdapter2.Factory() {
        @Override
        public JsonAdapter2 create(Type type, Set set, AdapterRegistry registry) {
            Class rawType = TypeUtil.getRawType(type);
            // A non-empty set makes the factory decline with null before the raw type is checked;
            // the same null comes back for any raw type other than List, Collection or Set.
            if (!set.isEmpty()) {
                return null;
            }
            if (rawType != List.class && rawType != Collection.class) {
                if (rawType == Set.class) {
                    return CollectionJsonAdapter.setAdapter(type, registry).nullSafe();
                }
                return null;
            }
            return CollectionJsonAdapter.collectionAdapter(type, registry).nullSafe();
        }
    };
    public final JsonAdapter2 elementAdapter;

    public CollectionJsonAdapter(JsonAdapter2 jsonAdapter2) {
        this.elementAdapter = jsonAdapter2;
    }

    public static JsonAdapter2 collectionAdapter(Type type, AdapterRegistry registry) {
        // The element adapter is whatever the registry returns for TypeUtil.getSupertype(type,
        // Collection.class), resolved once here rather than on each read.
        JsonAdapter2 elementAdapter = registry.adapter(TypeUtil.getSupertype(type, Collection.class));
        return new CollectionJsonAdapter(elementAdapter) {
            @Override
            public Object fromJson(JsonReader2 reader) {
                return super.readCollection(reader);
            }

            @Override
            public Collection newCollection() {
                return new ArrayList<>();
            }
        };
    }

    public static JsonAdapter2 setAdapter(Type type, AdapterRegistry registry) {
        JsonAdapter2 elementAdapter = registry.adapter(TypeUtil.getSupertype(type, Collection.class));
        return new CollectionJsonAdapter(elementAdapter) {
            @Override
            public Object fromJson(JsonReader2 reader) {
                return super.readCollection(reader);
            }

            @Override
            public Set newCollection() {
                return new LinkedHashSet<>();
            }
        };
    }

    public Collection readCollection(JsonReader2 reader) {
        Collection collectionNewCollection = newCollection();
        // The reader must be at an array; every entry up to the matching endArray is consumed, and
        // an empty array yields an empty collection.
        reader.beginArray();
        while (reader.hasNext()) {
            // Entries keep array order; in the Set variant a repeated value is dropped and the
            // first occurrence keeps its position.
            collectionNewCollection.add(this.elementAdapter.fromJson(reader));
        }
        reader.endArray();
        return collectionNewCollection;
    }

    @Override
    public String toString() {
        return this.elementAdapter + ".collection()";
    }

    public abstract Collection newCollection();
}
