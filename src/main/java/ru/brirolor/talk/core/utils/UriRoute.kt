/*
 * Closed set of five singleton route kinds, so a `when` over them can be exhaustive without an
 * else branch.
 */
package ru.brirolor.talk.core.utils

sealed interface UriRoute {

    data object MailTo : UriRoute

    data object Phone : UriRoute

    data object SMS : UriRoute

    data object Web : UriRoute

    data object Other : UriRoute
}
