/*
 * Function0 singleton stored in instanceProvider; each invoke delegates to
 * SharedInstances.INSTANCE.create() and returns its result.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public class SharedInstanceProvider implements Function0 {

   public static final SharedInstanceProvider  instanceProvider;


   @Override
   public Object invoke() {
      SharedInstances INSTANCE = SharedInstances.INSTANCE;
      return INSTANCE.create();
   }

   static {
      SharedInstanceProvider provider = new SharedInstanceProvider();
      instanceProvider = provider;
   }
}
