/*
 * Supplies the debug menu's diagnostics section. It has a fixed title, and when a runtime is
 * present it returns three actions in a fixed order. Their taps hand the tapping activity to
 * DiagnosticsRuntime, which does the work off the main thread.
 */
package ru.brirolor.talk.messenger.diagnostics.impl

import ru.brirolor.talk.messenger.devtooling.api.DebugMenuAction
import ru.brirolor.talk.messenger.devtooling.api.DebugMenuActionsProvider

/**
 * [DebugMenuActionsProvider] секции «Диагностика» debug-меню devtooling:
 * отправка логов в чат, через системный ShareSheet и очистка логов.
 * Пустой, если [DiagnosticsRuntime] не передан.
 */
class DiagnosticsActionsProvider(
    private val diagnostics: DiagnosticsRuntime?,
) : DebugMenuActionsProvider {

    override val sectionTitle: String = "Диагностика"

    override fun actions(): List<DebugMenuAction> {
        val runtime = diagnostics ?: return emptyList()
        // A new list and new lambdas are built on every call; each lambda captures the non-null
        // runtime taken above.
        return listOf(
            DebugMenuAction(
                id = "diagnostics.share.chat",
                title = "Отправить логи в чат",
                subtitle = "Лог последних ~${LOG_BUDGET_MB} МБ, выбор чата внутри Talk",
                onTap = { activity -> runtime.shareToChat(activity) },
            ),
            DebugMenuAction(
                id = "diagnostics.share.system",
                title = "Поделиться через систему",
                subtitle = "ShareSheet - почта, файл-менеджер, любое стороннее приложение",
                onTap = { activity -> runtime.shareViaSystemChooser(activity) },
            ),
            DebugMenuAction(
                id = "diagnostics.clear",
                title = "Очистить логи",
                onTap = { activity -> runtime.clear(activity) },
            ),
        )
    }

    /**
     * The subtitle renders this as "~5"; nothing in this class limits the log to that size.
     */
    private companion object {
        /** Примерный объём лога в МБ, показываемый в подписи экшена. */
        const val LOG_BUDGET_MB = 5L
    }
}
