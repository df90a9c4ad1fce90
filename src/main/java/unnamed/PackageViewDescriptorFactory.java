/*
 * Factory contract for PackageViewDescriptor objects. Companion exposes the CapabilityHolder
 * singleton, whose tag is a CapabilityTag named "PackageViewDescriptorFactory".
 * PackageViewDescriptorFactoryImpl is a stateless singleton that builds a new
 * PackageViewDescriptorImpl from the module, path node and environment on every call.
 */
package unnamed;

public interface PackageViewDescriptorFactory {

    public static final CapabilityHolder Companion = CapabilityHolder.INSTANCE;

    PackageViewDescriptor createPackageViewDescriptor(ModuleDescriptor moduleDescriptor, PathNode pathNode, Environment environment);

    public static final class CapabilityHolder {

        public static final CapabilityHolder INSTANCE = new CapabilityHolder();

        public static final CapabilityTag tag = new CapabilityTag("PackageViewDescriptorFactory");

        public final CapabilityTag getTag() {
            return tag;
        }
    }

    public static final class PackageViewDescriptorFactoryImpl implements PackageViewDescriptorFactory {

        public static final PackageViewDescriptorFactoryImpl INSTANCE = new PackageViewDescriptorFactoryImpl();

        @Override // unnamed.PackageViewDescriptorFactory
        public PackageViewDescriptor createPackageViewDescriptor(ModuleDescriptor module, PathNode pathNode, Environment env) {
            return new PackageViewDescriptorImpl(module, pathNode, env);
        }
    }
}
