/*
 * Creates a DefaultSessionComponentFactory from a SessionComponent.Builder supplied by the
 * injected provider, calling its constructor directly with no null check on the builder.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultSessionComponentFactory_Factory implements Factory {
  private final Provider sessionComponentBuilderProvider;

  public DefaultSessionComponentFactory_Factory(Provider sessionComponentBuilderProvider) {
    this.sessionComponentBuilderProvider = sessionComponentBuilderProvider;
  }

  public static DefaultSessionComponentFactory_Factory create(
      Provider sessionComponentBuilderProvider) {
    return new DefaultSessionComponentFactory_Factory(sessionComponentBuilderProvider);
  }

  public static DefaultSessionComponentFactory newInstance(
      SessionComponent.Builder sessionComponentBuilder) {
    return new DefaultSessionComponentFactory(sessionComponentBuilder);
  }

  @Override
  public DefaultSessionComponentFactory get() {
    // Each get() pulls a builder and wraps it in a fresh DefaultSessionComponentFactory; nothing
    // is cached in this class.
    return newInstance((SessionComponent.Builder) sessionComponentBuilderProvider.get());
  }
}
