/*
 * Converts PersistedState to and from JSON text through one shared JSON instance, built once in
 * the static initializer with the relaxed setting turned on. encodeState returns the text
 * directly. decodeState wraps the parsed state in a KotlinResult and turns any Throwable from
 * parsing into a failure result instead of throwing it.
 */
package unnamed;

import kotlin.Unit;

public final class JsonStateCodec {
   public static final JsonStateCodec INSTANCE;
   public static final KeyValueStorage json;
   public static final int $stable = 8;

   public static Unit json$lambda$0(JsonSettings $this$Json) {
      $this$Json.getClass();
      $this$Json.setRelaxed(true);
      return Unit.INSTANCE;
   }

   public final String encodeState(PersistedState state) {
      state.getClass();
      return json.encode((Serializer) PersistedState.Companion.serializer(), state);
   }

   public final Object decodeState(String raw) {
      // A null raw argument throws here, outside the try block, so it is not turned into a failure
      // result.
      raw.getClass();
      try {
         KotlinResult.Companion companion = KotlinResult.Companion;
         return KotlinResult.box((PersistedState) json.decode((SetSerializerFactory) PersistedState.Companion.serializer(), raw));
      } catch (Throwable e) {
         KotlinResult.Companion companion = KotlinResult.Companion;
         return KotlinResult.box(KotlinResults.createFailure(e));
      }
   }

   static {
      INSTANCE = new JsonStateCodec();
      json = JsonBuilders.build(null, settings -> json$lambda$0((JsonSettings) settings), 1, null);
   }
}
