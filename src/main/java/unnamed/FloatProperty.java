/*
 * Abstract accessor pair that reads and writes a float on a target object under a fixed name.
 */
package unnamed;

public abstract class FloatProperty {
    public final String name;

    public abstract float getValue(Object obj);

    public abstract void setValue(Object obj, float f);

    public FloatProperty(String name) {
        this.name = name;
    }
}
