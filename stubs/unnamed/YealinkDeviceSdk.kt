// Stands in for the Yealink device SDK (its service binding, install callbacks, YealinkSdk,
// PartnerManager and the audio device manager), which no registry serves. This host is no Yealink
// device: no device service is bound, so no SDK feature is present and installs report failure.
package unnamed

open class BaseManager {
    fun getService(): PackageService? = null

    fun hasFeature(name: String): Boolean = getService() != null
}

interface PackageService {
    fun getStatus(): DeviceStatus?

    fun installPackage(path: String, callback: InstallCallback)
}

class DeviceStatus(val fwVersion: String?)

class InstallResult(val code: Int)

abstract class InstallCallback {
    abstract fun onSuccess()

    abstract fun onFailure(reason: Int)
}

class InstallCallbackWrapper(private val listener: InstallCallback?) : InstallCallback() {
    override fun onSuccess() { listener?.onSuccess() }

    override fun onFailure(reason: Int) { listener?.onFailure(reason) }
}

class PartnerManager {
    fun setCallState(state: Int) {}
}

class AudioDeviceInfo(val type: Int, val selected: Boolean)

class YealinkAudioManager {
    fun getDeviceList(direction: Int): List<AudioDeviceInfo> = emptyList()

    fun setInputType(type: Int): Boolean = false

    fun setOutputType(type: Int): Boolean = false
}

object YealinkSdk {
    @JvmStatic
    fun getInstance(): PartnerManager = throw IllegalStateException("no Yealink device service")

    @JvmStatic
    fun audioDevice(): YealinkAudioManager = throw IllegalStateException("no Yealink device service")
}
