/*
 * Builds an ApiMetrikaEvent from an AnalyticsEvent by combining the event's own name, device time,
 * routes, params and session state with session time from the SessionStore, the user id from the
 * KeyValueStorage, OS and device data, the clock and app info. sendEvent only assembles and
 * returns the object and transmits nothing itself. buildDeviceParams supplies the device fields
 * that go into the tech info.
 */
package unnamed

/**
 * AnalyticsEventSender
 *
 * Создает и обогащает событие данными из аналитических провайдеров (сессия, устройство, и т.д.)
 */
internal class AnalyticsEventSender(
    private val sessionStore: SessionStore,
    private val userIdProvider: KeyValueStorage,
    private val deviceInfo: DeviceInfo,
    private val clock: Clock,
    private val appInfo: AppInfo,
    private val techInfoProvider: TechInfoProvider,
) {
    /**
     * Создает новое событие для Аналитики.
     *
     * @param event событие для отправки
     * @return новое событие
     */
    suspend fun sendEvent(event: AnalyticsEvent): ApiMetrikaEvent {
        // The user id is read once, up front. When it is null, the portal session below is null,
        // while sessionState still comes from the event.
        val userId = userIdProvider.getUserId()
        return ApiMetrikaEvent(
            name = event.name(),
            time = ApiEventTime(
                device = event.deviceTime(),
                session = sessionStore.sessionTime()
            ),
            path = ApiEventPath(
                route = event.route(),
                bridgeRoute = event.bridgeRoute(),
            ),
            jsonParams = mapOf(
                "event_params" to SerializedValue(event.params(), ValueFormat.Json),
                "tech_info" to SerializedValue(
                    techInfoProvider.build(eventType = TechInfoKind.Default, extraParams = buildDeviceParams()),
                    ValueFormat.Json,
                )
            ),
            portalSession = ApiPortalState(
                sessionState = event.sessionState(),
                session = userId?.let {
                    ApiPortalSession(userIdProvider.getUserId())
                }
            ),
            appInfo = ApiAppInfo(
                os = ApiOsInfo(
                    name = deviceInfo.osName(),
                    version = deviceInfo.osVersion(),
                ),
                techInfo = TechInfo(clock.get()),
                apiAppInfo = appInfo.apiAppInfo()
            ),
        )
    }

    /**
     * Produces the extraParams passed to techInfoProvider.build with TechInfoKind.Default. It
     * always has three keys, manufacturer, model and app_id, taken from deviceInfo and appInfo.
     */
    private fun buildDeviceParams(): Map<String, String> {
        return mapOf(
            "manufacturer" to deviceInfo.manufacturer(),
            "model" to deviceInfo.model(),
            "app_id" to appInfo.appId(),
        )
    }
}
