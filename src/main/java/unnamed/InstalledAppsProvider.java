/*
 * Builds a list of AppEntry items, one for each package name PackageQueries reports, each carrying
 * the AppDetails.describe output for that package, and leaves out this app's own package.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class InstalledAppsProvider implements ItemsProvider {
    public final Context context;

    public InstalledAppsProvider(Context context) {
        this.context = context;
    }

    @Override
    public List getItems() {
        Iterable installedApps = (Iterable) PackageQueries.installedPackageNames(this.context, null, 2, null);
        ArrayList destination = new ArrayList<>();
        for (String packageName : (Iterable<String>) installedApps) {
            AppEntry entry;
            // This app's own package maps to null, which the check below drops.
            if (Intrinsics.areEqual(packageName, context.getPackageName())) {
                entry = null;
            } else {
                entry = new AppEntry(packageName, AppDetails.describe(context, packageName));
            }
            if (entry != null) {
                destination.add(entry);
            }
        }
        return destination;
    }
}
