/*
 * Models JVM member signatures as strings: each subclass turns a reflected method, constructor or
 * class, or a MemberSignature.Function, into text through asString.
 */
package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Method

sealed class JvmSignature {

    abstract fun asString(): String

    class MethodSignature(
        val method: Method
    ) : JvmSignature() {

        override fun asString(): String =
            MethodDescriptors.signatureOf(method)
    }

    class ConstructorSignature(
        val javaConstructor: Constructor<*>
    ) : JvmSignature() {

        /**
         * Concatenates each parameter's descriptor with no separator between <init>( and )V, so a
         * no-argument constructor gives <init>()V.
         */
        override fun asString(): String =
            javaConstructor.parameterTypes.joinToString(prefix = "<init>(", postfix = ")V", separator = "") {
                ClassDescriptors.descriptorOf(it)
            }
    }

    class PropertySignature(
        private val signature: MemberSignature.Function
    ) : JvmSignature() {

        /**
         * The text is computed once at construction, while name is read from the signature on each
         * access.
         */
        private val text = signature.asString()
        val name: String
            get() = signature.name()
        override fun asString(): String = text
    }

    class AccessorSignature(
        private val signature: MemberSignature.Function
    ) : JvmSignature() {

        private val text = signature.asString()
        val name: String
            get() = signature.name()
        val descriptor: String
            get() = signature.descriptor()
        override fun asString(): String = text
    }

    class ClassSignature(
        private val clazz: Class<*>
    ) : JvmSignature() {
        /**
         * Sorting by name fixes the order; sortedBy is stable, so overloads keep their relative
         * order.
         */
        val methods = clazz.declaredMethods.sortedBy { m -> m.name }
        override fun asString(): String {
            return methods.joinToString(
                    "",
                    "<init>(",
                    ")V",
                    transform = { method -> ClassDescriptors.descriptorOf(method.returnType) }
            )
        }
    }

}
