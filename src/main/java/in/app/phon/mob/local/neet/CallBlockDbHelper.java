/*
 * Opens the SQLite database named callblocking at schema version 1 and, only when that file is
 * first created, runs the two table-creation statements held by the owning CallBlockDatabase, in
 * that order.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockDbHelper extends SQLiteOpenHelper {
    final CallBlockDatabase owner;
    public CallBlockDbHelper(CallBlockDatabase owner, Context context) {
        // The null cursor factory means queries return the platform's default cursors.
        super(context,"callblocking",null,1);
        this.owner = owner;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(owner.firstCreateTableSql);
        System.out.println("databasetable created....");
        db.execSQL(owner.secondCreateTableSql);
        System.out.println("databasetable created....");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db,int oldversion,int newversion) {
    }
}
