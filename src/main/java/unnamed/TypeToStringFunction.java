/*
 * A single shared function object that renders a reflective Type as text through
 * TypesJVMKt.typeToString; ParameterizedTypeImpl.getTypeName passes it to joinTo to format each
 * type argument.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

public final class TypeToStringFunction extends FunctionReferenceImpl implements Function1 {
    public static final TypeToStringFunction INSTANCE = new TypeToStringFunction();

    public TypeToStringFunction() {
        // These arguments describe the referenced function: arity one, the owning class, its name
        // and its JVM signature.
        super(1, TypesJVMKt.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);
    }

    public final String invoke(Type type) {
        type.getClass();
        return TypesJVMKt.typeToString(type);
    }

    public Object invoke(Object p1) {
        // The generic entry point casts to Type, so a non-Type argument throws ClassCastException,
        // and a null one throws NullPointerException in the typed invoke.
        return invoke((Type) p1);
    }
}
