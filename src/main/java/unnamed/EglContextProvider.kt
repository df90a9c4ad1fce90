package unnamed

import com.oney.WebRTCModule.EglUtils
import org.webrtc.EglBase

/**
 * The EGL context that the app's video codec factories share: react-native-webrtc's root context,
 * or null where EGL is unavailable.
 */
object EglContextProvider {
    fun getContext(): EglBase.Context? = EglUtils.getRootEglBaseContext()
}
