package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Back key, back button and the Pro button all leave this screen. Closing returns to whichever
 * screen c.getProAdArea() names.
 */
public class pro_ad extends Activity {
	GoogleAnalyticsTracker tracker;
	
	// This method handles the back key from the phone being pressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through Close_Form so the exit is tracked and the right screen reopens.
        // Returning true keeps the default back action from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	Close_Form();
        	return true; //I have handled this event.
        }
        return super.onKeyDown(keyCode, event);
    }
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pro_ad);
        
        c.setActivity(this); 
        c.setContext(this);
        
        // Set the tracker
        google_tracker.Set_Tracker();
		
		// Set the page we are viewing
    	google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormProAd));
    	
    	// Send the data to Google analytics
    	google_tracker.Set_Tracker_Dispatch();
    	 
    	// add listener to the back button
        Button btnBackAd = (Button) findViewById(R.id.btnBackAd);
		btnBackAd.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				
					Close_Form();
				  
			}
		});
		
        // add listener to the Pro button
        Button btnPro = (Button) findViewById(R.id.btnPro);
		btnPro.setOnClickListener(new View.OnClickListener() {		

			public void onClick(View v) {
		    	// Set the tracker data
		    	google_tracker.Set_Tracker_TrackEvent("Pro_Ad", "Button", "btnPro", -1);
		    	
		    	// Send the data to Google analytics
		    	google_tracker.Set_Tracker_Dispatch();
		    	
		    	// The event is dispatched before the form changes, so it is sent even though this
		    	// screen is left.
		    	f.Open_Pro2(findViewById(R.id.LinearLayout01));
					
			}
		});		
		
    }

    private void Close_Form()
    {       		
    	// Set the tracker data
    	google_tracker.Set_Tracker_TrackEvent("Pro_Ad", "Button", "btnBackAd", -1);
    	
    	// Send the data to Google analytics
    	google_tracker.Set_Tracker_Dispatch();
    	
	
    	// Order matters: "settings_detail" contains "settings", so it must be tested first or
    	// Settings would open instead. An area matching none of these falls through to the home
    	// form.
    	if (c.getProAdArea().contains("settings_detail"))
		{
			f.Open_Form(getResources().getString(R.string.SettingsDetail),
	       		   findViewById(R.id.LinearLayout01));
		}
    	else if (c.getProAdArea().contains("settings"))
		{
			f.Open_Form(getResources().getString(R.string.Settings),
	       		   findViewById(R.id.LinearLayout01));
		}
    	else if (c.getProAdArea().contains("home"))
		{
    		// The form name is built from the running package. For example, package "a.b" gives
    		// "a.b.home".
    		String Home = c.getCurrent_Package()+".home";
   			
			f.Open_Form(Home,
	       		   findViewById(R.id.LinearLayout01));
		}
    	else if (c.getProAdArea().contains("virtual"))
		{
			f.Open_Form(getResources().getString(R.string.Blackjack),
	       		   findViewById(R.id.LinearLayout01));
		}
    	else if (c.getProAdArea().contains("game_timer"))
		{
			f.Open_Form(getResources().getString(R.string.GameTimer),
	       		   findViewById(R.id.LinearLayout01));
		}
    	else
    	{
    		String Home = c.getCurrent_Package()+".home";
   			
			f.Open_Form(Home,
	       		   findViewById(R.id.LinearLayout01));
    	}
	
    	
    	
    }
}
