/*
 * Builder-style writer contract: the with-methods return a configured writer, and toBytes then
 * produces the bytes.
 */
package unnamed;

public interface BinaryWriter {
  BinaryWriter withInput(InputData input);

  byte[] toBytes(int mode, boolean flag);

  BinaryWriter withErrorCodeProvider(ErrorCodeProvider errorCodeProvider);

  String describe();

  int size();
}
