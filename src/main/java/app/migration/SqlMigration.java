package app.migration;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import h8.b;

public final class SqlMigration extends Migration {
    public final b migrationAction;

    public SqlMigration(int majorVersion, int sinceVersion, b migrationAction) {
        super(majorVersion, sinceVersion);
        this.migrationAction = migrationAction;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        migrationAction.invoke(database);
    }
}
