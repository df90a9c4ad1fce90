/*
 * Function1 that casts its argument to Class and returns ClassInfoCache.getClassInfo for it;
 * INSTANCE holds no state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ClassInfoMapper implements Function1 {
    public static final ClassInfoMapper INSTANCE = new ClassInfoMapper();

    @Override
    public Object invoke(Object obj) {
        return ClassInfoCache.getClassInfo((Class) obj);
    }
}
