/*
 * Shared function object that casts its argument to SourceModel and returns ModelMappings.map's
 * result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ModelMapper2 implements Function1 {
  public static final ModelMapper2 instance = new ModelMapper2();

  @Override
  public Object invoke(Object m1) {
    return ModelMappings.map((SourceModel) m1);
  }
}
