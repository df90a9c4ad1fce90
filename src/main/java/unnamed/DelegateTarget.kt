package unnamed

/** What NonNullDelegate and DelegateProvider hold; its callers call no member of it. */
interface DelegateTarget
