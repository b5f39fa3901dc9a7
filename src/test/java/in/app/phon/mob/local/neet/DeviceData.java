/*
 * Each instance owns one table t with the columns it is given and registers itself for one
 * authority; query serves both plain queries and phone lookups from that table. Build it before
 * the activity that reads it, because the constructor does the registration and the executor
 * change.
 */
package in.app.phon.mob.local.neet;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The device's call log or phone book for a test or a run: rows in an in-memory SQLite table, put
 * into Robolectric's content resolver. Background tasks run at once, so that a screen has loaded
 * its rows when it is set up.
 */
class DeviceData extends ContentProvider
{
    /**
     * A null path gives an in-memory database that lives as long as this object.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    private DeviceData(String authority, String columns)
    {
        // Columns have no types, so values keep their own: long dates stay integers and null names
        // stay NULL.
        db.execSQL("CREATE TABLE t (" + columns + ")");
        ShadowContentResolver.registerProviderInternal(authority, this);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** Rows: cached name, number, CallLog.Calls type, date in ms, duration in s. */
    static DeviceData callLog()
    {
        return new DeviceData(CallLog.AUTHORITY, "name, number, type, date, duration");
    }

    /** Rows: display name, number. */
    static DeviceData contacts()
    {
        return new DeviceData(ContactsContract.AUTHORITY, "display_name, number");
    }

    DeviceData add(Object... row)
    {
        // One ? per value, so five values give (?,?,?,?,?), bound in column order; an empty row
        // throws, since repeat gets -1.
        db.execSQL("INSERT INTO t VALUES (?" + ",?".repeat(row.length - 1) + ")", row);
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder)
    {
        // Any URI with more than one path segment is treated as a lookup: its last segment must
        // equal number exactly, and the caller's selection and sort are ignored.
        if (uri.getPathSegments().size() > 1) // phone_lookup/<number>
        {
            return db.query("t", projection, "number = ?", new String[] {uri.getLastPathSegment()}, null, null, null);
        }
        return db.query("t", projection, selection, args, null, null, sortOrder);
    }

    @Override
    public boolean onCreate() { return true; }

    @Override
    public String getType(Uri uri) { return null; }

    /**
     * Writes do nothing; rows come only from add.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override
    public int delete(Uri uri, String selection, String[] args) { return 0; }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
