/*
 * Wraps a SessionHandle so that the resolved type, equality, hash code and text form all come from
 * that handle.
 */
package unnamed;

public class ClassTypeWrapper implements TypeHolder, ValueClassHolder {
    public final SessionHandle typeRef;
    public final ClassTypeWrapper root;
    public final SessionHandle typeRefAlias;

    public ClassTypeWrapper(SessionHandle typeRef, ClassTypeWrapper root) {
        this.typeRef = typeRef;
        // A null root makes the object its own root, so root is never null after construction.
        this.root = root == null ? this : root;
        this.typeRefAlias = typeRef;
    }

    @Override
    public ResolvedType getType() {
        return this.typeRef.getResolvedType();
    }

    @Override
    public boolean equals(Object other) {
        // For an argument that is not a ClassTypeWrapper, areEqual receives null as the second
        // value.
        return ObjectUtils.areEqual(this.typeRef, other instanceof ClassTypeWrapper ? ((ClassTypeWrapper) other).typeRef : null);
    }

    @Override
    public int hashCode() {
        return this.typeRef.hashCode();
    }

    @Override
    public final SessionHandle getTypeRef() {
        return this.typeRef;
    }

    @Override
    public String toString() {
        return "Class{" + this.getType() + "}";
    }
}
