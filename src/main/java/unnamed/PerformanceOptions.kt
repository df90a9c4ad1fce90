package unnamed

/**
 * Immutable option set; [copy] returns an instance with some of the values replaced.
 */
class PerformanceOptions(
    val enabled: Boolean = true,
    val animated: Boolean = true,
    val cached: Boolean = true,
    val concurrency: Int = 4,
    val mode: PerformanceMode = PerformanceMode.RESPECT_PERFORMANCE
) {
    /**
     * Omitted arguments keep this instance's values: copy(concurrency = 8) changes only
     * concurrency.
     */
    fun copy(
        enabled: Boolean = this.enabled,
        animated: Boolean = this.animated,
        cached: Boolean = this.cached,
        concurrency: Int = this.concurrency,
        mode: PerformanceMode = this.mode
    ): PerformanceOptions = PerformanceOptions(enabled, animated, cached, concurrency, mode)
}
