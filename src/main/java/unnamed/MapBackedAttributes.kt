/*
 * Copies the given entries into b() at init; a() returns the entry for a key cast to T, or null
 * when absent, and set writes entries directly.
 */
package unnamed

class MapBackedAttributes(
    map: Map<jt4.c<*>, Any?>,
) : jt4() {

    init {
        b().putAll(map)
    }

    constructor() : this(jt4.b.c)

    constructor(
        initialExtras: jt4,
    ) : this(initialExtras.b())

    override fun <T> a(key: jt4.c<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return b()[key] as? T
    }

    operator fun <T> set(key: jt4.c<T>, value: T) {
        b()[key] = value
    }
}
