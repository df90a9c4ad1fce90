package ru.brirolor.talk.messenger

/**
 * Outcome of routing one URI. Each app kind has a success and a not-found case.
 */
sealed interface UriRouteResult {
    data object WebView : UriRouteResult // Проверенная ссылка открыта в webview
    data object Browser : UriRouteResult // Ссылка запущена в браузере
    data object BrowserNotFound : UriRouteResult // Ошибка, не удалось найти браузер
    data object PhoneApp : UriRouteResult // Ссылка для телефона
    data object PhoneAppNotFound : UriRouteResult // Телефонное приложение не найдено
    data object SMSApp : UriRouteResult // Ссылка для сообщений
    data object SMSAppNotFound : UriRouteResult // Приложение сообщения не найдено
    data object MailApp : UriRouteResult // Ссылка для почты
    data object MailAppNotFound : UriRouteResult // Приложение для почты не найдено
    data object OtherApp : UriRouteResult // Другое
    data object OtherAppNotFound : UriRouteResult // Другое не найдено
    /**
     * e is null when the failure has no exception, such as the in-app screen not being found.
     */
    data class Failure(val e: Exception?) : UriRouteResult
}
