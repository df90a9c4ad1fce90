package unnamed

import android.os.Build
import timber.log.Timber

// Part 6 (E-R Java files): library members under the names the Java files of unnamed/ call them by.

// Kotlin's throw helper for a failed argument check (ProgressionUtils).
object Failures {
    @JvmStatic fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object LazyFactory {
    @JvmStatic fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}

object Log2 {
    // Optional2.valueOrNull: a third implementation is logged and read as None.
    @JvmStatic fun noBranchMatched() {
        Timber.w("Optional2: no branch matched")
    }

    // Guava's Closeables.closeQuietly: a close that was told only to log cannot throw.
    @JvmStatic fun report(impossible: Throwable): Nothing = throw AssertionError(impossible)
}

// Context.registerReceiver takes flags (RECEIVER_EXPORTED) from API 33 on.
object SdkChecks {
    @JvmStatic fun supportsReceiverFlags(): Boolean = Build.VERSION.SDK_INT >= 33
}

// Kotlin's Intrinsics.areEqual under its minified name (equals of the lowered data classes).
object pu9 {
    @JvmStatic fun c(first: Any?, second: Any?): Boolean = first == second
}

// Unit.INSTANCE under its minified name.
object sjm {
    @JvmField val a: Unit = Unit
}
