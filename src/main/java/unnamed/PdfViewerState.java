/*
 * Holds the state of a PDF viewer: a loading flag and the current PdfRenderer, each kept in a
 * state holder from Deferred2.j. openRenderer opens the source with PdfFileOpener and, on success,
 * stores a new renderer and sets loading to true. close calls g() on the stored renderer and sets
 * loading to false. getPages reads the renderer's pages inside a composition and falls back to
 * ArrayOps.n() when there is no renderer or no page list.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.util.List;
import java.util.Objects;

public final class PdfViewerState {
    public final Context context;
    public final Object source;
    public final DispatcherProvider dispatcher;

    public final CoroutineScope scope;
    public final ViewerScope viewerScope;
    public final PlaybackStateFlow loading;
    public final PlaybackStateFlow renderer;


    public PdfViewerState(final Object source, final CoroutineScope scope, final Context context, final ViewerScope viewerScope, final DispatcherProvider dispatcher) {
        super();
        scope.getClass();
        context.getClass();
        viewerScope.getClass();
        dispatcher.getClass();
        this.source = source;
        this.context = context;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.viewerScope = viewerScope;
        // The loading holder is created from false and the renderer holder from null, matching the
        // Boolean and PdfRenderer casts in the getters.
        this.loading = Deferred2.j(false, null, 2, null);
        this.renderer = Deferred2.j(null, null, 2, null);
    }

    public final void close() {
        final PdfRenderer renderer = this.getRenderer();
        // Without a renderer, close only resets the loading flag.
        if (renderer != null) {
            renderer.g();
        }
        this.setLoading(false);
    }

    public final DispatcherProvider getDispatcher() {
        return this.dispatcher;
    }

    public final List getPages(final ComposerApi composer, final int n) {
        // ComposerLogger.O here is paired with ComposerLogger.N at the end, and both use the same
        // ComposerLogger.G() condition.
        if (ComposerLogger.G()) {
            ComposerLogger.O(-1510558855, n, -1, "io.element.android.libraries.mediaviewer.api.local.pdf.PdfViewerState.getPages (PdfViewerState.kt:46)");
        }
        final PdfRenderer renderer = this.getRenderer();
        List list;
        if (renderer == null) {
            // Each branch calls composer.V with its own key, and composer.P follows whichever
            // branch ran, so the calls stay paired.
            composer.V(1608562349);
            list = null;
        } else {
            composer.V(1608562350);
            list = (List) Deferred2.b(renderer.h(), null, composer, 0, 1).getValue();
        }
        composer.P();
        // Covers both a missing renderer and a null value from renderer.h().
        if (list == null) {
            list = ArrayOps.n();
        }
        if (ComposerLogger.G()) {
            ComposerLogger.N();
        }
        return list;
    }

    public final PdfRenderer getRenderer() {
        return (PdfRenderer) this.renderer.getValue();
    }

    public final ViewerScope getScope() {
        return this.viewerScope;
    }

    public final boolean getLoading() {
        return (Boolean) this.loading.getValue();
    }

    public final void openRenderer(final int n) {
        final Object a = new PdfFileOpener(this.context).a(this.source);
        // The value is cast to ParcelFileDescriptor only when Result4.h accepts it; otherwise
        // nothing changes.
        if (Result4.h(a)) {
            final ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) a;
            final PdfRenderer renderer = new PdfRenderer(Objects.requireNonNull(parcelFileDescriptor), n, this.scope);
            // j() runs before the renderer is published, so observers of the state only see a
            // renderer after this call has returned.
            renderer.j();
            this.setRenderer(renderer);
            this.setLoading(true);
        }
    }

    public final void setLoading(final boolean b) {
        this.loading.setValue(b);
    }

    public final void setRenderer(final PdfRenderer pdfRenderer) {
        this.renderer.setValue(pdfRenderer);
    }

}
