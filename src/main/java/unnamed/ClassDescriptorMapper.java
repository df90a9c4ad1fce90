/*
 * Function1 that casts its argument to Class and returns ClassDescriptorCache.getClassDescriptor
 * for it; INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassDescriptorMapper implements Function1 {
    public static final ClassDescriptorMapper INSTANCE = new ClassDescriptorMapper();

    @Override
    public Object invoke(Object obj) {
        return ClassDescriptorCache.getClassDescriptor((Class) obj);
    }
}
