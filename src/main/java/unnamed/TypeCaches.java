/*
 * Builds and caches type descriptors per Java class. Five caches are created from mapper
 * singletons when the class loads, and getClassType and getTypeContainer read two of them.
 * getParametrizedType serves parameterless types from the nullable or non-null cache; otherwise it
 * uses a per-class concurrent map keyed by the argument list and nullability. The create methods
 * build fresh values, and the new methods only forward to them.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class TypeCaches {

    public static final ClassCache typeCache = CacheFactory.createCache(ReferenceMapper.INSTANCE);

    public static final ClassCache concurrentMapCache = CacheFactory.createCache(ClassInfoMapper.INSTANCE);

    public static final ClassCache nonNullTypeCache = CacheFactory.createCache(NonNullMapper.INSTANCE);

    public static final ClassCache nullableTypeCache = CacheFactory.createCache(ClassMapper.INSTANCE);

    public static final ClassCache parametrizedCache = CacheFactory.createCache(ClassToTypeMapper.INSTANCE);

    /**
     * Returns a fresh non-null TypeRef over the cached ClassType with both lists empty.
     * createNullableTypeReference differs only in the nullable flag.
     */
    public static final TypeRef createTypeReference(Class<?> cls) {
        return TypeRefs.create(getClassType(cls), ListUtils.emptyList(), false, ListUtils.emptyList());
    }

    /**
     * Returns a new empty map on each call, whatever class is given.
     */
    public static final ConcurrentHashMap createConcurrentMap(Class<?> cls) {
        return new ConcurrentHashMap<>();
    }

    public static final TypeRef createNullableTypeReference(Class<?> cls) {
        return TypeRefs.create(getClassType(cls), ListUtils.emptyList(), true, ListUtils.emptyList());
    }

    public static final ClassType createClassType(Class<?> cls) {
        return new ClassType(cls);
    }

    public static final ClassContainer createClassContainer(Class<?> type) {
        return new ClassContainer(type);
    }

    public static ClassType newClassType(Class cls) {
        return createClassType(cls);
    }

    public static ClassContainer newClassContainer(Class cls) {
        return createClassContainer(cls);
    }

    public static TypeRef newTypeReference(Class cls) {
        return createTypeReference(cls);
    }

    public static TypeRef newNullableTypeReference(Class cls) {
        return createNullableTypeReference(cls);
    }

    public static ConcurrentHashMap newConcurrentMap(Class cls) {
        return createConcurrentMap(cls);
    }

    public static final TypeRef getParametrizedType(Class<?> cls, List<? extends TypeRef> typeParameters, boolean nullable) {
        // Only an empty argument list takes the cached path, and nullability then picks which of
        // the two caches answers.
        if (typeParameters.isEmpty()) {
            if (nullable) {
                return (TypeRef) nullableTypeCache.get(cls);
            }
            return (TypeRef) nonNullTypeCache.get(cls);
        }
        return createParametrizedType(cls, typeParameters, nullable);
    }

    /**
     * Looks up the class's map, then the entry for this argument list and nullability. On a miss
     * it builds a TypeRef and publishes it with putIfAbsent. If two threads miss at once, the
     * losing thread takes the winner's value, so both return the same instance.
     */
    public static final TypeRef createParametrizedType(Class<?> cls, List<? extends TypeRef> list, boolean z) {
        ConcurrentHashMap concurrentMap = (ConcurrentHashMap) parametrizedCache.get(cls);
        KeyedValue key = ImageSizeUtils.keyOf(list, z);
        Object type = concurrentMap.get(key);
        if (type == null) {
            TypeRef type2 = TypeRefs.create(getClassType(cls), list, z, ListUtils.emptyList());
            type = concurrentMap.putIfAbsent(key, type2);
            if (type == null) {
                type = type2;
            }
        }
        return (TypeRef) type;
    }

    public static final ClassType getClassType(Class<?> cls) {
        return (ClassType) typeCache.get(cls);
    }

    public static final TypeContainer getTypeContainer(Class<?> cls) {
        return (TypeContainer) concurrentMapCache.get(cls);
    }
}
