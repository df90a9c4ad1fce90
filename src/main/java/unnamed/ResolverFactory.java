/*
 * Holds the Android context, file handler, settings and clock used for alias resolution, all fixed
 * at construction.
 */
package unnamed;

import android.content.Context;

public final class ResolverFactory {
    public final Context context;
    public final FileHandler fileHandler;
    public final Settings settings;
    public final Clock clock;

    public ResolverFactory(Context context, FileHandler fileHandler, Settings settings, Clock clock) {
        super();
        this.context = context;
        this.fileHandler = fileHandler;
        this.settings = settings;
        this.clock = clock;
    }


    public final AliasResolution.Resolved resolveAlias(ResourceUri uri, String baseDirectory) {
        return null;
    }
}
