/*
 * Gives FunctionReference two constructors: one unbound, which passes
 * CallableReference.NO_RECEIVER, and one bound to a given receiver; arity, owner, name, signature
 * and flags pass through unchanged.
 */
package unnamed;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class ReflectiveFunctionReference
  extends FunctionReference
{
  public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags)
  {
    super(arity, CallableReference.NO_RECEIVER, owner, name, signature, flags);
  }
  
  public ReflectiveFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags)
  {
    super(arity, receiver, owner, name, signature, flags);
  }
}
