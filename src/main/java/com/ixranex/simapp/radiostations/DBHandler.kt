/*
 * Stores radio station records in a local SQLite table, one row per station with an autoincrement
 * key and nine text fields. The `customers` getter reads every row into `RadioVariables` objects,
 * while `addCustomer` and `deleteCustomer` write rows and then call `RadioFunction.startServices`
 * when a player exists and `Activity_Main` allows it. Each method opens its own database handle
 * and closes it before returning.
 */
package com.ixranex.simapp.radiostations

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log
import android.widget.Toast

class DBHandler : SQLiteOpenHelper {
    /**
     * The `name` and `version` arguments are ignored: the helper always opens `DATABASE_NAME` at
     * `DATABASE_VERSION`.
     */
    constructor(
        context: Context,
        name: String?,
        factory: SQLiteDatabase.CursorFactory?,
        version: Int
    ) : super(
        context, DATABASE_NAME, factory,
        DATABASE_VERSION
    ) {
    }

    /**
     * `SQLiteOpenHelper` calls this only when the database file is first created, so later edits
     * to this schema do not reach an existing install unless the version is raised.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        // Create your tables here
        db?.execSQL(
            "CREATE TABLE " + Radio_TABLE_NAME + "(" +
                    COLUMN_RADIOID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
                    COLUMN_RadioidDB + " TEXT," +
                    COLUMN_RADIONAME + " TEXT," +
                    COLUMN_RadiotagsDB + " TEXT," +
                    COLUMN_RadiocountryDB + " TEXT," +
                    COLUMN_RadiolanguageDB + " TEXT," +
                    COLUMN_RadiourlDB + " TEXT," +
                    COLUMN_RadiofaviconDB + " TEXT," +
                    COLUMN_RadiohomepageDB + " TEXT," +
                    COLUMN_BITRATE + " TEXT" +
                    ")"
        )
    }

    /**
     * Raising `DATABASE_VERSION` makes the helper call this method, and the current empty body
     * leaves the existing table unchanged.
     */
    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // Not required as at version 1
    }

    /**
     * Each access runs a new query and builds a fresh list. With no rows it sets
     * `Activity_Main.db_empty` to true, but it never sets that flag back to false.
     */
    val customers: ArrayList<RadioVariables> get() {
        val db = readableDatabase
        val searchQuery = "Select * From " + Radio_TABLE_NAME
        val cursor = db.rawQuery(searchQuery, null)
        val customers = ArrayList<RadioVariables>()

        if (cursor.count == 0) {
            Activity_Main.db_empty = true
        }
        if (cursor.count != 0) {
            cursor.moveToFirst()
            // `moveToFirst` places the cursor on row one, and each pass builds one object and
            // advances, so three rows give a list of three.
            while (!cursor.isAfterLast) {
                val customer =
                    RadioVariables()
                // Columns are looked up by name, so the column order in the CREATE statement does
                // not matter here.
                customer.radioID = cursor.getInt(cursor.getColumnIndex(COLUMN_RADIOID))
                customer.radioidDB = cursor.getString(cursor.getColumnIndex(COLUMN_RadioidDB))
                customer.radioNamedb = cursor.getString(cursor.getColumnIndex(COLUMN_RADIONAME))
                customer.radiotagsDB = cursor.getString(cursor.getColumnIndex(COLUMN_RadiotagsDB))
                customer.radiocountryDB =
                    cursor.getString(cursor.getColumnIndex(COLUMN_RadiocountryDB))
                customer.radiolanguageDB =
                    cursor.getString(cursor.getColumnIndex(COLUMN_RadiolanguageDB))
                customer.radiourlDB = cursor.getString(cursor.getColumnIndex(COLUMN_RadiourlDB))
                customer.radiofaviconDB =
                    cursor.getString(cursor.getColumnIndex(COLUMN_RadiofaviconDB))
                customer.radiohomepageDB =
                    cursor.getString(cursor.getColumnIndex(COLUMN_RadiohomepageDB))
                // The bitrate is read from the column named by `COLUMN_BITRATE`, which is
                // `maxcredit`.
                customer.radioBitratedb = cursor.getString(cursor.getColumnIndex(COLUMN_BITRATE))

                customers.add(customer)
                cursor.moveToNext()
            }
        }
        // The cursor and database are closed before returning, and the list keeps the values
        // already copied out of them.
        cursor.close()
        db.close()
        return customers
    }

    /**
     * `customerid` is not put into `values`, so SQLite assigns the next autoincrement key for each
     * insert.
     */
    fun addCustomer(mCtx: Context, customer: RadioVariables) {
        val values = ContentValues()
        values.put(COLUMN_RadioidDB, customer.radioidDB)
        values.put(COLUMN_RADIONAME, customer.radioNamedb)
        values.put(COLUMN_RadiotagsDB, customer.radiotagsDB)
        values.put(COLUMN_RadiocountryDB, customer.radiocountryDB)
        values.put(COLUMN_RadiolanguageDB, customer.radiolanguageDB)
        values.put(COLUMN_RadiourlDB, customer.radiourlDB)
        values.put(COLUMN_RadiofaviconDB, customer.radiofaviconDB)
        values.put(COLUMN_RadiohomepageDB, customer.radiohomepageDB)
        values.put(COLUMN_BITRATE, customer.radioBitratedb)
        val db = writableDatabase
        try {
            db.insert(Radio_TABLE_NAME, null, values)
        } catch (e: Exception) {
            Toast.makeText(mCtx, e.message, Toast.LENGTH_SHORT).show()
        }
        db.close()

        //change notification fav icon
        if (ExoPlayer.player != null) {
            // The services restart only when both conditions hold, which refreshes the
            // notification's favourite icon after the change.
            if (Activity_Main.change_favIcon_notification_allowed) {
                RadioFunction.startServices(mCtx)
            }
        }
    }

    /**
     * Rows are matched on the `radioid` text column, not the `customerid` key, so every row with
     * that `radioid` is removed. `result` is true whenever `delete` does not throw, even if no row
     * matched.
     */
    fun deleteCustomer(radioID: String, mCtx: Context): Boolean {
        var result = false
        val db = writableDatabase
        try {
            db.delete(Radio_TABLE_NAME, "radioid= ?", arrayOf(radioID))
            result = true
        } catch (e: Exception) {
            Log.e(ContentValues.TAG, "Error deleting")
        }
        db.close()

        //change notification fav icon
        if (ExoPlayer.player != null) {
            if (Activity_Main.change_favIcon_notification_allowed) {
                RadioFunction.startServices(mCtx)
            }
        }
        return result
    }

    companion object {
        const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "MyData.db"
        const val Radio_TABLE_NAME = "Customers"
        const val COLUMN_RADIOID = "customerid"
        const val COLUMN_RadioidDB = "radioid"
        const val COLUMN_RADIONAME = "customername"
        const val COLUMN_RadiotagsDB = "radiotags"
        const val COLUMN_RadiocountryDB = "radiocountry"
        const val COLUMN_RadiolanguageDB = "radiolanguage"
        const val COLUMN_RadiourlDB = "radiourl"
        const val COLUMN_RadiofaviconDB = "radiofavicon"
        const val COLUMN_RadiohomepageDB = "radiohomepage"
        const val COLUMN_BITRATE = "maxcredit"
        const val COLUMN_RadiostateDB = "radiostate"
    }
}
