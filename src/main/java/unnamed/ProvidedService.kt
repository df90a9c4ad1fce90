package unnamed

/** What the Dagger factories SingletonProvider2 and ProvidedServiceFactory build; their callers only construct it. */
class ProvidedService
