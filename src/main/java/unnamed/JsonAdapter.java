/*
 * Base for JSON converters: subclasses read a value from a JsonInput and write one to a
 * JsonOutput. nullSafe wraps an adapter so JSON null maps to Java null in both directions.
 * toJsonTree reuses write to build a JsonValueNode tree.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonIOException;

import java.io.IOException;

public abstract class JsonAdapter {
   public abstract Object read(JsonInput reader) throws IOException;

   public final JsonAdapter nullSafe() {
      return new JsonAdapter() {
         @Override
         public Object read(JsonInput reader) throws IOException {
            Object value;
            // The null token is consumed here, so the wrapped adapter never sees it.
            if (reader.peekToken() == JsonTokenKind.NULL) {
               reader.consumeNull();
               value = null;
            } else {
               value = JsonAdapter.this.read(reader);
            }

            return value;
         }

         @Override
         public void write(JsonOutput writer, Object value) throws IOException {
            if (value == null) {
               writer.writeNull();
            } else {
               JsonAdapter.this.write(writer, value);
            }

         }
      };
   }

   public abstract void write(JsonOutput writer, Object value) throws IOException;

   public final JsonValueNode toJsonTree(Object value) {
      // An IOException from the tree writer is rethrown as Gson's unchecked JsonIOException, so
      // callers need no throws clause.
      try {
         TreeJsonOutput writer = new TreeJsonOutput();
         this.write(writer, value);
         return writer.getResult();
      } catch (IOException e) {
         throw new JsonIOException(e);
      }
   }
}
