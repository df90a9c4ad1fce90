/*
 * Declares how one Android Notification is built for a MatrixUser from four separate bucket lists.
 */
package unnamed;

import android.app.Notification;

import java.util.List;

public interface NotificationFactory {
    Notification createNotification(MatrixUser account, List buckets, List talkHighlightBuckets, List callBuckets, List circleBuckets);
}
