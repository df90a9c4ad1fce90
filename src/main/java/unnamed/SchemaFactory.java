/*
 * Declares a single method that takes a Class and returns a shaded protobuf f0.
 */
package unnamed;

public interface SchemaFactory {
    com.google.crypto.tink.shaded.protobuf.f0 createSchema(Class cls);
}
