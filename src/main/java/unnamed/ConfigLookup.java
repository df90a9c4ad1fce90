/*
 * Looks up a ConfigValue by string key and reports whether lookups are enabled.
 */
package unnamed;

public interface ConfigLookup {
    ConfigValue find(String key);

    boolean isEnabled();
}
