package in.app.phon.mob.local.neet;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Indian STD codes and their cities, from assets/stdcodes.csv, whose rows are code,city.
 */
class StdCodeDatabase
{
    final Context context;

    StdCodeDatabase(Context context)
    {
        this.context = context;
    }

    private List<String[]> readRows() throws IOException
    {
        List<String[]> rows = new ArrayList<String[]>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("stdcodes.csv"), "UTF-8"));
        try
        {
            for (String line; (line = reader.readLine()) != null;)
            {
                rows.add(line.split(","));
            }
        }
        finally
        {
            reader.close();
        }
        return rows;
    }

    String[] getStdCodes() throws IOException
    {
        List<String> codes = new ArrayList<String>();
        for (String[] row : readRows())
        {
            codes.add(row[0]);
        }
        return codes.toArray(new String[0]);
    }

    List<StdCodeInfo> findByStdCode(String code) throws IOException
    {
        List<StdCodeInfo> cities = new ArrayList<StdCodeInfo>();
        for (String[] row : readRows())
        {
            if (row[0].equals(code))
            {
                cities.add(new StdCodeInfo(row[1]));
            }
        }
        return cities;
    }
}
