/*
 * Wraps a Java Class as a typed element, reporting the class, an empty annotation collection, a
 * deprecation flag, and the primitive kind looked up by the class name.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ReflectJavaClass extends TypeToken implements TypedJavaElement {
    public final Class javaClass;

    @Override
    public boolean isDeprecated() {
        return deprecated;
    }

    public final Collection annotations;
    /**
     * Starts false, and nothing here sets it.
     */
    public boolean deprecated;

    public ReflectJavaClass(Class javaClass) {
        this.javaClass = javaClass;
        this.annotations = (Collection) ArrayOps.empty();

    }

    @Override
    public Class getJavaType() {
        return this.javaClass;
    }

    @Override
    public Collection getAnnotations() {
 return this.annotations;
    }

    @Override
    public PrimitiveTypeKind getType() {
        // void maps to null; every other class is looked up by its name in JvmPrimitiveTypes, so
        // int resolves to the int entry.
        if (Intrinsics.areEqual(this.getJavaType(), Void.TYPE)) {

            return null;
        } else {
            return JvmPrimitiveTypes.get(this.getJavaType().getName()).getPrimitiveType();
        }
    }

}
