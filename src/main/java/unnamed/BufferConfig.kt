/*
 * Supplies Buffers built from one fixed capacity, threshold and policy, ignoring the passed
 * context, and compares configurations by those three values.
 */
package unnamed

class BufferConfig(
    val capacity: Int = 300,
    val threshold: Int = 0,
    val policy: BufferPolicy = BufferPolicies.defaultPolicy(),
) : BufferFactory {
    override fun createBuffer(context: BufferContext): Buffer =
        Buffer(capacity, threshold, policy)

    override fun equals(other: Any?): Boolean =
        other is BufferConfig &&
            other.capacity == capacity &&
            other.threshold == threshold &&
            other.policy == policy

    /**
     * Hashes the same three fields that equals compares, so equal configurations always hash
     * alike.
     */
    override fun hashCode(): Int = (capacity * 31 + policy.hashCode()) * 31 + threshold
}
