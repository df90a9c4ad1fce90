package unnamed;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A permission with a name used in the code and the platform permission it stands for.
 *
 * A permission is self-registering, so it's automatically added to the permission registry.
 * A permission must implement its own logic to determine if it's supported by the SDK.
 */
public abstract class Permission implements PermissionSpec {
    /**
     * Every constructed Permission is added here by its constructor. Nothing in this class removes
     * entries, so the set only grows.
     */
    public static final Set<Permission> registry = new HashSet<>();

    public final String permissionName;
    public final String manifestPermission;

    public Permission(String permissionName, String manifestPermission) {
        this.permissionName = permissionName;
        this.manifestPermission = manifestPermission;
        // This runs before any subclass constructor body, so the registry already holds the
        // instance while the subclass is still being set up.
        registry.add(this);
    }

    /**
     * Read-only view over the live set. It still reflects permissions created later, and the
     * public field itself stays writable.
     */
    public static Set<Permission> getRegistry() {
        return Collections.unmodifiableSet(registry);
    }

    @Override
    public String getName() {
        return permissionName;
    }

    /**
     * Returns `true` if the SDK supports the permission or if it is among the known permission names.
     */
    @Override
    public boolean isSupported() {
        // Either check is enough. When the SDK check passes, isManifestGranted is not evaluated.
        return isSdkSupported() || isManifestGranted();
    }

    /**
     * Returns `true` if the permission is supported by the current SDK.
     */
    public abstract boolean isSdkSupported();

    /**
     * Returns `true` if the permission is among the known permission names.
     */
    public boolean isManifestGranted() {
        // Matches against the names cached in PermissionNames, which are loaded on the first call
        // that reaches this line.
        return CollectionUtils.contains(PermissionNames.names, manifestPermission);
    }

    /**
     * A permission that is never supported by the SDK.
     */
    public static class PermissionNeverGranted extends Permission {
        public PermissionNeverGranted(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return false;
        }
    }

    /**
     * A permission that is supported on all SDK versions.
     */
    public static class PermissionAlwaysGranted extends Permission {
        public PermissionAlwaysGranted(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return true;
        }
    }

    /**
     * A permission that is supported on all SDK versions.
     */
    public static class PermissionGrantedBasic extends Permission {
        public PermissionGrantedBasic(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return true;
        }
    }

    /**
     * A permission that is supported on all SDK versions.
     */
    public static class PermissionGrantedCompat extends Permission {
        public PermissionGrantedCompat(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return true;
        }
    }

    /**
     * A permission that is supported on all SDK versions.
     */
    public static class PermissionGrantedLegacy extends Permission {
        public PermissionGrantedLegacy(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return true;
        }
    }

    /**
     * A permission that is supported on all SDK versions.
     */
    public static class PermissionGrantedDefault extends Permission {
        public PermissionGrantedDefault(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return true;
        }
    }

    /**
     * Supported from API 29 (Q) upward.
     */
    public static class PermissionApi29 extends Permission {
        public PermissionApi29(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
    }

    /**
     * Abstract, so a concrete subclass is needed. Supported from API 33 (TIRAMISU) upward.
     */
    public abstract static class PermissionApi33 extends Permission {
        public PermissionApi33(String permissionName, String manifestPermissionName) {
            super(permissionName, manifestPermissionName);
        }

        @Override
        public final boolean isSdkSupported() {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
    }

    /**
     * Cached known permission names as a [Set].
     */
    public abstract static class PermissionNames {
        /**
         * Built once, when PermissionNames is first touched. Names that XPermission reports after
         * that point are not seen.
         */
        public static final Set names = new HashSet<>(Arrays.asList(XPermission.getInstance().getPermissions()));
    }
}
