/*
 * Finds the Java module name of an object's class through reflection on Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name. The three Method handles are looked up once and
 * stored in a static field shared by all calls. If any lookup fails, the FAILED marker is stored
 * instead and every later call returns null. getModuleName walks from class to module to
 * descriptor to name, returning null at any missing step or when the name is not a String.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ModuleNameResolver {
    /**
     * Null until the first lookup; afterwards it holds either the resolved methods or FAILED.
     */
    public static ModuleNameResolver.ModuleMethods cachedMethods;
    public static final ModuleNameResolver INSTANCE = new ModuleNameResolver();
    /**
     * A sentinel recognised by reference comparison, which lets a failed lookup be told apart from
     * one not yet tried.
     */
    public static final ModuleNameResolver.ModuleMethods FAILED = new ModuleNameResolver.ModuleMethods(null, null, null);

    public final ModuleNameResolver.ModuleMethods loadMethods(ModuleTarget target) {
        try {
            Method getModuleMethod = Class.class.getDeclaredMethod("getModule");
            // When the target's class loader is null, the resulting NullPointerException is caught
            // below and FAILED is cached.
            Method getDescriptorMethod = target.getClass().getClassLoader().loadClass("java.lang.Module")
                    .getDeclaredMethod("getDescriptor");
            Method nameMethod = target.getClass().getClassLoader().loadClass("java.lang.module.ModuleDescriptor")
                    .getDeclaredMethod("name");
            return cachedMethods = new ModuleNameResolver.ModuleMethods(getModuleMethod, getDescriptorMethod, nameMethod);
        }
        catch(Exception unusedException) {
            return cachedMethods = ModuleNameResolver.FAILED;
        }
    }

    public final String getModuleName(ModuleTarget target) {
        try {
            ModuleMethods moduleMethods = cachedMethods;
            if(moduleMethods == null) {
                moduleMethods = this.loadMethods(target);
            }
            if(moduleMethods == ModuleNameResolver.FAILED) {
                return null;
            }
            Object moduleName = null;
            Method getModuleMethod = moduleMethods.getModuleMethod;
            // Class.getModule is invoked with the target's class as its receiver.
            Object module = getModuleMethod == null ? null : getModuleMethod.invoke(target.getClass());
            if(module != null) {
                Method getDescriptorMethod = moduleMethods.getDescriptorMethod;
                Object descriptor = getDescriptorMethod == null ? null : getDescriptorMethod.invoke(module);
                // An unnamed module has no descriptor, so the walk stops here and returns null.
                if(descriptor != null) {
                    Method nameMethod = moduleMethods.nameMethod;
                    if(nameMethod != null) {
                        moduleName = nameMethod.invoke(descriptor);
                    }
                    return moduleName instanceof String ? ((String)moduleName) : null;
                }
            }
            return null;
        }
        catch(Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ModuleMethods {
        public final Method getModuleMethod;
        public final Method getDescriptorMethod;
        public final Method nameMethod;

        public ModuleMethods(Method getModuleMethod, Method getDescriptorMethod, Method nameMethod) {
            this.getModuleMethod = getModuleMethod;
            this.getDescriptorMethod = getDescriptorMethod;
            this.nameMethod = nameMethod;
        }
    }

}
