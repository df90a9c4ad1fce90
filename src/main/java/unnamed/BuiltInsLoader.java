/*
 * Defines a factory for package fragment providers and finds its implementation through Java's
 * ServiceLoader. The companion keeps a Lazy created by dza.b with publication mode and p51.a_4.
 * getInstance reads that Lazy, while loadImplementation and loadService perform the lookup
 * directly.
 */
package unnamed;

import java.util.ServiceLoader;

import kotlin.Lazy;

public interface BuiltInsLoader {
    public static final Companion COMPANION = Companion.INSTANCE;

    m4e createPackageFragmentProvider(e2k storageManager, ttc builtInsModule, Iterable classDescriptorFactories, wre platformDependentDeclarationFilter, qd additionalClassPartsProvider, boolean isFallback);

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public static final Lazy lazyLoader = dza.b(f2b.PUBLICATION, p51.a_4);

        public static final BuiltInsLoader loadImplementation() {
            // Loads through the interface's own class loader, so service entries packaged with it
            // can be found.
            ServiceLoader loader = ServiceLoader.load(BuiltInsLoader.class, BuiltInsLoader.class.getClassLoader());
            BuiltInsLoader builtInsLoader = (BuiltInsLoader) nc2.s0(loader);
            // A null from nc2.s0 means no provider was found, and control falls through to the
            // error report.
            if (builtInsLoader != null) {
                return builtInsLoader;
            }
            // If psi.a returns instead of throwing, the caller receives null.
            psi.a("No BuiltInsLoader implementation was found. Please ensure that the META-INF/services/ is not stripped from your application and that the Java virtual machine is not running under a security manager");
            return null;
        }

        public static BuiltInsLoader loadService() {
            return loadImplementation();
        }

        public final BuiltInsLoader getInstance() {
            return (BuiltInsLoader) lazyLoader.getValue();
        }
    }
}
