/*
 * Fills the recent-calls list in two steps: doInBackground runs the activity's loadCallLog off the
 * UI thread, then onPostExecute, back on the UI thread, binds the static callLogList to the list
 * view. AsyncTask runs the second step only after the first returns.
 */
package in.app.phon.mob.local.neet;

import android.os.AsyncTask;
import android.widget.SimpleAdapter;

/**
 * Loads the call log off the main thread, then binds the rows to the recent calls list.
 */
class PopulateCallLogsTask extends AsyncTask<Void, Void, Void>
{
    final Foto_Recent_CallActivity activity;

    PopulateCallLogsTask(Foto_Recent_CallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        activity.loadCallLog();
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        // Keys and view ids pair by position, so KEY_PHNO fills R.id.phno and KEY_ICON fills
        // R.id.icon; a new column goes into both arrays at the same place.
        activity.callLogListView.setAdapter(new SimpleAdapter(activity, Foto_Recent_CallActivity.callLogList,
                R.layout.foto_calllog_list_item,
                new String[] {Foto_Recent_CallActivity.KEY_PHNO, Foto_Recent_CallActivity.KEY_NO,
                        Foto_Recent_CallActivity.KEY_DATE, Foto_Recent_CallActivity.KEY_DURATION,
                        Foto_Recent_CallActivity.KEY_CALL_TYPE, Foto_Recent_CallActivity.KEY_OPERATOR,
                        Foto_Recent_CallActivity.KEY_STATE, Foto_Recent_CallActivity.KEY_ICON},
                new int[] {R.id.phno, R.id.no, R.id.date, R.id.duration, R.id.calltype, R.id.operator,
                        R.id.state, R.id.icon}));
    }
}
