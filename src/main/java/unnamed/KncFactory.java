/*
 * Provider-backed factory that builds knc instances from a Context and a config, each taken from
 * one of two injected providers.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class KncFactory implements fq7 {
    public final Provider contextProvider;
    public final Provider configProvider;

    public KncFactory(Provider contextProvider, Provider configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    public static KncFactory create(Provider contextProvider, Provider configProvider) {
        return new KncFactory(contextProvider, configProvider);
    }

    public static knc createKnc(Context context, Object config) {
        return new knc(context, (ht4) config);
    }

    @Override
    public knc get() {
        // Each get() pulls fresh values from both providers and builds a new knc. A config that is
        // not an ht4 fails with ClassCastException in createKnc.
        return createKnc((Context) this.contextProvider.get(), this.configProvider.get());
    }
}
