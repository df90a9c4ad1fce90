/*
 * Holds fixed tables that map nullability annotation names to the default nullability qualifier
 * each one applies and the positions it covers. The static block fills the target lists first,
 * then the two maps that read them, then a combined map. The getters expose the combined map and
 * the nullability map.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public abstract class AnnotationQualifiers {

    public static final List defaultTargets;
    public static final List valueParameterTargets;
    public static final Map nullabilityQualifiers;
    public static final Map typeQualifierDefaults;
    public static final Map allQualifiers;

    public static final Map getAllQualifiers() {
        return allQualifiers;
    }

    public static final Map getNullabilityQualifiers() {
        return nullabilityQualifiers;
    }


    static {

        // Positions a default covers unless narrowed: fields, method return types, value
        // parameters, type parameter bounds and type uses. It must be assigned before the maps
        // below, because they read it during the same static block.
        defaultTargets = ArrayOps.listOf(new QualifierApplicability[]{QualifierApplicability.FIELD,
                QualifierApplicability.METHOD_RETURN_TYPE, QualifierApplicability.VALUE_PARAMETER, QualifierApplicability.TYPE_PARAMETER_BOUNDS, QualifierApplicability.TYPE_USE});

        // This single-entry target list makes the type-qualifier defaults cover value parameters
        // only.
        valueParameterTargets = ListUtils.singletonList(QualifierApplicability.VALUE_PARAMETER);

        // The two null-marked names both default to not-null. The null-unmarked name forces
        // flexible nullability instead. All three use the full default target list.
        nullabilityQualifiers = EmptyLists.mapOf(
                ImageSizeUtils.pair(NullabilityAnnotationNames.getNullMarked(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityKind.NOT_NULL, false, 2, null), (Collection) defaultTargets, false)),
                ImageSizeUtils.pair(NullabilityAnnotationNames.getLegacyNullMarked(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityKind.NOT_NULL, false, 2, null), (Collection) defaultTargets, false)),
                ImageSizeUtils.pair(NullabilityAnnotationNames.getNullUnmarked(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityKind.FORCE_FLEXIBILITY, false, 2, null), (Collection) defaultTargets, false, 4, null)));


        // These entries cover value parameters only: one annotation defaults them to not-null and
        // the other to nullable.
        typeQualifierDefaults = EmptyLists.mapOf(
                ImageSizeUtils.pair(NullabilityAnnotationNames.getNonNullByDefault(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityKind.NOT_NULL, false, 2, null), (Collection) valueParameterTargets, false, 4, null)),
                ImageSizeUtils.pair(NullabilityAnnotationNames.getNullableByDefault(), new JavaDefaultQualifiers(new NullabilityQualifierWithMigrationStatus(NullabilityKind.NULLABLE, false, 2, null), (Collection) valueParameterTargets, false, 4, null)));


        // Joins both tables, so a lookup can match either kind of annotation name.
        allQualifiers = EmptyLists.plus(nullabilityQualifiers, typeQualifierDefaults);
    }
}
