/*
 * Shared stateless function that maps a Java Class argument to its Kotlin class through
 * ReflectUtils.getKotlinClass.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassMapper implements Function1 {
    public static final ClassMapper INSTANCE = new ClassMapper();

    @Override
    public Object invoke(Object obj) {
        return ReflectUtils.getKotlinClass((Class) obj);
    }
}
