/*
 * Stateless Function1 that converts a ParameterizedType through ParameterizedTypes.convert.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

import kotlin.jvm.functions.Function1;

public class ParameterizedTypeToClass implements Function1 {
    public static final ParameterizedTypeToClass INSTANCE = new ParameterizedTypeToClass();

    public ParameterizedTypeToClass(){
    }

    @Override
    public Object invoke(Object type) {
        // An argument that is not a ParameterizedType fails the cast with ClassCastException.
        return ParameterizedTypes.convert((ParameterizedType) type);
    }
}
