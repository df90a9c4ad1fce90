/*
 * A Map from String keys to values that stores each key as a StringKey in an insertion-ordered
 * LinkedHashMap. The public Map methods take raw Strings, wrap them with StringKeys.of on the way
 * in and unwrap them with asString on the way out. entrySet and keySet are TransformingSet views
 * over the backing map that translate keys in both directions. Lookups with a non-String key
 * return null or false rather than throwing. put and putAll cast keys to String and reject null
 * keys and values.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class StringKeyMap implements Map, MapMarker {
    /**
     * Order follows the first insertion of each key; putting an existing key again keeps its
     * place.
     */
    public final Map backingMap = new LinkedHashMap<>();

    public static StringKey wrapKey(String string) {
        string.getClass();
        return StringKeys.of(string);
    }

    public static String unwrapKey(StringKey key) {
        key.getClass();
        return key.asString();
    }

    public int getSize() {
        return backingMap.size();
    }

    public boolean containsStringKey(String key) {
        key.getClass();
        return backingMap.containsKey(new StringKey(key));
    }

    public Object getValueByKey(String key) {
        key.getClass();
        return backingMap.get(StringKeys.of(key));
    }

    public Set entrySetView() {
        Map map = backingMap;
        Set entries = map.entrySet();
        // One function turns stored StringKey entries into String-keyed entries, and the other
        // turns String-keyed entries back into StringKey ones, so the view speaks only Strings.
        TransformingSet transformedSet = new TransformingSet(entries, entry -> unwrapEntry((Map.Entry) entry), entry -> wrapEntry((Map.Entry) entry));
        return transformedSet;
    }

    public Set keySetView() {
        Set keys = backingMap.keySet();
        TransformingSet transformedSet = new TransformingSet(keys, key -> unwrapKey((StringKey) key), key -> wrapKey((String) key));
        return transformedSet;
    }

    public Collection valueCollection() {
        // Values are returned untranslated, because only the keys are wrapped.
        return backingMap.values();
    }

    public Object putString(String string, Object value) {
        string.getClass();
        value.getClass();
        return backingMap.put(StringKeys.of(string), value);
    }

    public Object removeString(String string) {
        string.getClass();
        return backingMap.remove(StringKeys.of(string));
    }

    @Override
    public void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean containsKey(Object underlyingKey) {
        // A null or non-String key gives false instead of a ClassCastException.
        return underlyingKey instanceof String && containsStringKey((String) underlyingKey);
    }

    @Override
    public boolean containsValue(Object value) {
        // putString rejects null values, so a null query is answered false without searching.
        return value == null ? false : backingMap.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        return entrySetView();
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another StringKeyMap whose backing map is equal; a plain Map holding the
        // same String entries is not equal to it.
        return other != null && other instanceof StringKeyMap && Intrinsics.areEqual(((StringKeyMap) other).backingMap, backingMap);
    }

    @Override
    public final Object get(Object underlyingKey) {
        return !(underlyingKey instanceof String) ? null : getValueByKey((String) underlyingKey);
    }

    @Override
    public int hashCode() {
        return backingMap.hashCode();
    }

    @Override
    public boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Set keySet() {
        return keySetView();
    }

    @Override
    public Object put(Object underlyingKey, Object value) {
        // A non-String key throws ClassCastException here, while get and remove return null for
        // the same key.
        return putString((String) underlyingKey, value);
    }

    @Override
    public void putAll(Map from) {
        from.getClass();
        // Entries are added one at a time, so a null key or value stops the loop partway and
        // leaves the earlier entries stored.
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            putString((String) entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Object remove(Object underlyingKey) {
        return !(underlyingKey instanceof String) ? null : removeString((String) underlyingKey);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Collection values() {
        return valueCollection();
    }

    /**
     * Rebuilds an entry with its String key wrapped by StringKeys.of and the same value;
     * unwrapEntry below does the reverse with asString.
     */
    public static Map.Entry wrapEntry(Map.Entry key) {
        key.getClass();
        return new MapEntry(StringKeys.of((String) key.getKey()), key.getValue());
    }

    public static Map.Entry unwrapEntry(Map.Entry key) {
        key.getClass();
        return new MapEntry(((StringKey) key.getKey()).asString(), key.getValue());
    }
}
