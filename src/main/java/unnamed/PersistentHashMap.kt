/*
 * Read-only map backed by a trie at root, with its entry count kept in size rather than counted.
 * Lookups hash the key and search from the root. Additions go through a builder whose build()
 * returns the resulting map. Equality picks a trie comparison based on the other map's type.
 */
package unnamed

class PersistentHashMap<K, V>(
    private val root: TrieNode,
    size: Int
) : AbstractMap<K, V>(), PersistentMap<K, V> {

    /**
     * Taken as given, so it must match the number of entries under root; equals relies on it.
     */
    override val size: Int = size

    override fun containsKey(key: K): Boolean {
        // A null key hashes to 0 through Kotlin's nullable hashCode.
        return root.containsKey(key.hashCode(), key, 0)
    }

    override val keys: Set<K> get() = createKeySet()

    @Suppress("UNCHECKED_CAST")
    override operator fun get(key: K): V? {
        return root.getValue(key.hashCode(), key, 0) as V?
    }

    override val entries: PersistentSet<MutableMap.MutableEntry<K, V>>
        get() = PersistentEntrySet(this)

    override val entrySet: PersistentEntries<K, V>
        get() = PersistentEntries(this)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Map<*, *>) return false
        // Differing sizes end the check before any trie is walked.
        if (size != other.size) return false

        return when (other) {
            is PersistentMapBuilderView<*, *> -> {
                root.entriesMatch(other.getHashMap().root, MapEntryKeyMatcher)
            }

            is PersistentSetView<*> -> {
                root.entriesMatch(other.getMapBuilder().getRoot(), MapEntryValueMatcher)
            }

            is PersistentHashMap<*, *> -> {
                root.entriesMatch(other.root, PersistentMapEqualityMatcher)
            }

            is PersistentHashMapBuilder<*, *> -> {
                root.entriesMatch(other.getRoot(), PersistentMapKeyMatcher)
            }

            else -> {
                // Any other Map type falls back to AbstractMap's entry-by-entry comparison.
                super.equals(other)
            }
        }
    }

    override fun hashCode(): Int {
        return super.hashCode()
    }

    override fun builder(): PersistentHashMapBuilder<K, V> {
        return PersistentHashMapBuilder(this)
    }

    override fun putAll(map: Map<out K, V>): PersistentMap<K, V> {
        val result = builder()
        result.putAll(map)
        return result.build()
    }

    fun createKeySet(): PersistentSet<K> = PersistentKeySet(this)

    fun getRoot(): TrieNode {
        return root
    }

    companion object {
        /**
         * One shared empty map, reused for every key and value type through the cast in empty().
         */
        private val EMPTY = PersistentHashMap<Any, Any>(TrieNode.EMPTY, 0)
        fun <K : Any, V : Any> empty(): PersistentHashMap<K, V> {
            return EMPTY as PersistentHashMap<K, V>
        }
    }
}
