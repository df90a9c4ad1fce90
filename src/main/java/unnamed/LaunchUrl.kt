package unnamed

import android.net.Uri
import ru.brirolor.talk.messenger.telemetry.perf.LaunchSource

/**
 * The launch tracker's source for a launch URL: a link into the messenger (a fragment, or a path
 * past /app/messenger) is a permalink; the messenger's own page is a tap on the chats.
 */
internal object LaunchUrl {
    fun parse(url: String?): LaunchSource {
        val uri = url?.let(Uri::parse) ?: return LaunchSource.ChatsTap
        val path = uri.path.orEmpty().trim('/')
        val deeper = path.startsWith("app/messenger/") && path.length > "app/messenger/".length
        return if (!uri.fragment.isNullOrEmpty() || deeper) LaunchSource.Permalink else LaunchSource.ChatsTap
    }
}
