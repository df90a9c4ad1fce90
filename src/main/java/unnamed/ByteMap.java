/*
 * Keeps string keys mapped to byte arrays in an unmodifiable view and decodes values on read as
 * big-endian longs or UTF-8 strings. Updates never mutate: withOverrides copies the entries,
 * removes the listed keys, encodes and inserts the changed values, then returns the same instance
 * if nothing differs. Equality and hashing compare array contents rather than array references.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Immutable map from keys to byte-encoded values; supports {@code byte[]},
 * {@link String} and {@code long} values.
 */
public final class ByteMap implements KeyValueReader {
    public static final ByteMap EMPTY = new ByteMap(Collections.emptyMap());

    /**
     * Collections.unmodifiableMap wraps the caller's map as a view without copying it, so later
     * changes to that map stay visible here.
     */
    public final Map entries;
    /**
     * Caches the hash lazily, with 0 meaning not yet computed. A map whose real hash is 0, such as
     * EMPTY, recomputes it on every call.
     */
    public int hashCache;

    public ByteMap(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    /**
     * Returns {@code true} if both maps have the same size and hold equal byte arrays for every key of the first
     */
    public static boolean contentEquals(Map A, Map B) {
        if (A.size() != B.size()) {
            return false;
        }

        for (Map.Entry entry : (Set<Map.Entry>) A.entrySet()) {
            // A key missing from B gives null, and null equals only a null value in A. The size
            // check plus this one-way loop decide equality.
            if (!Arrays.equals((byte[]) entry.getValue(), (byte[]) B.get(entry.getKey()))) {
                return false;
            }
        }
        return true;
    }

    public static void removeKeys(HashMap map, List keys) {
        for (int i = 0; i < keys.size(); i++) {
            map.remove(keys.get(i));
        }
    }

    public static void copyEncoded(HashMap map, Map entries) {
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            map.put((String) entry.getKey(), toBytes(entry.getValue()));
        }
    }

    public static byte[] toBytes(Object object) {
        if (object instanceof Long) {
            // A Long becomes 8 bytes in ByteBuffer's default big-endian order. For example, 1L
            // encodes as seven zero bytes followed by 1.
            return ByteBuffer.allocate(Long.SIZE / Byte.SIZE).putLong((Long) object).array();
        } else if (object instanceof String) {
            return ((String) object).getBytes(StandardCharsets.UTF_8);
        } else if (object instanceof byte[]) {
            // Byte arrays are stored as given, without a copy.
            return (byte[]) object;
        } else {
            Invariants.fail();
            return null;
        }
    }

    public static Map merge(Map entries, KeyValueChanges overrides) {
        HashMap newEntries = new HashMap(entries);
        // Removals run before changes, so a key that is both removed and changed ends up holding
        // the changed value.
        removeKeys(newEntries, overrides.getRemovedKeys());
        copyEncoded(newEntries, overrides.getChangedValues());
        return newEntries;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        return contentEquals(entries, ((ByteMap) o).entries);
    }

    public ByteMap withOverrides(KeyValueChanges overrides) {
        Map newEntries = merge(this.entries, overrides);
        // When the overrides leave the contents unchanged, the existing instance is returned
        // instead of a new one.
        return contentEquals(entries, newEntries) ? this :  new ByteMap(newEntries);
    }

    public Set getEntries() {
        return entries.entrySet();
    }

    @Override
    public int hashCode() {
        if (this.hashCache == 0) {
            int result = 0;
            for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
                // Sums key hash XOR array content hash for each entry, so iteration order cannot
                // affect the result.
                result += entry.getKey().hashCode() ^ Arrays.hashCode((byte[]) entry.getValue());
            }
            this.hashCache = result;
        }
        return this.hashCache;
    }

    @Override
    public final long getLong2(String key, long defaultValue) {
        byte[] bytes = (byte[]) entries.get(key);
        // getLong reads the first 8 bytes and throws BufferUnderflowException if fewer are stored,
        // for example when the value is a short string.
        return bytes != null ? ByteBuffer.wrap(bytes).getLong() : defaultValue;
    }

    @Override
    public final String getString(String key, String defaultValue) {
        byte[] bytes = (byte[]) entries.get(key);
        return bytes != null ? new String(bytes, StandardCharsets.UTF_8) : defaultValue;
    }
}
