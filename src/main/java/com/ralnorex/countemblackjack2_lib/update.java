/*
 * Activity that shows the text returned by soap.Check_For_System_Message. onCreate inflates the
 * update layout, registers itself with setActivity and setContext, loads settings, records a
 * tracker page view, then starts Get_Update_Message. That task fetches the text off the UI thread
 * and writes it into the lblKSoap label in onPostExecute. The back key, the cancel button and the
 * mnuBack menu item all leave through Close_Form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class update extends Activity
{
	
	private Context context;
	dbHelper dbHelper;
	
	/**
	 * Returning true for BACK consumes the key, so the default finish does not run and Close_Form
	 * decides where the user goes. Other keys keep the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    boolean handled = false;
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Close_Form();
	        handled = true;
	    } else {
	        handled = super.onKeyDown(keyCode, event);
	    }

	    return handled;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update);
		try 
		{
			// These registrations come first, ahead of the settings load and the background task
			// whose onPostExecute finds its label through getActivity.
			c.setActivity(this);
			c.setContext(this);
			c.setdbHelper(dbHelper);	 
	        
	        UserPref.Get_DB_User_Settings_Update(this, this);
	        
	        setProgressBarIndeterminateVisibility(true);
	        
	        //GOOGLE ANALYTICS TRACKING
	        google_tracker.Set_Tracker();
	        google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormUpdate));
	        google_tracker.Set_Tracker_Dispatch();
	        
	        
			String Update_Message = "";		
	       
			// execute returns at once and the label is filled later. doInBackground does not read
			// the string passed here.
			new Get_Update_Message().execute(Update_Message);	//GET THE UPDATE CAPTION FROM THE SERVER
		}
		catch (Exception e)
		{
			dlg.Show_Error(this, "header", e.getMessage() + Log.getStackTraceString(e));
		}
        
	    
		//CANCEL BUTTON
	    Button btnBackUpdate = (Button) findViewById(R.id.btnBackUpdate);
		// The listener is wired outside the try, so the cancel button works even when the setup
		// above has thrown.
		btnBackUpdate.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Close_Form();
			}
        });
		
    }
	private void Close_Form()
	{
		// Builds the target class name from the stored package: a package "x.y" gives "x.y.home".
		String Home = c.getCurrent_Package()  + ".home";
		f.Open_Form(Home, findViewById(R.id.LinearLayout01));
	}
	//*****MENU SECTION
			//Called when the menu button is pressed (usually initializes itemization)
			@Override
			public boolean onCreateOptionsMenu(Menu menu) 
			{
			   	MenuInflater inflater = getMenuInflater();
			    inflater.inflate(R.menu.menu_back_only, menu);
			    return true;
			}			
			//Called when the item in the menu is selected
			public boolean onOptionsItemSelected(MenuItem item)
			{
				//Used to hold the item ID value passed from the Item clicked in the menu
				int itemID;
				itemID = item.getItemId();
				if (itemID == R.id.mnuBack) 
				{
					Close_Form();				
				}
				// Returns true for every item, so items other than mnuBack are also reported as
				// handled.
				return true;
			}
			
			private class Get_Update_Message extends AsyncTask<String, String, String>
			{
				@Override
				protected String doInBackground(String... params) 
				{
					String strResult = "";
					try 
					{
						// On any exception the stack trace is printed and the empty default is
						// returned, so the label ends up set to an empty string.
						strResult = soap.Check_For_System_Message();
					} 
					catch (Exception e) 
					{
						e.printStackTrace();
					}
					
					return strResult;
				}
	
				@Override
				protected void onPreExecute() 
				{
					
				}
				protected void onProgressUpdate(Integer... values)
				{
				}
				@Override
				protected void onPostExecute(String result) 
				{
					// Runs on the UI thread after doInBackground. The label is found through
					// getActivity rather than through this activity instance.
					f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.lblKSoap), result);
				}
			}
}
