/*
 * Holds the application-wide settings: the Application, its install time, a long-valued store,
 * options, serializer, logger and a callback. The secondary constructor reads the install time
 * from the package manager. It also wraps a KeyValueStore in a private adapter so that only
 * getLong and putLong are exposed as LongStorage.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class AppConfig(
    val application: Application,
    val installTime: Long,
    val storage: LongStorage,
    val options: SetStateBase,
    val serializer: RemoteUpdateConfig,
    val logger: AppLogger,
    val callback: Function1<*, *>
) {
    constructor(
        application: Application,
        storageSource: KeyValueStore,
        serializer: RemoteUpdateConfig,
        logger: AppLogger,
        options: SetStateBase = SetStateBase.SetState(),
        callback: Function1<*, *>
    ) : this(
        application = application,
        installTime = readInstallTime(application),
        storage = StorageAdapter(storageSource),
        options = options,
        serializer = serializer,
        logger = logger,
        callback = callback
    )

    /**
     * Forwards both calls unchanged to the wrapped store, with the same key and default.
     */
    private class StorageAdapter(private val storage: KeyValueStore) : LongStorage {
        override fun getLong(key: String, defaultValue: Long): Long = storage.getLong(key, defaultValue)
        override fun putLong(key: String, value: Long) = storage.putLong(key, value)
    }

    companion object {

        private fun readInstallTime(application: Application): Long {
            return PackageInfoHelper.installTime(packageInfo3(application))
        }

        @Suppress("DEPRECATION")
        private fun packageInfo3(application: Application): PackageInfo {
            val packageName = application.packageName
            // API 33 and up need the PackageInfoFlags overload, and older versions use the int
            // overload, whose deprecation the annotation above silences. Flags of 0 request no
            // extra fields.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                application.packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                application.packageManager.getPackageInfo(packageName, 0)
            }
        }
    }
}
