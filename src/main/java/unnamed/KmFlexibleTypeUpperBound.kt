/*
 * Holds a flexible type's upper-bound type and an optional flexibility id, with value equality
 * over both. A null id hashes as 0. Both fields are mutable, so changing them changes the hash.
 */
package unnamed

class KmFlexibleTypeUpperBound(
    /** The type from the upper bound. */
    var type: KmType,
    var typeFlexibilityId: String?,
) {
    companion object

    override fun equals(other: Any?) = this === other || other is KmFlexibleTypeUpperBound &&
            type == other.type &&
            typeFlexibilityId == other.typeFlexibilityId

    override fun hashCode() = 31 * type.hashCode() + (typeFlexibilityId?.hashCode() ?: 0)

    override fun toString() = "KmFlexibleTypeUpperBound(type=$type, typeFlexibilityId=$typeFlexibilityId)"
}
