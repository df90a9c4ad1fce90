/*
 * Adapts PathHandler.handle to Function1: each invoke casts its argument to PathNode, so other
 * types fail with ClassCastException, and passes it with the stored receiver.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class CallbackInvoker
  implements Function1
{
  public final PathHandler receiver;
  
  public CallbackInvoker(PathHandler receiver)
  {
    this.receiver = receiver;
  }
  
  public Object invoke(Object p1)
  {
    return PathHandler.handle(this.receiver, (PathNode)p1);
  }
}
