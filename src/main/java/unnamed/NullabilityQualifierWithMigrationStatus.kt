/*
 * Pairs a nullability qualifier with a warning-only flag that defaults to false.
 */
package unnamed

data class NullabilityQualifierWithMigrationStatus(
    @get:JvmName("getQualifier")
    val qualifier: NullabilityQualifier,
    @get:JvmName("isForWarningOnly")
    val isForWarningOnly: Boolean = false
)
