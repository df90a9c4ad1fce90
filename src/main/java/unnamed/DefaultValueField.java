/*
 * Gives config fields a toString such as: The field timeout (default value is 30).
 */
package unnamed;

public abstract class DefaultValueField implements ConfigField {

    public String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
