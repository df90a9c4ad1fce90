/*
 * Runtime-retained annotation that lists names and carries default int, float, double and
 * custom-type values, which can be read by reflection.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config2 {
    String[] names();
    String customType() default "__default_type__";
    int defaultInt() default 0;
    float defaultFloat() default 0.0f;
    double defaultDouble() default 0.0;
}
