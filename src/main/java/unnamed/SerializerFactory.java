/*
 * Chooses kotlinx.serialization serializers for Kotlin classes and types. createSerializerInternal
 * is the main path. It turns a TypeInfo's arguments into types and tries a built-in lookup, then a
 * class-registered, contextual or generated serializer, and then an ObjectSerializer for object
 * classes, wrapping the result for nullability at the end. createBuiltinSerializer maps standard
 * collections, map entries, KeyedValue, Triple3 and enums to serializers, picking argument
 * serializers by position, and serializerOrDefault falls back to an array serializer. The OrThrow
 * variants pass a null lookup to the TypeUtils and SerializerUtils failure helpers.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.KSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.SerializationException;

public abstract class SerializerFactory {
    /**
     * Chooses by class identity. list must hold argument serializers in type-argument order: index
     * 0 for elements or keys, 1 for values, 2 for a third component. A shorter list throws
     * IndexOutOfBoundsException, and any other non-enum class yields null.
     */
    public static final KSerializer createBuiltinSerializer(KClassRef kClassRef, List list, Function0 callback) {
        // Collection, List and ArrayList all share ArrayListCodec.
        if (Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Collection.class)) || Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(List.class)) || Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(List.class)) || Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(ArrayList.class))) {
            return new ArrayListCodec((KSerializer) list.get(0));
        }
        if (Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(HashSet.class))) {
            return new HashSetSerializer((KSerializer) list.get(0));
        }
        // Set and LinkedHashSet skip this branch and reach the SetSerializer at the end; every
        // other class is handled inside it.
        if (!Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Set.class)) && !Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Set.class)) && !Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(LinkedHashSet.class))) {
            if (Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(HashMap.class))) {
                return new HashMapSerializer((KSerializer) list.get(0), (KSerializer) list.get(1));
            }
            // Map and LinkedHashMap skip this branch and get a LinkedHashMapSerializer.
            if (!Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Map.class)) && !Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Map.class)) && !Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(LinkedHashMap.class))) {
                if (Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Map.Entry.class))) {
                    return BuiltinSerializersKt.mapEntrySerializer((KSerializer) list.get(0), (KSerializer) list.get(1));
                }
                if (Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(KeyedValue.class))) {
                    return BuiltinSerializersKt.pairSerializer((KSerializer) list.get(0), (KSerializer) list.get(1));
                }
                if (Intrinsics.areEqual(kClassRef, Reflection.getOrCreateKotlinClass(Triple3.class))) {
                    return BuiltinSerializersKt.tripleSerializer((KSerializer) list.get(0), (KSerializer) list.get(1), (KSerializer) list.get(2));
                }
                // For an enum the callback must supply the class reference, and a null result
                // throws NullPointerException; list index 0 is still read.
                if (SerializerUtils.isEnum(kClassRef)) {
                    Object invoke = callback.invoke();
                    if (invoke == null) {
                        throw new NullPointerException();
                    }
                    return BuiltinSerializersKt.enumSerializer((KClassRef) invoke, (KSerializer) list.get(0));
                }
                return null;
            }
            return new LinkedHashMapSerializer((KSerializer) list.get(0), (KSerializer) list.get(1));
        }
        return new SetSerializer((KSerializer) list.get(0));
    }

    /**
     * Copies the argument serializers into an array for SerializerUtils.arraySerializer.
     */
    public static final KSerializer createArraySerializer(KClassRef kClassRef, List list) {
        return SerializerUtils.arraySerializer(kClassRef, (KSerializer[]) list.toArray(new KSerializer[0]));
    }

    /**
     * Uses the contextual lookup with its second argument left at the default. A null result goes
     * to the failure helpers, and the return null is reached only if both of them return.
     */
    public static final KSerializer serializerByType(ContextualResolver contextualResolver, KClassRef kClassRef) {
        KSerializer serializerByClassOrNull = ContextualResolver.getContextual$default(contextualResolver, kClassRef, null, 2, null);
        if (serializerByClassOrNull != null) {
            return serializerByClassOrNull;
        }
        TypeUtils.failNotRegistered(kClassRef);
        Unreachable.fail();
        return null;
    }

    /**
     * The KSerializer return type lets callers use this throw in expression position.
     */
    public static final KSerializer throwUnsupported(String str) {
        throw new SerializationException(TypeUtils.buildMessage(str));
    }

    /**
     * Wraps the serializer with makeNullable only when the flag is true.
     */
    public static final KSerializer nullableIf(KSerializer kSerializer, boolean z) {
        return !z ? kSerializer : BuiltinSerializersKt.makeNullable(kSerializer);
    }

    /**
     * Built-in collection, tuple and enum serializers come first; any other class is treated as an
     * array of the given argument serializers.
     */
    public static final KSerializer serializerOrDefault(KClassRef kClassRef, List list, Function0 callback) {
        KSerializer createBuiltinSerializer = createBuiltinSerializer(kClassRef, list, callback);
        return createBuiltinSerializer == null ? createArraySerializer(kClassRef, list) : createBuiltinSerializer;
    }

    /**
     * The class-registered serializer or, when there is none, the not-registered failure path.
     */
    public static final KSerializer serializerOrThrow(KClassRef kClassRef) {
        KSerializer serializerByClassOrNull = SerializerLookup.getSerializerByClassOrNull(kClassRef);
        if (serializerByClassOrNull != null) {
            return serializerByClassOrNull;
        }
        TypeUtils.failNotRegistered(kClassRef);
        Unreachable.fail();
        return null;
    }

    /**
     * Runs the internal resolution with the flag set to true, and reports a missing serializer for
     * the type's class.
     */
    public static final KSerializer serializerForTypeOrThrow(ContextualResolver contextualResolver, TypeInfo typeInfo) {
        KSerializer serializer = createSerializerInternal(contextualResolver, typeInfo, true);
        if (serializer != null) {
            return serializer;
        }
        SerializerUtils.failNoSerializer(TypeUtils.classOf(typeInfo));
        Unreachable.fail();
        return null;
    }

    public static final KSerializer createSerializerInternal(ContextualResolver contextualResolver, TypeInfo typeInfo, boolean z) {
        KSerializer anyNameSerializer;
        KSerializer objectSerializer;
        KClassRef classOf = TypeUtils.classOf(typeInfo);
        boolean isMarkedNullable = typeInfo.isMarkedNullable();
        Iterable<TypeArgument> iterable = (Iterable) typeInfo.getArguments();
        // Presized from the argument count, or from 10 when sizeOrDefault cannot tell the size.
        ArrayList arrayList = new ArrayList(CollectionOps.sizeOrDefault(iterable, 10));
        for (TypeArgument typeArgument : iterable) {
            arrayList.add(TypeUtils.typeOf(typeArgument));
        }
        List arrayList2 = arrayList;
        boolean isEmpty = arrayList.isEmpty();
        KSerializer serializerByClass = null;
        // Built-in and generated serializers are tried before the contextual lookup.
        if (isEmpty) {
            // For an object class that has a contextual serializer, the primitive lookup is
            // skipped, so the class-registered or contextual steps below decide.
            if (!SerializerUtils.isObject(classOf) || ContextualResolver.getContextual$default(contextualResolver, classOf, null, 2, null) == null) {
                anyNameSerializer = PrimitiveLookup.getAnyNameSerializer(classOf, isMarkedNullable);
            } else {
                anyNameSerializer = null;
            }
        } else if (!contextualResolver.isEnabled()) {
            Object obj = PrimitiveLookup.lookupGeneric(classOf, arrayList2, isMarkedNullable);
            anyNameSerializer = (KSerializer) (Result4.isFailure(obj) ? null : obj);
        } else {
            anyNameSerializer = null;
        }
        if (anyNameSerializer != null) {
            return anyNameSerializer;
        }
        // Non-generic chain: class-registered serializer, then contextual, then an
        // ObjectSerializer if the class is an object.
        if (arrayList2.isEmpty()) {
            KSerializer serializerByClassOrNull = SerializerLookup.getSerializerByClassOrNull(classOf);
            if (serializerByClassOrNull == null) {
                serializerByClassOrNull = ContextualResolver.getContextual$default(contextualResolver, classOf, null, 2, null);
                if (serializerByClassOrNull == null) {
                    if (SerializerUtils.isObject(classOf)) {
                        objectSerializer = new ObjectSerializer(classOf);
                    } else {
                        objectSerializer = null;
                    }
                    serializerByClassOrNull = objectSerializer;
                }
            }
            serializerByClass = serializerByClassOrNull;
        } else {
            // Argument serializers are resolved with the caller's flag; a null list makes the
            // whole type resolve to null.
            final List argSerializers = SerializerLookup.getArgSerializers(contextualResolver, arrayList2, z);
            if (argSerializers == null) {
                return null;
            }
            // The generated lookup receives the first argument's KType lazily, so
            // firstArgumentKType runs only if it is asked for.
            KSerializer createGenerated = SerializerLookup.createGenerated(classOf, argSerializers, () -> firstArgumentKType(arrayList2));
            if (createGenerated == null) {
                createGenerated = contextualResolver.getContextual(classOf, argSerializers);
                if (createGenerated == null) {
                    if (SerializerUtils.isObject(classOf)) {
                        objectSerializer = new ObjectSerializer(classOf);
                    } else {
                        objectSerializer = null;
                    }
                    createGenerated = objectSerializer;
                }
            }
            serializerByClass = createGenerated;
        }
        // Nullability is applied here only to class, contextual, generated or object results; the
        // early built-in result already had isMarkedNullable passed to its lookup.
        if (serializerByClass != null) {
            return nullableIf(serializerByClass, isMarkedNullable);
        }
        return null;
    }

    /**
     * Requires a non-empty list and reads its first entry.
     */
    public static final KType firstArgumentKType(List list) {
        return ((TypeInfo) list.get(0)).getKType();
    }

    /**
     * Uses the descriptor-based serializer when present, and otherwise the fallback for the class.
     */
    public static final KSerializer serializerDescriptor(KClassRef kClassRef) {
        KSerializer serializeDescOrNull = SerializerUtils.getSerializeDescOrNull(kClassRef);
        return serializeDescOrNull == null ? FallbackSerializers.getFallback(kClassRef) : serializeDescOrNull;
    }

    /**
     * Non-throwing variant: runs the internal resolution with the flag set to false and may return
     * null.
     */
    public static final KSerializer serializerForType(ContextualResolver contextualResolver, TypeInfo typeInfo) {
        return createSerializerInternal(contextualResolver, typeInfo, false);
    }

    /**
     * With z true, each argument goes through serializerForArgNonNull and no null check is made.
     * With z false, the first missing serializer makes the whole result null: for three arguments
     * where the second has none, null is returned and no partial list is built.
     */
    public static final List serializersForArgs(ContextualResolver contextualResolver, List list, boolean z) {
        KSerializer serializerOrNull;
        if (z) {
            Iterable<TypeInfo> iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionOps.sizeOrDefault(iterable, 10));
            for (TypeInfo typeInfo : iterable) {
                arrayList.add(SerializerLookup.serializerForArgNonNull(contextualResolver, typeInfo));
            }
            return arrayList;
        }
        Iterable<TypeInfo> iterable2 = (Iterable) list;
        ArrayList arrayList2 = new ArrayList(CollectionOps.sizeOrDefault(iterable2, 10));
        for (TypeInfo typeInfo2 : iterable2) {
            serializerOrNull = SerializerLookup.serializerForType(contextualResolver, typeInfo2);
            if (serializerOrNull == null) {
                return null;
            }
            arrayList2.add(serializerOrNull);
        }
        return arrayList2;
    }
}
