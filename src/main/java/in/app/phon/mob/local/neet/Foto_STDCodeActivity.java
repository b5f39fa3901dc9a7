/*
 * Shows STD codes in a swipeable ViewPager whose pages come from StdCodePagerAdapter over the
 * support fragment manager. StartApp is initialised on create, and on back the ad is loaded and
 * the event passed to it.
 */
package in.app.phon.mob.local.neet;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import in.app.phon.mob.local.neet.adapter.StdCodePagerAdapter;

public class Foto_STDCodeActivity extends FragmentActivity {        
    /*Startappad */
    private StartAppAd startAppAd = new StartAppAd(this);
    /*Startappad */

	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
                
                /*Startappad */
                StartAppSDK.init(this, getString(R.string.ApplicationID), true);
                /*Startappad */
		
		try
		{
			// A missing pager view or a failing adapter is swallowed, leaving the screen without
			// pages.
			ViewPager pager = (ViewPager) findViewById(R.id.pager);
			pager.setAdapter(new StdCodePagerAdapter(getSupportFragmentManager()));
		}
		catch (Exception ex)
		{}
	}

        /*Startappad */
        @Override
	public void onBackPressed()
        {
            super.onBackPressed();
            // The ad is loaded only here, right before the back event is passed to it; onCreate
            // loads nothing.
            startAppAd.loadAd();
            startAppAd.onBackPressed();
            
        }
        /*Startappad */

}
