/*
 * Both methods take a suspend block from Any? to Any? and return Any?.
 */
package unnamed

/** A guarded value: one writer at a time, many readers, each reaching it only through a block. */
interface Deferred3 {
    suspend fun write(block: suspend (Any?) -> Any?): Any?
    suspend fun read(block: suspend (Any?) -> Any?): Any?
}
