/*
 * Final class whose only member is a constructor taking a ConfigSource.
 */
package unnamed;

public final class ConfigWrapper {
  public ConfigWrapper(ConfigSource c) {}
}
