/*
 * Holds the shared dependencies for screens and passes itself to the requests and sessions it
 * creates. Several collaborators have defaults, so callers give only the rest, by name. newRequest
 * builds a ScreenRequest around this component, and openSession forwards to one session manager
 * made at construction.
 */
package unnamed

class ScreenComponent(
    val environment: Environment,
    val network: ListItemNode,
    val cache: DiskCache2,
    val storage: StorageBackend,
    val clock: Clock4,
    val logger: ItemQuerySource,
    val scheduler: Scheduler2,
    val transport: Transport,
    val authenticator: Authenticator2,
    val errorHandler: ErrorHandler2,
    val interceptors: Iterable<Any?>,
    val timeouts: Timeouts,
    val dispatchers: PipelineHandler,
    val registry: ResourceRegistry = ResourceRegistry.Default,
    val formatter: AnnotationFilter = AnnotationFilter.Default,
    val policy: RetryPolicy3,
    val tracker: Tracker2 = Tracker2.createDefault(),
    val metrics: MetricsSink,
    val plugins: List<Any?> = listOf(DefaultTransform),
    val options: NullableFlag = NullableFlag.Default
) {
    /**
     * Body initializers run after every constructor property is set, so the manager receives a
     * fully populated component, and one instance serves every openSession call.
     */
    val sessionManager: SessionManager2 = SessionManager2(this)

    fun newRequest(
        spec: ScreenSpec,
        strings: StringTable2,
        navigation: NavigationState,
        colors: ColorSet,
        listener: ScreenListener,
        container: ContainerSource?
    ): ScreenRequest {
        // ScreenRequest takes strings before spec, unlike this method's parameter order, and the
        // eighth and ninth arguments are fixed to null and an empty list.
        return ScreenRequest(this, strings, spec, navigation, colors, listener, container, null, emptyList())
    }

    fun openSession(value: AnnotationValue): SessionHandle {
        return sessionManager.openSession(value)
    }
}
