/*
 * Kotlin counterparts of the composer's native types. Data and sealed classes are filled from
 * native buffers by converters, and handle classes wrap native objects. UniffiHandleObject ties
 * each handle to a cleaner, frees it at most once, and refuses calls after destroy. ComposerUpdate
 * and MentionDetector send every method through call and lift each result.
 */
package uniffi.wysiwyg_composer

// The composer's records, enums and objects as the bindings expose them.

enum class ActionState { ENABLED, REVERSED, DISABLED }

/**
 * The keys of MenuState.Update's map, each paired with an ActionState.
 */
enum class ComposerAction {
    BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE, LINK, UNDO, REDO,
    ORDERED_LIST, UNORDERED_LIST, INDENT, UNINDENT, CODE_BLOCK, QUOTE,
}

data class Attribute(var key: String, var value: String)

/**
 * html is a list of 16-bit units with start and end as unsigned positions, the same shape that
 * TextUpdate.ReplaceAll carries.
 */
data class ComposerState(var html: List<UShort>, var start: UInt, var end: UInt)

data class MentionsState(
    var userIds: List<String>,
    var roomIds: List<String>,
    var roomAliases: List<String>,
    var hasAtRoomMention: Boolean,
)

data class SuggestionPattern(var key: PatternKey, var text: String, var start: UInt, var end: UInt)

/**
 * Custom carries its own key string; the other kinds are singletons, compared by identity.
 */
sealed class PatternKey {
    object At : PatternKey()
    object Hash : PatternKey()
    object Slash : PatternKey()
    data class Custom(val v1: String) : PatternKey()
    object Colon : PatternKey()
}

sealed class LinkAction {
    object CreateWithText : LinkAction()
    object Create : LinkAction()
    data class Edit(val url: String) : LinkAction()
    object Disabled : LinkAction()
}

/**
 * Keep has no payload; Update wraps a whole LinkAction.
 */
sealed class LinkActionUpdate {
    object Keep : LinkActionUpdate()
    data class Update(val linkAction: LinkAction) : LinkActionUpdate()
}

/**
 * Update carries a map from each action to its ActionState; Keep carries nothing.
 */
sealed class MenuState {
    object Keep : MenuState()
    data class Update(val actionStates: Map<ComposerAction, ActionState>) : MenuState()
}

sealed class MenuAction {
    object Keep : MenuAction()
    object None : MenuAction()
    data class Suggestion(val suggestionPattern: SuggestionPattern) : MenuAction()
}

/**
 * ReplaceAll pairs replacement html with start and end offsets; Select carries only the two
 * offsets.
 */
sealed class TextUpdate {
    object Keep : TextUpdate()
    data class ReplaceAll(
        val replacementHtml: List<UShort>,
        val startUtf16Codeunit: UInt,
        val endUtf16Codeunit: UInt,
    ) : TextUpdate()
    data class Select(val startUtf16Codeunit: UInt, val endUtf16Codeunit: UInt) : TextUpdate()
}

sealed class DomCreationException : kotlin.Exception() {
    class HtmlParseException : DomCreationException()
    class MarkdownParseException : DomCreationException()

    /**
     * The companion is the handler that turns a native error buffer into one of these exceptions,
     * through FfiConverterTypeDomCreationError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<DomCreationException> {
        override fun lift(error_buf: RustBuffer.ByValue): DomCreationException =
            FfiConverterTypeDomCreationError.lift(error_buf)
    }
}

/** Base of the objects that live on the native side and are reached through a handle. */
abstract class UniffiHandleObject internal constructor(val handle: Long, free: (Long, UniffiRustCallStatus) -> Unit) :
    Disposable, AutoCloseable {
    /**
     * A zero handle registers no cleanup, so free never runs for it. The task captures only handle
     * and free, not this object, so the cleaner can still fire once the object is unreachable.
     */
    private val cleanable: UniffiCleaner.Cleanable? =
        if (handle == 0L) null else UniffiLib.CLEANER.register(this, Runnable { uniffiRustCall { free(handle, it) } })
    /**
     * Set once, by the first destroy, and checked by call.
     */
    private val wasDestroyed = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun destroy() {
        // compareAndSet lets only the first destroy or close run clean, so this path frees a
        // handle at most once.
        if (wasDestroyed.compareAndSet(false, true)) cleanable?.clean()
    }

    override fun close() = destroy()

    /**
     * Throws IllegalStateException after destroy. Otherwise it passes the handle and a call status
     * to block inside uniffiRustCall.
     */
    internal fun <R> call(block: (Long, UniffiRustCallStatus) -> R): R {
        check(!wasDestroyed.get()) { "${javaClass.simpleName} object has already been destroyed" }
        return uniffiRustCall { block(handle, it) }
    }
}

/** What one composer call changed: the text, the menu and the link state. */
class ComposerUpdate(withHandle: UniffiWithHandle, handle: Long) :
    UniffiHandleObject(handle, UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate) {

    /**
     * Returns the native side's new handle as a plain Long, without wrapping it.
     */
    fun uniffiCloneHandle(): Long = call(UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_clone_composerupdate)

    /**
     * Each getter makes a new native call and lifts the returned buffer into a new Kotlin value;
     * no result is cached.
     */
    fun textUpdate(): TextUpdate =
        FfiConverterTypeTextUpdate.lift(call(UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update))

    fun menuState(): MenuState =
        FfiConverterTypeMenuState.lift(call(UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_state))

    fun menuAction(): MenuAction =
        FfiConverterTypeMenuAction.lift(call(UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action))

    fun linkAction(): LinkActionUpdate =
        FfiConverterTypeLinkActionUpdate.lift(call(UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_link_action))
}

/** Tells whether a link is a mention (of a user, room or alias). */
class MentionDetector(withHandle: UniffiWithHandle, handle: Long) :
    UniffiHandleObject(handle, UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_free_mentiondetector) {

    fun uniffiCloneHandle(): Long = call(UniffiLib::uniffi_uniffi_wysiwyg_composer_fn_clone_mentiondetector)

    /**
     * The url is lowered into a new RustBuffer, and the returned byte lifts to true for any
     * nonzero value.
     */
    fun isMention(url: String): Boolean = FfiConverterBoolean.lift(
        call { h, status -> UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(h, FfiConverterString.lower(url), status) },
    )
}
