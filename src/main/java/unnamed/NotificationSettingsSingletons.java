/*
 * Caches one composable lambda, created once with a fixed key, that forwards each call to content.
 * content renders a single line of notification settings text in the theme's body style and
 * secondary text color. Optional trace events wrap the rendering.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class NotificationSettingsSingletons {
    public static final NotificationSettingsSingletons INSTANCE = new NotificationSettingsSingletons();
    public static Function2 previewContent = ComposableLambdaFactory.create(570975190, false,
            (Function2) (composer, changed) -> content((ComposerApi) composer, (Integer) changed));

    public static Unit content(ComposerApi composerApi, int changed) {
        // Skippable recompositions, where the low two bits of changed equal 2, emit nothing and
        // only skip to the group end.
        if (composerApi.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            // The start and end of tracing use the same check, so they pair up when tracing stays
            // on across the body.
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(570975190, changed, -1, "io.element.android.features.roomdetails.impl.notificationsettings.ComposableSingletons$RoomNotificationSettingsViewKt.lambda$570975190.<anonymous> (RoomNotificationSettingsView.kt:156)");
            String text = StringResources.get(RoomStrings.notificationSettingsText, composerApi, 0);
            AppTheme theme = AppTheme.INSTANCE;
            TextStyling textStyle = ThemeAccessors.typography(theme).getBodyStyle();
            // Only the text, color, style and composer are passed explicitly; the other arguments
            // are null, zero or false placeholders.
            TextComponents.text(text, null, ThemeAccessors.colors(theme, composerApi, AppTheme.STABLE).getSecondaryTextColor(), null, null, null, 0, false, 0, 0, null, textStyle, composerApi, 0, 0, 2042);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composerApi.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public final Function2 getPreviewContent() {
        return previewContent;
    }
}
