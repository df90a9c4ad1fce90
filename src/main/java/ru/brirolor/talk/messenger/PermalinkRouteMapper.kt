/*
 * Translates each router outcome into the permalink entry point's result type, one branch per
 * case. Because the when is an expression over the sealed UriRouteResult, it must cover every
 * case, so a new case there stops this from compiling until it is mapped here.
 */
package ru.brirolor.talk.messenger

import ru.brirolor.talk.messenger.entryPoint.permalink.TalkPermalinkRouteResult

/**
 * Failure keeps its exception, which is null when TalkUriRouter could not start the web-view
 * activity.
 */
@Suppress("CyclomaticComplexMethod", "ReturnCount")
internal fun UriRouteResult.map(): TalkPermalinkRouteResult =
    when (this) {
        is UriRouteResult.WebView -> TalkPermalinkRouteResult.WebView
        is UriRouteResult.Browser -> TalkPermalinkRouteResult.Browser
        is UriRouteResult.BrowserNotFound -> TalkPermalinkRouteResult.NotFoundBrowserError
        is UriRouteResult.PhoneApp -> TalkPermalinkRouteResult.PhoneApp
        is UriRouteResult.SMSApp -> TalkPermalinkRouteResult.SMSApp
        is UriRouteResult.MailApp -> TalkPermalinkRouteResult.MailApp
        is UriRouteResult.OtherApp -> TalkPermalinkRouteResult.OtherApp
        is UriRouteResult.PhoneAppNotFound -> TalkPermalinkRouteResult.NotFoundPhoneApp
        is UriRouteResult.SMSAppNotFound -> TalkPermalinkRouteResult.NotFoundSMSApp
        is UriRouteResult.MailAppNotFound -> TalkPermalinkRouteResult.NotFoundPhoneMailApp
        is UriRouteResult.OtherAppNotFound -> TalkPermalinkRouteResult.NotFoundOtherApp
        is UriRouteResult.Failure -> TalkPermalinkRouteResult.Failure(e)
    }
