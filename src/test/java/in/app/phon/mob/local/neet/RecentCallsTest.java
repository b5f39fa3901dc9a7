/*
 * Checks the recent-calls screen over four call log rows: the sort order, the shown columns and
 * icons, the tap toggle, the context menu's call, message and block actions, the share item, and
 * how findOperatorCode cuts numbers to operator codes. Each test builds a fresh activity. Because
 * DeviceData runs background tasks at once, the log has loaded by the time setup() returns.
 */
package in.app.phon.mob.local.neet;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.android.internal.view.menu.ContextMenuBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest
{
    private Foto_Recent_CallActivity activity;
    private ListView list;

    @Before
    public void showCallLog()
    {
        // callLogList and viewMode are static and outlive an activity.
        Foto_Recent_CallActivity.callLogList.clear();
        // All expectations below assume this value, so it is reset before each build.
        Foto_Recent_CallActivity.viewMode = 2;
        // Dates are out of order (2000, 4000, 1000, 3000 ms) so that the test sees the sort:
        // newest first gives 4000, 3000, 2000, 1000, the order of expected below.
        DeviceData.callLog()
                .add(null, "+14155550100", CallLog.Calls.OUTGOING_TYPE, 2000L, 3723)
                .add("Asha", "+919812345678", CallLog.Calls.INCOMING_TYPE, 4000L, 65)
                .add(null, "123", CallLog.Calls.INCOMING_TYPE, 1000L, 5)
                .add(null, "+915555512345", CallLog.Calls.MISSED_TYPE, 3000L, 0);
        activity = Robolectric.buildActivity(Foto_Recent_CallActivity.class).setup().get();
        list = (ListView) activity.findViewById(R.id.calllog_listview);
    }

    private View row(int position)
    {
        return list.getAdapter().getView(position, null, list);
    }

    private static String text(View row, int id)
    {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int icon(View row, int id)
    {
        // Robolectric records the resource id a drawable came from, so icons are compared as ids.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsCallsNewestFirstWithOperatorStateIconsAndDuration()
    {
        ListAdapter adapter = list.getAdapter();
        assertEquals(4, adapter.getCount());
        // Durations: 65 s is 0 h 1 min 5 s, shown "00:1:5", and 3723 s is 1 h 2 min 3 s, shown
        // "1:2:3"; a zero part shows as "00" and the others are unpadded. A row with no cached
        // name shows the number twice. An Indian number whose prefix is not in the data reads
        // "Number not found." and has no state.
        String[][] expected = {
                {"Asha", "+919812345678", "00:1:5", "Idea", "Haryana"},
                {"+915555512345", "+915555512345", "00:00:00", "Number not found.", ""},
                {"+14155550100", "+14155550100", "1:2:3", "AT&T", "California"},
                {"123", "123", "00:00:5", "Number not found.", ""}};
        // Each pair is the call type icon, then the operator icon; the US row names its operator
        // yet shows R.drawable.invalid.
        int[][] icons = {{R.drawable.in, R.drawable.idea}, {R.drawable.miscall, R.drawable.invalid},
                {R.drawable.out, R.drawable.invalid}, {R.drawable.in, R.drawable.invalid}};
        for (int i = 0; i < expected.length; i++)
        {
            View row = row(i);
            assertArrayEquals(expected[i], new String[] {text(row, R.id.phno), text(row, R.id.no),
                    text(row, R.id.duration), text(row, R.id.operator), text(row, R.id.state)});
            assertArrayEquals(new int[] {icon(row, R.id.calltype), icon(row, R.id.icon)}, icons[i]);
        }
        // The expected text uses the same formatter on the newest row's time, so the check holds
        // in any locale and zone.
        assertEquals(DateFormat.getDateTimeInstance().format(new Date(4000L)), text(row(0), R.id.date));
    }

    @Test
    public void tapTogglesTheRowBetweenNameAndNumber()
    {
        View row = row(0);
        list.performItemClick(row, 0, 0);
        assertEquals("Asha", text(row, R.id.no));
        list.performItemClick(row, 0, 0);
        assertEquals("+919812345678", text(row, R.id.phno));
    }

    private void chooseFromContextMenu(int position, String title)
    {
        // The long click on the row comes first, then the menu is built with null menu info, then
        // the item is chosen, which is the order a device uses.
        list.getOnItemLongClickListener().onItemLongClick(list, row(position), position, position);
        ContextMenuBuilder menu = new ContextMenuBuilder(activity);
        activity.onCreateContextMenu(menu, list, null);
        for (int i = 0; i < menu.size(); i++)
        {
            MenuItem item = menu.getItem(i);
            // Every item with that title is selected; a title that matches nothing does nothing.
            if (item.getTitle().equals(title))
            {
                activity.onContextItemSelected(item);
            }
        }
    }

    @Test
    public void callAndMessageStartTheirIntentsForTheRowsNumber()
    {
        // After sorting, position 2 is the US row and position 0 is the named Indian row.
        chooseFromContextMenu(2, "Call");
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:+14155550100"), call.getData());
        chooseFromContextMenu(0, "Message");
        Intent message = shadowOf(activity).getNextStartedActivity();
        // The message goes by SMS type and an address extra, not a data URI.
        assertEquals("vnd.android-dir/mms-sms", message.getType());
        assertEquals("+919812345678", message.getStringExtra("address"));
    }

    @Test
    public void addToBlockListWritesTheRowUnderUnknownWhenTheLogHasNoName()
    {
        // Position 0 has a cached name and position 2 has none, so the second entry is stored as
        // Unknown.
        chooseFromContextMenu(0, "Add to Block list");
        chooseFromContextMenu(2, "Add to Block list");
        // Flags 0 opens the activity's database file read-write, straight from SQLite.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(activity.getDatabasePath("callblocking").getPath(), null, 0);
        Cursor cursor = db.rawQuery("SELECT name, number FROM blocklist ORDER BY _id", null);
        List<String> rows = new ArrayList<String>();
        while (cursor.moveToNext())
        {
            rows.add(cursor.getString(0) + " " + cursor.getString(1));
        }
        cursor.close();
        assertEquals(List.of("Asha +919812345678", "Unknown +14155550100"), rows);
    }

    @Test
    public void shareStartsTheChooserWithTheStoreLink()
    {
        Toolbar bar = (Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // The share item is run by its id through the toolbar's menu, as a tap would run it.
        bar.getMenu().performIdentifierAction(R.id.menu_like, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent, whose text carries the store link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=in.app.phon.mob.local.neet",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void operatorCodeFollowsTheNumbersCountryFormat()
    {
        // Pairs of number and expected code. A leading +, 00 or 0 is skipped first. Indian numbers
        // then drop 91 and keep four digits, North American ones drop 1 and keep three, and a
        // Pakistani number keeps its 92 inside the four.
        String[][] cases = {{"+919812345678", "9812"}, {"+14155550100", "415"}, {"+0014155550100", "415"},
                {"919812345678", "9812"}, {"14155550100", "415"}, {"0014165550100", "416"},
                {"09812345678", "9812"}, {"+923001234567", "9230"}, {"9812345678", "9812"}};
        for (String[] c : cases)
        {
            assertEquals(c[0], c[1], Foto_Recent_CallActivity.findOperatorCode(c[0]));
        }
        // A number that fits no format gives null. "+9112" reads as Indian but has only two digits
        // after 91, so cutting four throws.
        assertNull(Foto_Recent_CallActivity.findOperatorCode("1234"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> Foto_Recent_CallActivity.findOperatorCode("+9112"));
    }
}
