/*
 * Exposes MediaCache as MediaCacheApi, taking its default file system and context from ppd and its
 * default settings from ndl.a.
 */
package unnamed

import okio.FileSystem
import okio.Path

import ru.brirolor.talk.messenger.telemetry.Telemetry

class TelemetryFileStore(
    base: Path,
    telemetry: Telemetry,
    system: FileSystem = ppd.a(),
    context: CoroutineContext = ppd.b(),
    settings: ndl = ndl.a,
) : MediaCache(base, telemetry, system, context, settings),
    MediaCacheApi
