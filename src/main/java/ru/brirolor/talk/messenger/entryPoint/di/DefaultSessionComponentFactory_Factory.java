package ru.brirolor.talk.messenger.entryPoint.di;

import unnamed.Factory;
import unnamed.Provider2;

public final class DefaultSessionComponentFactory_Factory implements Factory {
  private final Provider2 sessionComponentBuilderProvider;

  public DefaultSessionComponentFactory_Factory(Provider2 sessionComponentBuilderProvider) {
    this.sessionComponentBuilderProvider = sessionComponentBuilderProvider;
  }

  public static DefaultSessionComponentFactory_Factory create(
      Provider2 sessionComponentBuilderProvider) {
    return new DefaultSessionComponentFactory_Factory(sessionComponentBuilderProvider);
  }

  /**
   * Each call creates a separate DefaultSessionComponentFactory; no check is applied, since the
   * result of new cannot be null.
   */
  public static DefaultSessionComponentFactory newInstance(
      SessionComponent.Builder sessionComponentBuilder) {
    return new DefaultSessionComponentFactory(sessionComponentBuilder);
  }

  @Override
  public DefaultSessionComponentFactory get() {
    return newInstance((SessionComponent.Builder) sessionComponentBuilderProvider.get());
  }
}
