package unnamed

/** What PermissionRequestFactory builds; its callers only construct it. */
class PermissionRequest
