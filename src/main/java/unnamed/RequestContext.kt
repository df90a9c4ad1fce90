package unnamed

/** The context that comes with a request to PushListener.onRequest; its callers call no member of it. */
interface RequestContext
