/*
 * Writes int, long or object values under a field descriptor, returning a ValueWriter for
 * chaining; each may throw IOException.
 */
package unnamed;

import java.io.IOException;
import com.google.firebase.encoders.FieldDescriptor;

/** Value Writer */
public interface ValueWriter {
  ValueWriter writeObject(FieldDescriptor writer, Object object) throws IOException;

  ValueWriter writeInt(FieldDescriptor writer, int intValue) throws IOException;

  ValueWriter writeLong(FieldDescriptor writer, long longValue) throws IOException;
}
