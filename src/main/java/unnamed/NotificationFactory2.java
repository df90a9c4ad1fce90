/*
 * Declares a Kotlin suspend-style call that builds a notification from a receiver, image list,
 * conversation name, image loader and previous notification.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.app.Notification;
import coil.ImageLoader;

import java.util.List;

public interface NotificationFactory2 {

    public Object createNotification(MatrixUser receiver, List imageInfoList, String conversationName, ImageLoader imageLoader, Notification previousNotification, Continuation continuation);
}
