package unnamed

/** The input side of NodeMapper (KeyEventHandler is one); its callers call no member of it. */
interface InputNode
