/*
 * Extends the type-system operations with creating types from projections, adding or removing
 * nullability, and checking annotations by qualified name. It also queries classifiers for their
 * default type, descriptor, property owner, abstractness and companion status.
 */
package unnamed;

public interface TypeContext extends TypeSystemOps {
    TypeRef createType(ProjectionRef projection);

    boolean hasAnnotation(TypeRef type, SafeFqName fqName);

    TypeRef makeNullable(TypeRef type);

    TypeRef makeNotNullable(TypeRef type);

    PathNode2 getDefaultType(TypeConstructorRef classifier);

    DescriptorRef findClassifier(TypeConstructorRef classifier);

    DescriptorRef findPropertyOwner(TypeConstructorRef property);

    boolean isAbstract(TypeConstructorRef classDescriptor);

    boolean isCompanion(TypeConstructorRef typeConstructor);
}
