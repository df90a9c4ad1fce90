/*
 * Translates a TalkPermalinkRouteResult into the shared RouteOutcome type. A successful app route
 * becomes Open and a missing-app route becomes NotFound, each carrying the same PermalinkTarget,
 * so the two families line up target by target. For example, both PhoneApp and NotFoundPhoneApp
 * carry Phone. WebView maps straight to WebView, and Failure passes its possibly null exception on
 * as the cause.
 */
@file:JvmName("TalkPermalinkRouteResultKt")

package ru.brirolor.talk.messenger.entryPoint.permalink

import unnamed.PermalinkTarget
import unnamed.RouteOutcome

public fun TalkPermalinkRouteResult.map(): RouteOutcome {
    // The when is exhaustive over the sealed interface, so a new result case fails compilation
    // until it is mapped here.
    return when (this) {
        is TalkPermalinkRouteResult.WebView -> RouteOutcome.WebView
        is TalkPermalinkRouteResult.Browser -> RouteOutcome.Open(target = PermalinkTarget.Browser)
        is TalkPermalinkRouteResult.PhoneApp -> RouteOutcome.Open(target = PermalinkTarget.Phone)
        is TalkPermalinkRouteResult.SMSApp -> RouteOutcome.Open(target = PermalinkTarget.SMS)
        is TalkPermalinkRouteResult.MailApp -> RouteOutcome.Open(target = PermalinkTarget.Mail)
        is TalkPermalinkRouteResult.OtherApp -> RouteOutcome.Open(target = PermalinkTarget.Other)

        is TalkPermalinkRouteResult.NotFoundBrowserError -> RouteOutcome.NotFound(target = PermalinkTarget.Browser)
        is TalkPermalinkRouteResult.NotFoundPhoneApp -> RouteOutcome.NotFound(target = PermalinkTarget.Phone)
        is TalkPermalinkRouteResult.NotFoundSMSApp -> RouteOutcome.NotFound(target = PermalinkTarget.SMS)
        is TalkPermalinkRouteResult.NotFoundPhoneMailApp -> RouteOutcome.NotFound(target = PermalinkTarget.Mail)
        is TalkPermalinkRouteResult.NotFoundOtherApp -> RouteOutcome.NotFound(target = PermalinkTarget.Other)

        is TalkPermalinkRouteResult.Failure -> RouteOutcome.Failure(cause = e)
    }
}
