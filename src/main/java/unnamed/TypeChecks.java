/*
 * Tests whether a type's member scope is a SimpleTypeScope, either directly or as the original
 * inside one WrappedTypeScope. isSimpleTypeOrNull instead defers to TypeUtilities.hasSimpleForm.
 */
package unnamed;

public abstract class TypeChecks {
    public static final boolean isSimpleType(AbstractTypeBase type) {
        TypeScope scope = type.getMemberScope();
        if (scope instanceof SimpleTypeScope) {
            return true;
        } else if (scope instanceof WrappedTypeScope) {
            // Only one level of wrapping is looked through, so a wrapper around another wrapper
            // gives false.
            if (((WrappedTypeScope) scope).getOriginal() instanceof SimpleTypeScope) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isSimpleTypeOrNull(AbstractTypeBase type) {
        return TypeUtilities.hasSimpleForm(type);
    }
}
