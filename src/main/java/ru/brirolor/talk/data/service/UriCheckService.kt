/*
 * Decides whether a host belongs to the allowed meeting domains and builds an https address from a
 * host. Test and private domains are accepted only in debug or staging builds, and that is read
 * fresh on each check.
 */
package ru.brirolor.talk.data.service

import ru.brirolor.talk.App
import w8.j_2

object UriCheckService {

    private const val MAIN_TALK_PUBLIC_DOMAIN = "meet.example"
    private const val OLD_TALK_PUBLIC_DOMAIN = "legacy-meet.example"
    private const val TEST_TALK_PUBLIC_DOMAIN = "staging-meet.example"
    private const val TALK_PREM_PRIVATE_DOMAIN = "private-meet.example"

    private const val HTTPS_PREFIX = "https://"

    /**
     * This is a getter, so it reads the App environment flags on every access and not once at
     * startup.
     */
    private val shouldTrustTestUri: Boolean
        get() = App.Environment.isDebug || App.Environment.isStaging

    /**
     * The + requires at least one dot-ended label before the main domain, so a.meet.example fits
     * the pattern text but meet.example alone does not.
     */
    private val ktalkPattern = j_2("(?:[A-Za-z0-9-]+\\.)+${j_2.c(MAIN_TALK_PUBLIC_DOMAIN)}")
    /**
     * The * allows zero labels, so the bare test domain fits as well as its subdomains.
     */
    private val testKtalkPattern =
        j_2("(?:[A-Za-z0-9-]+\\.)*${j_2.c(TEST_TALK_PUBLIC_DOMAIN)}")

    fun transformURItoHost(host: String?) = "$HTTPS_PREFIX$host"

    fun isHostInWhiteList(host: String?): Boolean {
        if (host == null) {
            return false
        }
        // && binds tighter than ||, so each shouldTrustTestUri guard covers only its own clause,
        // and the old domain and main pattern are checked in every build.
        return host == OLD_TALK_PUBLIC_DOMAIN || ktalkPattern.c(host) ||
            shouldTrustTestUri && testKtalkPattern.c(host) ||
            shouldTrustTestUri && host == TALK_PREM_PRIVATE_DOMAIN
    }
}
