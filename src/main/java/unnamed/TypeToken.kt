/*
 * Base for wrappers around a reflection Type: two tokens are equal when their Java types are
 * equal, and of picks a subclass by the kind of type.
 */
package unnamed

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

public abstract class TypeToken: Annotatable {
    public abstract fun getJavaType(): Type
    /**
     * Returns the first annotation whose class reference path equals the given node, or null.
     */
    public override fun findAnnotation(serializer: PathNode): Annotation2? =
        annotations.firstOrNull { it.classReference()?.path() == serializer }
    public override fun equals(other: Any?): Boolean =
        other is TypeToken && getJavaType() == other.getJavaType()
    public override fun hashCode(): Int = getJavaType().hashCode()
    public override fun toString(): String = "${javaClass.name}: ${getJavaType()}"
    public companion object {
        /**
         * Order matters: primitives first, then generic or class arrays, then wildcards. For
         * example, int[].class goes to ArrayTypeToken, while a parameterised List type falls to
         * ClassTypeToken.
         */
        public fun of(type: Type): TypeToken = when {
            type is Class<*> && type.isPrimitive -> PrimitiveTypeToken(type)
            type is GenericArrayType || (type is Class<*> && type.isArray) -> ArrayTypeToken(type)
            type is WildcardType -> WildcardTypeToken(type)
            else -> ClassTypeToken(type)
        }
    }
}
