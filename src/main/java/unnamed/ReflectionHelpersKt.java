/*
 * Maps reflection references to java.lang.reflect objects. Functions and properties are first cast
 * to their implementation classes through ReflectImplLookup. A null at any step, or a member of
 * the wrong kind, yields null rather than an exception. Getter and setter lookups go through
 * getJavaMethod on the accessor function.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public abstract class ReflectionHelpersKt {
   public static final Type getJavaType(TypeRef $this$javaType) {
      Type javaType = ((TypeImpl)$this$javaType).getJavaType();
      // Uses the type already held by the implementation and computes one only when it is null.
      return javaType == null ? JavaTypes.computeJavaType($this$javaType) : javaType;
   }

   public static final Method getJavaMethod(ComposeFunction $this$javaMethod) {
      // getJavaConstructor uses the same impl, caller and member chain, and only the final
      // instanceof filter differs, so a constructor reference returns null here.
      FunctionImpl impl = ReflectImplLookup.asFunctionImpl($this$javaMethod);
      Object member;
      if (impl == null) {
         member = null;
      } else {
         MemberCaller caller = impl.getCaller();
         member = caller == null ? null : caller.getMember();
      }

      Member javaMember = (Member)member;
      return javaMember instanceof Method ? (Method)javaMember : null;
   }

   public static final Constructor getJavaConstructor(ComposeFunction $this$javaConstructor) {
      FunctionImpl impl = ReflectImplLookup.asFunctionImpl($this$javaConstructor);
      Object member;
      if (impl == null) {
         member = null;
      } else {
         MemberCaller caller = impl.getCaller();
         member = caller == null ? null : caller.getMember();
      }

      Member javaMember = (Member)member;
      return javaMember instanceof Constructor ? (Constructor)javaMember : null;
   }

   public static final Method getJavaGetter(PropertyRef $this$javaGetter) {
      return getJavaMethod($this$javaGetter.getGetter());
   }

   public static final Method getJavaSetter(MutablePropertyRef $this$javaSetter) {
      return getJavaMethod($this$javaSetter.getSetter());
   }

   public static final Field getJavaField(PropertyRef $this$javaField) {
      PropertyImpl impl = ReflectImplLookup.asPropertyImpl($this$javaField);
      return impl == null ? null : impl.getJavaField();
   }
}
