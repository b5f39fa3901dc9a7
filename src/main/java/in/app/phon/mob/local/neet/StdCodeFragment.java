/*
 * Fragment for looking up a city by STD code. It inflates foto_stdcode_fragment, binds the search
 * button, the result panel, two result TextViews and an autocomplete input, then fills the input's
 * suggestions from StdCodeDatabase.getStdCodes(). StdCodeClickListener runs each search by reading
 * and writing these fields, and it reports problems through showError.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class StdCodeFragment extends Fragment {

    SharedPreferences prefs;
    /**
     * Starts at 3; StdCodeClickListener adds 1 on each search tap.
     */
    int clickCount = 3;
    AutoCompleteTextView stdCodeInput;
    String[] stdCodes;
    TextView cityNameView,stdCodeView;
    public Context context;
    Button searchButton;
    RelativeLayout resultLayout;
    /**
     * Raw list that StdCodeClickListener fills from findByStdCode and iterates as StdCodeInfo.
     */
    List results;
    StdCodeDatabase dbHelper;

    public StdCodeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The application context, not the activity, backs the database helper and the suggestion
        // adapter.
        context = getActivity().getApplicationContext();

        View view = inflater.inflate(R.layout.foto_stdcode_fragment, container, false);
        try{
            searchButton = (Button) view.findViewById(R.id.search1);
            resultLayout = (RelativeLayout) view.findViewById(R.id.rellayout2);
            cityNameView = (TextView) view.findViewById(R.id.cityname1Val);
            stdCodeView = (TextView) view.findViewById(R.id.stdcode1Val);
            stdCodeInput = (AutoCompleteTextView) view.findViewById(R.id.autoCompleteTvStdCode);
        }catch(Exception e){

        }

        try{
            dbHelper=new StdCodeDatabase(context);
            stdCodes =  dbHelper.getStdCodes();
        }catch (Exception e){
        }

        // The suggestions come from the whole array returned by getStdCodes, one single_item row
        // each.
        stdCodeInput.setAdapter(new ArrayAdapter<String>(context, R.layout.single_item, stdCodes));
        searchButton.setOnClickListener(new StdCodeClickListener(this));

        return view;
    }

    protected void showError(boolean flag,String eText)
    {
        try{
            ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);

            SpannableStringBuilder ssbuilder = new SpannableStringBuilder(eText);
            // The red span covers the whole message, from 0 to eText.length(), with no span flags.
            ssbuilder.setSpan(fgcspan, 0, eText.length(), 0);
            // When flag is false the span is built but nothing is shown.
            if(flag)
            {
                stdCodeInput.setError(ssbuilder);
            }
        }
        catch (Exception e)
        {

        }
    }
}
