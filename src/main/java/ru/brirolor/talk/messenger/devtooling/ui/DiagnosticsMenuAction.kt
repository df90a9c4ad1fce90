/*
 * Composable menu entry that renders nothing while dev tooling is disabled; otherwise it shows a
 * secondary-styled label, and a click sets the tooling's showMenu state to true.
 */
package ru.brirolor.talk.messenger.devtooling.ui

import androidx.compose.runtime.Composable

import ru.brirolor.talk.messenger.devtooling.api.LocalDevTooling

import unnamed.MenuItems
import unnamed.Palette
import unnamed.TextLabel
import unnamed.LabelTokens as Tokens

@Composable
fun DiagnosticsMenuAction() {
    val tooling = LocalDevTooling.current
    if (!tooling.enabled) {
        return
    }
    MenuItems(
        onClick = { tooling.showMenu.value = true },
    ) {
        TextLabel(
            Tokens.read(),
            "Диагностика",
            style = Palette.secondary,
        )
    }
}
