package unnamed

/** The steps of the notification permission dialog, in order. */
enum class MutableNotificationState { Pending, Blocked, Granted }
