/*
 * Holds one shared composable lambda that renders the room list search bar. It uses a search state
 * built with the DEFAULT config, a container color from the current color scheme and the localized
 * placeholder text. The lambda is created once, so every caller reuses the same instance.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class RoomListSearchSingletons {
    public static final RoomListSearchSingletons instance = new RoomListSearchSingletons();
    public static Function2 lambda = ComposableLambdaKt.composableLambda(1440864456, false, (given0, given1)->Content((ComposerApi) given0, ((Integer) given1).intValue()));


    public static Unit Content(ComposerApi m, int i) {
        // Skips the whole group when applyBooleanInt reports nothing to compose; it is given
        // whether the low two bits of i differ from 2.
        if (!m.applyBooleanInt((i & 3) != 2, i & 1)) {
            m.skipToGroupEnd();
        } else  {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1440864456, i, -1, "io.element.android.features.roomlist.impl.search.ComposableSingletons$RoomListSearchViewKt.lambda$1440864456.<anonymous> (RoomListSearchView.kt:169)");
            }
            RoomListSearchState  roomListSearchState =
                    SearchStateProvider.rememberSearchState(SearchConfig.DEFAULT, m, 0);
            // getValue yields the color as a long, the form SearchBar takes for its container
            // color.
            long  containerColor = MaterialThemeProvider.getColorScheme(ColorSchemeProvider.INSTANCE, m, ColorSchemeProvider.STABLE_FLAGS).getValue();

            SearchBarComponent.SearchBar(roomListSearchState, StringResources.stringResource(StringIds.roomListSearchPlaceholder, m, 0), null, containerColor, m, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public final Function2<ComposerApi, Integer, Unit> getLambda() {
        return lambda;
    }
}
