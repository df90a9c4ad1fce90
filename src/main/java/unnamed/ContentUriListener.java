/*
 * Receives pasted or dropped content on a view, passes each clip item's URI to a callback, and
 * returns the items without a URI for normal handling.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.util.Pair;
import android.view.View;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentListener;

import kotlin.jvm.functions.Function1;

public final class ContentUriListener implements OnReceiveContentListener {
    public final Function1 onUriSelected;

    public ContentUriListener(Function1 onUriSelected) {
        // getClass() here and below throws NullPointerException on null, acting as a null check.
        onUriSelected.getClass();
        this.onUriSelected = onUriSelected;
    }

    public static boolean hasUri(ClipData.Item item) {
        return item.getUri() != null;
    }

    @Override
    public ContentInfoCompat onReceiveContent(View view, ContentInfoCompat input) {
        view.getClass();
        input.getClass();
        // partition splits the content into URI items (first) and the rest (second); either side
        // is null when it has no items.
        Pair p = input.partition(o -> hasUri((ClipData.Item) o));
        p.getClass();
        ContentInfoCompat matched = (ContentInfoCompat) p.first;
        ContentInfoCompat remaining = (ContentInfoCompat) p.second;
        if (matched != null) {
            ClipData clip = matched.getClip();
            clip.getClass();
            int count = clip.getItemCount();
            for (int i = 0; i < count; i++) {
                Uri uri = clip.getItemAt(i).getUri();
                Function1 callback = onUriSelected;
                uri.getClass();
                callback.invoke(uri);
            }
        }
        // Returning only the non-URI part (null when every item had a URI) tells the view the URI
        // items were consumed.
        return remaining;
    }
}
