/*
 * Exposes TypeRelations.isStrictSupertype as a two-argument Kotlin function bound to one
 * TypeRelations receiver. invoke casts both arguments to AbstractTypeBase, throwing
 * ClassCastException for other types, and passes the receiver first to the static helper with the
 * arguments kept in order.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function2;

public final class IsStrictSupertypeFunction extends FunctionReferenceImpl implements Function2 {
    public IsStrictSupertypeFunction(Object receiver) {
        super(2, receiver, TypeRelations.class, "isStrictSupertype", "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z", 0);
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        return isStrictSupertype((AbstractTypeBase) p0, (AbstractTypeBase) p1);
    }

    public final Boolean isStrictSupertype(AbstractTypeBase p1, AbstractTypeBase p2) {
        return TypeRelations.isStrictSupertype((TypeRelations) this.receiver, p1, p2);
    }
}
