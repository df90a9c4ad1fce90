/*
 * Factory hook that builds a Gson TypeAdapter for a given type descriptor.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public interface GsonAdapterProvider {
    TypeAdapter create(Gson gson, TypeDescriptor type);
}
