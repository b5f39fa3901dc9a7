/*
 * Handles a tap on the STD search button. It hides the previous result, reads the trimmed input
 * and looks it up through a new StdCodeDatabase. It then shows the matched city or sets an error
 * on the input. It reads and writes StdCodeFragment's package-private fields, so the fragment's
 * views must be bound first.
 */
package in.app.phon.mob.local.neet;

import android.view.View;

import java.util.List;

class StdCodeClickListener implements View.OnClickListener
{
    final StdCodeFragment fragment;

    StdCodeClickListener(StdCodeFragment fragment)
    {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View view)
    {
        String stdCode = null;
        try
        {
            fragment.resultLayout.setVisibility(View.GONE);
            fragment.clickCount += 1;
            stdCode = fragment.stdCodeInput.getText().toString().trim();

            // Input made only of whitespace trims to an empty string and lands here.
            if (stdCode.length() <= 0) {
                fragment.showError(true, "Enter any STD code.");
            } else {
                // Each search replaces the fragment's database helper with a new one.
                fragment.dbHelper = new StdCodeDatabase(fragment.context);
                fragment.results = fragment.dbHelper.findByStdCode(stdCode);
                if (fragment.results.size() > 0) {
                    // When several rows match, each one overwrites the same two views, so the last
                    // match is the one left on screen.
                    for (StdCodeInfo city : (List<StdCodeInfo>) fragment.results) {
                        fragment.cityNameView.setText(city.getCityName());
                        fragment.stdCodeView.setText(stdCode);
                        fragment.resultLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    fragment.showError(true, "Invalid STD code.");
                }
            }

        }catch(Exception e)
        {}
    }
}
