/*
 * Reflection GenericArrayType built from a non-null component type. Its name appends "[]" to the
 * component's name from TypeNames.nameOf, and toString returns that name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType, Type {
   public final Type componentType;

   public GenericArrayTypeImpl(Type componentType) {
      componentType.getClass();
      this.componentType = componentType;
   }

   @Override
   public Type getGenericComponentType() {
      return this.componentType;
   }

   @Override
   public String getTypeName() {
      return TypeNames.nameOf(this.componentType) + "[]";
   }

   @Override
   public boolean equals(Object other) {
      // Equal to any GenericArrayType implementation, not only this class, whenever the component
      // types are equal.
      return other instanceof GenericArrayType
            && Intrinsics.areEqual(this.getGenericComponentType(), ((GenericArrayType) other).getGenericComponentType());
   }

   @Override
   public int hashCode() {
      // The hash comes only from the component, which is also all that equals compares.
      return this.getGenericComponentType().hashCode();
   }

   @Override
   public String toString() {
      return this.getTypeName();
   }
}
