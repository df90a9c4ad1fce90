/*
 * Wraps a SQL string and optional positional arguments as a SupportSQLiteQuery. When the query is
 * bound, bindAll passes each argument with its 1-based position to bindArgument. bindArgument
 * picks the SQLite binding call from the argument's runtime type.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

class SimpleSupportQuery(private val sql: String, private val bindArgs: Array<Any?>?) :
    SupportSQLiteQuery {

    /**
     * No bind arguments, so bindTo binds nothing.
     */
    constructor(sql: String) : this(sql, null)

    override fun getSql(): String = sql

    override fun bindTo(statement: SupportSQLiteProgram) {
        bindAll(statement, bindArgs)
    }

    companion object {
        fun bindArgument(statement: SupportSQLiteProgram, index: Int, value: Any?) {
            when (value) {
                // Float widens to double; Int, Short and Byte widen to long; Boolean true is bound
                // as 1 and false as 0. Any other type throws.
                null -> statement.bindNull(index)
                is ByteArray -> statement.bindBlob(index, value)
                is Float -> statement.bindDouble(index, value.toDouble())
                is Double -> statement.bindDouble(index, value)
                is Long -> statement.bindLong(index, value)
                is Int -> statement.bindLong(index, value.toLong())
                is Short -> statement.bindLong(index, value.toLong())
                is Byte -> statement.bindLong(index, value.toLong())
                is String -> statement.bindString(index, value)
                is Boolean -> statement.bindLong(index, if (value) 1 else 0)
                else ->
                    throw IllegalArgumentException(
                        "Cannot bind $value at index $index Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                    )
            }
        }

        fun bindAll(statement: SupportSQLiteProgram, bindArgs: Array<Any?>?) {
            // SQLite parameter indices start at 1, so the argument at array index 0 binds to
            // parameter 1. A null array binds nothing.
            bindArgs?.forEachIndexed { i, arg -> bindArgument(statement, i + 1, arg) }
        }
    }
}
