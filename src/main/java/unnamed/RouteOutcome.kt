/*
 * Open and NotFound name the PermalinkTarget kind, WebView carries nothing, and Failure's cause
 * may be null. Because the interface is sealed, a when over it can be exhaustive.
 */
package unnamed

/**
 * What became of a messenger link that the host app routed: opened in its web view, opened by an
 * outside app of the given kind, no app of that kind found, or a failure.
 */
sealed interface RouteOutcome {
    data object WebView : RouteOutcome
    data class Open(val target: PermalinkTarget) : RouteOutcome
    data class NotFound(val target: PermalinkTarget) : RouteOutcome
    data class Failure(val cause: Exception?) : RouteOutcome
}

enum class PermalinkTarget { Browser, Phone, SMS, Mail, Other }
