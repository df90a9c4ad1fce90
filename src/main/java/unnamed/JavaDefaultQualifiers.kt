/*
 * Pairs a nullability qualifier with its applicability types; definitelyNotNull defaults to
 * whether the qualifier's kind is NOT_NULL.
 */
package unnamed

data class JavaDefaultQualifiers(
    val nullabilityQualifier: NullabilityQualifierWithMigrationStatus,
    val qualifierApplicabilityTypes: Collection<*>,
    val definitelyNotNull: Boolean = nullabilityQualifier.qualifier == NullabilityKind.NOT_NULL
)
