/*
 * Builds three spinner adapters over a string array. The centered and white adapters use the app's
 * R.layout.simple_spinner_item, and the themed one uses the platform's
 * android.R.layout.simple_spinner_item.
 */
package in.app.phon.mob.local.neet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class SpinnerAdapterFactory {

    public SpinnerAdapterFactory()
    {

    }
    public ArrayAdapter createCenteredAdapter(String[] strings, Context context)
    {
        // Each call returns a new adapter. The factory passes itself as owner but keeps no state
        // of its own.
        return new CenteredArrayAdapter(this, context, R.layout.simple_spinner_item, strings);
    }

    public ArrayAdapter createWhiteAdapter(String[] strings, Context context)
    {
        return new CenteredWhiteArrayAdapter(this, context, R.layout.simple_spinner_item, strings);
    }
    public ArrayAdapter createThemedAdapter(String[] strings, Context context)
    {
        return new ThemedArrayAdapter(this, context, android.R.layout.simple_spinner_item, strings );
    }
}
