/*
 * Builds MessengerPerf objects from two per-call arguments, a context and a list, plus five
 * dependencies taken from providers. The instance build calls get on every provider each time it
 * runs and passes all seven values to the companion build, which only calls the constructor.
 * create only wraps the five providers in a new factory.
 */
package unnamed

import javax.inject.Provider

import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

public class MessengerPerfFactory(
  private val stateStoreProvider: Provider<StateStore>,
  private val perfLoggerProvider: Provider<PerfLogger>,
  private val builderFactoryProvider: Provider<BuilderFactory>,
  private val errorReporterProvider: Provider<ErrorReporter>,
  private val metricsProvider: Provider<MessengerPerfMetrics>,
) {
  /**
   * Providers are read when build runs, not when the factory is made, so each MessengerPerf gets
   * whatever its providers return at that moment.
   */
  public fun build(context: ComponentContext, list: List<*>): MessengerPerf = build(
    context,
    list,
    stateStoreProvider.`get`(),
    perfLoggerProvider.`get`(),
    builderFactoryProvider.`get`(),
    errorReporterProvider.`get`(),
    metricsProvider.`get`(),
  )

  public companion object {
    @JvmStatic
    public fun create(
      stateStoreProvider: Provider<StateStore>,
      perfLoggerProvider: Provider<PerfLogger>,
      builderFactoryProvider: Provider<BuilderFactory>,
      errorReporterProvider: Provider<ErrorReporter>,
      metricsProvider: Provider<MessengerPerfMetrics>,
    ): MessengerPerfFactory = MessengerPerfFactory(stateStoreProvider, perfLoggerProvider,
        builderFactoryProvider, errorReporterProvider, metricsProvider)

    // Callers that already hold the five dependencies can use this and skip the providers.
    public fun build(
      context: ComponentContext,
      list: List<*>,
      stateStore: StateStore,
      perfLogger: PerfLogger,
      builderFactory: BuilderFactory,
      errorReporter: ErrorReporter,
      metrics: MessengerPerfMetrics,
    ): MessengerPerf = MessengerPerf(context, list, stateStore, perfLogger, builderFactory, errorReporter,
        metrics)
  }
}
