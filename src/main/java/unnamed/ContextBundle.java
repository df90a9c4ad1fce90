/*
 * Holds an Android Context together with three collaborators, each rejected with a Kotlin null
 * check if null and then kept in a public final field. The placeholder renderer lookup returns
 * null for every non-null placeholder.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextBundle {

    public final Context context;

    public final NotificationActionIds repository;

    public final ResourceProvider resolver;

    public final TaskScheduler scheduler;

    public ContextBundle(Context context, NotificationActionIds repository, ResourceProvider resolver, TaskScheduler scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        this.context = context;
        this.repository = repository;
        this.resolver = resolver;
        this.scheduler = scheduler;
    }

    /**
     * Throws on a null placeholder before anything else, then returns null, so callers must handle
     * getting no renderer.
     */
    public final PlaceholderRendering.Renderer getPlaceholderRenderer(Placeholder placeholder) {
        Intrinsics.checkNotNullParameter(placeholder, "placeholder");
        return null;
    }
}
