package unnamed

/** The read-marker store that ReadMarkerRepositoryFactory builds with no dependencies. */
class ReadMarkerRepository
