package ru.brirolor.talk.messenger.entryPoint.di;

import unnamed.Factory;
import unnamed.Provider2;

public final class DefaultRoomComponentFactory_Factory implements Factory {
  private final Provider2 roomComponentBuilderProvider;

  public DefaultRoomComponentFactory_Factory(Provider2 roomComponentBuilderProvider) {
    this.roomComponentBuilderProvider = roomComponentBuilderProvider;
  }

  public static DefaultRoomComponentFactory_Factory create(Provider2 roomComponentBuilderProvider) {
    return new DefaultRoomComponentFactory_Factory(roomComponentBuilderProvider);
  }

  /**
   * Calls the constructor directly with no Checks.checkNotNull step; each get() builds a new
   * DefaultRoomComponentFactory around the builder read at that moment.
   */
  public static DefaultRoomComponentFactory newInstance(
      RoomComponent.Builder roomComponentBuilder) {
    return new DefaultRoomComponentFactory(roomComponentBuilder);
  }

  @Override
  public DefaultRoomComponentFactory get() {
    return newInstance((RoomComponent.Builder) roomComponentBuilderProvider.get());
  }
}
