/*
 * Stateless converter, shared through INSTANCE, that turns a task's Bundle result into a
 * NotificationTask wrapping the Intent stored under "notification_data".
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;

public final class NotificationTaskConverter implements ResultConverter {
    @Override
    public final Object convert(Task task) {
        // A missing entry gives null. A result that is not a Bundle, or an entry that is not an
        // Intent, fails its cast with ClassCastException.
        Intent notificationIntent = (Intent) ((Bundle) task.getResult()).getParcelable("notification_data");
        return notificationIntent != null ? new NotificationTask(notificationIntent) : null;
    }

    public static final NotificationTaskConverter INSTANCE = new NotificationTaskConverter();
}
