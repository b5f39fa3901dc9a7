package in.app.phon.mob.local.neet;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start (not a test: surefire's default includes miss its name). Under Robolectric, with a
 * small call log and phone book on the device, it starts the screen that -Dscreen names, prints the
 * text of its views and writes its window to target/screens/<screen>.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenShow
{
    @Test
    public void show() throws Exception
    {
        long now = System.currentTimeMillis();
        DeviceData.callLog()
                .add("Asha Verma", "+919812345678", CallLog.Calls.INCOMING_TYPE, now - 60000, 65)
                .add(null, "+14155550100", CallLog.Calls.OUTGOING_TYPE, now - 3600000, 3723)
                .add(null, "+919999912345", CallLog.Calls.MISSED_TYPE, now - 7200000, 0)
                .add(null, "123", CallLog.Calls.INCOMING_TYPE, now - 86400000, 5);
        DeviceData.contacts().add("Asha Verma", "919812345678");
        String screen = System.getProperty("screen", "Foto_Recent_CallActivity");
        Activity activity = Robolectric.buildActivity(
                Class.forName(getClass().getPackage().getName() + "." + screen).asSubclass(Activity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + screen + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png))
        {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png);
    }

    private static void print(View view)
    {
        if (view.getVisibility() != View.VISIBLE)
        {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
        {
            System.out.println(((TextView) view).getText());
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
