/*
 * Exposes Reflection.property1 as a static, Java-callable method, turning a PropertyReference1
 * into its reflected property.
 */
package unnamed

import kotlin.jvm.internal.PropertyReference1
import kotlin.jvm.internal.Reflection

/** Kotlin's reflection factory (kotlin.jvm.internal.Reflection), as the lowered Java files call it. */
object ClassReference {
    @JvmStatic
    fun propertyOf(property: PropertyReference1) = Reflection.property1(property)
}
