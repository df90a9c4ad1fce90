/*
 * Checks that the listener gives pasted content URIs to its callback and returns the rest of the
 * clip for the view to handle. The test clip holds one URI item and one text item.
 */
package unnamed

import android.content.ClipData
import android.content.ClipDescription
import android.net.Uri
import android.view.View
import androidx.core.view.ContentInfoCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ContentUriListenerTest {
    @Test
    fun pastedUrisGoToTheCallbackAndTextIsLeftToTheView() {
        val clip = ClipData(ClipDescription("paste", arrayOf("*/*")), ClipData.Item(Uri.parse("content://media/1")))
        clip.addItem(ClipData.Item("hello"))
        val uris = mutableListOf<Uri>()
        // The callback is typed to take Any?, so each value is cast back to Uri.
        val rest = ContentUriListener { uri: Any? -> uris += uri as Uri }
            .onReceiveContent(View(RuntimeEnvironment.getApplication()), ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_CLIPBOARD).build())
        assertEquals(listOf(Uri.parse("content://media/1")), uris)
        // The returned content is non-null and holds only the text item, which is therefore at
        // index 0.
        assertEquals("hello", rest!!.clip.getItemAt(0).text)
    }
}
