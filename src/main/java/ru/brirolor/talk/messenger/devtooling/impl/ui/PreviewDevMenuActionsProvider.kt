/*
 * Supplies a fixed sample section with two actions for DevMenuContentPreview. Both onTap callbacks
 * do nothing, and the second action has no subtitle, so the preview shows rows both with and
 * without one.
 */
package ru.brirolor.talk.messenger.devtooling.impl.ui

import ru.brirolor.talk.messenger.devtooling.api.DebugMenuAction
import ru.brirolor.talk.messenger.devtooling.api.DebugMenuActionsProvider

internal object PreviewDevMenuActionsProvider : DebugMenuActionsProvider {
    override val sectionTitle: String = "Диагностика"

    override fun actions(): List<DebugMenuAction> {
        return listOf(
            DebugMenuAction(
                id = "preview.share",
                title = "Поделиться логами",
                subtitle = "Лог последних ~5 МБ",
                onTap = {},
            ),
            DebugMenuAction(
                id = "preview.clear",
                title = "Очистить логи",
                onTap = {},
            ),
        )
    }
}
