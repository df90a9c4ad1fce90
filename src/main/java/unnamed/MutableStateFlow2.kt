/*
 * Holds one value that can be read, set, swapped or compare-and-set atomically through a field
 * updater on b. Each change is reported to the tracer unless the tracer is Tracer.NONE.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class MutableStateFlow2(
    value: Any?,
    private val tracer: Tracer,
) {
    companion object {
        /**
         * The string must name the volatile field b exactly, or creating the updater fails.
         */
        private val updater = AtomicReferenceFieldUpdater.newUpdater(MutableStateFlow2::class.java, Any::class.java, "b")
    }

    // Backing field, updated atomically through the field updater above
    @Volatile private var b: Any? = value

    var value: Any?
        get() = b
        set(newValue) {
            b = newValue
            if (tracer != Tracer.NONE) {
                tracer.trace("set($newValue)")
            }
        }

    fun compareAndSet(expect: Any?, update: Any?): Boolean {
        val res = updater.compareAndSet(this, expect, update)
        // Only a successful swap is traced. A failed compare leaves both the value and the trace
        // unchanged.
        if (res) {
            if (tracer != Tracer.NONE) {
                tracer.trace("CAS($expect, $update)")
            }
        }
        return res
    }

    /**
     * Returns the previous value, and the trace line records both the new and the old value.
     */
    fun getAndSet2(newValue: Any?): Any? {
        val res = updater.getAndSet(this, newValue)
        if (tracer != Tracer.NONE) {
            tracer.trace("getAndSet($newValue):$res")
        }
        return res
    }

    override fun toString(): String = value.toString()
}
