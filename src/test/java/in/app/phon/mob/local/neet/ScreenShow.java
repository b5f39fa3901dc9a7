/*
 * Data goes in before the activity is built. Then come the optional pick and typed text, each
 * followed by idling the main looper so that the work it posted has run before views are read.
 * NATIVE graphics mode lets draw() render the window into real pixels.
 */
package in.app.phon.mob.local.neet;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CallLog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not a test: surefire's default includes miss its name). Under Robolectric, with a
 * small call log and phone book on the device, it starts the screen that -Dscreen names; with
 * -Dpick=n it picks item n of the screen's spinner, with -Dtype=text it types the text into the
 * first field and presses the first button. Then it prints the text of the views, errors, alert and map
 * markers, and writes the window to target/screens/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenShow
{
    @Test
    public void show() throws Exception
    {
        // Times are relative to now so the dates read as recent: a minute, an hour, two hours and
        // a day ago.
        long now = System.currentTimeMillis();
        DeviceData.callLog()
                .add("Asha Verma", "+919812345678", CallLog.Calls.INCOMING_TYPE, now - 60000, 65)
                .add(null, "+14155550100", CallLog.Calls.OUTGOING_TYPE, now - 3600000, 3723)
                .add(null, "+919999912345", CallLog.Calls.MISSED_TYPE, now - 7200000, 0)
                .add(null, "123", CallLog.Calls.INCOMING_TYPE, now - 86400000, 5);
        // Stored without a plus; DeviceData's lookup compares the number exactly, so a search must
        // use the same digits.
        DeviceData.contacts().add("Asha Verma", "919812345678");
        // Defaults to the recent calls screen; a wrong name throws ClassNotFoundException, and a
        // class that is not an activity fails asSubclass.
        String screen = System.getProperty("screen", "Foto_Recent_CallActivity");
        Activity activity = Robolectric.buildActivity(
                Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        if (System.getProperty("pick") != null)
        {
            first(root, Spinner.class).setSelection(Integer.parseInt(System.getProperty("pick")));
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (System.getProperty("type") != null)
        {
            // Only the first EditText and the first Button in depth-first order get the input.
            first(root, EditText.class).setText(System.getProperty("type"));
            first(root, Button.class).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        print(root);
        if (activity instanceof Foto_Search_CallActivity)
        {
            // Markers are printed only for the search screen, with title and coordinates.
            for (MarkerOptions marker : ((Foto_Search_CallActivity) activity).map.markers)
            {
                System.out.println("Map marker: " + marker.title + " at " + marker.position.latitude + ", " + marker.position.longitude);
            }
        }
        // This is the latest dialog of the run, whichever step showed it.
        if (ShadowAlertDialog.getLatestAlertDialog() != null)
        {
            System.out.println("Alert: " + shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        }
        // Sized from the root's layout, which setup() has done; a zero width or height makes
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + ".png");
        // Creates target/screens when missing; the result of mkdirs is not checked, so an existing
        // folder is fine.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png))
        {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png);
    }

    /**
     * Depth-first, a parent before its children; returns null when nothing matches, so the callers
     * above throw NullPointerException on a screen without that view.
     */
    private static <T extends View> T first(View view, Class<T> type)
    {
        if (type.isInstance(view))
        {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    private static void print(View view)
    {
        // GONE or INVISIBLE skips the whole subtree, children included.
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        // Empty text is skipped; a field with both text and an error prints two lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof TextView && ((TextView) view).getError() != null)
        {
            System.out.println("Error: " + ((TextView) view).getError());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
