/*
 * kotlinx.serialization serializer for Unit that hands all work, including its descriptor, to an
 * ObjectSerializer named "kotlin.Unit".
 */
package unnamed;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnitSerializer implements KSerializer {
   public static final UnitSerializer INSTANCE = new UnitSerializer();
   public final ObjectSerializer delegate = new ObjectSerializer("kotlin.Unit", Unit.INSTANCE);

   public void deserializeUnit(Decoder decoder) {
      decoder.getClass();
      delegate.deserialize(decoder);
   }

   public void serializeUnit(Encoder encoder, Unit value) {
      encoder.getClass();
      value.getClass();
      delegate.serialize(encoder, value);
   }

   @Override
   public Object deserialize(Decoder decoder) {
      // The delegate's decoded value is discarded and the Unit singleton is returned directly.
      deserializeUnit(decoder);
      return Unit.INSTANCE;
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return delegate.getDescriptor();
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      // Any value that is not Unit makes this cast throw ClassCastException.
      serializeUnit(encoder, (Unit) value);
   }
}
