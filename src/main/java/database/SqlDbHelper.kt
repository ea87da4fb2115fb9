/*
 * An open helper whose onCreate runs the create statement its owner sets in createSql (for
 * example the billing record table). Upgrades change nothing.
 */
package database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class SqlDbHelper(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int) :
    SQLiteOpenHelper(context, name, factory, version) {

    /** The statement that creates the schema on first open; null creates nothing. */
    var createSql: String? = null

    override fun onCreate(db: SQLiteDatabase) {
        createSql?.let { db.execSQL(it) }
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
