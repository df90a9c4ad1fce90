/*
 * Migrates schema version 18 to 19 by adding a non-null integer stop_reason column to WorkSpec,
 * defaulting to -256.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public class WorkMigration18To19 extends SchemaMigration {
   public WorkMigration18To19() {
      super(18, 19);
   }

   @Override
   public void migrate(SupportSQLiteDatabase db) {
      db.execSQL("ALTER TABLE `WorkSpec` ADD COLUMN `stop_reason` INTEGER NOT NULL DEFAULT -256");
   }
}
