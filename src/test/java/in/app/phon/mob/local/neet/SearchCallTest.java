/*
 * Drives the search screen through its country spinner, number field and Submit, with one saved
 * contact. It checks the result panel and marker, the Pakistan icon choice, the blank and unknown
 * paths, the prefix each country fills in, and SpinnerAdapterFactory's three adapters.
 */
package in.app.phon.mob.local.neet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchCallTest
{
    private Foto_Search_CallActivity activity;

    @Before
    public void openScreen()
    {
        // Stored without a plus, as the first test types it, since DeviceData's lookup compares
        // the number exactly.
        DeviceData.contacts().add("Asha", "919812345678");
        activity = Robolectric.buildActivity(Foto_Search_CallActivity.class).setup().get();
    }

    /**
     * The country goes first because picking one refills the field with its prefix, as
     * pickingACountryPrefillsItsPrefix shows, so typing first would be overwritten. Each idle runs
     * the work that the spinner and the click posted.
     */
    private void search(int country, String number)
    {
        activity.countrySpinner.setSelection(country);
        shadowOf(Looper.getMainLooper()).idle();
        activity.numberInput.setText(number);
        activity.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void savedIndianNumberShowsNameOperatorStateIconCountryAndMarker()
    {
        // Index 0 fills in 91, and the saved contact's number matches exactly, so its name shows.
        search(0, "919812345678");
        assertEquals(View.VISIBLE, activity.mainLayout.getVisibility());
        assertEquals("Asha Idea Haryana INDIA", activity.nameText.getText() + " " + activity.operatorText.getText()
                + " " + activity.stateText.getText() + " " + activity.countryText.getText());
        assertEquals(R.drawable.idea, shadowOf(activity.operatorImage.getDrawable()).getCreatedFromResId());
        MarkerOptions marker = activity.map.markers.get(0);
        // The marker carries the CSV coordinates as numbers and the state as its title; the camera
        // moves to the same latitude.
        assertEquals("29.0588 76.0856 Haryana", marker.position.latitude + " " + marker.position.longitude + " " + marker.title);
        assertEquals(29.0588, activity.map.cameraPosition.target.latitude, 0);
        // Robolectric has no Play services, so the map panel stays hidden.
        assertEquals(View.GONE, activity.mapLayout.getVisibility());
    }

    @Test
    public void pakistaniNumberTakesItsIconFromStateIcons()
    {
        // Index 3 fills in 92; no contact matches, so the name reads Unknown, and the icon comes
        // from the Pakistan array.
        search(3, "923331234567");
        assertEquals("Unknown Ufone PAKISTAN", activity.nameText.getText() + " " + activity.operatorText.getText()
                + " " + activity.countryText.getText());
        assertEquals(R.drawable.ufone, shadowOf(activity.operatorImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void emptyNumberShowsTheErrorAndUnknownOneTheAlert()
    {
        // Blank input stops before any lookup: only the field error is set, with no panel and no
        // dialog.
        search(0, "  ");
        assertEquals("Enter any number.", activity.numberInput.getError().toString());
        assertEquals(View.GONE, activity.mainLayout.getVisibility());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        for (String number : new String[] {"15555550100", "123"}) // unknown prefix, too short for one
        {
            // Reset on each pass so the check reads this search's dialog, not the last one's.
            ShadowAlertDialog.reset();
            search(1, number);
            assertEquals("Number not found.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
            assertEquals(View.GONE, activity.mainLayout.getVisibility());
        }
    }

    @Test
    public void pickingACountryPrefillsItsPrefix()
    {
        String[] prefixes = {"91", "1", "001", "92"};
        // Walks from the last index down, so each pick differs from the one before; a spinner does
        // not report re-selecting the item it already shows.
        for (int i = prefixes.length - 1; i >= 0; i--)
        {
            activity.countrySpinner.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(prefixes[i], activity.numberInput.getText().toString());
            assertEquals(activity.countries[i], activity.selectedCountry);
            assertEquals(prefixes[i], activity.selectedCountryCode);
        }
    }

    @Test
    public void spinnerAdaptersMakeCentredRows()
    {
        // Every adapter must show its item in the closed view and a centred row in the drop-down.
        SpinnerAdapterFactory factory = new SpinnerAdapterFactory();
        String[] countries = {"INDIA", "USA"};
        ViewGroup parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (ArrayAdapter adapter : new ArrayAdapter[] {factory.createCenteredAdapter(countries, parent.getContext()),
                factory.createWhiteAdapter(countries, parent.getContext()), factory.createThemedAdapter(countries, parent.getContext())})
        {
            assertEquals("USA", ((TextView) adapter.getView(1, null, parent)).getText().toString());
            TextView dropDown = (TextView) adapter.getDropDownView(0, null, parent);
            assertEquals("INDIA", dropDown.getText().toString());
            assertEquals(android.view.Gravity.CENTER, dropDown.getGravity());
        }
        ArrayAdapter themed = factory.createThemedAdapter(countries, parent.getContext());
        // The themed adapter must colour both the closed view and the drop-down row with
        // R.color.backroundcolor.
        int teal = parent.getContext().getResources().getColor(R.color.backroundcolor);
        assertEquals(teal, ((TextView) themed.getView(0, null, parent)).getCurrentTextColor());
        assertEquals(teal, ((TextView) themed.getDropDownView(0, null, parent)).getCurrentTextColor());
    }
}
