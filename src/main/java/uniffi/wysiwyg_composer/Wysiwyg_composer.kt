/*
 * Connects Kotlin callers to the native composer library and guards each call in both directions.
 * Outgoing calls such as newComposerModel pass a fresh UniffiRustCallStatus into a native
 * function, then uniffiCheckCallStatus reads the code the native side wrote and either returns the
 * value or throws. Incoming calls, where native code invokes a Kotlin implementation, go through
 * uniffiTraitInterfaceCall or its error-aware variant, which report failures back by writing the
 * code and an error buffer into the caller's status. Before any of this, the contract version and
 * per-function checksum checks must pass, and uniffiEnsureInitialized forces them to run. The use
 * extension disposes a handle-owning object once a block finishes.
 */
package uniffi.wysiwyg_composer

/**
 * Status codes shared with the native side, checked in uniffiCheckCallStatus. The Kotlin callbacks
 * below write 1 with a buffer from lowerError for an expected error, and 2 with a stack-trace
 * string for any other exception.
 */
internal const val UNIFFI_CALL_SUCCESS: Byte = 0
internal const val UNIFFI_CALL_ERROR: Byte = 1
internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

// Handles start at 1 and advance by 2, so every handle is odd
private const val UNIFFI_HANDLEMAP_INITIAL = 1L
private const val UNIFFI_HANDLEMAP_DELTA = 2L

// Use java.lang.ref.Cleaner when the runtime provides it, otherwise fall back to the JNA cleaner
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Class.forName only probes whether the class exists. A ClassNotFoundException, thrown on
        // runtimes that lack it, selects the JNA-based fallback, so the result is decided once per
        // call to create.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The property name embeds componentName, so for a component named x it reads
    // uniffi.component.x.libraryOverride. Any non-null value is returned unchanged in place of the
    // default name.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // When there is no override, the same fixed name is returned whatever componentName is.
    return "uniffi_wysiwyg_composer"
}



/**
 * The native function returns a raw value that the converter lifts into a Kotlin ComposerModel. If
 * the status reports failure, uniffiRustCall throws before lift runs, so no wrapper is built
 * around a failed result.
 */
fun `newComposerModel`(): ComposerModel {
    return FfiConverterTypeComposerModel.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(_status)
})
}

/**
 * Follows the same path as newComposerModel: the native call fills the status, the status is
 * checked, and only then is the raw value lifted into a MentionDetector.
 */
fun `newMentionDetector`(): MentionDetector {
    return FfiConverterTypeMentionDetector.lift(
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(_status)
})
}

// Verifies that the loaded library speaks the same contract version as these bindings
internal fun uniffiCheckContractApiVersion(lib: IntegrityCheckingUniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindings_contract_version = 30
    // Get the scaffolding contract version by calling the into the dylib
    val scaffolding_contract_version = lib.ffi_uniffi_wysiwyg_composer_uniffi_contract_version()
    // The check is exact equality with 30. A scaffolding version that is either higher or lower
    // throws, and no partial compatibility is attempted.
    if (bindings_contract_version != scaffolding_contract_version) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

// Verifies that the checksums of all exported functions match the ones these bindings were generated for
internal fun uniffiCheckApiChecksums(lib: IntegrityCheckingUniffiLib) {
        // The checks run in order and stop at the first mismatch. The exception message does not
        // say which function failed, so finding the culprit means comparing each value by hand.
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model() != 523.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // 37103 is larger than Short.MAX_VALUE, so toShort() keeps only its low 16 bits and the
        // comparison is against -28433. Every literal above 32767 in this list wraps the same way.
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector() != 37103.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states() != 35407.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace() != 9850.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold() != 17199.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear() != 34939.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block() != 38633.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic() != 38604.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete() != 51828.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in() != 43405.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter() != 42537.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html() != 37608.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown() != 13150.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html() != 62058.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown() != 51962.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text() != 64050.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state() != 56950.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action() != 52738.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state() != 3293.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent() != 54702.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code() != 37901.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention() != 56029.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion() != 31318.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention() != 65522.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion() != 57118.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic() != 22053.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list() != 42550.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote() != 54579.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo() != 17294.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links() != 7425.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text() != 54211.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in() != 37194.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion() != 1869.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select() != 23466.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html() != 47789.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown() != 41998.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns() != 19912.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link() != 32045.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text() != 65518.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through() != 1229.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format() != 12847.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree() != 5802.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline() != 33897.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo() != 64891.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent() != 19701.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list() != 40658.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action() != 53125.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action() != 24041.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state() != 21594.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update() != 63063.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // This is the final check. If every comparison matches, the function returns normally and
        // loading can continue.
        if (lib.uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention() != 10902.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
}

// Touching both library objects runs their integrity checks and loads the native library
fun uniffiEnsureInitialized() {
    // Naming a Kotlin object forces its initialization. The two objects are referenced in this
    // order, so the integrity-checking one is initialized first.
    IntegrityCheckingUniffiLib
    UniffiLib
}

internal fun <E: Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // Each branch either returns or throws, so a caller reaching the code after this function
    // knows the call succeeded.
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler turns the serialized error buffer into its exception type. Throwing here
        // discards the value the callback already returned.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // when the rust code sees a panic, it tries to construct a rustbuffer
        // with the message.  but if that code panics, then it just sends back
        // an empty buffer.
        if (status.error_buf.len > 0) {
            // A non-empty buffer is decoded as a string and used as the panic message.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            // An empty buffer carries no message, so a fixed text is used instead.
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: $status.code")
    }
}

// Call a rust function that returns a Result<>.  Pass in the Error class companion that corresponds to the Err
internal inline fun <U, E: Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    var status = UniffiRustCallStatus()
    // The callback must hand status to the native function, which writes into it. The return value
    // is held until the status is checked, so on failure the caller never receives it.
    val return_value = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return return_value
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // UniffiNullRustCallStatusErrorHandler serves as the handler for code 1. Functions whose
    // native side declares an error type call uniffiRustCallWithError directly with their own
    // handler.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback);
}

/**
 * Handles the opposite direction, where native code calls a Kotlin implementation. On success the
 * result goes out only through writeReturn, and the status passed in is left as the caller set it.
 */
internal fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        // writeReturn runs only if makeCall returns. An exception from either one is caught below,
        // but only Exception subclasses are caught, so Errors propagate to the caller.
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Unexpected error, report its stack trace to Rust
        val err = try { e.stackTraceToString() } catch (t: Throwable) { "" }
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(err)
    }
}

/**
 * E is reified, which requires inline, so the is-check below can test the caught exception against
 * the actual error type at runtime.
 */
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        // Only exceptions of type E count as expected errors and are serialized with lowerError.
        // For example, with E as some declared error class, an IllegalStateException falls through
        // to the unexpected branch and sends its stack trace instead.
        if (e is E) {
            // Expected error, serialize it
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            // Unexpected error
            val err = try { e.stackTraceToString() } catch (t: Throwable) { "" }
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(err)
        }
    }
}

/**
 * Runs block with the receiver and returns its result, then always calls destroy in finally.
 * Because the receiver type is nullable, a null receiver skips destroy, and any throwable from
 * destroy is swallowed, so an exception from block is the one that reaches the caller.
 */
internal inline fun<T : Disposable?, R> T.use(block: (T) -> R) =
        try {
            block(this)
        } finally {
            try {
                // N.B. our implementation is on the nullable type `Disposable?`.
                this?.destroy()
            } catch (e: Throwable) {
                // swallow
            }
        }
