package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Событие, сериализуемое для отправки в сеть.
 *
 * @property id Идентификатор события.
 * @property time Время возникновения [ApiMetrikaEvent].
 * @property path Путь, к которому относится событие.
 * @property variables Переменные события.
 * @property session Сессия, может быть null.
 * @property appInfo Информация о приложении, сериализуется под именем "appContext", может быть null.
 */
@Serializable
@SerialName("ru.brirolor.mobile.core.kmetrika.internal.data.network.model.ApiMetrikaEvent")
internal data class ApiMetrikaEvent(
    val id: String,
    val time: ApiMetrikaTime,
    val path: ApiMetrikaPath,
    val variables: Map<String, ApiMetrikaVariable>,
    val session: ApiMetrikaSession?,
    @SerialName("appContext")
    val appInfo: ApiMetrikaAppInfo?
)
