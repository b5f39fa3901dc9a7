/*
 * Spinner adapter with the same styling as CenteredArrayAdapter: centered black text in the closed
 * view and centered black text on white in every drop-down row. The base ArrayAdapter supplies or
 * recycles each row, and the overrides restyle it.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredWhiteArrayAdapter extends ArrayAdapter
{
    final SpinnerAdapterFactory owner;
    CenteredWhiteArrayAdapter(SpinnerAdapterFactory owner, Context context, int textViewResourceId, String[] objects)
    {
        super(context, textViewResourceId, objects);
        this.owner = owner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Styling is applied on every call because convertView may be a recycled row; the cast
        // needs the row layout's root to be a TextView.
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setGravity(Gravity.CENTER);
        ((TextView) v).setBackgroundColor(Color.WHITE);
        ((TextView) v).setTextColor(Color.BLACK);
        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView) v).setGravity(Gravity.CENTER);
        // Both branches choose black, so row parity changes nothing.
        if(position % 2 == 0)
        {
            ((TextView)v).setTextColor(Color.BLACK);
        }
        else
        {
            ((TextView)v).setTextColor(Color.BLACK);
        }
        return v;
    }

}
