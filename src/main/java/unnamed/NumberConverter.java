/*
 * Reads one number from a Gson JsonReader; reading may throw IOException.
 */
package unnamed;

import com.google.gson.stream.JsonReader;
import java.io.IOException;

public interface NumberConverter {
   Number readNumber(JsonReader reader) throws IOException;
}
