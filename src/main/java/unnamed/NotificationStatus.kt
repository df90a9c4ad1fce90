package unnamed

/** Whether the notification prompt applies: not yet known, on, or off. */
enum class NotificationStatus { Unknown, Enabled, Disabled }
