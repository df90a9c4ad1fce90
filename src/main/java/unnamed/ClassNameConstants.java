/*
 * Stores the simple name of ClassNameSource, computed once when the class is initialized.
 */
package unnamed;

public abstract class ClassNameConstants {

    public static final String name = ClassReference.classOf(ClassNameSource.class).getSimpleName();

    public static final String getName() {
        return name;
    }
}
