/*
 * Serializable model holding optional OS info, browser info and app version, each of which may be
 * null.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.brirolor.mobile.core.kmetrika.internal.data.network.model.appinfo.ApiAppInfo")
internal data class ApiAppInfo(

    val os: ApiOsInfo?,

    val browser: ApiBrowserInfo?,

    val appVersion: String?
)
