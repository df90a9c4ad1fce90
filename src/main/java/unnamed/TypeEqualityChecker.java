/*
 * Decides structural equality of two types through a TypeSystemContext. Simple types are equal
 * when their argument counts, nullability marks and constructors match and their arguments match
 * pairwise, recursing into the argument types. Flexible types are equal when both their lower and
 * upper bounds are. A pair where either side is not simple falls through to the flexible check.
 */
package unnamed;

import java.util.Objects;

public final class TypeEqualityChecker {
   public static final TypeEqualityChecker INSTANCE = new TypeEqualityChecker();

   /**
    * Entry point with the same result as areEqualTypeArguments.
    */
   public final boolean areEqualTypes(TypeSystemContext context, KotlinTypeMarker a, KotlinTypeMarker b) {
      return this.areEqualTypeArguments(context, a, b);
   }

   public final boolean areEqualTypeArguments(TypeSystemContext context, KotlinTypeMarker a, KotlinTypeMarker b) {
      // The same object is equal to itself without consulting the context.
      if (a == b) {
         return true;
      } else {
         SimpleTypeMarker capA = context.asSimpleType(a);
         SimpleTypeMarker capB = context.asSimpleType(b);
         if (capA != null && capB != null) {
            return this.areEqualSimpleTypes(context, capA, capB);
         } else {
            FlexibleTypeMarker flexibleA = context.asFlexibleType(a);
            FlexibleTypeMarker flexibleB = context.asFlexibleType(b);
            // Both sides must be flexible; then the lower bounds must match and so must the upper
            // bounds, so a single mismatch makes the pair unequal.
            return flexibleA == null || flexibleB == null || !this.areEqualSimpleTypes(context, context.lowerBound(flexibleA), context.lowerBound(flexibleB)) || !this.areEqualSimpleTypes(context, context.upperBound(flexibleA), context.upperBound(flexibleB)) ? false : true;
         }
      }
   }

   public final boolean areEqualSimpleTypes(TypeSystemContext context, SimpleTypeMarker a, SimpleTypeMarker b) {
      SimpleTypeMarker capA = a;
      SimpleTypeMarker capB = b;
      // Argument count, nullability, definitely-not-null and constructor checks come first; any
      // difference rejects the pair before arguments are examined.
      if (context.argumentsCount(capA) == context.argumentsCount(capB) && context.isMarkedNullable(capA) == context.isMarkedNullable(capB) && context.isDefinitelyNotNull(capA) == context.isDefinitelyNotNull(capB) && context.areEqualTypeConstructors(context.typeConstructor(capA), context.typeConstructor(capB))) {
         // identicalArguments is a shortcut that skips the per-argument loop.
         if (context.identicalArguments(capA, capB)) {
            return true;
         } else {
            int count = context.argumentsCount(capA);

            for (int index = 0; index < count; ++index) {
               TypeArgumentMarker argA = context.getArgument(capA, index);
               TypeArgumentMarker argB = context.getArgument(capB, index);
               // A star and a non-star at the same position differ; two stars match without
               // checking variance or type.
               if (context.isStarProjection(argA) != context.isStarProjection(argB)) {
                  return false;
               }

               if (!context.isStarProjection(argA)) {
                  // Variance must match, so out String and in String differ.
                  if (context.getVariance(argA) != context.getVariance(argB)) {
                     return false;
                  }

                  KotlinTypeMarker typeA = context.getType(argA);
                  // requireNonNull throws NullPointerException if a non-star argument has no type.
                  Objects.requireNonNull(typeA);
                  KotlinTypeMarker typeB = context.getType(argB);
                  Objects.requireNonNull(typeB);
                  // Recursing through areEqualTypeArguments handles nested arguments; e.g.
                  // List<String> against List<String?> reaches String and String?, whose
                  // nullability marks differ, so the result is false.
                  if (!this.areEqualTypeArguments(context, typeA, typeB)) {
                     return false;
                  }
               }
            }

            return true;
         }
      } else {
         return false;
      }
   }
}
