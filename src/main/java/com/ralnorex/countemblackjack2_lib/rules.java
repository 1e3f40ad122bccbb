package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Every exit (back key, back button, menu) returns to the home form of the running package.
 */
public class rules extends Activity {
	GoogleAnalyticsTracker tracker;
	
	// This method handles the back key from the phone being pressed
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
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
        setContentView(R.layout.rules);
        
        // A failure shows an error dialog instead of ending the activity, and the back button
        // listener below is still attached.
        try
        {
        	
        	
	        c.setActivity(this); 
	        c.setContext(this);
	        
	     // Set the tracker
	        google_tracker.Set_Tracker(); 
	        
	        
	        // Load the SharedPreferences into the User class
			UserPref.Get_DB_User_Settings_Rules(this, this);
	        
	        // Set the page we are viewing
	    	google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormRules));
	    	
	    	// Send the data to Google analytics
	    	google_tracker.Set_Tracker_Dispatch();
        }
        catch (Exception e)
        {
        	dlg.Show_Error(this, "header", e.getMessage() + Log.getStackTraceString(e));
        	
        }
        
        // add listener to the back button
        Button btnBackRules = (Button) findViewById(R.id.btnBackRules);
		btnBackRules.setOnClickListener(new View.OnClickListener() {		
			public void onClick(View v) {
				Close_Form();
			}
		});
        
    }
   
    /**
     * The name is the package plus ".home". For example, package "a.b" opens "a.b.home".
     */
    private void Close_Form()
    {        		
    	String Home = c.getCurrent_Package()+".home";
    	
    	// This id must exist in R.layout.rules; findViewById returns null for an id that is not in
    	// the layout.
    	f.Open_Form(Home,
         		   findViewById(R.id.LinearLayout100));
  
		
    }	
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {
		//creating an inflater to bring the xml data to the menu control
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_back_only, menu1);
		
		MenuItem tmpMenu;
		tmpMenu = menu1.findItem(R.id.mnuBack);
		tmpMenu.setTitle(getText(R.string.strBack).toString()); 
		
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		
		//Implement the actions after menu item is selected
		
		switch(item.getItemId()){ //menu item by id
		
			case R.id.mnuBack:
				//close the activity
				Close_Form(); 
				break;
		}
		
		// Returns true for every item, handled or not.
		return true;
	}
}
