/*
 * Reads the STD code CSV through OperatorDatabase.readRows and rereads it on each call:
 * getStdCodes returns every code in file order, and findByStdCode returns the cities of one code.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;

import java.io.IOException;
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

    String[] getStdCodes() throws IOException
    {
        List<String> codes = new ArrayList<String>();
        for (String[] row : OperatorDatabase.readRows(context, "stdcodes.csv"))
        {
            // Codes stay text, so leading zeros such as 011 survive; duplicates are kept.
            codes.add(row[0]);
        }
        return codes.toArray(new String[0]);
    }

    List<StdCodeInfo> findByStdCode(String code) throws IOException
    {
        List<StdCodeInfo> cities = new ArrayList<StdCodeInfo>();
        for (String[] row : OperatorDatabase.readRows(context, "stdcodes.csv"))
        {
            // Exact match: the caller must trim, and a code listed twice gives two cities.
            if (row[0].equals(code))
            {
                cities.add(new StdCodeInfo(row[1]));
            }
        }
        return cities;
    }
}
