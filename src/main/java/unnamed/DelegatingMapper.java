/*
 * Shared function object that casts its argument to Annotations and returns
 * AnnotationMapping.map's result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class DelegatingMapper implements Function1 {
  public static final DelegatingMapper instance = new DelegatingMapper();
  @Override
  public Object invoke(Object m1) {
    return AnnotationMapping.map((Annotations) m1);
  }
}
