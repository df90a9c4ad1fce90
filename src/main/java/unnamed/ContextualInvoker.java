/*
 * Deferred call that captures an owner, a class proto and a member descriptor when constructed,
 * and passes all three to Owner.resolve on each invoke, caching nothing.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class ContextualInvoker implements Function0 {
   public final Owner owner;
   public final ClassProto key;
   public final DeserializedMemberDescriptor context;

   @Override
   public Object invoke() {
      return Owner.resolve(owner, key, context);
   }

   public ContextualInvoker(Owner owner, ClassProto key, DeserializedMemberDescriptor context) {
      this.owner = owner;
      this.key = key;
      this.context = context;
   }
}
