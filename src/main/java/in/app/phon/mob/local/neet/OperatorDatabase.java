/*
 * Answers which operators serve a number prefix by scanning a CSV asset. StdCodeDatabase also uses
 * readRows; findOperators rereads the whole file on each call and keeps every row whose first
 * field equals the prefix, in file order.
 */
package in.app.phon.mob.local.neet;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds operators by number prefix in assets/operators.csv, whose rows are
 * prefix,operator,state,icon index,latitude,longitude.
 */
class OperatorDatabase
{
    final Context context;

    OperatorDatabase(Context context)
    {
        this.context = context;
    }

    /** The rows of a CSV file in assets, each split at its commas. */
    static List<String[]> readRows(Context context, String file) throws IOException
    {
        List<String[]> rows = new ArrayList<String[]>();
        BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(file), "UTF-8"));
        try
        {
            for (String line; (line = reader.readLine()) != null;)
            {
                // A plain split with no quoting; trailing empty fields are dropped, so "a,b,,"
                // gives two fields.
                rows.add(line.split(","));
            }
        }
        finally
        {
            reader.close();
        }
        return rows;
    }

    List<OperatorInfo> findOperators(String prefix) throws IOException
    {
        List<OperatorInfo> operators = new ArrayList<OperatorInfo>();
        for (String[] row : readRows(context, "operators.csv"))
        {
            // Exact text match; a null prefix equals no row and gives an empty list.
            if (row[0].equals(prefix))
            {
                operators.add(new OperatorInfo(row[1], row[2], Integer.parseInt(row[3]), row[4], row[5]));
            }
        }
        return operators;
    }
}
