/*
 * Composable that wraps data in a CoilImageSource and hands it to me.saket.telephoto.zoomable.g.a
 * along with the caller's display and gesture settings. ZoomableAsyncImage first replaces each
 * argument flagged in the defaults bitmask with its default, then calls rememberCoilImageSource,
 * which keeps one source per data and resolveScope pair across recompositions. Both methods open
 * composer groups with putInt and close each one with endGroup. Both wrap their work in trace
 * events, but only while tracing is in progress.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

import me.saket.telephoto.zoomable.ZoomableImageSource;

public abstract class ZoomableAsyncImageKt {
    public static final void ZoomableAsyncImage(Object data, String contentDescription, androidx.compose.ui.Modifier modifier, ZoomState state, ResolveScope resolveScope, float alpha, Outline2 colorFilter, Alignment alignment, ContentScale contentScale, boolean enabled, Function1 onClick, Function1 onLongClick, boolean clipped, me.saket.telephoto.zoomable.b options, ComposerApi composer, int changed, int changed1, int defaults) {
        androidx.compose.ui.Modifier then;
        ZoomState state2;
        ResolveScope resolveScope2;
        float alphaValue;
        Outline2 colorFilterValue;
        Alignment center;
        ContentScale contentScaleFit;
        boolean enabledValue;
        Function1 clickHandler;
        Function1 longClickHandler;
        me.saket.telephoto.zoomable.b zoomableOptions;
        // Opens the group that the endGroup at the end closes; keep the two paired on every path.
        composer.putInt(459147803);
        // Each defaults bit marks an argument the caller left out; bits 1 and 2 (data and
        // contentDescription) have no defaults. Example: defaults 36 sets bits 4 and 32, so only
        // modifier and alpha take their defaults.
        int modifierMask = defaults & 4;
        androidx.compose.ui.Modifier modifier2 = androidx.compose.ui.Modifier.Companion;
        if (modifierMask != 0) {
            then = modifier2;
        } else {
            then = modifier;
        }
        if ((defaults & 8) != 0) {
            // A new zoom state is remembered here only when the caller passed none.
            state2 = ZoomStateKt.rememberZoomState(me.saket.telephoto.zoomable.i.a(null, false, null, composer, 0, 7), composer, 0, 0);
        } else {
            state2 = state;
        }
        if ((defaults & 16) != 0) {
            // Falls back to the image loader for the context read from LocalContext.
            resolveScope2 = ImageLoaderSingleton.getImageLoader((Context) composer.rememberCache(AndroidCompositionLocals_androidKt.getLocalContext()));
        } else {
            resolveScope2 = resolveScope;
        }
        if ((defaults & 32) != 0) {
            alphaValue = 1.0f;
        } else {
            alphaValue = alpha;
        }
        if ((defaults & 64) != 0) {
            colorFilterValue = null;
        } else {
            colorFilterValue = colorFilter;
        }
        if ((defaults & 128) != 0) {
            center = Alignment.Companion.getCenter();
        } else {
            center = alignment;
        }
        if ((defaults & 256) != 0) {
            contentScaleFit = ContentScale.Companion.getFit();
        } else {
            contentScaleFit = contentScale;
        }
        if ((defaults & 512) != 0) {
            enabledValue = true;
        } else {
            enabledValue = enabled;
        }
        if ((defaults & 1024) != 0) {
            clickHandler = null;
        } else {
            clickHandler = onClick;
        }
        if ((defaults & 2048) != 0) {
            longClickHandler = null;
        } else {
            longClickHandler = onLongClick;
        }
        boolean clippedValue = (defaults & 4096) != 0 ? true : clipped;
        if ((defaults & 8192) != 0) {
            zoomableOptions = me.saket.telephoto.zoomable.b.Companion.b(me.saket.telephoto.zoomable.b.Companion, null, 1, null);
        } else {
            zoomableOptions = options;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459147803, changed, changed1, "me.saket.telephoto.zoomable.coil.ZoomableAsyncImage (ZoomableAsyncImage.kt:65)");
        }
        // Shifting by three bits removes resolveScope's slot from changed, because the callee has
        // no such parameter; this lines up alpha through enabled with the callee's parameters 4 to
        // 8.
        int shifted = changed >> 3;
        // changed & 0x1ff0 keeps the flags for contentDescription, modifier and state in place,
        // while the image source's own slot stays zero. onClick's flags move from the first slot
        // of changed1 into the top slot through << 27, and changed1 >> 3 moves onLongClick,
        // clipped and options down one slot.
        me.saket.telephoto.zoomable.g.a(rememberCoilImageSource(ZoomableImageSource.Companion, data, resolveScope2, composer, 584, 0), contentDescription, then, state2, alphaValue, colorFilterValue, center, contentScaleFit, enabledValue, clickHandler, longClickHandler, clippedValue, zoomableOptions, composer,
                changed & 0x1ff0 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted | 0x1c00000 & shifted | shifted & 0xe000000
                | changed1 << 27 & 0x70000000, changed1 >> 3 & 0x3fe, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
    }

    public static final ZoomableImageSource rememberCoilImageSource(ZoomableImageSource.Companion companion, Object data, ResolveScope resolveScope, ComposerApi composer, int changed, int defaults) {
        composer.putInt(612366892);
        if ((defaults & 2) != 0) {
            resolveScope = ImageLoaderSingleton.getImageLoader((Context) composer.rememberCache(AndroidCompositionLocals_androidKt.getLocalContext()));
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(612366892, changed, -1, "me.saket.telephoto.zoomable.coil.coil (ZoomableAsyncImage.kt:145)");
        }
        // Wrapping data in an EqualityKey makes the remember check compare data through the
        // default policy.
        final EqualityKey equalityKey = new EqualityKey(data, EqualityPolicies.defaultPolicy());
        composer.putInt(1174658043);
        // Uses a non-short-circuit | so both inputs are recorded on every composition, keeping
        // slot positions aligned even when the first input already reports a change.
        boolean keysChanged = composer.recordUsed(equalityKey) | composer.recordUsed(resolveScope);
        Object objNextSlot = composer.nextSlot();
        // Create a new source only when the inputs changed or nothing is remembered yet.
        if (keysChanged || objNextSlot == ComposerApi.Companion.getEmpty()) {
            objNextSlot = new CoilImageSource(equalityKey.getValue(), resolveScope);
            composer.recordDisposal(objNextSlot);
        }
        // On the reuse path, the cast relies on the branch above having filled this slot in an
        // earlier composition.
        final CoilImageSource coilImageSource = (CoilImageSource) objNextSlot;
        // Closes the 1174658043 group; the endGroup below closes the method's own 612366892 group.
        composer.endGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endGroup();
        return coilImageSource;
    }
}
