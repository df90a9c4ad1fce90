/*
 * Shows a modal debug menu over the host UI when LocalDevTooling supplies an enabled DevTooling
 * whose showMenu flag is true. DevMenuSheet fetches providers from the Activity through a Hilt
 * entry point, DevMenuContent lays out one section per provider, and ActionRow draws each action.
 * Tapping an action runs its onTap with the Activity, then sets showMenu to false, which removes
 * the sheet.
 */
package ru.brirolor.talk.messenger.devtooling.impl.ui

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import dagger.hilt.EntryPoints
import ru.brirolor.talk.messenger.devtooling.api.DebugMenuAction
import ru.brirolor.talk.messenger.devtooling.api.DebugMenuActionsProvider
import ru.brirolor.talk.messenger.devtooling.api.LocalDevTooling
import ru.brirolor.talk.messenger.devtooling.impl.di.DevToolingBindings
import unnamed.AppTheme

/**
 * Дев-оверлей: показывает дев-меню, когда дев-тулинг включён и запрошен показ меню.
 */
@Composable
public fun DevOverlay() {
    val devTooling = LocalDevTooling.current
    // With the default LocalDevTooling value (enabled = false), nothing is composed or collected.
    if (!devTooling.enabled) return

    // If no Activity can be reached from the context, nothing is shown, since actions need an
    // Activity.
    val activity = LocalContext.current.findActivity() ?: return
    val showMenu by devTooling.showMenu.collectAsState()

    if (showMenu) {
        // Dismissal only clears the shared flag; the recomposition that follows drops the sheet.
        DevMenuSheet(activity, onDismiss = { devTooling.showMenu.value = false })
    }
}

/**
 * Bottom Sheet дев-меню, сразу раскрытый полностью (без промежуточного состояния).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DevMenuSheet(
    activity: Activity,
    onDismiss: () -> Unit,
) {
    // Keyed on activity, so the entry point lookup runs once per Activity instead of on every
    // recomposition; the Activity's Hilt component must implement DevToolingBindings.
    val providers = remember(activity) {
        EntryPoints.get(activity, DevToolingBindings::class.java).debugMenuActionsProviders()
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        val sheetProviders = providers.toList()
        // Every tap closes the menu, because onDismiss runs right after the action's onTap.
        DevMenuContent(
            providers = sheetProviders,
            onActionTapped = { action ->
                action.onTap(activity)
                onDismiss()
            },
        )
    }
}

/**
 * Контейнер Bottom Sheet: отображает список действий из провайдеров.
 */
@Composable
private fun DevMenuContent(
    providers: List<DebugMenuActionsProvider>,
    onActionTapped: (DebugMenuAction) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // Dividers go only between sections, so three providers give two dividers.
        providers.forEachIndexed { index, provider ->
            if (index > 0) {
                HorizontalDivider()
            }
            // Providers with a null sectionTitle get no header.
            provider.sectionTitle?.let { sectionTitle ->
                Text(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    text = sectionTitle,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
            // actions() is called again on each recomposition of this content.
            provider.actions().forEach { action ->
                ActionRow(action) { onActionTapped(action) }
            }
        }
    }
}

/**
 * Форматирует одну строку меню (title + optional subtitle) и делегирует нажатие в [onTap].
 */
@Composable
private fun ActionRow(action: DebugMenuAction, onTap: () -> Unit) {
    // clickable comes before padding, so the padded area can also be tapped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onTap)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = action.title,
            style = MaterialTheme.typography.bodyLarge,
        )
        action.subtitle?.let { subtitle ->
            Text(
                text = subtitle,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/**
 * Follows baseContext through ContextWrapper layers until it finds an Activity; any other context
 * yields null. tailrec compiles the recursion into a loop.
 */
private tailrec fun Context.findActivity(): Activity? {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }
}

/**
 * Renders only the content with the sample provider, skipping the sheet, the enabled check and
 * Hilt.
 */
@Preview
@Composable
fun DevMenuContentPreview() {
    AppTheme {
        DevMenuContent(
            providers = listOf(PreviewDevMenuActionsProvider),
            onActionTapped = {},
        )
    }
}
