package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Describes whether serialization, deserialization, or both are enabled.
 * Both are enabled by default. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializationMode {
  /** Whether serialization is enabled. True by default. */
  boolean serialize() default true;

  /** Whether deserialization is enabled. True by default. */
  boolean deserialize() default true;
}
