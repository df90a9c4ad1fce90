/*
 * Holds a version as integer components, with shared constants and a decoder that reads one from a
 * stream.
 */
package unnamed

import java.io.DataInputStream
import java.io.InputStream

class AppVersion(vararg versions: Int) : ScreenListener(*versions) {
    val isAtLeastV1: Boolean
        get() = isAtLeast(V1_0_7)

    companion object {
        val V1_0_7 = AppVersion(1, 0, 7)
        val EMPTY = AppVersion()

        fun read(stream: InputStream): AppVersion {
            val input = DataInputStream(stream)
            // Reads a count and then that many ints, so 3,1,0,7 gives 1.0.7; a count below one
            // gives no components.
            return AppVersion(*input.readInt().let { count -> (1..count).map { input.readInt() } }.toIntArray())
        }
    }
}
