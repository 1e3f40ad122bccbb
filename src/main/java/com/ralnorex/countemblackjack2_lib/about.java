/*
 * Shows the about screen. On creation it registers the activity with c, loads the about settings,
 * sends a page view and writes the package version into txtVersion. The back key, btnBackAbout and
 * the mnuBack menu item each leave through Close_Form, which passes the home form's name to
 * f.Open_Form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class about extends Activity 
{
	/**
	 * Returning true for the back key consumes it, so the default back handling does not run and
	 * Close_Form decides where to go; other keys go to the superclass.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) 
    {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) 
        {
        	Close_Form();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
        
      //*********************************Analytics - Activity
        try
        {
        	// This activity is handed to c before the settings load and the tracking calls; any
        	// exception in this block goes to dlg.Show_Error instead.
        	c.setActivity(this);
        	c.setContext(this);
	    	
	        //---Set default preferences
			UserPref.Get_DB_User_Settings_About(this, this);
	        
	        //---Analytics
		    google_tracker.Set_Tracker();
		    google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormAbout));
		    google_tracker.Set_Tracker_Dispatch();
    	}
    	catch (Exception err)
    	{
    		dlg.Show_Error(this, "header", err.getMessage() + err.getStackTrace().toString());
    	}
        
        //***********************************Set the version
	    try
    	{
    		PackageInfo pInfo;
    		pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
    		int versionNumber = pInfo.versionCode;
    		String versionName = pInfo.versionName;
    		// Name and code are joined with no separator, so versionName "2.1" and versionCode 15
    		// show as "2.115". Any failure here is swallowed, and the text view keeps its layout
    		// text.
    		f.Set_Text_TextView((TextView) findViewById(R.id.txtVersion), versionName + versionNumber);
    	}
    	catch (Exception err)
    	{
    	}
        
        Button btnBackAbout = (Button) findViewById(R.id.btnBackAbout);
        try
        {
	        btnBackAbout.setOnClickListener(new View.OnClickListener()
	        {            
		        public void onClick(View v)
		        {
		        	Close_Form();
		        }
	        });
    	}
    	catch (Exception err)
    	{
    		// If the listener cannot be attached, the form closes straight away.
    		Close_Form();
    	}
	        	        
    }
    
    private void Close_Form()
    {
		// The target is the package name from c with ".home" appended, so "x.y" becomes
		// "x.y.home".
		String Home = c.getCurrent_Package() + ".home";
        f.Open_Form(Home, findViewById(R.id.LinearLayout01));
    }

	@Override
	 public boolean onCreateOptionsMenu(Menu menu) 
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_back_only, menu);
        MenuItem tmpMenu;
		tmpMenu = menu.findItem(R.id.mnuBack);
		f.Set_Text_MenuItem(tmpMenu, getText(R.string.strBack).toString());
        return true;
    }
 
    @Override
    public boolean onOptionsItemSelected(MenuItem item) 
    {
        // Handle item selection
        int id = item.getItemId();
        if (id == R.id.mnuBack)
        {
            Close_Form();
        }
        // True is returned for every item, but only mnuBack acts.
        return true;
    }
    
}// End Form
