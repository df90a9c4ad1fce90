/*
 * Describes a table's schema as read from a database: its columns keyed by name, its foreign keys
 * and its indices. Equality, hashing and the text form of the table and of each nested type are
 * all delegated to TableInfoSupport, so two descriptions can be compared as values. read accepts a
 * DatabaseConnection or a SupportSQLiteDatabase. The latter is wrapped in
 * SupportDatabaseConnection, and both go through SchemaReader.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase

class TableInfo(
    @JvmField
    val name: String,
    @JvmField
    val columns: Map<String, Column>,
    @JvmField
    val foreignKeys: Set<ForeignKey>,
    @JvmField
    val indices: Set<Index>?
  ) {
    override fun equals(other: Any?): Boolean {
      return TableInfoSupport.tableEquals(this, other)
    }

    override fun hashCode(): Int {
      return TableInfoSupport.tableHashCode(this)
    }

    override fun toString(): String {
      return TableInfoSupport.tableToString(this)
    }

    /**
     * JvmField exposes each property as a plain field to Java callers.
     */
    class Column(
      @JvmField
      val name: String,
      @JvmField
      val type: String,
      @JvmField
      val notNull: Boolean,
      @JvmField
      val primaryKeyPosition: Int,
      @JvmField
      val defaultValue: String?,
      @JvmField
      val createdFrom: Int
    ) {
      /**
       * Derived once at construction from the declared type through SchemaReader.findAffinity; it
       * never changes afterwards.
       */
      @JvmField
      val affinity: Int

      init {
        affinity = SchemaReader.findAffinity(type)
      }

      /**
       * Only positions above zero count, so a column with position 0 is not part of the key.
       */
      val isPrimaryKey: Boolean
        get() = primaryKeyPosition > 0

      override fun equals(other: Any?): Boolean {
        return TableInfoSupport.columnEquals(this, other)
      }

      override fun hashCode(): Int {
        return TableInfoSupport.columnHashCode(this)
      }

      override fun toString(): String {
        return TableInfoSupport.columnToString(this)
      }

      companion object
    }

    class ForeignKey(
      @JvmField
      val referenceTable: String,
      @JvmField
      val onDelete: String,
      @JvmField
      val onUpdate: String,
      @JvmField
      val columnNames: List<String>,
      @JvmField
      val referenceColumnNames: List<String>
    ) {
      override fun equals(other: Any?): Boolean {
        return TableInfoSupport.foreignKeyEquals(this, other)
      }

      override fun hashCode(): Int {
        return TableInfoSupport.foreignKeyHashCode(this)
      }

      override fun toString(): String {
        return TableInfoSupport.foreignKeyToString(this)
      }
    }

    class Index(
      @JvmField
      val name: String,
      @JvmField
      val unique: Boolean,
      @JvmField
      val columns: List<String>,
      @JvmField
      var orders: List<String>
    ) {
      /**
       * Orders are filled only when empty. For example, columns [a, b] with no orders get [ASC,
       * ASC]; a non-empty list is kept as given, whatever its length.
       */
      init {
        // Without explicit orders every column is ascending.
        if (orders.isEmpty()) {
          val listSize = columns.size
          val newOrders = ArrayList<String>(listSize)
          for (i in 0 until listSize) {
            newOrders.add("ASC")
          }
          orders = newOrders
        }
      }

      override fun equals(other: Any?): Boolean {
        return TableInfoSupport.indexEquals(this, other)
      }

      override fun hashCode(): Int {
        return TableInfoSupport.indexHashCode(this)
      }

      override fun toString(): String {
        return TableInfoSupport.indexToString(this)
      }

      companion object
    }

    companion object {
      fun read(connection: DatabaseConnection, tableName: String): TableInfo {
        return SchemaReader.readTableInfo(connection, tableName)
      }

      @JvmStatic
      fun read(database: SupportSQLiteDatabase, tableName: String): TableInfo {
        // Wraps the database so both overloads share one reading path.
        return read(SupportDatabaseConnection(database), tableName)
      }
    }
  }
