package unnamed

/** How the user's membership of a room changed, as EventBus reports it. */
enum class MembershipChange { LEFT }
