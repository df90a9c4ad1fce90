/*
 * Answers two reflection questions: may a reflective member be accessed on a given object, and
 * what does a chain of class filters decide for a class. The access answer is fixed once, when the
 * nested class initializes, into the shared INSTANCE that the outer canAccess delegates to.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public abstract class AccessChecker {

  public abstract static class CanAccessChecker {
    public static final CanAccessChecker INSTANCE;

    // Uses AccessibleObject.canAccess reflectively where the runtime has it; otherwise everything is accessible.
    static {
      CanAccessChecker checker;
      if (JavaVersion.isJava9OrLater()) {
        try {
          // Looking the method up by name keeps this class loadable on runtimes whose
          // AccessibleObject has no canAccess; a NoSuchMethodException falls through to the
          // fallback that returns true.
          final Method canAccessMethod =
              AccessibleObject.class.getDeclaredMethod("canAccess", new Class[] {Object.class});
          checker = new CanAccessChecker() {
            @Override
            public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
              try {
                return ((Boolean) canAccessMethod.invoke(accessibleObject, obj)).booleanValue();
              } catch (Exception e) {
                // Any failure while invoking is reported and answered as not accessible, rather
                // than thrown to the caller.
                ReflectionErrors.report("Failed invoking canAccess", e);
                return false;
              }
            }
          };
        } catch (NoSuchMethodException e) {
          checker = null;
        }
      } else {
        checker = null;
      }
      INSTANCE = checker == null ? new CanAccessChecker() {
        @Override
        public boolean canAccess(AccessibleObject accessibleObject, Object obj) {
          return true;
        }
      } : checker;
    }

    public abstract boolean canAccess(AccessibleObject accessibleObject, Object obj);

    public CanAccessChecker() {
    }
  }

  /**
   * Filters are consulted in list order, and the first one that returns anything but INDECISIVE
   * decides. An empty list, or a list where every filter is indecisive, yields ALLOW.
   */
  public static AccessFilterResult checkPermissions(List filters, Class cls) {
    Iterator iterator = filters.iterator();
    while (iterator.hasNext()) {
      AccessFilterResult result = ((AccessFilter) iterator.next()).check(cls);
      if (result != AccessFilterResult.INDECISIVE) {
        return result;
      }
    }
    return AccessFilterResult.ALLOW;
  }

  public static boolean canAccess(AccessibleObject accessibleObject, Object obj) {
    return CanAccessChecker.INSTANCE.canAccess(accessibleObject, obj);
  }
}
