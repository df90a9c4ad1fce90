package unnamed

/** A [MutableMap] of saved state that rejects key collisions and refuses writes once its state was dumped. */
public class MutableSavedStateMap(
    /** The state of this map. */
    private val map: MutableMap<String, Any?> = HashMap(),
    override val root: SavedStateRegistry,
) : SavedStateOwner, MutableMap<String, Any?> {

    /** The flag that indicates whether this state has already dumped its state. */
    private var dumped = false

    /** Marks the state as dumped and returns the underlying map. */
    val lazyMap: Map<String, Any?> by lazy(mode = LazyThreadSafetyMode.NONE) {
        // The first read sets dumped permanently, and after that put and putAll fail. remove and
        // clear are not checked and still change the map.
        dumped = true
        this.map
    }

    override val size: Int
        get() = map.size

    override val keys: MutableSet<String>
        get() = map.keys

    override val values: MutableCollection<Any?>
        get() = map.values

    override val entries: MutableSet<MutableMap.MutableEntry<String, Any?>>
        get() = map.entries

    override fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    override fun containsKey(key: String): Boolean {
        return map.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return map.containsValue(value)
    }

    override fun get(key: String): Any? {
        return map[key]
    }

    override fun put(key: String, value: Any?): Any? {
        checkNotDumped()
        checkKeyCollision(key, value)
        return map.put(key, value)
    }

    override fun putAll(from: Map<out String, Any?>) {
        checkNotDumped()
        // Every key is checked before anything is written, so one collision leaves the map
        // unchanged.
        for ((key, value) in from) {
            checkKeyCollision(key, value)
        }
        map.putAll(from)
    }

    override fun remove(key: String): Any? {
        return map.remove(key)
    }

    override fun clear() {
        map.clear()
    }

    /**
     * Throws if a value is already stored under [key].
     */
    fun checkKeyCollision(key: String, value: Any?) {
        // An existing key throws even when the stored value is null or equal to the new value, so
        // put never replaces an entry.
        check(key !in map) { "Save instance process has faced key collision at '$key': existing value is '${map[key]}', new value is '$value'" }
    }

    fun checkNotDumped() {
        if (!dumped) return
        fail("This MutableSavedStateMap has already dumped its state, it is meaningless to write anything anymore")
    }
}
