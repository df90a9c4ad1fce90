package ru.brirolor.talk.messenger.entryPoint.di;

import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics;

import unnamed.Checks;
import unnamed.Factory;
import unnamed.MessengerEnvironment;
import unnamed.Provider2;

public final class EnvironmentModule_PerfMetricsFactory implements Factory {
  private final Provider2 environmentProvider;

  public EnvironmentModule_PerfMetricsFactory(Provider2 environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static EnvironmentModule_PerfMetricsFactory create(Provider2 environmentProvider) {
    return new EnvironmentModule_PerfMetricsFactory(environmentProvider);
  }

  /**
   * The environment is read on every call and nothing is cached, so repeated get() calls reach
   * EnvironmentModule.perfMetrics each time.
   */
  public static MessengerPerfMetrics perfMetrics(MessengerEnvironment environment) {
    return Checks.checkNotNull(EnvironmentModule.INSTANCE.perfMetrics(environment));
  }

  @Override
  public MessengerPerfMetrics get() {
    return perfMetrics((MessengerEnvironment) environmentProvider.get());
  }
}
