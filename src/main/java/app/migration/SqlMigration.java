/*
 * Room Migration whose migrate step hands the open database to a supplied function and does
 * nothing else. The two integers go straight to Migration's constructor, which takes the start and
 * then the end schema version.
 */
package app.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SqlMigration extends Migration {
    public final Function1<SupportSQLiteDatabase, Unit> migrationAction;

    public SqlMigration(int majorVersion, int sinceVersion, Function1<SupportSQLiteDatabase, Unit> migrationAction) {
        super(majorVersion, sinceVersion);
        this.migrationAction = migrationAction;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        migrationAction.invoke(database);
    }
}
