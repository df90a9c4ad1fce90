/*
 * Produces MessengerPerfMetrics from a MessengerEnvironment through
 * EnvironmentModule.INSTANCE.perfMetrics(); the environment is taken from its provider at each
 * get(), never at construction, and a null module result throws.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import unnamed.MessengerEnvironment;
import dagger.internal.Provider;

public final class EnvironmentModule_PerfMetricsFactory implements Factory {
  private final Provider environmentProvider;

  public EnvironmentModule_PerfMetricsFactory(Provider environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_PerfMetricsFactory create(Provider environmentProvider) {
    return new EnvironmentModule_PerfMetricsFactory(environmentProvider);
  }

  /**
   * Direct entry for callers that already hold the environment, with the same non-null guarantee
   * as get().
   */
  public static MessengerPerfMetrics perfMetrics(MessengerEnvironment environment) {
    return Preconditions.checkNotNull(EnvironmentModule.INSTANCE.perfMetrics(environment));
  }

  @Override
  public MessengerPerfMetrics get() {
    return perfMetrics((MessengerEnvironment) environmentProvider.get());
  }
}
