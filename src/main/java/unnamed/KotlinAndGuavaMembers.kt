/*
 * Gives Java code static entry points to Kotlin, Guava, Android, Compose and kotlin-reflect calls:
 * argument and null checks, lazy creation, an SDK check, equality, constants, file walking and key
 * codes. Each object holds @JvmStatic or @JvmField members, so Java calls them as plain static
 * methods or fields, with no INSTANCE. Most bodies forward to a single library call and return its
 * result unchanged.
 */
package unnamed

import android.os.Build
import timber.log.Timber

// Kotlin's and Guava's members, and SDK and key lookups, under the names the Java files of unnamed/ call them by.

// Kotlin's throw for a failed argument check (ProgressionUtils).
object Failures {
    /**
     * The Nothing return type lets Kotlin callers treat the call as ending the branch. Every
     * Nothing-typed helper here throws unconditionally.
     */
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    // Guava's Joiner: an IOException from a StringBuilder cannot happen.
    @JvmStatic fun fail(impossible: Throwable): Nothing = throw AssertionError(impossible)
}

// Guava's Preconditions.checkNotNull (CryptoInfoHolder, DialogWrapperFragment).
object NullChecks {
    /**
     * Throws NullPointerException for null, and otherwise returns the same reference typed as
     * non-null.
     */
    @JvmStatic fun <T : Any> checkNotNull(reference: T?): T = com.google.common.base.Preconditions.checkNotNull(reference)
    /**
     * errorMessage becomes the exception's message through String.valueOf, and only when reference
     * is null.
     */
    @JvmStatic fun <T : Any> checkNotNull(reference: T?, errorMessage: Any?): T =
        com.google.common.base.Preconditions.checkNotNull(reference, errorMessage)
}

// Guava's Preconditions.checkNotNull (Joiner).
object ArgChecks {
    @JvmStatic fun <T : Any> checkNotNull(reference: T?): T = com.google.common.base.Preconditions.checkNotNull(reference)
}

object IteratorErrors {
    /**
     * Throws the exception that Iterator.next throws once no element is left.
     */
    @JvmStatic fun noSuchElement(): Nothing = throw NoSuchElementException()
}

object LazyFactory {
    /**
     * SYNCHRONIZED runs initializer at most once under a lock. PUBLICATION may run it concurrently
     * but keeps the first value. NONE takes no lock.
     */
    @JvmStatic fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}

object Log2 {
    // Optional2.valueOrNull: a third implementation is logged and read as None.
    @JvmStatic fun noBranchMatched() {
        // Only logs a warning through Timber and returns normally.
        Timber.w("Optional2: no branch matched")
    }

    // Guava's Closeables.closeQuietly: a close that was told only to log cannot throw.
    @JvmStatic fun report(impossible: Throwable): Nothing = throw AssertionError(impossible)
}

// Context.registerReceiver takes flags (RECEIVER_EXPORTED) from API 33 on.
object SdkChecks {
    /**
     * API 33 is Android 13. Below it, this returns false.
     */
    @JvmStatic fun supportsReceiverFlags(): Boolean = Build.VERSION.SDK_INT >= 33
}

// Kotlin's Intrinsics.areEqual under its minified name (equals of the lowered data classes).
object pu9 {
    /**
     * Kotlin's == gives true when both are null, and otherwise calls first.equals(second), so a
     * null first never throws.
     */
    @JvmStatic fun c(first: Any?, second: Any?): Boolean = first == second
}

// Unit.INSTANCE under its minified name.
object sjm {
    @JvmField val a: Unit = Unit
}

object CoroutineIntrinsics {
    /**
     * A suspending function returns this marker when it suspends instead of finishing. Callers
     * compare against it by identity.
     */
    @JvmStatic fun getCoroutineSuspended(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

// Kotlin's emptyList() under its minified name.
object ec2 {
    /**
     * The empty list is read-only. A Java add on it throws UnsupportedOperationException.
     */
    @JvmStatic fun n(): List<Any?> = emptyList()
}

// kotlin.io's File.walk() and File.extension (FileUtils).
object FileWalks {
    /**
     * The walk is lazy and top-down, and yields the directory itself before its contents.
     */
    @JvmStatic fun walk(directory: java.io.File): FileTreeWalk = directory.walk()
}

object FileExtensions {
    /**
     * Gives the text after the last dot of the name, so archive.tar.gz gives gz. A name with no
     * dot gives an empty string.
     */
    @JvmStatic fun getExtension(file: java.io.File): String = file.extension
}

// kotlin-reflect's Class.safeClassLoader (MemberParameterNames).
object ClassLoaders {
    @JvmStatic fun safeClassLoader(type: Class<*>): ClassLoader =
        kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt.getSafeClassLoader(type)
}

// Kotlin's Int.coerceAtMost (FloatListResampler).
object RangeMath {
    /**
     * For example, atMost(12, 8) gives 8 and atMost(5, 8) gives 5.
     */
    @JvmStatic fun atMost(value: Int, maximumValue: Int): Int = value.coerceAtMost(maximumValue)
}

// The fault report AvcNalUtil writes before it gives up on a csd buffer (it returns null after it).
object CoroutineGuard {
    @JvmStatic fun report(message: String) = CoroutineErrors.report(message)
}

// Kotlin's UInt constructor: the value as it stands (GlConstants).
object UnsignedInt {
    /**
     * Returns the bits as they are. A UInt shares its Int's bits, so -1 here stands for
     * 4,294,967,295.
     */
    @JvmStatic fun constructorImpl(data: Int): Int = data
}

// Compose's Key(nativeKeyCode) (KeyIds).
object KeyIdGenerator {
    /**
     * Wraps the Android key code in Compose's Key and returns the Long that Compose compares keys
     * by.
     */
    @JvmStatic fun create(nativeKeyCode: Int): Long = androidx.compose.ui.input.key.Key(nativeKeyCode).keyCode
}
