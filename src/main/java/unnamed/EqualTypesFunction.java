/*
 * Exposes a TypeEqualityChecker's equalTypes as a two-argument Kotlin function bound to that
 * checker. invoke casts both arguments to AbstractTypeBase, so any other argument type fails with
 * ClassCastException, and it returns the checker's Boolean result.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class EqualTypesFunction extends FunctionReferenceImpl implements Function2 {
    public EqualTypesFunction(Object receiver) {
        super(2, receiver, TypeEqualityChecker.class, "equalTypes", "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return equalTypes((AbstractTypeBase) p0, (AbstractTypeBase) p1);
    }

    public final Boolean equalTypes(AbstractTypeBase p0, AbstractTypeBase p1) {
        return ((TypeEqualityChecker) this.receiver).equalTypes(p0, p1);
    }
}
