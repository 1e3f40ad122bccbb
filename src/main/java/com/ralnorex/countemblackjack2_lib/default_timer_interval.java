/*
 * Screen for changing the default game timer interval: it loads saved settings, shows the current
 * interval in a text box, and lets the down and up buttons change it by one with a floor of 1.
 * Each accepted change is set on c, then Save_Default_Game_Timer_Interval is called on db. The
 * back key, the Back button and the Back menu item all go through Close_Form, which releases view
 * drawables and starts either the Settings or the GameTimer activity named in string resources,
 * depending on the current game.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class default_timer_interval extends Activity 
{
	dbHelper dbHelper;
	GoogleAnalyticsTracker tracker;
	
	/**
	 * Consumes the back key by returning true after Close_Form; other keys get the default
	 * handling.
	 */
	@Override
	public boolean onKeyDown(int iKey, KeyEvent kevent)
		{ 	
			boolean blnReturn = true;
			
			if (iKey == KeyEvent.KEYCODE_BACK)
			{
				Close_Form();
			}
			
			else
				blnReturn = super.onKeyDown(iKey, kevent);
			
			return blnReturn;
		
		}


	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.default_timer_interval);
		
		try
		{
			// c receives this activity, its context and the helper field before UserPref loads
			// stored settings, and loading comes before the interval is shown.
			c.setActivity(this);
			c.setContext(this);
			c.setdbHelper(dbHelper);
			
			
			google_tracker.Set_Tracker();
			
			UserPref.Get_DB_User_Settings_Default_Timer_Interval(this, this);
			
			google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.Default_Timer_Interval));
			google_tracker.Set_Tracker_Dispatch();
			
			Set_Default_Timer_Interval();
			
		}
		catch (Exception e)
		{
			// Shows the message and stack trace in a dialog; the button listeners below are still
			// attached.
			Show_Error("header", e.getMessage() + Log.getStackTraceString(e)); 
		}
		
		Button btnDown = (Button) findViewById(R.id.btnDown3);
    	btnDown.setOnClickListener(new View.OnClickListener() {
   		 
		                public void onClick(View v) {
		                	
		                	EditText txtDefaultTimeInterval = (EditText) findViewById(R.id.txtDefaultTimeInterval);
		            		String strDefaultTimeInterval =  txtDefaultTimeInterval.getText().toString().trim();
		            		
		            		
		            		//Read the current interval
		            		int intDefaultTimeInterval;
		            		// Non-numeric text, empty included, shows a toast and returns without
		            		// changing or saving anything.
		            		try {
		            			intDefaultTimeInterval = Integer.parseInt(strDefaultTimeInterval);
		            		} catch (NumberFormatException e) {
		            			Toast.makeText(default_timer_interval.this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
		            			return;
		            		}
		            		
		            		// Lowers by one but never below 1: 5 becomes 4, while 1 or any smaller
		            		// number becomes 1.
		            		if (((intDefaultTimeInterval - 1 > 0) & (txtDefaultTimeInterval != null)))
		            		{	
		            			txtDefaultTimeInterval.setText("" + (intDefaultTimeInterval - 1));
		            			c.setDefaultGameTimerInterval(intDefaultTimeInterval - 1);
		            		}
		            		else
		            		{
		            			txtDefaultTimeInterval.setText("1");
		            			c.setDefaultGameTimerInterval(1);
		            		}
		            		
		            		db.Save_Default_Game_Timer_Interval();
		            }
		                
		        });
		
		//Set the increase interval
      	Button btnUp = (Button) findViewById(R.id.btnUp);
       	btnUp.setOnClickListener(new View.OnClickListener() {
      		 
		                public void onClick(View v) {
		                	
		                	EditText txtDefaultTimeInterval = (EditText) findViewById(R.id.txtDefaultTimeInterval);
		            		String strDefaultTimeInterval =  txtDefaultTimeInterval.getText().toString().trim();
		            		
		            		
		            		//Read the current interval
		            		int intDefaultTimeInterval;
		            		try {
		            			intDefaultTimeInterval = Integer.parseInt(strDefaultTimeInterval);
		            		} catch (NumberFormatException e) {
		            			Toast.makeText(default_timer_interval.this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
		            			return;
		            		}
		            		
		            		// There is no upper limit: 5 becomes 6.
		            		if ((txtDefaultTimeInterval != null))
		            		{	
		            			txtDefaultTimeInterval.setText("" + (intDefaultTimeInterval + 1));
		            			c.setDefaultGameTimerInterval(intDefaultTimeInterval + 1);
		            		}
		            		
		            		db.Save_Default_Game_Timer_Interval();
		            }
		                
		        });
       
       	Button btnBack = (Button) findViewById(R.id.btnBack);
    	btnBack.setOnClickListener(new View.OnClickListener() {
    		 
            @Override
            public void onClick(View v) {

            	Close_Form();
            }
        });
    	
	 }
		
	 
	 
	 /**
	  * Walks the view tree depth first, clearing each background drawable's callback and then
	  * removing a group's children; exceptions are ignored.
	  */
	 private void unbindDrawables(View view) 
	    {
	    	try
	    	{
	    		 if (view.getBackground() != null)
	    		 {
	    		        view.getBackground().setCallback(null);
	    		 }
	    		    if (view instanceof ViewGroup) 
	    		    {
	    		        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) 
	    		        {
	    		            unbindDrawables(((ViewGroup) view).getChildAt(i));
	    		        }
	    		        ((ViewGroup) view).removeAllViews();
	    		    }
	    	}
	    	catch (Exception e)
	    	{
	    		
	    	}
	    }
	 
	 private void Set_Default_Timer_Interval()
	 {
		 try
		 {
			EditText txtDefaultTimeInterval = (EditText) findViewById(R.id.txtDefaultTimeInterval);
			txtDefaultTimeInterval.setText("" + c.getDefaultGameTimerInterval());
		 }
		 catch (Exception e)
		 {
			 // If the text box can't be filled, the interval on c is set to 0.
			 c.setDefaultGameTimerInterval(0);
		 }
	 }
	 
	 private void Close_Form()
	 {
		 // RelativeLayout100 is the root whose drawables are released before leaving the screen.
		 unbindDrawables(findViewById(R.id.RelativeLayout100));
		 System.gc();
		
		 Resources res = getResources();
		 Intent i = new Intent();
		 	
		 // Virtual game or practice goes to Settings and any other game goes to GameTimer; the
		 // class names come from string resources and the package from c.getCurrent_Package().
		 if (c.getGame().equals(res.getString(R.string.Virtual_Game)) | (c.getGame().equals(res.getString(R.string.Virtual_Practice))) )
			{
				
				i.setClassName(c.getCurrent_Package(), getResources().getString(R.string.Settings));
			} 
			else
			{
				i.setClassName(c.getCurrent_Package(), getResources().getString(R.string.GameTimer));
			}
		 	
			startActivity(i);
	 }
	 
	 /**
	  * Area becomes the dialog title and Stack its message; the OK button only dismisses it.
	  */
	 private void Show_Error(String Area, String Stack)
		{
			
			  AlertDialog.Builder Alert = new AlertDialog.Builder(this);

			  Alert.setTitle(Area);
			  Alert.setMessage(Stack);
			  Alert.setPositiveButton(getText(R.string.strOK).toString(), new DialogInterface.OnClickListener() {
			  public void onClick(DialogInterface dialog, int id) {
			   // Cancel the dialog
			  }
			  });
			  Alert.show();
			
		}

	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	     MenuInflater inflater = getMenuInflater();
	     // The back-only menu's item takes its title from the strBack resource.
	     inflater.inflate(R.menu.menu_back_only, menu);

	     MenuItem tmpMenu = menu.findItem(R.id.mnuBack);
	     tmpMenu.setTitle(getText(R.string.strBack).toString());	
	     		     
	     return true;
	 }

	 // Handles item selections
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {

	     // Handle item selection
	     if (item.getItemId() == R.id.mnuBack) {
	        	 Close_Form();
	     }
	     
	     // Returns true for any item, so no selection reaches the default handling.
	     return true;
	 }
}
