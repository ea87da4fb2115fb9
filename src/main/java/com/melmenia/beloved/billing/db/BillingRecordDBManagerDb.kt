/*
 * Returns the writable database of the given manager's dbHelper, so the helper is created on first
 * access.
 */
package com.melmenia.beloved.billing.db

import android.database.sqlite.SQLiteDatabase

class BillingRecordDBManagerDb(private val outer: BillingRecordDBManager) : () -> SQLiteDatabase {
    override fun invoke(): SQLiteDatabase = outer.dbHelper.value.writableDatabase
}
