/*
 * Computes a value on first access and caches it, using double-checked locking on the given lock
 * or on this object. The volatile cache lets later reads skip the lock. The initializer is dropped
 * after use.
 */
package unnamed

import java.io.Serializable

public class SynchronizedLazy<out T>(
    initializer: () -> T,
    lock: Any? = null
) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile private var cachedValue: Any? = UninitializedValue
    private val lock = lock ?: this

    override val value: T
        get() {
            var current = cachedValue

            if (current !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return current as T
            }

            return synchronized(lock) {
                current = cachedValue

                if (current !== UninitializedValue) {
                    @Suppress("UNCHECKED_CAST") (current as T)
                } else {
                    // If the initializer throws, the cache stays unset and the next access runs it
                    // again.
                    val typedValue = initializer!!()

                    cachedValue = typedValue
                    initializer = null
                    typedValue
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== UninitializedValue

    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

}
