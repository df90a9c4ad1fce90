/*
 * LifecycleListener whose every callback does nothing. It is handed out as one shared instance
 * wherever a listener is required but no reaction is wanted.
 */
package unnamed;

public class NoOpListener implements LifecycleListener {
   public static NoOpListener instance;

   /**
    * Creates the instance lazily on the first call. The class-level lock makes concurrent first
    * calls share one instance.
    */
   public static synchronized NoOpListener getInstance() {
      if (instance == null) {
         instance = new NoOpListener();
      }

      return instance;
   }

   /**
    * Every handler ignores its argument, including null.
    */
   @Override
   public void onAttach(Target target) {
   }

   @Override
   public void onDetach(Target target) {
   }

   @Override
   public void onStart(Target target) {
   }

   @Override
   public void onCreate(Target target) {
   }

   @Override
   public void onDestroy(Target target) {
   }

   @Override
   public void onWarning(Issue issue) {
   }

   @Override
   public void onPause(Target target) {
   }

   @Override
   public void onError(Issue issue) {
   }

   @Override
   public void onResume(Target target) {
   }

   @Override
   public void onStop(Target target) {
   }

   @Override
   public void onSave(Target target) {
   }

   @Override
   public void onRestore(Target target) {
   }

   @Override
   public void onConfigChange(Target target) {
   }

   @Override
   public void onRelease(Target target) {
   }
}
