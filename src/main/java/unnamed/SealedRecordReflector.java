/*
 * Calls the Class methods isSealed, getPermittedSubclasses, isRecord and getRecordComponents
 * through reflection. getMethods looks up all four once and caches them in a static field. If any
 * lookup fails, all four are null, and each query then returns null instead of an answer. Any
 * Throwable from a query is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.lang.reflect.Method;

public final class SealedRecordReflector {
    public static final SealedRecordReflector instance = new SealedRecordReflector();
    /**
     * Null until the first getMethods call, which stores the looked-up methods here.
     */
    public static ReflectionMethods cachedMethods;

    /**
     * A null clazz fails at getClass, and a null reflective result fails at the second getClass.
     * Both exceptions pass out through sneakyThrow.
     */
    public final Class[] permittedSubclasses(Class clazz) {
        try {
            clazz.getClass();
            Method method = getMethods().getPermittedSubclasses();
            if (method == null) {
                return null;
            }
            Object invoke = method.invoke(clazz, new Object[0]);
            invoke.getClass();
            return (Class[]) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final Object[] recordComponents(Class clazz) {
        try {
            clazz.getClass();
            Method method = getMethods().getRecordComponents();
            if (method == null) {
                return null;
            }
            // Unlike the other queries, the reflective result is cast without a null check, so a
            // null result is returned as it is.
            return (Object[]) method.invoke(clazz, new Object[0]);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the boxed result of Class.isRecord, or null when the method could not be found.
     */
    public final Boolean isRecord(Class clazz) {
        try {
            clazz.getClass();
            Method method = getMethods().isRecord();
            if (method == null) {
                return null;
            }
            Object invoke = method.invoke(clazz, new Object[0]);
            invoke.getClass();
            return (Boolean) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the boxed result of Class.isSealed, or null when the method could not be found.
     */
    public final Boolean isSealed(Class clazz) {
        try {
            clazz.getClass();
            Method method = getMethods().isSealed();
            if (method == null) {
                return null;
            }
            Object invoke = method.invoke(clazz, new Object[0]);
            invoke.getClass();
            return (Boolean) invoke;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Holds the four looked-up methods, all set or all null. Constructor order is isSealed,
     * getPermittedSubclasses, isRecord, getRecordComponents, which matches the order in
     * loadMethods.
     */
    public static final class ReflectionMethods {
        public final Method isRecordMethod;
        public final Method isSealedMethod;
        public final Method permittedSubclassesMethod;
        public final Method recordComponentsMethod;

        public ReflectionMethods(Method method, Method method2, Method method3, Method method4) {
            this.isSealedMethod = method;
            this.permittedSubclassesMethod = method2;
            this.isRecordMethod = method3;
            this.recordComponentsMethod = method4;
        }

        public final Method getPermittedSubclasses() {
            return this.permittedSubclassesMethod;
        }

        public final Method getRecordComponents() {
            return this.recordComponentsMethod;
        }

        public final Method isRecord() {
            return this.isRecordMethod;
        }

        public final Method isSealed() {
            return this.isSealedMethod;
        }
    }

    /**
     * A NoSuchMethodException from any one lookup yields an instance with all four methods null,
     * so no query can use only some of them.
     */
    public final ReflectionMethods loadMethods() {
        try {
            return new ReflectionMethods(Class.class.getMethod("isSealed", new Class[0]), Class.class.getMethod("getPermittedSubclasses", new Class[0]), Class.class.getMethod("isRecord", new Class[0]), Class.class.getMethod("getRecordComponents", new Class[0]));
        } catch (NoSuchMethodException unused) {
            return new ReflectionMethods(null, null, null, null);
        }
    }

    /**
     * Runs loadMethods only while the cache is null; after that every caller gets the stored
     * instance.
     */
    public final ReflectionMethods getMethods() {
        ReflectionMethods reflectionMethods = cachedMethods;
        if (reflectionMethods != null) {
            return reflectionMethods;
        }
        ReflectionMethods reflectionMethodsLoadMethods = loadMethods();
        cachedMethods = reflectionMethodsLoadMethods;
        return reflectionMethodsLoadMethods;
    }

    // Rethrows checked exceptions from the reflective calls without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T has no runtime effect, so the original Throwable is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees each branch end.
        throw (T) thrown;
    }
}
