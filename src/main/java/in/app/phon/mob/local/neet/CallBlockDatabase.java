/*
 * Holds the block list in an SQLite database through CallBlockDbHelper, which is given this object
 * and the context. Call open() before addContact(), since db stays null until then; close() closes
 * the helper.
 */
package in.app.phon.mob.local.neet;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * The "callblocking" database: the blocked contacts, and the calls blocked from them.
 */
class CallBlockDatabase
{
    final String firstCreateTableSql = "CREATE TABLE blocklist (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)";
    final String secondCreateTableSql = "CREATE TABLE blockedcalls (_id INTEGER PRIMARY KEY AUTOINCREMENT, number TEXT, time INTEGER)";
    final CallBlockDbHelper dbHelper;
    SQLiteDatabase db;

    CallBlockDatabase(Context context)
    {
        dbHelper = new CallBlockDbHelper(this, context);
    }

    void open()
    {
        db = dbHelper.getWritableDatabase();
    }

    void close()
    {
        dbHelper.close();
    }

    long addContact(String name, String number)
    {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("number", number);
        // Returns the new row's _id, or -1 when SQLite rejects the insert.
        return db.insert("blocklist", null, values);
    }
}
