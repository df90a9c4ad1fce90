package unnamed

/** The mode PerformanceOptions carries; RESPECT_PERFORMANCE is its default and the only mode named. */
enum class PerformanceMode { RESPECT_PERFORMANCE }
