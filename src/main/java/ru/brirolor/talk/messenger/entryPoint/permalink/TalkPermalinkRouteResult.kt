/*
 * Lists the outcomes of routing a permalink: showing it in a web view, or opening it in a browser,
 * phone, SMS, mail or other app. Each app kind has a matching not-found case, and any other
 * problem is a failure.
 */
package ru.brirolor.talk.messenger.entryPoint.permalink

sealed interface TalkPermalinkRouteResult {
    data object WebView : TalkPermalinkRouteResult
    data object Browser : TalkPermalinkRouteResult
    data object PhoneApp : TalkPermalinkRouteResult
    data object SMSApp : TalkPermalinkRouteResult
    data object MailApp : TalkPermalinkRouteResult
    data object OtherApp : TalkPermalinkRouteResult

    data object NotFoundBrowserError : TalkPermalinkRouteResult
    data object NotFoundPhoneApp : TalkPermalinkRouteResult
    data object NotFoundSMSApp : TalkPermalinkRouteResult
    data object NotFoundPhoneMailApp : TalkPermalinkRouteResult
    data object NotFoundOtherApp : TalkPermalinkRouteResult

    /**
     * The cause may be null.
     */
    data class Failure(val e: Exception?) : TalkPermalinkRouteResult
}
