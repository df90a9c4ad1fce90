/*
 * Exposes CoroutineLauncher.instance through a static field that is read once, when the class is
 * initialised.
 */
package unnamed;

public abstract class ProvidedDefaults {
  public static final CoroutineLauncher defaults;

  public static final CoroutineLauncher getDefaults() {
    return defaults;
  }

  static {
    CoroutineLauncher default_ = CoroutineLauncher.instance;
    defaults = default_;
  }
}
