package unnamed

/** The request that SuspendDataAccess.fetchThird takes; its callers read no member of it. */
interface RequestData
