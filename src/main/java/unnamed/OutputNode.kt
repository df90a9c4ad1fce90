package unnamed

/** What NodeMapper.transform gives; its callers call no member of it. */
interface OutputNode
