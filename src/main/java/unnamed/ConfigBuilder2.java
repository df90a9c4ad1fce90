/*
 * Abstract builder whose setters return the builder for chaining and whose build yields a
 * SettingsBase.
 */
package unnamed;

public abstract class ConfigBuilder2 {
	public abstract ConfigBuilder2 setEnabled(boolean z);

	public abstract ConfigBuilder2 setLimit(int i);

	public abstract SettingsBase build();
}
