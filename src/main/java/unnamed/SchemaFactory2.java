/*
 * Contract for building a Schema for a given class.
 */
package unnamed;

public interface SchemaFactory2 {
    Schema createSchema(Class cls);
}
