/*
 * Spinner adapter whose text takes the color resource R.color.backroundcolor in both the closed
 * view and the drop-down. Drop-down rows are also centered on a white background. The closed view
 * keeps the layout's own alignment and gets 10 pixels of left padding.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ThemedArrayAdapter extends ArrayAdapter
{
    final SpinnerAdapterFactory owner;
    ThemedArrayAdapter(SpinnerAdapterFactory owner, Context context, int textViewResourceId, String[] objects)
    {
        super(context, textViewResourceId, objects);
        this.owner = owner;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setGravity(Gravity.CENTER);
        ((TextView) v).setBackgroundColor(Color.WHITE);
        ((TextView) v).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        return v;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = super.getView(position, convertView, parent);
        ((TextView)v).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
        ((TextView)v).setPadding(10, 0, 0, 0);
        return v;
    }

}
