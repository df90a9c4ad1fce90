package unnamed

/** What SingletonProvider builds; its callers only construct it. */
class ProvidedDependency
