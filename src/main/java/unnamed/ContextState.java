/*
 * Pairs a typed state with a context object and a scope identifier. The type and the optional
 * error holder go to the base class, and toString shows only the context.
 */
package unnamed;

public final class ContextState extends TypedStateBase implements ScopeOwner {
   public final CopyableUserData context;
   public final Identifier scope;

   public ContextState(CopyableUserData context, AbstractTypeBase type, Identifier scope, TypeHolder maybeError) {
      super(type, maybeError);
      this.context = context;
      this.scope = scope;
   }

   @Override
   public Identifier getScope() {
      return this.scope;
   }

   public CopyableUserData getContext() {
      return this.context;
   }

   @Override
   public String toString() {
      return "Cxt { " + this.getContext() + " }";
   }
}
