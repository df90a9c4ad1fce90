package unnamed;

public class ReflectiveFunctionReference
  extends FunctionReferenceBase
{
  /**
   * Unbound reference: no receiver is captured.
   */
  public ReflectiveFunctionReference(int arity, Class owner, String name, String signature, int flags)
  {
    super(arity, CallableRef.NO_RECEIVER, owner, name, signature, flags);
  }
  
  public ReflectiveFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags)
  {
    super(arity, receiver, owner, name, signature, flags);
  }
}
