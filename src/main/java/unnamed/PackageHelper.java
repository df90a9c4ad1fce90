/*
 * Thin wrapper over the Context's PackageManager that looks up permission status, application
 * info, labels and package info for a named package. Each call fetches the PackageManager again
 * and passes its arguments straight through. For an unknown package, the NameNotFoundException
 * from the lookups reaches the caller.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageHelper {
    public final Context context;

    public PackageHelper(Context context) {
        this.context = context;
    }

    public int checkPermission(String permission, String packageName) {
        // The PackageManager's result constant is returned unchanged.
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    public CharSequence getApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
        // The label lookup fetches ApplicationInfo with flags 0 first, so an unknown package
        // throws before any label is read.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    public PackageInfo getPackageInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
