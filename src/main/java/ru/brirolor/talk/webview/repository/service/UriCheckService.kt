package ru.brirolor.talk.webview.repository.service

import ru.brirolor.talk.core.config.AppEnvironment

/**
 * Вспомогательный класс для работы с адресом сервера.
 */
object UriCheckService {

    // Приватный тестовый домен
    private const val TALK_PREM_PRIVATE_DOMAIN = "meet-prem.staging.example"

    // Основной домен для продуктивного трафика
    private const val MAIN_TALK_PUBLIC_DOMAIN = "meet.example"

    // Тестовый домен
    private const val TEST_TALK_PUBLIC_DOMAIN = "cluster.staging.example"

    // Тестовый домен шлюза
    private const val TEST_TALK_KUBEGW_PUBLIC_DOMAIN = "gw.staging.example"

    // Тестовый домен для AppDrive
    private const val APPDRIVE_TEST_HOST = "apps.staging.example"

    // Старый домен
    private const val OLD_TALK_PUBLIC_DOMAIN = "meet-legacy.example"

    private const val HTTPS_PREFIX = "https://"

    /**
     * Requires at least one subdomain label, so the bare main domain itself does not match.
     */
    private val ktalkPattern = Regex("(?:[A-Za-z0-9-]+\\.)+${Regex.escape(MAIN_TALK_PUBLIC_DOMAIN)}")
    /**
     * Zero or more labels, so the bare test domain matches too.
     */
    private val testKtalkPattern = Regex("(?:[A-Za-z0-9-]+\\.)*${Regex.escape(TEST_TALK_PUBLIC_DOMAIN)}")
    private val testKtalkKubegwPattern = Regex("(?:[A-Za-z0-9-]+\\.)*${Regex.escape(TEST_TALK_KUBEGW_PUBLIC_DOMAIN)}")

    /**
     * Test domains are trusted only in debug or staging builds.
     */
    private fun shouldTrustTestUri(): Boolean {
        val environment = AppEnvironment
        return environment.isDebug || environment.isStaging
    }

    /**
     * Проверяет, что пришел домен appDrive тестового контура (для диплинков appDrive).
     *
     * @param host адрес сервера.
     */
    fun isAppDriveHost(host: String?): Boolean =
        host == APPDRIVE_TEST_HOST

    /**
     * Проверяет, что пришел домен, который разрешен к подключению.
     *
     * @param host адрес сервера.
     */
    fun isHostInWhiteList(host: String?): Boolean {
        // A null host is never accepted.
        if (host == null) return false

        // The old domain and main-domain subdomains are accepted in every build; test hosts only
        // in debug or staging.
        return host == OLD_TALK_PUBLIC_DOMAIN ||
            ktalkPattern.matches(host) ||
            (shouldTrustTestUri() && testKtalkPattern.matches(host)) ||
            (shouldTrustTestUri() && testKtalkKubegwPattern.matches(host)) ||
            (shouldTrustTestUri() && host == TALK_PREM_PRIVATE_DOMAIN)
    }

    /**
     * Возвращает валидный URL из домена.
     *
     * @param host адрес сервера.
     */
    fun transformURItoHost(host: String?): String {
        return "$HTTPS_PREFIX$host"
    }
}
