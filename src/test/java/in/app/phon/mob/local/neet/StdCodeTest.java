/*
 * Opens the STD code screen and takes its one pager page. It checks the suggested codes, the city
 * shown for known codes, and the error with a hidden result for empty, blank and unknown codes.
 */
package in.app.phon.mob.local.neet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class StdCodeTest
{
    private StdCodeFragment page;

    @Before
    public void openScreen()
    {
        Foto_STDCodeActivity activity = Robolectric.buildActivity(Foto_STDCodeActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(1, pager.getAdapter().getCount());
        // By the end of setup() the pager has added its only fragment, so index 0 is the page.
        page = (StdCodeFragment) activity.getSupportFragmentManager().getFragments().get(0);
    }

    private void search(String code)
    {
        page.stdCodeInput.setText(code);
        // performClick runs the handler at once, so the result can be read without idling the
        // looper.
        page.searchButton.performClick();
    }

    @Test
    public void pageSuggestsTheCodes()
    {
        ListAdapter suggestions = page.stdCodeInput.getAdapter();
        String[] codes = new String[suggestions.getCount()];
        for (int i = 0; i < codes.length; i++)
        {
            codes[i] = (String) suggestions.getItem(i);
        }
        // Uses containsAll, so the check holds whatever else the asset lists and in any order.
        assertTrue(Arrays.asList(codes).containsAll(Arrays.asList("011", "022", "0522")));
    }

    @Test
    public void knownCodeShowsItsCity()
    {
        // The padded code shows that input is trimmed before the lookup and that the shown code is
        // the trimmed one.
        String[][] cases = {{"011", "Delhi 011"}, {" 0522 ", "Lucknow 0522"}};
        for (String[] c : cases)
        {
            search(c[0]);
            assertEquals(View.VISIBLE, page.resultLayout.getVisibility());
            assertEquals(c[1], page.cityNameView.getText() + " " + page.stdCodeView.getText());
        }
    }

    @Test
    public void emptyOrUnknownCodeShowsItsErrorWithTheResultHidden()
    {
        String[][] cases = {{"", "Enter any STD code."}, {"   ", "Enter any STD code."}, {"0999", "Invalid STD code."}};
        for (String[] c : cases)
        {
            // Searching a known code first makes the result visible, so each bad case must hide it
            // again.
            search("011");
            search(c[0]);
            assertEquals(c[1], page.stdCodeInput.getError().toString());
            assertEquals(View.GONE, page.resultLayout.getVisibility());
        }
    }
}
