/*
 * Builds a package provider from bundled resource files. Each package name is turned into a
 * resource path, and its stream is opened through the supplied function. Every stream that opens
 * becomes a ResourcePackage, and the packages are collected into one KeyedItemCollection. A single
 * DeserializationSetup is then built around that collection and handed to each package, so
 * construction happens in two phases.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class ResourceSessionFactory implements BuiltInsLoader {
    public final ResourceLoader resourceLoader;

    @Override
    public ItemQuerySource createPackageFragmentProvider(StoreManager storeManager, ModuleInfo module, Iterable iterable, PlatformFilter platformFilter, ClassPartProvider classPartProvider, boolean z) {
        storeManager.getClass();
        module.getClass();
        iterable.getClass();
        platformFilter.getClass();
        classPartProvider.getClass();
        // Uses the fixed set of built-in package names and opens streams through this factory's
        // own ResourceLoader.
        return buildSession(storeManager, module, BuiltInPackages.PACKAGE_NAMES, iterable, platformFilter, classPartProvider, z, new ResourceLoaderFunction(this.resourceLoader));
    }

    public ResourceSessionFactory() {
        this.resourceLoader = new ResourceLoader();
    }

    public final ItemQuerySource buildSession(StoreManager storeManager, ModuleInfo module, Set set, Iterable iterable, PlatformFilter platformFilter, ClassPartProvider classPartProvider, boolean z, Function1 function1) {
        storeManager.getClass();
        module.getClass();
        set.getClass();
        iterable.getClass();
        platformFilter.getClass();
        classPartProvider.getClass();
        function1.getClass();
        Iterable<PathNode> iterable2 = set;
        ArrayList arrayList = new ArrayList();
        for (PathNode pathNode : iterable2) {
            InputStream inputStream = (InputStream) function1.invoke(ResourceProtocol.INSTANCE.resourcePath(pathNode));
            // A null stream means the resource for that package is not bundled; the package is
            // silently skipped rather than failing the build.
            ResourcePackage resourcePackage = inputStream != null ? ResourcePackage.Companion.create(pathNode, storeManager, module, inputStream, z) : null;
            if (resourcePackage != null) {
                arrayList.add(resourcePackage);
            }
        }
        KeyedItemCollection kotlinBuiltInPackageFragmentProvider = new KeyedItemCollection(arrayList);
        MissingClasses missingClasses = new MissingClasses(storeManager, module);
        // The setup needs the finished collection, both directly and through PackageDataFinder, so
        // it can only be created after every package has been collected.
        DeserializationSetup setup = new DeserializationSetup(storeManager, module, SetupConfig.Default.INSTANCE, new PackageDataFinder(kotlinBuiltInPackageFragmentProvider), new AnnotationLoader(module, missingClasses, ResourceProtocol.INSTANCE), kotlinBuiltInPackageFragmentProvider, ErrorSink.Default.INSTANCE, TypeFactory.INSTANCE, LookupRecorder.Default.INSTANCE, ContractReader.Default.INSTANCE, iterable, missingClasses, PipelineHandler.DEFAULT.create(), classPartProvider, platformFilter, ResourceProtocol.INSTANCE.getRegistry(), null, new TypeTranslator(storeManager, CollectionsKt.emptyList()), null, null, 851968, null);
        Iterator it = arrayList.iterator();
        // Packages are initialized only now, because initialization needs the setup, which in turn
        // depends on the collection holding these same packages; an empty name set yields an empty
        // collection.
        while (it.hasNext()) {
            ((ResourcePackage) it.next()).initialize(setup);
        }
        return kotlinBuiltInPackageFragmentProvider;
    }
}
