/*
 * Handles Submit on the search screen. A blank number is refused. Otherwise the activity looks up
 * the contact name, Foto_Recent_CallActivity.findOperatorCode cuts the number to an operator code,
 * and OperatorDatabase finds the rows for that code. A match fills the activity's result fields
 * and views and places a map marker; no match, or any exception on the way, ends in the same
 * alert.
 */
package in.app.phon.mob.local.neet;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.util.List;

/**
 * Handles Submit on the search screen: shows the contact name, operator, state and country of the
 * typed number, and puts its state on the map.
 */
class SearchSubmitClickListener implements View.OnClickListener
{
    final Foto_Search_CallActivity activity;

    SearchSubmitClickListener(Foto_Search_CallActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // Whitespace-only input counts as empty; showError runs and nothing else does.
        if (activity.numberInput.getText().toString().trim().length() <= 0) {
            activity.showError("Enter any number.");
            return;
        }
        activity.lookupContactName();
        try
        {
            List<OperatorInfo> operators = new OperatorDatabase(activity.context).findOperators(
                    Foto_Recent_CallActivity.findOperatorCode(activity.trimmedNumber));
            if (operators.size() > 0) {
                // As on the recent calls screen, the last match wins.
                OperatorInfo info = operators.get(operators.size() - 1);
                activity.operatorName = info.getOperatorName();
                activity.stateName = info.getStateName();
                activity.operatorText.setText(activity.operatorName);
                activity.stateText.setText(activity.stateName);
                // Both arrays take the same CSV icon index; an index past the end of the chosen
                // array throws and ends in the alert below.
                activity.operatorImage.setImageResource("PAKISTAN".equals(activity.selectedCountry)
                        ? activity.pakistanOperatorIcons[info.getIconIndex()] : activity.operatorIcons[info.getIconIndex()]);
                // A null contactName shows as Unknown.
                activity.nameText.setText(activity.contactName != null ? activity.contactName : "Unknown");
                activity.countryText.setText(activity.selectedCountry);
                activity.mainLayout.setVisibility(View.VISIBLE);
                activity.showMarker(info.getLatitude(), info.getLongitude(), activity.stateName);
                // The marker is placed either way; only the panel depends on Play services.
                if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(activity.context) == ConnectionResult.SUCCESS) {
                    activity.mapLayout.setVisibility(View.VISIBLE);
                }
                return;
            }
        }
        catch (Exception ex)
        {}
        // Reached on an empty match list, which includes a null operator code, and after any
        // exception above, such as an IOException while reading the asset.
        activity.alertBuilder = new AlertDialog.Builder(activity).setMessage("Number not found.");
        activity.showAlert();
    }
}
