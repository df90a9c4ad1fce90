/*
 * Stateless singleton function: it casts its argument to SourceValue and returns
 * SourceValueFunctions.transform of it, so other argument types throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class SourceValueTransform implements Function1 {
   public static final SourceValueTransform INSTANCE = new SourceValueTransform();

   @Override
   public Object invoke(Object value) {
      return SourceValueFunctions.transform((SourceValue) value);
   }
}
