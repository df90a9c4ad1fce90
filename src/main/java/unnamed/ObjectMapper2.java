/*
 * Singleton function that casts its argument to CallableDeclarationDescriptor and returns
 * DescriptorMappers.map of it. Arguments of any other type fail the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class ObjectMapper2 implements Function1 {
    public static final ObjectMapper2 INSTANCE = new ObjectMapper2();

    @Override
    public Object invoke(Object o) {
        CallableDeclarationDescriptor callableDeclarationDescriptor = (CallableDeclarationDescriptor) o;
        return DescriptorMappers.map(callableDeclarationDescriptor);
    }
}
