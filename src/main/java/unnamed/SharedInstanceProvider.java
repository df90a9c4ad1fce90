package unnamed;

public class SharedInstanceProvider implements Callback {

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
