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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Edits the starting count. Each +1 or -1 press saves immediately, and back always returns to
 * Settings.
 */
public class starting_count_value extends Activity {

	// Database helper
	dbHelper dbHelper;

	// This method handles the back key from the phone being pressed
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Close_Form();
			return true; // I have handled this event.
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override 
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.starting_count_value);
		
		try{
			// Assign this form to the c class
			c.setActivity(this);
			c.setContext(this);
			dbHelper = new dbHelper(this);
			c.setdbHelper(dbHelper);
	
			
			// Set the tracker
	    	google_tracker.Set_Tracker(); 
			
			
			// Set the page we are viewing
	    	google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.Starting_Count_Value));
	    	
	    	// Send the data to Google analytics
	    	google_tracker.Set_Tracker_Dispatch();
	    	
	    
			// Load the SharedPreferences in the User class
			UserPref.Get_DB_User_Settings_Starting_Count_Value(this, this);
			
			
			// Assign the strings used to size the gui and fit the content
			f.Set_Text_TextView((TextView)findViewById(R.id.lblStartingCountValue),getText(R.string.strStartingCountValueColon).toString());
			f.Set_Text_Button((Button)findViewById(R.id.btnBack), getText(R.string.strBack).toString());

			// Populate the starting count value
			Set_Starting_Count_Value();
			
		}catch(Exception e){
			dlg.Show_Error(this, "header", e.getMessage() + Log.getStackTraceString(e));
		
		}
		
		// add listener to the -1 button
		Button btnDown = (Button) findViewById(R.id.btnDown2);
		// Empty or non-numeric text leaves the value unchanged. There is no lower bound: 0 becomes
		// -1, then -2.
		btnDown.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				EditText txtStartingCountValue;
				int intStartingCountValue;
				String strStartingCountValue;

				// Get the textview
				txtStartingCountValue = (EditText) findViewById(R.id.txtStartingCountValue);

				// Check the textview to see what the value is
				strStartingCountValue = txtStartingCountValue.getText().toString().trim();

				// Parse the current value
				try {
					intStartingCountValue = Integer.parseInt(strStartingCountValue);
				} catch (NumberFormatException e) {
					Toast.makeText(starting_count_value.this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
					return;
				}

				// If not null, decrement the value
				if (txtStartingCountValue != null) {
					// Update the value
					txtStartingCountValue.setText("" + (intStartingCountValue - 1));

					// Set the starting count value
					c.setStartingCountValue(intStartingCountValue - 1);
				}
				
				// Saved on every press, so the value persists without pressing back.
				db.Save_Starting_Count_Value();
			}
		});

		// add listener to the +1 button
		Button btnUp = (Button) findViewById(R.id.btnUp);
		// Same as the -1 button, but adds one, with no upper bound.
		btnUp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				EditText txtStartingCountValue;
				int intStartingCountValue;
				String strStartingCountValue;

				// Get the textview
				txtStartingCountValue = (EditText) findViewById(R.id.txtStartingCountValue);

				// Check the textview to see what the value is
				strStartingCountValue = txtStartingCountValue.getText().toString().trim();

				// Parse the current value
				try {
					intStartingCountValue = Integer.parseInt(strStartingCountValue);
				} catch (NumberFormatException e) {
					Toast.makeText(starting_count_value.this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
					return;
				}

				// If not null, increment the value
				if (txtStartingCountValue != null) {
					// Update the value
					txtStartingCountValue.setText("" + (intStartingCountValue + 1));

					// Set the starting count value
					c.setStartingCountValue(intStartingCountValue + 1);
				}
				
				db.Save_Starting_Count_Value();
			}
		});
		
		// add listener to the back button
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				Close_Form();

			}
		});
	}
	
	/**
	 * Fills the box from c.getStartingCountValue(). If that throws, the box shows 0.
	 */
	private void Set_Starting_Count_Value()
	{
		// populate the starting count value from memory
		EditText txtStartingCountValue;
	
		// Get textbox of the activity
		txtStartingCountValue = (EditText)findViewById(R.id.txtStartingCountValue);
 
		// Get the value from memory
		try {
			// Write the value to the text box
			txtStartingCountValue.setText(c.getStartingCountValue() + "");
		} catch (Exception e) {
			c.setStartingCountValue(0);
			txtStartingCountValue.setText("0");
		}
	}
			
	/**
	 * Always opens Settings, whichever screen opened this one.
	 */
	private void Close_Form()
	{   					
		// Open the settings class
		f.Open_Form(getResources().getString(R.string.Settings),findViewById(R.id.RelativeLayout100));
			
		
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
		
		return true;
	}
	
	

}
