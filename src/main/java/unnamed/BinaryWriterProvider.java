/*
 * Contract for any object able to hand out a BinaryWriter.
 */
package unnamed;

public interface BinaryWriterProvider {
   BinaryWriter getBinaryWriter();
}
