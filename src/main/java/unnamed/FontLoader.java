/*
 * Loads a typeface from a font resource id, either synchronously or as a suspending call. The
 * async path wraps the caller's intercepted continuation in a cancellable suspension. It then
 * starts the platform's async font load with a callback that resumes the suspension with the
 * typeface, or fails it with an IllegalStateException naming the font and reason code. getTypeface
 * and awaitTypeface only delegate to these two loaders.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.graphics.Typeface;

public abstract class FontLoader {

    public static final Typeface loadTypefaceSync(FontResource font, Context context) {
        Typeface typeface = FontResources.loadFont(context, font.getResId());

        return typeface;
    }

    public static final Object loadTypefaceAsync(FontResource font, Context context, Continuation continuation) {
        CancellableSuspension suspension = new CancellableSuspension(ContinuationUtils.intercepted(continuation), 1);
        suspension.prepare();
        FontResources.loadFontAsync(context, font.getResId(), new FontResources.FontCallback() {
            @Override
            public void onFailed(int reason) {
                suspension.failWith(new IllegalStateException("Unable to load font " + font + " (reason=" + reason + ')'));
            }

            @Override
            public void onLoaded(Typeface typeface) {
                suspension.resumeWith(Outcome.wrap(typeface));
            }
        },null);

        // If the callback has already run, this holds the outcome; otherwise it is the suspended
        // marker, which is reported to the probe before being returned.
        Object result = suspension.getResult();
        if(result==CoroutineMarkers.suspended()) SuspensionProbe.onSuspended(continuation);

        return result;
    }

    public static final Typeface getTypeface(FontResource font, Context context) {
        Typeface typeFace = loadTypefaceSync(font, context);

        return typeFace;
    }

    public static final Object awaitTypeface(FontResource font, Context context, Continuation continuation) {

        Object result = loadTypefaceAsync(font, context, continuation);

        return result;
    }
}
