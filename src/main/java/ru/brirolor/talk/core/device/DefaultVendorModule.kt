/*
 * Fallback VendorModule that enables file download and gadget mode and installs apps through
 * PackageInstaller.
 */
package ru.brirolor.talk.core.device

import ru.brirolor.talk.data.file.AppInstaller
import ru.brirolor.talk.data.file.PackageInstaller

class DefaultVendorModule : VendorModule {
    override val isFileDownloadSupported get() = true
    override val isGadgetModeSupported get() = true

    override fun createAppInstaller(): AppInstaller = PackageInstaller()
}
