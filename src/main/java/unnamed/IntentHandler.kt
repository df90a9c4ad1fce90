/*
 * Gathers every URI an Intent carries, from its data field and then each clip-data item, into one
 * de-duplicated list.
 */
package unnamed

import android.content.ClipData
import android.content.Intent
import android.net.Uri

abstract class IntentHandler : ActivityResultContract<Any?, Any?>() {
    companion object {
        fun extractUris(intent: Intent): List<Uri> {
            // mutableSetOf keeps insertion order, so a URI in both places appears once and the
            // data URI comes first.
            val uris = mutableSetOf<Uri>()
            intent.data?.let {
                uris.add(it)
            }
            val clipData = intent.clipData
            if (clipData == null && uris.isEmpty()) {
                return emptyList()
            }
            clipData?.let {
                for (i in 0 until it.itemCount) {
                    val uri = it.getItemAt(i).uri
                    // Clip items that hold only text or an intent have no URI and are skipped.
                    if (uri != null) {
                        uris.add(uri)
                    }
                }
            }
            return ArrayList(uris)
        }
    }
}
