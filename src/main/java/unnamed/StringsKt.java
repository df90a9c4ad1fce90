/*
 * Reads string resources during composition. stringResource reads the local configuration and
 * context through the composer and looks the id up in the context's resources.
 * stringResourceFormatted formats that text using the configuration's first locale.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Locale;

public abstract class StringsKt {
    public static final String stringResource(int id, ComposerApi composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-907677715, changed, -1, "androidx.compose.material3.internal.getString (Strings.android.kt:30)");
        }
        composer.rememberCache(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // The string is looked up in the resources of the context read from composition.
        Context context = (Context) composer.rememberCache(AndroidCompositionLocals_androidKt.getLocalContext());
        String string = context.getResources().getString(id);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }

    /**
     * Formats the string resource with the given arguments, using the first locale of the current configuration.
     */
    public static final String stringResourceFormatted(int id, Object[] args, ComposerApi composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1427268608, changed, -1, "androidx.compose.material3.internal.getString (Strings.android.kt:38)");
        }
        // Only bits 1-3 of changed, the id's slot, are passed on, since stringResource has just
        // that one parameter before the composer.
        String pattern = stringResource(id, composer, changed & 0xe);
        Configuration configuration = (Configuration) composer.rememberCache(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        // Uses the first configured locale and falls back to Locale.getDefault() when that entry
        // is null.
        Locale currentLocale = ConfigurationLocales.getLocales(configuration).get(0);
        if (currentLocale == null) {
            currentLocale = Locale.getDefault();
        }
        // Arrays.copyOf passes a copy of args as the varargs array, so the caller's array is not
        // the one handed to String.format.
        String format = String.format(currentLocale, pattern, Arrays.copyOf(args, args.length));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return format;
    }
}
