/*
 * Function adapter that casts its argument to ParameterizedType and converts it; other argument
 * types throw ClassCastException.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;

public class ParameterizedTypeMapper implements Function1 {
  public static final ParameterizedTypeMapper INSTANCE = new ParameterizedTypeMapper();

  @Override
  public Object invoke(Object obj) {
    return TypeConversions.fromParameterizedType((ParameterizedType) obj);
  }
}
