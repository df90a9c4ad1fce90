package ru.brirolor.talk.webview

import android.net.Uri

class SslErrorTracker {
    private fun String.hostOf(): String = Uri.parse(this).host ?: ""

    /**
     * Deferred subresource errors from other hosts, keyed by host, so only the latest error per
     * host is kept.
     */
    private val recentSslErrors = mutableMapOf<String, BlockingSslError>()

    /**
     * A new page load forgets the errors collected for the previous one.
     */
    fun onPageStarted() {
        recentSslErrors.clear()
    }

    /**
     * Errors on the page itself, or when the page is unknown, block at once and retry the failing
     * URL. A subresource on the page's host blocks with no retry. A subresource from another host
     * is only remembered and reported later.
     */
    fun onReceivedSslError(url: String, primaryError: Int, pageUrl: String?): BlockingSslError? {
        return if (pageUrl != null && url != pageUrl) {
            if (url.hostOf() == pageUrl.hostOf()) {
                BlockingSslError(url, primaryError, null)
            } else {
                recentSslErrors[url.hostOf()] = BlockingSslError(url, primaryError, pageUrl)
                null
            }
        } else {
            BlockingSslError(url, primaryError, url)
        }
    }

    /**
     * Reports a remembered error only when this exact URL finished. A different URL on the same
     * host still removes the entry.
     */
    fun onPageFinished(url: String): BlockingSslError? {
        // TODO: Неправильно работает, если:
        // 1. Была ошибка загрузки ресурса (jquery, font etc.)
        // 2. Загрузка страницы началась вновь (сбросилась ошибка)
        // 3. Загрузка страницы закончилась успешно
        return recentSslErrors.remove(url.hostOf())?.takeIf { it.url == url }
    }
}
