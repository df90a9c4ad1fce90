package unnamed

/** What ProvidedInstanceFactory builds; its callers only construct it. */
class ProvidedInstance
