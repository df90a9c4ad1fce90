/*
 * Supplies one ConfigValue through a single no-argument getter.
 */
package unnamed;

public interface ConfigValueProvider {
    ConfigValue getConfigValue();
}
