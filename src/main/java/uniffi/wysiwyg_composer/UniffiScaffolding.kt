/*
 * Carries data and calls between Kotlin and the native composer library through JNA. Compound
 * values cross as RustBuffers, which FfiConverter objects write and read in big-endian order,
 * while scalars cross directly. Every native function takes a UniffiRustCallStatus that it can
 * write an error into. The library is built on first use: it is loaded,
 * IntegrityCheckingUniffiLib's init checks its contract version and checksums, and UniffiLib sends
 * every call there and adds the cleaner shared by handle objects.
 */
package uniffi.wysiwyg_composer

// The uniffi scaffolding that Wysiwyg_composer.kt and the converters use: buffers and call
// status shared with the native library, the base converters, handles and cleaners, and the
// library itself.

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/**
 * JNA lays the fields out in this order, which must match the native struct: capacity, then len,
 * then the data pointer.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The number of bytes reserved at data; writers may fill up to this many.
     */
    @JvmField var capacity: Long = 0
    /**
     * The number of bytes actually in use; readers see only this many.
     */
    @JvmField var len: Long = 0
    /**
     * alloc treats a null pointer here as a failure.
     */
    @JvmField var data: Pointer? = null

    /**
     * Marks the struct to be passed and returned by value, as the native functions declare it.
     */
    class ByValue : RustBuffer(), Structure.ByValue

    companion object {
        /**
         * Asks the native side for a buffer of size bytes and turns a null data pointer into a
         * RuntimeException that names the size.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall() { status ->
            UniffiLib.ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
        }

        /**
         * Returns the buffer to the native side; after this, its data must not be touched.
         */
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall() { status ->
            UniffiLib.ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf, status)
        }
    }

    /**
     * Wraps the first len bytes at data, not the whole capacity, as a big-endian ByteBuffer, and
     * returns null when data is null. The ByteBuffer views native memory, so it is no longer valid
     * once the RustBuffer is freed.
     */
    @Suppress("TooGenericExceptionThrown")
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}

/**
 * The status that every native call fills in: a result code plus an error buffer.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    /**
     * Starts as an empty by-value buffer, so the native side has a struct to write into.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * Each test compares code with one named constant, so a code that matches none of them makes
     * all three false.
     */
    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS
    fun isError(): Boolean = code == UNIFFI_CALL_ERROR
    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR
}

class InternalException(message: String) : kotlin.Exception(message)

/**
 * Turns a call's error buffer into a value of type E.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // Frees the error buffer without reading it, so its contents are lost and only a fixed
        // message remains.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/** Converts a Kotlin value to and from its form on the native side. */
public interface FfiConverter<KotlinType, FfiType> {
    /**
     * Allocates allocationSize bytes, which is an upper bound, writes the value, and then records
     * the bytes actually written as len. Any throw frees the buffer before it is rethrown, so
     * nothing leaks.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // The view spans the whole capacity because len is not set yet.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, bbuf)
            // writeField updates both the Kotlin field and the native struct memory.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * Reads one value from the first len bytes and always frees the buffer, even when reading
     * throws.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            @Suppress("UNCHECKED_CAST")
            val item = read(byteBuf) as KotlinType
            // Leftover bytes mean the reader and writer disagree on the layout, so this fails
            // loudly rather than return a partial value.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    /**
     * lift and lower convert a whole native value. read and write move one value through a shared
     * ByteBuffer and advance its position, so nested values are laid end to end.
     */
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType?
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/** A converter for values that travel inside a RustBuffer. */
public interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Values of this kind always travel in a buffer of their own, so lift and lower reduce to the
     * buffer helpers above.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

public object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, and lower only ever produces 1 or 0.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    /**
     * One byte, matching the single put in write.
     */
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

public object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    // A top-level string is the whole buffer; inside another buffer it is i32 length + UTF-8 bytes.
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            // Copies exactly len bytes and decodes them as UTF-8; finally frees the buffer whether
            // or not the copy succeeds.
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Reads the 4-byte big-endian length prefix, then that many bytes.
     */
    override fun read(buf: ByteBuffer): String {
        val len = buf.getInt()
        val byteArr = ByteArray(len)
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().run {
            // REPORT makes an unpaired surrogate throw instead of being replaced without notice.
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }

    /**
     * Top-level strings carry no length prefix; the buffer is allocated at the exact encoded size
     * and the bytes are copied in.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * A worst-case bound of 4 bytes for the length plus 3 bytes per UTF-16 unit. For "hé" that is
     * 4 + 2*3 = 10, while write uses 4 + 3 = 7 bytes. A surrogate pair is 2 units and 4 bytes,
     * still under the 6 allowed.
     */
    override fun allocationSize(value: String): ULong {
        val sizeForLength = 4UL
        val sizeForString = value.length.toULong() * 3UL
        return sizeForLength + sizeForString
    }

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        // The prefix counts encoded bytes, not characters.
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

/**
 * A sequence is an i32 count followed by each element in order; the String and Attribute lists
 * below use the same shape.
 */
public object FfiConverterSequenceUShort : FfiConverterRustBuffer<List<UShort>> {
    /**
     * List(count) calls read once per index, in order, so the elements come back in the order they
     * were written.
     */
    override fun read(buf: ByteBuffer): List<UShort> = List(buf.getInt()) { FfiConverterUShort.read(buf) }
    /**
     * Sized as the count's 4 bytes plus each element's bound.
     */
    override fun allocationSize(value: List<UShort>): ULong =
        4UL + value.map { FfiConverterUShort.allocationSize(it) }.sum()
    override fun write(value: List<UShort>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterUShort.write(it, buf) }
    }
}

public object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> = List(buf.getInt()) { FfiConverterString.read(buf) }
    /**
     * For ["a", "bc"] the bound is 4 + (4 + 3) + (4 + 6) = 21 bytes, while write uses 4 + 5 + 6 =
     * 15.
     */
    override fun allocationSize(value: List<String>): ULong =
        4UL + value.map { FfiConverterString.allocationSize(it) }.sum()
    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterString.write(it, buf) }
    }
}

/**
 * The same layout, with each element handled by FfiConverterTypeAttribute.
 */
public object FfiConverterSequenceTypeAttribute : FfiConverterRustBuffer<List<Attribute>> {
    override fun read(buf: ByteBuffer): List<Attribute> = List(buf.getInt()) { FfiConverterTypeAttribute.read(buf) }
    override fun allocationSize(value: List<Attribute>): ULong =
        4UL + value.map { FfiConverterTypeAttribute.allocationSize(it) }.sum()
    override fun write(value: List<Attribute>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeAttribute.write(it, buf) }
    }
}

/**
 * A map is an i32 entry count followed by key, value, key, value, each through its own converter.
 */
public object FfiConverterMapTypeComposerActionTypeActionState :
    FfiConverterRustBuffer<Map<ComposerAction, ActionState>> {
    override fun read(buf: ByteBuffer): Map<ComposerAction, ActionState> {
        val len = buf.getInt()
        // The count presizes the map; a key read twice keeps the later value.
        return buildMap(len) {
            repeat(len) {
                // The element readers return nullable types, so !! asserts that a value came back.
                val k = FfiConverterTypeComposerAction.read(buf)!!
                val v = FfiConverterTypeActionState.read(buf)!!
                this[k] = v
            }
        }
    }

    /**
     * The bound is 4 bytes plus, for each entry, the key's bound and the value's bound.
     */
    override fun allocationSize(value: Map<ComposerAction, ActionState>): ULong =
        4UL + value.map { (k, v) ->
            FfiConverterTypeComposerAction.allocationSize(k) + FfiConverterTypeActionState.allocationSize(v)
        }.sum()

    /**
     * Entries are written in the map's own iteration order.
     */
    override fun write(value: Map<ComposerAction, ActionState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterTypeComposerAction.write(k, buf)
            FfiConverterTypeActionState.write(v, buf)
        }
    }
}

/**
 * Frees the native side of an object; UniffiHandleObject implements it.
 */
interface Disposable {
    fun destroy()
}

/** Marks the constructor that wraps a handle the native side gave out. */
object UniffiWithHandle

/** Marks the constructor of an object with no native counterpart. */
object NoHandle

/**
 * Abstracts over two cleaner implementations; the empty companion is where UniffiCleaner.create,
 * which UniffiLib calls, attaches.
 */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    /**
     * Runs cleanUpTask once value becomes unreachable or clean is called, whichever comes first,
     * so the task must not hold value itself.
     */
    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

/**
 * Backed by JNA's cleaner, obtained through getCleaner when the instance is built.
 */
internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}

/**
 * Adapts JNA's cleanable to the UniffiCleaner interface.
 */
private class UniffiJnaCleanable(private val cleanable: com.sun.jna.internal.Cleaner.Cleanable) :
    UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

/**
 * Backed by java.lang.ref.Cleaner; each create starts a cleaner thread of its own.
 */
internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        JavaLangRefCleanable(cleaner.register(value, cleanUpTask))
}

private class JavaLangRefCleanable(val cleanable: java.lang.ref.Cleaner.Cleanable) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}

/** The functions of the native library, as JNA maps them. */
internal interface UniffiComposerLibrary : Library {
    /**
     * JNA binds each method to the native symbol of the same name. Long, Int, Short and Byte match
     * native integers of 64, 32, 16 and 8 bits.
     */
    fun ffi_uniffi_wysiwyg_composer_uniffi_contract_version(): Int
    /**
     * Status parameters are Structures, which JNA passes by reference, so the native side writes
     * code and error_buf back into the Kotlin object.
     */
    fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Each checksum function returns one 16-bit value for an exported function or method.
     */
    fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update(): Short
    fun uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention(): Short
    /**
     * clone and free take a handle as a Long; free is the kind of function that a
     * UniffiHandleObject's cleanup calls.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(`handle`: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Constructors take only the status and return a handle as a Long.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * A RustBuffer.ByValue result carries a serialized value for a converter to lift.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_debug_panic(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * start and end cross as signed 32-bit Ints.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(`handle`: Long, `start`: Int, `end`: Int, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(`handle`: Long, `suggestion`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention(`handle`: Long, `url`: RustBuffer.ByValue, `text`: RustBuffer.ByValue, `attributes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(`handle`: Long, `url`: RustBuffer.ByValue, `text`: RustBuffer.ByValue, `suggestion`: RustBuffer.ByValue, `attributes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(`handle`: Long, `newText`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(`handle`: Long, `newText`: RustBuffer.ByValue, `start`: Int, `end`: Int, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The Boolean appendSpace crosses as a Byte, the form that FfiConverterBoolean lowers to.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(`handle`: Long, `newText`: RustBuffer.ByValue, `suggestion`: RustBuffer.ByValue, `appendSpace`: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(`handle`: Long, `startUtf16Codeunit`: Int, `endUtf16Codeunit`: Int, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(`handle`: Long, `html`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(`handle`: Long, `markdown`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * A Unit result returns nothing but still reports through the status.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_custom_suggestion_patterns(`handle`: Long, `customSuggestionPatterns`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(`handle`: Long, `url`: RustBuffer.ByValue, `attributes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(`handle`: Long, `url`: RustBuffer.ByValue, `text`: RustBuffer.ByValue, `attributes`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_example_format(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_tree(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composerupdate(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate(`handle`: Long, uniffi_out_err: UniffiRustCallStatus)
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_link_action(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_state(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_mentiondetector(`handle`: Long, uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_uniffi_wysiwyg_composer_fn_free_mentiondetector(`handle`: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Returns the raw Byte that MentionDetector.isMention lifts to a Boolean.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(`handle`: Long, `url`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
}

/**
 * Loads the native library by the name findLibraryName gives; where it is not on the library path,
 * UniffiComposerStandIn, which answers the same calls on the JVM, serves instead.
 */
private fun uniffiLoadLibrary(): UniffiComposerLibrary =
    try {
        // Native.load binds this interface to the library found under the name that
        // findLibraryName returns.
        Native.load(findLibraryName("wysiwyg_composer"), UniffiComposerLibrary::class.java)
    } catch (e: UnsatisfiedLinkError) {
        // Only UnsatisfiedLinkError leads here; any other load error propagates.
        UniffiComposerStandIn()
    }

/**
 * The library is loaded through delegation when this object is first touched, and init runs both
 * checks before any call can pass through it.
 */
internal object IntegrityCheckingUniffiLib : UniffiComposerLibrary by uniffiLoadLibrary() {
    init {
        // The version is checked first, then the per-function checksums. A throw here fails this
        // object's initialization, and every later use fails too.
        uniffiCheckContractApiVersion(this)
        uniffiCheckApiChecksums(this)
    }
}

/**
 * All call sites go through UniffiLib, so the first call anywhere triggers the loading and
 * checking, exactly once.
 */
internal object UniffiLib : UniffiComposerLibrary by IntegrityCheckingUniffiLib {
    /**
     * One cleaner, shared by every handle object.
     */
    val CLEANER: UniffiCleaner = UniffiCleaner.create()
}
