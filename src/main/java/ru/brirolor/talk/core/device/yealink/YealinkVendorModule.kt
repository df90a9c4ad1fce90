/*
 * Declares gadget mode and file download unsupported. App installs go through a
 * YealinkPackageInstaller bound to the ApkInstallManager given here.
 */
package ru.brirolor.talk.core.device.yealink

import ru.brirolor.talk.core.device.VendorModule
import ru.brirolor.talk.data.file.AppInstaller

import unnamed.ApkInstallManager

/**
 * Vendor module для Yealink.
 */
class YealinkVendorModule(
    private val ylDeviceManager: ApkInstallManager,
) : VendorModule {

    override val isGadgetModeSupported: Boolean = false
    override val isFileDownloadSupported: Boolean = false

    /**
     * Установка APK через [YealinkPackageInstaller].
     */
    override fun createAppInstaller(): AppInstaller = YealinkPackageInstaller(ylDeviceManager)
}
