/*
 * Reads the parameter names of a reflective member by calling getParameters and Parameter.getName
 * reflectively. The two method handles are looked up once, on first use, from the first member's
 * class, and cached in a static field under double-checked locking. When getParameters is missing,
 * both cached handles are null and getParameterNames returns null.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class MemberParameterNames {
    /**
     * Null until the first call loads it. It is written only inside the synchronized block.
     */
    public static MemberParameterNames.ParameterAccessors cachedAccessors;

    public static final MemberParameterNames INSTANCE = new MemberParameterNames();

    public final List getParameterNames(Member member) {
        MemberParameterNames.ParameterAccessors accessors;
        try {
            accessors = cachedAccessors;
            // Checked again inside the lock, so threads racing on the first call load the
            // accessors only once.
            if (accessors == null) {
                synchronized (this) {
                    accessors = cachedAccessors;
                    if (accessors == null) {
                        MemberParameterNames.ParameterAccessors newAccessors = INSTANCE.loadAccessors(member);
                        cachedAccessors = newAccessors;
                        accessors = newAccessors;
                    }
                }
            }
            Method getParameters = accessors.getParametersAccessor();
            // A null handle in the cache means parameter reflection is unavailable. The method
            // then falls through and returns null.
            if (getParameters != null) {
                Method getName = accessors.getNameAccessor();
                if (getName != null) {
                    // Each Parameter from getParameters is asked for its name through the cached
                    // getName, keeping declaration order. A two-parameter method yields two names,
                    // which may be synthetic ones such as arg0.
                    Object rawParameters = getParameters.invoke(member, new Object[0]);

                    Object[] parameters = (Object[])rawParameters;

                    ArrayList names = new ArrayList<>(parameters.length);
                    for (Object parameter : parameters) {
                        Object nameValue = getName.invoke(parameter, new Object[0]);

                        names.add((String)nameValue);
                    }
                    return names;
                }
            }
        } catch (Throwable th) {
            // Reflection failures, including checked ones from invoke, are rethrown unchanged.
            throw sneakyThrow(th);
        }
        return null;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * A missing getParameters gives empty accessors instead of an error, so the cache records that
     * names are unavailable. Parameter is loaded through the member class's loader; a missing
     * class or getName still throws.
     */
    public final MemberParameterNames.ParameterAccessors loadAccessors(Member member) throws ClassNotFoundException, NoSuchMethodException {
        Method getParametersMethod;

        Class memberClass = member.getClass();
        try {
            getParametersMethod = memberClass.getMethod("getParameters", new Class[0]);
        } catch (NoSuchMethodException e) {
            return new MemberParameterNames.ParameterAccessors(null, null);
        }
        Class parameterClass = ClassLoaders.safeClassLoader(memberClass).loadClass("java.lang.reflect.Parameter");
        Method getAccessor = parameterClass.getMethod("getName", new Class[0]);

        return new MemberParameterNames.ParameterAccessors(getParametersMethod, getAccessor);
    }

    /**
     * Pair of reflective handles. loadAccessors builds it either with both handles null or with
     * both set.
     */
    public static final class ParameterAccessors {
        public final Method getParametersMethod;
        public final Method getNameMethod;

        public ParameterAccessors(Method method, Method method2) {
            this.getParametersMethod = method;
            this.getNameMethod = method2;
        }

        public final Method getNameAccessor() {
            return this.getNameMethod;
        }

        public final Method getParametersAccessor() {
            return this.getParametersMethod;
        }
    }
}
