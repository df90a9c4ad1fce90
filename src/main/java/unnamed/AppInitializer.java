/*
 * Runs startup initializers. Classes named in a content provider's manifest meta-data are loaded,
 * and each one is created after its declared dependencies, depth first, with the results cached by
 * class. discoverFromProvider reads the meta-data and passes it to discoverInitializers, which
 * filters the keys and drives doInitialize; getOrInitialize is the on-demand path for a single
 * class. One shared instance comes from getInstance, and the static lock guards the cache on the
 * on-demand path. A set of classes still in progress is passed down the recursion, so a dependency
 * loop fails instead of recursing forever.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Bundle;

import androidx.startup.StartupException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppInitializer {
    /**
     * Holds the application context taken from the constructor argument, and this is what every
     * initializer's create receives.
     */
    public final Context context;
    /**
     * Holds only classes that were found in meta-data and confirmed to implement Initializer;
     * classes pulled in only as dependencies are never added.
     */
    public final Set discoveredClasses;
    /**
     * Holds the results of create, keyed by initializer class; a class is present once its create
     * has returned, even if the result was null.
     */
    public final Map initializedInstances;
    public static final Object lock = new Object();
    /**
     * Volatile so that the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile AppInitializer instance;

    public AppInitializer(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.discoveredClasses = new HashSet();
        this.initializedInstances = new HashMap();
    }

    /**
     * Uses double-checked locking: calls after the first return the same instance and ignore their
     * context argument.
     */
    public static AppInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (AppInitializer.lock) {
                if (AppInitializer.instance == null) {
                    AppInitializer.instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    /**
     * Treats as class names only the keys whose string value equals the metadataValue resource; a
     * null bundle does nothing. After filtering, every discovered class is initialized with one
     * shared in-progress set, and a name that cannot be loaded ends as a StartupException.
     */
    public void discoverInitializers(Bundle bundle) {
        String string = this.context.getString(StartupResources.metadataValue);
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                for (String key : bundle.keySet()) {
                    if (string.equals(bundle.getString(key, null))) {
                        Class<Initializer> cls = Initializer.class;
                        Class<?> candidate = Class.forName(key);
                        // Classes that load but do not implement Initializer are skipped without
                        // error.
                        if (cls.isAssignableFrom(candidate)) {
                            this.discoveredClasses.add(candidate);
                        }
                    }
                }
                // Iterates the whole set, so classes found by earlier calls are visited again, but
                // cached ones return at once.
                Iterator it = this.discoveredClasses.iterator();
                while (it.hasNext()) {
                    doInitialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public void discoverFromProvider(Class metadataClazz) {
        try {
            // The trace section is closed in finally, so it ends even when the provider lookup
            // throws.
            TraceSections.beginSection("Startup");
            ComponentName componentName = new ComponentName(this.context, metadataClazz);
            PackageManager packageManager = this.context.getPackageManager();
            // GET_META_DATA is needed for providerInfo.metaData to be filled in.
            ProviderInfo providerInfo = packageManager.getProviderInfo(componentName, PackageManager.GET_META_DATA);
            discoverInitializers(providerInfo.metaData);
        } catch (PackageManager.NameNotFoundException throwable) {
            throw new StartupException(throwable);
        } finally {
            TraceSections.endSection();
        }
    }

    /**
     * The cache lookup and the creation both happen under the shared lock, so two threads asking
     * for the same class do not both create it.
     */
    public Object getOrInitialize(Class clazz) {
        Object obj;
        synchronized (lock) {
            obj = this.initializedInstances.get(clazz);
            if (obj == null) {
                obj = doInitialize(clazz, new HashSet());
            }
        }
        return obj;
    }

    /**
     * The in-progress set holds the classes on the current dependency path. Example: A depends on
     * B and B depends on A; A is added, then B is added, then A is met again while still in the
     * set. The cycle exception is thrown, and the catch blocks of B and then A each wrap it in a
     * StartupException.
     */
    public final Object doInitialize(Class clazz, Set initializingSet) {
        boolean isEnabled = TraceSections.isEnabled();
        try {
            if (isEnabled) {
                String simpleName = clazz.getSimpleName();
                TraceSections.beginSection(simpleName);
            }
            // A class still being initialized that is requested again means a dependency cycle.
            if (!initializingSet.contains(clazz)) {
                if (this.initializedInstances.containsKey(clazz)) {
                    return this.initializedInstances.get(clazz);
                }
                // Added before the dependencies are walked, so any path that leads back here is
                // caught as a cycle.
                initializingSet.add(clazz);
                try {
                    // Requires a no-argument constructor; reflection failures are wrapped by the
                    // catch below.
                    Object objectNewInstance = clazz.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
                    Initializer initializer = (Initializer) objectNewInstance;
                    List listDependencies = initializer.dependencies();
                    if (!listDependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) listDependencies) {
                            if (!this.initializedInstances.containsKey(dependency)) {
                                // The recursive call stores the dependency's result in the cache;
                                // that result is not used here.
                                doInitialize(dependency, initializingSet);
                            }
                        }
                    }
                    Object objectCreate = initializer.create(this.context);
                    // Removed only on success; on failure the exception leaves the class in the
                    // set, and callers discard that set.
                    initializingSet.remove(clazz);
                    this.initializedInstances.put(clazz, objectCreate);
                    return objectCreate;
                } catch (Throwable throwable) {
                    throw new StartupException(throwable);
                }
            }
            String name = clazz.getName();
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", name));
        } finally {
            TraceSections.endSection();
        }
    }

    public Object get(Class clazz) {
        return getOrInitialize(clazz);
    }

    /**
     * True only for classes found in meta-data, not for classes created on demand or as
     * dependencies.
     */
    public boolean isDiscovered(Class componentClass) {
        return this.discoveredClasses.contains(componentClass);
    }
}
