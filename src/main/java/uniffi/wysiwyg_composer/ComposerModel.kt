/*
 * Wraps one native composer object behind a Long handle and exposes its editing, formatting,
 * selection, mention, link, undo and export operations as Kotlin methods. Each operation lowers
 * its Kotlin arguments with an FfiConverter and runs the native function through uniffiRustCall or
 * uniffiRustCallWithError inside callWithHandle. It then lifts the raw result back, usually into a
 * ComposerUpdate or a String. callWithHandle and destroy share an atomic call counter that starts
 * at 1, so the release happens only after destroy has been called and every call in flight has
 * finished. Objects built with NoHandle carry handle 0 and no cleanable, so they are never freed,
 * and any operation on them throws InternalException when the handle is cloned.
 */
package uniffi.wysiwyg_composer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import unnamed.CallScopeTracker
import unnamed.CoroutineErrors

/**
 * Only setContentFromHtml and setContentFromMarkdown declare DomCreationException. debugPanic and
 * setCustomSuggestionPatterns return nothing, and every other method returns a ComposerUpdate, a
 * String or a state value such as ActionState, ComposerState, LinkAction or MentionsState.
 */
interface ComposerModelInterface {
    fun `actionStates`(): Map<ComposerAction, ActionState>
    
    fun `backspace`(): ComposerUpdate
    
    fun `bold`(): ComposerUpdate
    
    fun `clear`(): ComposerUpdate
    
    fun `codeBlock`(): ComposerUpdate
    
    fun `debugPanic`()
    
    fun `delete`(): ComposerUpdate
    
    /**
     * Both offsets are UInt, so a negative offset cannot be expressed at this boundary.
     */
    fun `deleteIn`(`start`: UInt, `end`: UInt): ComposerUpdate
    
    fun `enter`(): ComposerUpdate
    
    fun `getContentAsHtml`(): String
    
    fun `getContentAsMarkdown`(): String
    
    fun `getContentAsMessageHtml`(): String
    
    fun `getContentAsMessageMarkdown`(): String
    
    fun `getContentAsPlainText`(): String
    
    fun `getCurrentDomState`(): ComposerState
    
    fun `getLinkAction`(): LinkAction
    
    fun `getMentionsState`(): MentionsState
    
    fun `indent`(): ComposerUpdate
    
    fun `inlineCode`(): ComposerUpdate
    
    fun `insertAtRoomMention`(): ComposerUpdate
    
    fun `insertAtRoomMentionAtSuggestion`(`suggestion`: SuggestionPattern): ComposerUpdate
    
    fun `insertMention`(`url`: String, `text`: String, `attributes`: List<Attribute>): ComposerUpdate
    
    fun `insertMentionAtSuggestion`(`url`: String, `text`: String, `suggestion`: SuggestionPattern, `attributes`: List<Attribute>): ComposerUpdate
    
    fun `italic`(): ComposerUpdate
    
    fun `orderedList`(): ComposerUpdate
    
    fun `quote`(): ComposerUpdate
    
    fun `redo`(): ComposerUpdate
    
    fun `removeLinks`(): ComposerUpdate
    
    fun `replaceText`(`newText`: String): ComposerUpdate
    
    fun `replaceTextIn`(`newText`: String, `start`: UInt, `end`: UInt): ComposerUpdate
    
    fun `replaceTextSuggestion`(`newText`: String, `suggestion`: SuggestionPattern, `appendSpace`: Boolean): ComposerUpdate
    
    /**
     * Offsets are named in UTF-16 code units, the same unit as Kotlin String indices and lengths.
     */
    fun `select`(`startUtf16Codeunit`: UInt, `endUtf16Codeunit`: UInt): ComposerUpdate
    
    @Throws(DomCreationException::class)fun `setContentFromHtml`(`html`: String): ComposerUpdate
    
    @Throws(DomCreationException::class)fun `setContentFromMarkdown`(`markdown`: String): ComposerUpdate
    
    fun `setCustomSuggestionPatterns`(`customSuggestionPatterns`: List<String>)
    
    fun `setLink`(`url`: String, `attributes`: List<Attribute>): ComposerUpdate
    
    fun `setLinkWithText`(`url`: String, `text`: String, `attributes`: List<Attribute>): ComposerUpdate
    
    fun `strikeThrough`(): ComposerUpdate
    
    fun `toExampleFormat`(): String
    
    fun `toTree`(): String
    
    fun `underline`(): ComposerUpdate
    
    fun `undo`(): ComposerUpdate
    
    fun `unindent`(): ComposerUpdate
    
    fun `unorderedList`(): ComposerUpdate
    
}

/**
 * Owns one native composer instance and implements both Disposable and AutoCloseable, so it can be
 * released with destroy, with close or through Kotlin's use block. It is also registered with
 * UniffiLib.CLEANER in the handle constructor.
 */
class ComposerModel : Disposable, AutoCloseable, ComposerModelInterface
{

    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The handle is assigned before registration so the action captures the same value.
        // UniffiCleanAction receives only the Long, not this object.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    constructor(noHandle: NoHandle) {
        // Handle 0 marks an object with nothing native behind it: UniffiCleanAction.run returns
        // early for 0 and uniffiCloneHandle throws for it. With a null cleanable, destroy has
        // nothing to clean.
        this.handle = 0L
        this.cleanable = null
    }

    companion object {

    }

    // Raw handle of the native object. Method calls never receive it directly; they receive the
    // value returned by uniffiCloneHandle.
    val handle: Long
    // Null only for NoHandle objects, and both release paths use ?.clean() so they tolerate that.
    val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Counts the owner reference (the initial 1) plus each call currently inside callWithHandle.
    // When it reaches 0 the object is cleaned, and 0 also refuses new calls. Example: an idle
    // object holds 1, holds 2 during one call, and drops to 0 after destroy with no calls running.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Drops the owner's count. If a call is in flight, the counter only falls to the number of
    // running calls, and the last call to finish does the cleaning. Example: the counter is 2
    // during a call, destroy makes it 1, and that call's finally makes it 0 and cleans.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Synchronized on this object. Even without that, destroy's compareAndSet already turns any
    // second close or destroy into a no-op.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Runs block with a cloned handle while holding a count on callCounter, so a concurrent
    // destroy cannot release the object mid-call. If the counter is already 0 or at
    // Long.MAX_VALUE, it reports through CoroutineErrors and returns null without running block.
    // Callers that apply !! then throw NullPointerException, while the two Unit methods simply
    // return.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R? =
        let {
            // Compare-and-set loop: read the count, refuse on 0 or the maximum, and retry if
            // another thread changed it between the read and the increment. This way a count that
            // reached 0 is never raised again.
            while (true) {
                val c = callCounter.get()
                if (c == 0L) {
                    CoroutineErrors.report("${javaClass.simpleName} object has already been destroyed")
                    return null
                }
                // Checked before adding 1 so that c + 1L cannot wrap to Long.MIN_VALUE.
                if (c == Long.MAX_VALUE) {
                    CoroutineErrors.report("${javaClass.simpleName} call counter would overflow")
                    return null
                }
                // Now we try to increment the call counter.  If this fails, the loop will try again
                if (callCounter.compareAndSet(c, c + 1L)) {
                    break
                }
            }
            try {
                // The handle is cloned inside the try. If uniffiCloneHandle throws, as it does for
                // a NoHandle object, the finally still gives back the count taken above. Any
                // exception from block propagates the same way.
                block(this.uniffiCloneHandle())
            } finally {
                // The decrement and any clean it triggers run between CallScopeTracker.onStop(1)
                // and CallScopeTracker.onStart(1). They run whether block returned or threw.
                CallScopeTracker.onStop(1)
                // Only destroy removes the initial 1, so reaching 0 here means destroy ran while
                // this call was in flight and this call is the last one holding a count.
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
                CallScopeTracker.onStart(1)
            }
        }

    // Returns the value from the native clone function for this handle. Every method passes that
    // value, not handle itself, to its native function. Throws InternalException for NoHandle
    // objects, before any native call.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        } else {
            return uniffiRustCall() { status ->
                UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle, status)
            }
        }
    }
    // The result is lifted into a map keyed by ComposerAction with
    // FfiConverterMapTypeComposerActionTypeActionState.
    override fun `actionStates`(): Map<ComposerAction, ActionState> =
        FfiConverterMapTypeComposerActionTypeActionState.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(it,

                        status
                    )
                }
            }!!
        )
    // Template for every ComposerUpdate method below: callWithHandle supplies the cloned handle as
    // it, and uniffiRustCall supplies status as the last argument.
    // FfiConverterTypeComposerUpdate.lift converts the raw result only after callWithHandle has
    // returned, so the counter is already released by then.
    override fun `backspace`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(it,

                        status
                    )
                }
            }!!
        )
    override fun `bold`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(it,

                        status
                    )
                }
            }!!
        )
    override fun `clear`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(it,

                        status
                    )
                }
            }!!
        )
    override fun `codeBlock`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(it,

                        status
                    )
                }
            }!!
        )
    // Has no !! and no result. On a destroyed object this returns quietly after the
    // CoroutineErrors report instead of throwing NullPointerException.
    override fun `debugPanic`() {
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_debug_panic(it,

                    status
                )
            }
        }
    }
    override fun `delete`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(it,

                        status
                    )
                }
            }!!
        )
    // start and end are lowered in that order ahead of status. Both are UInt, so swapping them
    // would still compile but would change what the native function receives.
    override fun `deleteIn`(`start`: UInt, `end`: UInt): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(it,

                        FfiConverterUInt.lower(`start`),FfiConverterUInt.lower(`end`),status
                    )
                }
            }!!
        )
    override fun `enter`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(it,

                        status
                    )
                }
            }!!
        )
    // The five getContentAs* methods differ only in the native function they call. Each one lifts
    // its result with FfiConverterString.
    override fun `getContentAsHtml`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(it,

                        status
                    )
                }
            }!!
        )
    override fun `getContentAsMarkdown`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(it,

                        status
                    )
                }
            }!!
        )
    override fun `getContentAsMessageHtml`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(it,

                        status
                    )
                }
            }!!
        )
    override fun `getContentAsMessageMarkdown`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(it,

                        status
                    )
                }
            }!!
        )
    override fun `getContentAsPlainText`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(it,

                        status
                    )
                }
            }!!
        )
    // Lifted with FfiConverterTypeComposerState and takes no arguments beyond the cloned handle.
    override fun `getCurrentDomState`(): ComposerState =
        FfiConverterTypeComposerState.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(it,

                        status
                    )
                }
            }!!
        )
    // getLinkAction and getMentionsState follow the same no-argument pattern, using their own lift
    // converters.
    override fun `getLinkAction`(): LinkAction =
        FfiConverterTypeLinkAction.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(it,

                        status
                    )
                }
            }!!
        )
    override fun `getMentionsState`(): MentionsState =
        FfiConverterTypeMentionsState.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(it,

                        status
                    )
                }
            }!!
        )
    override fun `indent`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(it,

                        status
                    )
                }
            }!!
        )
    override fun `inlineCode`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(it,

                        status
                    )
                }
            }!!
        )
    override fun `insertAtRoomMention`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention(it,

                        status
                    )
                }
            }!!
        )
    // The SuggestionPattern is lowered with FfiConverterTypeSuggestionPattern.
    // insertMentionAtSuggestion and replaceTextSuggestion use the same converter.
    override fun `insertAtRoomMentionAtSuggestion`(`suggestion`: SuggestionPattern): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(it,

                        FfiConverterTypeSuggestionPattern.lower(`suggestion`),status
                    )
                }
            }!!
        )
    // Lowered in the order url, text, attributes, and the attribute list goes through
    // FfiConverterSequenceTypeAttribute as one sequence.
    override fun `insertMention`(`url`: String, `text`: String, `attributes`: List<Attribute>): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention(it,

                        FfiConverterString.lower(`url`),FfiConverterString.lower(`text`),FfiConverterSequenceTypeAttribute.lower(`attributes`),status
                    )
                }
            }!!
        )
    // Lowering order is url, text, suggestion, attributes, matching the Kotlin parameter order.
    // The suggestion sits between text and attributes, unlike insertMention.
    override fun `insertMentionAtSuggestion`(`url`: String, `text`: String, `suggestion`: SuggestionPattern, `attributes`: List<Attribute>): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(it,

                        FfiConverterString.lower(`url`),FfiConverterString.lower(`text`),FfiConverterTypeSuggestionPattern.lower(`suggestion`),FfiConverterSequenceTypeAttribute.lower(`attributes`),status
                    )
                }
            }!!
        )
    override fun `italic`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(it,

                        status
                    )
                }
            }!!
        )
    override fun `orderedList`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(it,

                        status
                    )
                }
            }!!
        )
    override fun `quote`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(it,

                        status
                    )
                }
            }!!
        )
    override fun `redo`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(it,

                        status
                    )
                }
            }!!
        )
    override fun `removeLinks`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(it,

                        status
                    )
                }
            }!!
        )
    // Only newText is passed. Unlike replaceTextIn, no start or end range reaches the native
    // function.
    override fun `replaceText`(`newText`: String): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(it,

                        FfiConverterString.lower(`newText`),status
                    )
                }
            }!!
        )
    // newText is lowered first, then start and end, matching the parameter order.
    override fun `replaceTextIn`(`newText`: String, `start`: UInt, `end`: UInt): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(it,

                        FfiConverterString.lower(`newText`),FfiConverterUInt.lower(`start`),FfiConverterUInt.lower(`end`),status
                    )
                }
            }!!
        )
    // appendSpace is lowered with FfiConverterBoolean and passed after the suggestion.
    override fun `replaceTextSuggestion`(`newText`: String, `suggestion`: SuggestionPattern, `appendSpace`: Boolean): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(it,

                        FfiConverterString.lower(`newText`),FfiConverterTypeSuggestionPattern.lower(`suggestion`),FfiConverterBoolean.lower(`appendSpace`),status
                    )
                }
            }!!
        )
    // Both offsets are lowered with FfiConverterUInt in start, end order.
    override fun `select`(`startUtf16Codeunit`: UInt, `endUtf16Codeunit`: UInt): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(it,

                        FfiConverterUInt.lower(`startUtf16Codeunit`),FfiConverterUInt.lower(`endUtf16Codeunit`),status
                    )
                }
            }!!
        )
    // Uses uniffiRustCallWithError with DomCreationException, matching the @Throws annotation that
    // exposes the checked exception to Java callers. If it throws, callWithHandle's finally still
    // returns the count.
    @Throws(DomCreationException::class)override fun `setContentFromHtml`(`html`: String): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCallWithError(DomCreationException) { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(it,

                        FfiConverterString.lower(`html`),status)
                }
            }!!
        )
    // Same error path as setContentFromHtml, with the markdown string lowered instead.
    @Throws(DomCreationException::class)override fun `setContentFromMarkdown`(`markdown`: String): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCallWithError(DomCreationException) { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(it,

                        FfiConverterString.lower(`markdown`),status)
                }
            }!!
        )
    // A Unit method like debugPanic: the list is lowered with FfiConverterSequenceString, and a
    // null from callWithHandle is ignored.
    override fun `setCustomSuggestionPatterns`(`customSuggestionPatterns`: List<String>) {
        callWithHandle {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_custom_suggestion_patterns(it,

                    FfiConverterSequenceString.lower(`customSuggestionPatterns`),status
                )
            }
        }
    }
    // Lowers url, then attributes. setLinkWithText below inserts text between them.
    override fun `setLink`(`url`: String, `attributes`: List<Attribute>): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(it,

                        FfiConverterString.lower(`url`),FfiConverterSequenceTypeAttribute.lower(`attributes`),status
                    )
                }
            }!!
        )
    override fun `setLinkWithText`(`url`: String, `text`: String, `attributes`: List<Attribute>): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(it,

                        FfiConverterString.lower(`url`),FfiConverterString.lower(`text`),FfiConverterSequenceTypeAttribute.lower(`attributes`),status
                    )
                }
            }!!
        )
    override fun `strikeThrough`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(it,

                        status
                    )
                }
            }!!
        )
    // toExampleFormat and toTree both lift a String with FfiConverterString, like the
    // getContentAs* methods.
    override fun `toExampleFormat`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_example_format(it,

                        status
                    )
                }
            }!!
        )
    override fun `toTree`(): String =
        FfiConverterString.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_tree(it,

                        status
                    )
                }
            }!!
        )
    override fun `underline`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(it,

                        status
                    )
                }
            }!!
        )
    // undo and redo take no arguments beyond the cloned handle and return a ComposerUpdate like
    // the formatting methods.
    override fun `undo`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(it,

                        status
                    )
                }
            }!!
        )
    override fun `unindent`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(it,

                        status
                    )
                }
            }!!
        )
    // Same template as backspace, ending the per-method wrappers.
    override fun `unorderedList`(): ComposerUpdate =
        FfiConverterTypeComposerUpdate.lift(
            callWithHandle {
                uniffiRustCall() { status ->
                    UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(it,

                        status
                    )
                }
            }!!
        )
    // Becomes true as soon as destroy or close is called, even while calls in flight keep the
    // counter above 0. It does not tell whether cleaning has happened.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // Holds only the handle value, so the action keeps no reference to the ComposerModel it cleans
    // up for.
    internal class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees through the object's own handle. The per-call values from uniffiCloneHandle
            // are handed to the native methods and are not freed here.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(handle, status)
            }
        }
    }
}
