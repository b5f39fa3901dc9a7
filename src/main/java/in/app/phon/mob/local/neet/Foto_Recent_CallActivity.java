/*
 * Lists the device call log newest first, pairing each number with an operator and region looked
 * up from its prefix. It lets the user swap a row between name and number, call it, message it or
 * add it to the block list. onCreate opens the block-list database, loads ads and starts
 * PopulateCallLogsTask with this activity. loadCallLog fills the static callLogList with one
 * HashMap per call, keyed by the KEY_ constants, using formatDuration and findOperatorCode. A long
 * press stores selectedPosition, which onContextItemSelected then reads to pick its row, so the
 * long-press listener has to run before the menu handler.
 */
package in.app.phon.mob.local.neet;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.CallLog;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.InputStream;
import java.sql.Date;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * Row state lives in static fields (callLogList, selectedPosition, viewMode), so every instance of
 * this activity shares it and it outlives a recreated activity for as long as the process lives.
 */
@SuppressLint("NewApi")
public class Foto_Recent_CallActivity extends ActionBarActivity
{
	ListView callLogListView;
	LayoutInflater inflater;
	Intent intent;
	String label;
	InterstitialAd interstitialAd;
	/**
	 * Raw list of HashMap<String, Object> rows, created once in the static initializer and only
	 * appended to in loadCallLog, so rows from earlier loads in the same process remain in it.
	 */
	static ArrayList callLogList = null;
	/**
	 * selectedPosition is the list index of the last long-pressed row. viewMode starts at 2 and
	 * flips between 2 and 1 on each row click, choosing which swap onItemClick performs.
	 */
	static int selectedPosition, viewMode = 2;
    
    
    /*Startappad*/
    private StartAppAd startAppAd = new StartAppAd(this);
    /*Startappad*/
   
    public Context appContext;
    
    /**
     * Row map keys. KEY_PHNO holds the cached contact name, or the number when there is none, and
     * KEY_NO always holds the raw number; the click handler may later overwrite KEY_PHNO with
     * on-screen text.
     */
    static final String KEY_PHNO = "phno";
    static final String KEY_NO= "no";
    static final String KEY_DATE = "date";
    static final String KEY_DURATION = "duration";
    static final String KEY_CALL_TYPE = "calltype";
    static final String KEY_OPERATOR = "operator";
    static final String KEY_STATE = "state";
    static final String KEY_ICON = "icon";
    private static final String KEY_PATH = "path";
    /**
     * phoneNumber and operatorCode are instance fields that loadCallLog overwrites for every
     * cursor row instead of using locals.
     */
    String operatorCode,phoneNumber,lastDate, lastDuration,cachedNumber;
	InputStream inputStream;
	/**
	 * validNumber and skipEntry are reset for each row in loadCallLog, but rowDropped, once set,
	 * stays true for the life of this instance.
	 */
	Boolean rowDropped = false, skipEntry = false, validNumber = true;
	int lookupCount = 0, recordCount;
	/**
	 * Opened in onCreate and closed in onDestroy; onContextItemSelected writes contacts to it in
	 * between.
	 */
	CallBlockDatabase blockList;
	OperatorDatabase operatorLookup;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	List operatorList;
	String contactName, contactNumber;
	TextView infoText;
	ProgressDialog progressDialog;
	AssetManager assetManager;
		
	
	static
	{
		callLogList = new ArrayList();
	} 
        public Foto_Recent_CallActivity()
        {
            super();
        }
    
        private String formatDuration(long duration) 
        {
            // duration is in milliseconds, and each unit is taken modulo the next, so hours wrap
            // past 24 (25 hours shows as 1).
            int secs = (int)(duration / 1000) % 60;
            int mins = (int)((duration / 60000) % 60);
            int hrs = (int)((duration / 3600000) % 24);
            String formattedString = "00:00:00";
            // Fields are not zero-padded: 3725000 ms gives hrs 1, mins 2, secs 5 and so "1:2:5".
            if (hrs >= 1) 
            {
                formattedString = hrs + ":" + mins + ":" + secs;
            } 
            else if (mins >= 1) 
            {
                // For example, 125000 ms gives mins 2, secs 5 and so "00:2:5".
                formattedString = "00:" + mins + ":" + secs;
            } 
            else if (secs < 1) 
            {
                // Zero, sub-second and negative durations all end up here.
                formattedString = "00:00:00";
            } 
            else 
            {
                // For example, 42000 ms gives "00:00:42".
                formattedString = "00:00:" + secs;
            }

            return formattedString;
    	
        }

    	/* begin: Google Ad */
        private void loadAds() 
        {
    		// Needs R.id.google_ad_banner in the foto_allcall_logs layout.
    		AdView bannerAd = (AdView) findViewById(R.id.google_ad_banner);
                    bannerAd.loadAd(
            new AdRequest.Builder().build());
    		
    		// The interstitial is created with this activity, given the unit id from
    		// R.string.google_full_id and starts loading at once; its listener overrides nothing.
    		interstitialAd= new InterstitialAd(this);
            interstitialAd.setAdUnitId(getString(R.string.google_full_id));
    		
    		
    		interstitialAd.setAdListener(new AdListener() {
    	    });
    	    
    	    // Begin loading your interstitial.
    	    interstitialAd.loadAd(
    	    new AdRequest.Builder().build());
    		
    	}
        /* end: Google Ad */
        
        /**
         * Derives the operator prefix from the number's country format, as loadCallLog and the
         * search screen use it. Returns null when the number has four characters or fewer; a
         * number too short for its branch throws.
         */
        static String findOperatorCode(String phoneNumber)
        {
            String operatorCode = null;
            if (phoneNumber.length() > 4)
            {
                // Branches are tried in order and the first match wins. The three plus-prefixed
                // tests use contains, so the code may sit anywhere in the string; "+919876543210"
                // gives substring(3, 7) = "9876".
                if (phoneNumber.contains("+91"))
                {
                    operatorCode = phoneNumber.substring(3, 7);//+91
                }
                else if (phoneNumber.contains("+1"))
                {
                    // US-style branches yield three characters and Indian ones four:
                    // "+12025550123" gives "202".
                    operatorCode = phoneNumber.substring(2, 5);//+1
                }
                else if (phoneNumber.contains("+001"))
                {
                    operatorCode = phoneNumber.substring(4, 7);//+001
                }
                else if ((phoneNumber.substring(0, 2)).contains("91"))
                {
                    // "919876543210" starts with "91" and gives "9876".
                    operatorCode = phoneNumber.substring(2, 6);//91
                }
                else if ((phoneNumber.substring(0, 1)).contains("1"))
                {
                    // Any number starting with 1 lands here before the 001 test: "18005551234"
                    // gives "800".
                    operatorCode = phoneNumber.substring(1, 4);//1
                }
                else if ((phoneNumber.substring(0, 3)).contains("001"))
                {
                    // Has to stay ahead of the single-0 test below, which would otherwise take
                    // "001..." numbers; "0012025550123" gives "202".
                    operatorCode = phoneNumber.substring(3, 6);//001
                }
                else if ((phoneNumber.substring(0, 1)).contains("0"))
                {
                    // A number with a leading 0 drops it: "09876543210" gives "9876".
                    operatorCode = phoneNumber.substring(1, 5);//0
                }
                else if ((phoneNumber.substring(0, 1)).contains("+"))
                {
                    // A plus sign with a code not matched above still takes the four characters
                    // after it: "+923001234567" gives "9230".
                    operatorCode = phoneNumber.substring(1, 5);//+
                }
                else
                {
                    // With no recognised prefix, the first four characters are used: "9876543210"
                    // gives "9876".
                    operatorCode = phoneNumber.substring(0, 4);
                }
            }
            return operatorCode;
        }

        /* begin: View Call Logs */
        final void loadCallLog() {

            try
            {	
                // Indexed by call type below: 0 incoming, 1 missed, 2 outgoing.
                Integer[] callTypeIcons = {R.drawable.in,R.drawable.miscall,R.drawable.out};
                // Index 0 is the placeholder for unknown numbers, and the rest are addressed by
                // OperatorInfo.getIconIndex. An index past the end throws inside the lookup's try,
                // and the row keeps only the keys already put.
                Integer[] operatorIcons = {R.drawable.invalid,R.drawable.aircel,R.drawable.airtel,R.drawable.bsnlcdma,R.drawable.bsnlgsm,
                    R.drawable.datacom,R.drawable.mtnldolphin,R.drawable.etisalatindia,R.drawable.idea,R.drawable.loopmobile,R.drawable.mtsindia,
                    R.drawable.pingcdma,R.drawable.reliancemobilecdma,R.drawable.reliancemobilegsm,R.drawable.spicecommunications,R.drawable.stel,
                    R.drawable.ttewntyfour,R.drawable.tatadocomo,R.drawable.tataindicom,R.drawable.uninor,R.drawable.virginmobilecdma,
                    R.drawable.virginmobilegsm,R.drawable.vodafone,R.drawable.videoconmobile,R.drawable.reliancejio};
                
			// Queries all columns, newest call first, so callLogList ends up in descending date
			// order. A null cursor or a SecurityException for a missing call-log permission falls
			// to the outer catch and adds nothing.
			Cursor cursor = getApplicationContext().getContentResolver().query(
					CallLog.Calls.CONTENT_URI, null, null, null,
					CallLog.Calls.DATE + " DESC");
			// These three column indexes are looked up once, while DATE and DURATION are looked up
			// again for every row.
			int name = cursor.getColumnIndex(CallLog.Calls.CACHED_NAME);
			int phNumber = cursor.getColumnIndex(CallLog.Calls.NUMBER);
			int callType = cursor.getColumnIndex(CallLog.Calls.TYPE);

                    while (cursor.moveToNext()) 
                    {
                        try
                        {
                            // These instance fields carry per-row state, so each row starts by
                            // resetting them.
                            validNumber = true;
                            skipEntry = false;
                            lookupCount = 0;
                            String cachedName = cursor.getString(name);
                            phoneNumber = cursor.getString(phNumber);
                            String callTypeCode = cursor.getString(callType);
                            // The call time, formatted with the default locale's date-time format.
                            String callDate = DateFormat.getDateTimeInstance().format(new Date(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DATE))));
                            // The call log stores seconds, so multiplying by 1000 matches
                            // formatDuration's millisecond input.
                            String callDuration = formatDuration(cursor.getLong(cursor.getColumnIndex(CallLog.Calls.DURATION))*1000);

                            // initialize hash map
                            HashMap<String, Object> map = new HashMap<String, Object>();


                            // A null number throws here and drops the whole row through the
                            // row-level catch.
                            if (phoneNumber.length() > 0)
                            {
                                try
                                {
                                    // derive the operator prefix from the number's country format
                                    operatorCode = findOperatorCode(phoneNumber);
                                    // Null means the number has four characters or fewer. A number
                                    // too short for its branch throws instead and is marked
                                    // invalid by the catch below.
                                    if (operatorCode == null)
                                    {
                                        validNumber = false;
                                    }
                                }
                                catch (Exception ex)
                                {
                                    validNumber = false;
                                }

                            }   
                            else
                            {
                                validNumber = false;
                            }

                            try
                            {
                                if (!validNumber)
                                {
                                    map.put(KEY_OPERATOR, "Number not found.");
                                    map.put(KEY_STATE, "");
                                    map.put(KEY_ICON, operatorIcons[0]);
                                }
                                else
                                {
                                    // A new OperatorDatabase is built for every row from
                                    // appContext, so onCreate has to set appContext before this
                                    // runs.
                                    operatorList = new OperatorDatabase(appContext).findOperators(operatorCode);
                                    int listSize = operatorList.size();
                                    if (listSize > 0)
                                    {
                                        // Each match overwrites the same three keys, so the last
                                        // operator in the list is the one shown.
                                        for (Iterator it = operatorList.iterator(); it.hasNext();)
                                        {
                                            OperatorInfo rowItem = (OperatorInfo) it.next();
                                            String logMessage = "OperatorName: " + rowItem.getOperatorName() + " ,State Name: " + 
                                                    rowItem.getStateName() + " ,Icon Val: " + rowItem.getIconIndex();
                                            map.put(KEY_OPERATOR, rowItem.getOperatorName());
                                            map.put(KEY_STATE, rowItem.getStateName());
                                            map.put(KEY_ICON, operatorIcons[rowItem.getIconIndex()]);
                                            Log.d("Name: ", logMessage);
                                        }
                                    }  
                                    else
                                    {
                                        // A prefix with no match gets the same placeholder as an
                                        // invalid number.
                                        map.put(KEY_OPERATOR, "Number not found.");
                                        map.put(KEY_STATE, "");
                                        map.put(KEY_ICON, operatorIcons[0]);
                                    }
                                }	      
                            }
                            catch (Exception ex)
                            {
                            }
							
                            // KEY_PHNO is the display label: the cached contact name if present,
                            // otherwise the number.
                            if (cachedName != null) 
                            {
                                map.put(KEY_PHNO, cachedName);
                            }
                            else
                            {
                                map.put(KEY_PHNO, phoneNumber);
                            }
                            map.put(KEY_NO, phoneNumber);
                            map.put(KEY_DATE,callDate);
                            map.put(KEY_DURATION, callDuration);

                            // A null or non-numeric type throws NumberFormatException and drops
                            // the row. A type code not listed here leaves the row without a
                            // KEY_CALL_TYPE icon.
                            switch (Integer.parseInt(callTypeCode)) 
                            {
                                case CallLog.Calls.OUTGOING_TYPE:		 	                
                                        map.put(KEY_CALL_TYPE, callTypeIcons[2]);
                                        break;

                                case CallLog.Calls.INCOMING_TYPE:			                
                                        map.put(KEY_CALL_TYPE, callTypeIcons[0]);
                                        break;

                                case CallLog.Calls.MISSED_TYPE:                  
                                        map.put(KEY_CALL_TYPE, callTypeIcons[1]);                        	
                                        break;
			 
                                default:
                                        break;
                            }
					
                            // Rows are appended even when the operator lookup failed, so a row may
                            // lack the operator, state or icon keys.
                            callLogList.add(map);
                        }
                        catch (Exception ex)
                        {
                            // Any failure on a row drops that row and sets rowDropped, which
                            // onOptionsItemSelected returns.
                            rowDropped = true;
                        }

                    }

                    cursor.close();
            }
            catch (Exception ex)
            {}

        }
        /* end: View Call Logs */
        
        /*Startappad*/
        @Override
	public void onBackPressed()
        {
            // The system handles back first, then the event is passed on to StartAppAd.
            super.onBackPressed();
            startAppAd.onBackPressed();
            
        }
        /*Startappad*/

        @Override
        protected void onDestroy()
        {
            // Pairs with blockList.open() in onCreate.
            blockList.close();
            super.onDestroy();
        }


        @Override
        public boolean onContextItemSelected(MenuItem menuItem) 
        {	
            // Reads the row chosen by the last long press; onItemLongClick sets the static
            // selectedPosition before the context menu appears.
            contactName = ((HashMap<String, Object>)callLogList.get(selectedPosition)).get(
                        KEY_PHNO).toString();
            contactNumber = ((HashMap<String, Object>)callLogList.get(selectedPosition)).get(
                        KEY_NO).toString();
		// All three items share one id (see onCreateContextMenu), so only the title tells them
		// apart. Titles are compared by reference against the same literals used when the items
		// were added.
		if (menuItem.getTitle() == "Call")
                {
                        try
                        {
                            // ACTION_CALL places the call directly; any failure, such as a missing
                            // call permission or no handler, is swallowed.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:"+contactNumber));
                            startActivity(intent);
                        }
                        catch (Exception ex)
                        {}	
                }
		else if (menuItem.getTitle() == "Message")
                {
                        try
                        {	
                            // Opens the SMS composer addressed to the row's number with an empty
                            // body.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.putExtra("sms_body", "");
                            intent.putExtra("address", contactNumber);
                            intent.setType("vnd.android-dir/mms-sms");
                            startActivity(intent); 
				
                        }
                        catch (Exception ex)
                        {}	
                }
                else if (menuItem.getTitle() == "Add to Block list")
                {
                    try
                    {
                        // When KEY_PHNO holds the number itself, the block list stores the name
                        // "Unknown".
                        if (contactName.equals(contactNumber))
                        {
                            contactName = "Unknown";
                        }

                        blockList.addContact(contactName,contactNumber);	
                        Toast.makeText(getApplicationContext(), "Contact added to Blocklist.", 
                            Toast.LENGTH_SHORT).show();
                    }
                    catch (Exception ex)
                    {}	
                }
                else
                {
                    // Returning false leaves the item to other handlers.
                    return false;			
                }
		return true;

        } 
    
    
        /** Called when the activity is first created. */
        @Override
        protected void onCreate(Bundle savedInstanceState) 
        {
            super.onCreate(savedInstanceState);
    	
            setContentView(R.layout.foto_allcall_logs);
		
            /*Startappad*/
            StartAppSDK.init(this, getString(R.string.ApplicationID), true);
            // StartAppSDK.init, called just before, has to run before this load.
            startAppAd.loadAd();
        	
            // Set before the task starts, because loadCallLog builds its operator databases from
            // appContext.
            appContext = getApplicationContext(); 
			
            prefs = PreferenceManager.getDefaultSharedPreferences(this);
            prefsEditor = prefs.edit();
            // initilize call log table and list view
            infoText = (TextView) findViewById(R.id.info); 
            callLogListView = (ListView) findViewById(R.id.calllog_listview);
		
            // Opened here and held until onDestroy; the "Add to Block list" menu item writes to
            // it.
            blockList = new CallBlockDatabase(this);
            blockList.open();
            
              // Support Action Bar
              try 
              {
                  getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                  getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.backroundcolor)));
              } 
              catch (Exception e) 
              {
              }
		
            loadAds();
        	
            try
            {
        	// A long press on the list view then shows the menu built in onCreateContextMenu.
        	registerForContextMenu(callLogListView);
                
        	try
        	{
                    // Takes this activity; an execute failure is swallowed, and the listeners
                    // below are still attached.
                    new PopulateCallLogsTask(this).execute();
        	}
        	catch (Exception ex)
        	{}	

        	callLogListView.setOnItemLongClickListener(
        			new AdapterView.OnItemLongClickListener() 
        		{

				@Override
				public boolean onItemLongClick(AdapterView<?> arg0,
						View arg1, int arg2, long arg3) {
					try 
					{
						selectedPosition = arg2;
					}
					catch (Exception ex)
					{contactName = "";}
					
					// Returning false leaves the long press unconsumed, so the registered context
					// menu still opens.
					return false;
				}

			});
        	
        	// toggles a row between showing the name and the number
        	callLogListView.setOnItemClickListener(
        			new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0,
						View viewItem, int arg2, long arg3) {
					try 
					{
						// viewMode is one flag for the whole list, not per row, so clicks
						// alternate between the two branches whatever row is clicked.
						if (!(viewMode == 1))
						{
							// Swaps the no view's text with the stored KEY_PHNO value, so KEY_PHNO
							// then holds what had been on screen.
							CharSequence number = ((TextView)viewItem.findViewById(
							R.id.no)).getText();
							((TextView)viewItem.findViewById(R.id.no)).setText(((HashMap<String, Object>)
							callLogList.get(arg2)).get(KEY_PHNO).toString());
							((HashMap<String, Object>)callLogList.get(arg2)).put(KEY_PHNO, number);						
							viewItem.setBackgroundColor(getResources().getColor(R.color.background));
							viewMode = 1;
						}
						else
						{
							// Stores the phno view's current text in KEY_PHNO and shows the raw
							// number from KEY_NO in that view.
							CharSequence name = ((TextView)viewItem.findViewById(
							R.id.phno)).getText();
							((HashMap<String, Object>)callLogList.get(arg2)).put(KEY_PHNO, name);						
							((TextView)viewItem.findViewById(R.id.phno)).setText(((HashMap<String, Object>)
							callLogList.get(arg2)).get(KEY_NO).toString());						
							viewItem.setBackgroundColor(getResources().getColor(R.color.alternate_row));
							viewMode = 2;

						}					
					}
					catch (Exception ex)
					{}	
	
				}
        	});
		}
		
		catch (Exception ex)
		{}

		
    }

    
	
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v,
    		ContextMenu.ContextMenuInfo menuInfo) {
    	super.onCreateContextMenu(menu, v, menuInfo);
    	// All three items use group 0, the clicked view's id and order 0, so onContextItemSelected
    	// matches them by title.
    	menu.setHeaderTitle("Context Menu");
    	menu.add(0,  v.getId(), 0, "Call");
    	menu.add(0, v.getId(), 0, "Message");
    	menu.add(0, v.getId(), 0, "Add to Block list");
    }
    
        @Override
        public boolean onCreateOptionsMenu(Menu menu) 
        {
    	
            try
            {
                MenuInflater inflater = getMenuInflater();
            	// onCreateOptionsMenu returns true even if inflation fails.
            	inflater.inflate(R.menu.share, menu);
            }
            catch (Exception ex)
            {}	
    	
            return true;
        }
        
        /* begin: Share */
        @Override
	public boolean onOptionsItemSelected(MenuItem item) {
            boolean handled = false;
            switch (item.getItemId()) 
            {	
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
                // The share item returns rowDropped, so it reports true only after some call-log row
                // has been dropped.
                handled = rowDropped;

                break;
            default:
                // Other items go to the superclass.
                handled = super.onOptionsItemSelected(item);
            }

            return handled;
        }


}
