package unnamed;

import java.io.IOException;

/** Value Writer */
public interface ValueWriter {
  /**
   * Each write returns a writer so calls can be chained; failures surface as IOException.
   */
  ValueWriter writeObject(ValueField writer, Object object) throws IOException;

  ValueWriter writeInt(ValueField writer, int intValue) throws IOException;

  ValueWriter writeLong(ValueField writer, long longValue) throws IOException;
}
