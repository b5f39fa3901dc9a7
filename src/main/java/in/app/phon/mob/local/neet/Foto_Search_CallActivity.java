/*
 * Looks up a typed phone number. A spinner picks one of four countries and pre-fills its dialling
 * code, and the submit button is handed to SearchSubmitClickListener with this activity. Helpers
 * find the contact name for the entered number (lookupContactName), place a map marker
 * (showMarker), flag the input field (showError) and show the dialog held in alertBuilder
 * (showAlert). onCreate binds the views, hides the map and result layouts and loads the banner ad.
 * Most steps catch and ignore exceptions, so a failure shows only as missing output.
 */
package in.app.phon.mob.local.neet;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.ContactsContract.PhoneLookup;
import android.support.v7.app.ActionBarActivity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.List;

public class Foto_Search_CallActivity extends ActionBarActivity
{    
	
    	/*Startappad*/
        private StartAppAd startAppAd = new StartAppAd(this);
        /*Startappad*/
         
        
        TextView countryText,operatorText,stateText,nameText;
	/**
	 * Holds the number being searched; choosing a country replaces its text with that country's
	 * code.
	 */
	EditText numberInput;
	/**
	 * Null when the map fragment is absent or getMap fails; showMarker's catch then swallows the
	 * resulting exception.
	 */
	GoogleMap map;
	Button submitButton;
	Intent intent;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	AssetManager assetManager;
	String contactName,trimmedNumber,operatorName,stateName,countryCode;
	ImageView operatorImage;
	List countryList;
	public static String currentNumber;
	static String lastQuery,lastNumber;
	ProgressDialog progressDialog;
        /**
         * Never assigned in this class, so showAlert shows nothing until it has been set.
         */
        AlertDialog.Builder alertBuilder;
        RelativeLayout mainLayout,mapLayout;
	/**
	 * countryIndex mirrors the spinner position and selects the country code in onItemSelected.
	 */
	int pendingIndex, countryIndex, countryId;
        String selectedCountry, selectedCountryCode;
	/**
	 * Spinner order; positions 0 to 3 have to match the cases in onItemSelected.
	 */
	String[] countries = {"INDIA","USA","CANADA","PAKISTAN"};
	Spinner countrySpinner;
	int defaultIndex = 2;
	SharedPreferences defaultPrefs;
        public Context baseContext;
	Context context;
	/**
	 * Same order as the list in Foto_Recent_CallActivity; index 0 is the icon shown when nothing
	 * matches. pakistanOperatorIcons also keeps that placeholder at index 0.
	 */
	Integer[] operatorIcons = { R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,R.drawable.bsnlgsm, 
    		R.drawable.datacom, R.drawable.mtnldolphin, R.drawable.etisalatindia, R.drawable.idea,R.drawable.loopmobile,
    		R.drawable.mtsindia,R.drawable.pingcdma,R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,
    		R.drawable.stel,R.drawable.ttewntyfour, R.drawable.tatadocomo, R.drawable.tataindicom,R.drawable.uninor,
    		R.drawable.virginmobilecdma,R.drawable.virginmobilegsm,R.drawable.vodafone,R.drawable.videoconmobile,R.drawable.reliancejio};
	/**
	 * Five Pakistani operator icons after the placeholder, indexed separately from operatorIcons.
	 */
	Integer[] pakistanOperatorIcons = { R.drawable.invalid,R.drawable.moblink,R.drawable.telenor,R.drawable.ufone,R.drawable.warid, 
    		R.drawable.zong};
	/**
	 * Starts false and nothing in this class changes it, so the share item returns false.
	 */
	Boolean shareClicked = false;
	
	@Override
	 public void onBackPressed()
        {
            // The system handles back first, then the event is passed to StartAppAd.
            super.onBackPressed();
            startAppAd.onBackPressed();
            
        }
	
    	/* begin: Show marker on Map */
        void showMarker(String lat, String lng, String nameText) 
        {
            try
            {
                // Only warns; the method carries on and still places the marker.
                if (!isNetworkAvailable()) {
                    Toast.makeText(this, "Please connect Internet to view the Maps ", Toast.LENGTH_SHORT).show();
                }
                
		// Non-numeric coordinates throw NumberFormatException, caught below, so no marker appears.
		double latitude = Double.parseDouble(lat);
    		double longitude = Double.parseDouble(lng);
    		
    		map.getUiSettings().setZoomControlsEnabled(true);
    		map.getUiSettings().setCompassEnabled(true);
    		map.getUiSettings().setRotateGesturesEnabled(true);
    		map.getUiSettings().setZoomGesturesEnabled(true);
    		
    		// create marker
    		MarkerOptions marker = new MarkerOptions().position(new LatLng(latitude,longitude)).title(nameText);
    		
    		// adding marker
    		map.clear();
    		// map.clear() just before removes earlier markers, so only the latest one is shown.
    		map.addMarker(marker);
    		// Centres the camera on the marker at zoom level 5 with an animated move.
    		CameraPosition cp = new CameraPosition.Builder().target(
     		  new LatLng(latitude, longitude)).zoom(5).build();
    		map.animateCamera(CameraUpdateFactory.newCameraPosition(cp));
    		
		}
		catch (Exception ex)
		{}	
    	
    }
        /* end: Show marker on Map */
    
	
    	/* begin: Google Ad */
        private void loadAds() 
        {
            // Needs R.id.google_ad_banner in the foto_call_search layout.
            AdView bannerAd = (AdView) findViewById(R.id.google_ad_banner);
                    bannerAd.loadAd(
    	    new AdRequest.Builder().build());
			
	}
        /* end: Google Ad */
	
        @Override
        protected void onCreate(Bundle savedInstanceState) 
        {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.foto_call_search);
           

            /*Startappad*/
            StartAppSDK.init(this, getString(R.string.ApplicationID), true);
            // Follows StartAppSDK.init, which has to run first.
            startAppAd.loadAd();
            /*Startappad*/
        	
            try
            {	
        		
            // Application context, used later for the Play Services check.
            context = getApplicationContext(); 
        	
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefsEditor = prefs.edit();
		
            // initialize UI fields
            try 
            {
                operatorText = (TextView) findViewById(R.id.operator);
        		operatorImage = (ImageView) findViewById(R.id.operatorImage);
        		stateText = (TextView) findViewById(R.id.state);
                nameText = (TextView) findViewById(R.id.name);
		countryText = (TextView) findViewById(R.id.country);
                mapLayout = (RelativeLayout) findViewById(R.id.maplay);
                mainLayout =(RelativeLayout) findViewById(R.id.mainviewlay);
                numberInput = (EditText) findViewById(R.id.et1);
                submitButton = (Button) findViewById(R.id.submit);
                countrySpinner = (Spinner) findViewById(R.id.spincountry);

        	try 
        	{
        		
        		// If getMap returns null, setMapType throws and is swallowed, leaving map null for
        		// showMarker's catch.
        		map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map))
                        .getMap();

                // Setting the type of Map
                map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
			} 
        	catch (Exception e) 
        	{
				
			} 
            
            /*show action bar*/
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
            } catch (Exception e) {
            }
            /*show action bar*/
                
            } 
            catch (Exception e) 
            {
            }

        	// Both branches hide the map layout; the only difference is the toast when Play
        	// Services is unavailable.
        	if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) 
        	{
            	mapLayout.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(),"Sorry, 3D Maps are not Supported your Device" , Toast.LENGTH_SHORT).show();
         
            }
        	else
            {
            mapLayout.setVisibility(View.GONE);
            }
        	// The result layout starts hidden too; nothing in this class makes either layout
        	// visible again.
        	mainLayout.setVisibility(View.GONE);
        	
            loadAds();
		
		// The adapter comes from SpinnerAdapterFactory over the countries array.
		countrySpinner.setAdapter(new SpinnerAdapterFactory().createCenteredAdapter(countries,getApplicationContext()));
		countrySpinner.setOnItemSelectedListener(    
		new AdapterView.OnItemSelectedListener() 
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View v,
            int arg2, long arg3) 
			{
				try 
				{
					// arg2 is the spinner position, which indexes countries directly.
					selectedCountry = countries[arg2]; 
					countryIndex = arg2;

					// Each case stores the code and replaces whatever was typed with it; position
					// 3, for example, gives "92".
					switch (countryIndex) 
					{
						case 0:
							selectedCountryCode = "91";
                                                        numberInput.setText("91");
							break;
						case 1:
							selectedCountryCode = "1";
                                                        numberInput.setText("1");
							break;
						case 2:
							selectedCountryCode = "001";
                                                        numberInput.setText("001");
							break;
						case 3:
							selectedCountryCode = "92";
                                                        numberInput.setText("92");
							break;
						default:
							break;
					} 
					Toast.makeText(Foto_Search_CallActivity.this,"Selected country : " + selectedCountry,
							Toast.LENGTH_SHORT).show();	
					
				} 
				catch (Exception ex)
				{}	
			}

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
		}

			
	});
        	
        	// The listener receives this activity, and the submit button's work happens there.
        	submitButton.setOnClickListener(new SearchSubmitClickListener(this));
		}
		
		catch (Exception ex)
		{
		}
		
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.share, menu);
        // Always true, so the share menu is shown.
        return true;
    }
    
        /* begin: Share */
        @Override
	public boolean onOptionsItemSelected(MenuItem item) 
        {
        	boolean handled = false;

        	switch (item.getItemId()) {	
        	// Menu Item selected Like Application
        	case R.id.menu_like:
        		// Shares the store link for this package as plain text through a chooser.
        		String link = "http://play.google.com/store/apps/details?id="
        	               + getApplicationContext().getPackageName();
        		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        		intent.setType("text/plain");
        		intent.putExtra(Intent.EXTRA_SUBJECT,
        				"Subject Here");
        		intent.putExtra(Intent.EXTRA_TEXT, link);

        	    startActivity(Intent.createChooser(intent, "Application Share"));
        	    handled = shareClicked;

        	    break;
        	default:
        	  // Other items go to the superclass.
        	  handled = super.onOptionsItemSelected(item);
        	}


        	return handled;
	}
    	/* end: Share */
	
    	protected void showError(String err)
    	{
    		try
    		{
    	        // Colours the whole message red, from 0 to err.length(); a null err throws and
    	        // nothing is shown.
    	        ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
    			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(err);
    	        ssbuilder.setSpan(fgcspan, 0, err.length(),
    	                       0);
    	        // Shown as the error popup on the number field.
    	        numberInput.setError(ssbuilder);
    		}
    		catch (Exception ex)
    		{}	
    		
    	}
	
	/* begin: Check for network availability */
	private boolean isNetworkAvailable() 
        {
        	ConnectivityManager connectivityManager = null;
        	NetworkInfo activeNetworkInfo = null;
        	try
        	{		        	
                    // Any failure here, such as no connectivity service, counts as no network.
                    connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        	
        	}
        	catch (Exception ex)
        	{}	
              // Checks only that an active network exists, not that it is connected.
              return activeNetworkInfo != null;
           }
        /* end: Check for network availability */
	 
     protected void showAlert()
     {
     	try
     	{	   		        
                // Sets an OK button on the shared builder; its click handler is empty, so pressing
                // it just closes the dialog.
                alertBuilder.setNeutralButton("OK", new DialogInterface.OnClickListener() {
     	    	
                    @Override
     	        	public void onClick(DialogInterface dialog, int which) {
     	           }
                                                     
     	        });
     		
                // A null alertBuilder throws here, and the catch hides it.
                alertBuilder.show();                                            		           
     	}
     	catch (Exception ex)
     	{}
     }
	 
     public void lookupContactName()
     {
        try
	    {
            // Cleared first so that a failed or empty lookup leaves null.
            contactName = null;

            trimmedNumber = numberInput.getText().toString().trim();

            // Builds a filter URI with the typed number encoded as its last path segment, for
            // matching against contacts' phone numbers.
            Uri uri = Uri.withAppendedPath(PhoneLookup.CONTENT_FILTER_URI, 
						Uri.encode(trimmedNumber));

            Cursor phoneLookup = getApplicationContext().getContentResolver().query(
					uri,new String[] { PhoneLookup.DISPLAY_NAME }, null, null, null);

            // Only the first match is used.
            if (phoneLookup.moveToFirst())
            {
                contactName = phoneLookup.getString(
						phoneLookup.getColumnIndex(PhoneLookup.DISPLAY_NAME));
            }
            phoneLookup.close();
        }
        catch (Exception ex)
        {contactName = null;}
     }
	 
}
