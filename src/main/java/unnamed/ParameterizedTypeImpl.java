/*
 * A reflective ParameterizedType built from a raw class, an optional owner type and a list of type
 * arguments. equals and hashCode use the same three parts and accept any ParameterizedType on the
 * other side, so an instance can equal another implementation of the interface. getTypeName
 * renders the type as text, and toString delegates to it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public final class ParameterizedTypeImpl implements ParameterizedType, Type {
    public final Class rawType;
    public final Type ownerType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Class cls, Type type, List list) {
        cls.getClass();
        list.getClass();
        this.rawType = cls;
        this.ownerType = type;
        // The arguments are stored as an array, the form that getActualTypeArguments and
        // Arrays.equals work with.
        this.typeArguments = (Type[]) ((Collection)list).toArray(new Type[0]);
    }

    public boolean equals(Object other) {
        if (other instanceof ParameterizedType) {
            Class rawClass = rawType;
            ParameterizedType type = (ParameterizedType)other;
            // ownerType may be null, and Intrinsics.areEqual treats two nulls as equal; the
            // arguments are compared element by element.
            if (Intrinsics.areEqual(rawClass, type.getRawType()) && Intrinsics.areEqual(ownerType, type.getOwnerType()) && Arrays.equals(getActualTypeArguments(), type.getActualTypeArguments())) {
                return true;
            }
        }
        return false;
    }

    public Type[] getActualTypeArguments() {
        // The stored array itself is returned, so any write to it changes this type's equality,
        // hash and name.
        return typeArguments;
    }

    public Type getOwnerType() {
        return ownerType;
    }

    public Type getRawType() {
        return rawType;
    }

    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        Type owner = ownerType;
        // With an owner, the name is the rendered owner, then "$", then the simple name; for
        // example, an owner rendered as Outer and a raw class named Inner give Outer$Inner.
        if (owner != null) {
            sb.append(TypesJVMKt.typeToString(owner));
            sb.append("$");
            sb.append(rawType.getSimpleName());
        } else {
            sb.append(TypesJVMKt.typeToString(rawType));
        }
        Type[] args = typeArguments;
        // Angle brackets are added only when there are arguments; each argument is rendered by
        // TypeToStringFunction and joined with the default ", ", giving for example Map<K, V>.
        int isEmpty = args.length == 0 ? 1 : 0;
        if (isEmpty == 0) {
            ArraysKt.joinTo$default(args, sb, null, "<", ">", 0, null, TypeToStringFunction.INSTANCE, 50, null);
        }
        return sb.toString();
    }

    public int hashCode() {
        int result = rawType.hashCode();
        Type owner = ownerType;
        // The hash XORs the raw class hash, the owner hash (0 when there is no owner) and the
        // array hash of the arguments, which are the same fields that equals compares.
        result ^= owner != null ? owner.hashCode() : 0;
        return result ^ Arrays.hashCode(getActualTypeArguments());
    }

    public String toString() {
        return getTypeName();
    }
}
