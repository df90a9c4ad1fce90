/*
 * Serializes KeyBackupVersion as JSON, choosing the variant from the object's algorithm field.
 * deserialize reads the whole element as an object and decodes algorithm with the Algorithm
 * serializer. It then decodes the full object as V1 for DefaultAlgorithm, or keeps it raw inside
 * KeyBackupVersion.Unknown for an Algorithm.Unknown. serialize reverses this, writing V1 through
 * its serializer and Unknown as its stored raw element. Non-JSON encoders and decoders are sent to
 * Errors2.fail.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;

public final class GetRoomKeysVersionResponseSerializer implements KSerializer {
   public static final GetRoomKeysVersionResponseSerializer INSTANCE = new GetRoomKeysVersionResponseSerializer();
   
   /**
    * The descriptor has a name but no element descriptors; the actual fields are handled as raw
    * JSON.
    */
   public static final SerialDescriptor descriptor = SerialDescriptorFactory.create$default("GetRoomKeysVersionResponseSerializer", new SerialDescriptor[0], null, 4, null);

   @Override
   public KeyBackupVersion deserialize( Decoder input) {
      input.getClass();
      if (input instanceof JsonDecoder) {
         JsonDecoder jsonInput = (JsonDecoder)input;
         JsonObject unknownFields = JsonElements.toObject(jsonInput.decodeJsonElement());
         Json json = jsonInput.getJson();
         JsonElement algorithmElement = (JsonElement)unknownFields.get("algorithm");
         // A missing algorithm is replaced by the string "unknown" and still goes through the
         // Algorithm serializer.
         if (algorithmElement == null) {
            algorithmElement = JsonElements.primitive("unknown");
         }

         json.a();
         Algorithm algo = (Algorithm)json.decodeFromJsonElement((DeserializationStrategy)Algorithm.Companion.serializer(), algorithmElement);
         if (Intrinsics.areEqual(algo, Algorithm.DefaultAlgorithm.INSTANCE)) {
             Json versionJson = jsonInput.getJson();
             versionJson.a();
             // The V1 serializer receives the full object, with the algorithm field included.
             return (KeyBackupVersion)versionJson.decodeFromJsonElement((DeserializationStrategy)KeyBackupVersion.V1.Companion.serializer(), unknownFields);
          } else if (algo instanceof Algorithm.Unknown) {
            // Keeping the raw object lets writeResponse emit it back without losing fields.
            return (KeyBackupVersion)(new KeyBackupVersion.Unknown(unknownFields, algo));
         } else {
            WhenBranches.noMatch();
            return null;
         }
      } else {
         Errors2.fail("Failed requirement.");
         return null;
      }
   }

   public void writeResponse( Encoder encoder,  KeyBackupVersion value) {
      encoder.getClass();
      value.getClass();
      if (encoder instanceof JsonEncoder) {
         JsonElement element;
         if (value instanceof KeyBackupVersion.V1) {
            Json json = ((JsonEncoder)encoder).getJson();
            json.a();
            element = json.encodeToJsonElement((SerializationStrategy)KeyBackupVersion.V1.Companion.serializer(), value);
         } else {
            if (!(value instanceof KeyBackupVersion.Unknown)) {
               WhenBranches.noMatch();
               return;
            }
            // Unknown values are written as their stored raw element, unchanged.
            element = ((KeyBackupVersion.Unknown)value).getRaw();
         }

         ((JsonEncoder)encoder).encodeJsonElement(element);
      } else {
         Errors2.fail("Failed requirement.");
      }
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      writeResponse(encoder, (KeyBackupVersion) value);
   }
}
