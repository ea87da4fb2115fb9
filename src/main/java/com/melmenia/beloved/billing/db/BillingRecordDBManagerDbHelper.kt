/*
 * Creates the SqlDbHelper for BillingRecord.db at schema version 1 and sets its create statement
 * for the record table. Because orderId is unique, the table rejects a second row with an orderId
 * it already holds.
 */
package com.melmenia.beloved.billing.db

import com.melmenia.beloved.page.setting.activity.SettingHelper
import database.SqlDbHelper

object BillingRecordDBManagerDbHelper : () -> SqlDbHelper {
    override fun invoke(): SqlDbHelper =
        SqlDbHelper(SettingHelper.getApp(), "BillingRecord.db", null, 1).also {
            it.createSql = "create table record (" +
                    "id integer primary key autoincrement," +
                    "userId text," +
                    "orderId text unique," +
                    "productId text ," +
                    "extra text," +
                    "status integer)"
        }
}
