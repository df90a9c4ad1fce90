/*
 * Holds a reflection Field that must not be null, failing at construction on null, and prints as
 * that field's toString.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Objects;

public final class ReflectedField {
    public final Field field;

    public ReflectedField(Field field) {
        super();
        this.field = Objects.requireNonNull(field);
    }

    @Override
    public String toString() {
        return field.toString();
    }
}
