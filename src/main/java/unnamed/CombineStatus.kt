/*
 * Pairs a job status with a network status, so StatusCollector can read both from one value.
 */
package unnamed

internal object CombineStatus {

    fun createWithStatus(status: JobStatus, connection: NetworkStatus) = status to connection
}
