/*
 * Builds a DefaultRoomComponentFactory around a RoomComponent.Builder taken from the injected
 * provider; unlike the module factories here, it calls a constructor directly and applies no null
 * check.
 */
package ru.brirolor.talk.messenger.entryPoint.di;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DefaultRoomComponentFactory_Factory implements Factory {
  private final Provider roomComponentBuilderProvider;

  public DefaultRoomComponentFactory_Factory(Provider roomComponentBuilderProvider) {
    this.roomComponentBuilderProvider = roomComponentBuilderProvider;
  }

  public static DefaultRoomComponentFactory_Factory create(Provider roomComponentBuilderProvider) {
    return new DefaultRoomComponentFactory_Factory(roomComponentBuilderProvider);
  }

  public static DefaultRoomComponentFactory newInstance(
      RoomComponent.Builder roomComponentBuilder) {
    return new DefaultRoomComponentFactory(roomComponentBuilder);
  }

  @Override
  public DefaultRoomComponentFactory get() {
    // A new DefaultRoomComponentFactory is made on every call, each wrapping whatever builder the
    // provider gives at that moment.
    return newInstance((RoomComponent.Builder) roomComponentBuilderProvider.get());
  }
}
