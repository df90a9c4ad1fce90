/*
 * Records one reflective call (declaring class, target, method and arguments) and formats it as
 * Class.method() followed by the argument list.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodInvocation {
   public final Class declaringClass;
   public final Object target;
   public final Method method;
   public final List arguments;

   public MethodInvocation(Class declaringClass, Object target, Method method, List arguments) {
      this.declaringClass = declaringClass;
      this.target = target;
      this.method = method;
      // The arguments are kept in an unmodifiable view. Holders of this object cannot change the
      // list, but changes to the list passed in still show through.
      this.arguments = Collections.unmodifiableList(arguments);
   }

   public Method getMethod() {
      return this.method;
   }

   public Class getDeclaringClass() {
      return this.declaringClass;
   }

   @Override
   public String toString() {
      return String.format("%s.%s() %s", this.declaringClass.getName(), this.method.getName(), this.arguments);
   }
}
