/*
 * An n29 converter that does no conversion itself. configure builds a delegate from the stored
 * context, style provider, whitespace flag and callback, and a() forwards to that delegate.
 * Calling a before configure throws IllegalStateException, and so does a null result from the
 * delegate.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;

import timber.log.Timber;

public final class ConfigurableHtmlConverter implements n29 {

    public final Context context;

    public final oec styleProvider;

    public final boolean preserveWhitespace;

    public final Function2 callback;

    /**
     * Null until configure runs. Each configure call replaces it with a newly built delegate.
     */
    public n29 delegate;

    public ConfigurableHtmlConverter(Context context, oec styleProvider, boolean preserveWhitespace, Function2 callback) {
        context.getClass();
        this.context = context;
        this.styleProvider = styleProvider;
        this.preserveWhitespace = preserveWhitespace;
        this.callback = callback;
    }

    @Override
    public CharSequence a(String html) {
        html.getClass();
        // The throw below is reached both when delegate is still null and when it returns null for
        // this html.
        n29 current = this.delegate;
        if (current != null) {
            CharSequence converted = current.a(html);
            if (converted != null) {
                return converted;
            }
        }
        throwNotConfigured();
        a21.a();
        return null;
    }

    public final void configure(i9h styles) {
        styles.getClass();
        Timber.a.d("Configure with style: " + styles);
        n29.a factory = n29.a.a;
        Context context = this.context;
        // The styles are first passed through j9h.h together with the context, then given to
        // n29.a.a.b along with the constructor settings.
        this.delegate = factory.b(context, j9h.h(styles, context), this.styleProvider, this.preserveWhitespace, this.callback);
    }

    public final Void throwNotConfigured() {
        throw new IllegalStateException("ComposableHtmlConverter must be configured with a RichTextEditorStyle before use");
    }
}
