/*
 * Array adapter that shows each string in a single centered TextView, with black text in the
 * closed spinner and black text on white in each drop-down row. The base ArrayAdapter inflates or
 * recycles the row view; each override restyles whatever view it returns, so a recycled row is
 * reset on every call.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredArrayAdapter extends ArrayAdapter
{
    final SpinnerAdapterFactory owner;
    CenteredArrayAdapter(SpinnerAdapterFactory owner, Context context, int textViewResourceId, String[] objects)
{
    super(context, textViewResourceId, objects);
    this.owner = owner;
}

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The casts need the row layout's root view to be a TextView; any other root throws
        // ClassCastException here.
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
        // Both branches set black, so even and odd rows look the same.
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
