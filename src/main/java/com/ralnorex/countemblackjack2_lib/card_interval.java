/*
 * Lets the user pick the delay between cards, which c holds in milliseconds. On creation the
 * current value checks one of six radio buttons: five fixed buttons for 500, 1000, 1500, 2000 and
 * 3000 ms, or rdoCustom with the value shown in seconds in txtCustomInterval. The back key,
 * btnEnterCardInterval and mnuBack each run Close_Form. Close_Form calls Save, which validates the
 * choice, stores it in c and writes it with db.Save_Card_Interval, and then passes the Settings
 * form name to f.Open_Form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class card_interval extends Activity 
{
	dbHelper dbHelper;
    
    /**
     * Back is consumed and routed through Close_Form so the choice is saved on leaving; other keys
     * go to the superclass.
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
        setContentView(R.layout.card_interval);
        
        //----vibrator
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        
      //*********************************Analytics - Activity
        try
        {
        	// These run first so c holds this activity and context before the settings load. If
        	// anything in this block throws, the radio selection and the toast are skipped and the
        	// error dialog shows instead.
        	c.setActivity(this);
	        c.setContext(this);
	        c.setdbHelper(dbHelper);
        
	        //---Set default preferences
        	UserPref.Get_DB_User_Settings_Card_Interval(this, this);
        
	        //---Analytics
		    google_tracker.Set_Tracker();
		    google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormCardInterval));
		    google_tracker.Set_Tracker_Dispatch();
		    //*********************************Analytics - End and Activity End
        
		    Set_Radio_Button_Checked();
        
		    Toast.makeText(this, "Press text box for number pad.", Toast.LENGTH_SHORT).show();
    	}
    	catch (Exception err)
    	{
    		dlg.Show_Error(this, "header", err.getMessage() + err.getStackTrace().toString());
    	}

        Button btnGame = (Button) findViewById(R.id.btnEnterCardInterval);
	        
        try
        {
	        btnGame.setOnClickListener(new View.OnClickListener()
	        {            
		        public void onClick(View v)
		        {
		        	f.vibrate(vibe);
		        	Close_Form();
		        }
	        });
		}
    	catch (Exception err)
    	{
    		// If the button listener cannot be attached, the form saves and closes at once, and
    		// the return skips wiring the remaining listeners.
    		Close_Form();
    		return;
    	}
    	
    	//***************txtCustomInterval
	    EditText txtCustomInterval = (EditText) findViewById(R.id.txtCustomInterval);
	    // Tapping the text box checks rdoCustom, so the typed value is the one Save reads, because
	    // Save tests rdoCustom before the fixed buttons.
	    txtCustomInterval.setOnClickListener(new View.OnClickListener()
        {
			@Override
	        public void onClick(View v) 
			{
				//***************allow other radio buttons to unselect, but be able to select this one
            	RadioButton rdoCustom = (RadioButton) findViewById(R.id.rdoCustom);
            	rdoCustom.setChecked(true);
            	
	        }//End click listener
        });
	    
	    //***************************rdoCustom
        RadioButton rdoCustom = (RadioButton) findViewById(R.id.rdoCustom);
        // Only rdoCustom opens the keypad for the text box; each fixed-interval button below hides
        // it again.
        rdoCustom.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
	                f.vibrate(vibe);
	                
	                //---Show_Keypad
	                f.Show_Keypad(card_interval.this, ((EditText) findViewById(R.id.txtCustomInterval)));
            }
        }); 
        
        //***************************rdohalfseconds
        RadioButton rdohalfseconds = (RadioButton) findViewById(R.id.rdohalfseconds);
        // Each fixed button follows the same pattern: vibrate, then hide the keypad. The interval
        // itself is only read in Save.
        rdohalfseconds.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                f.vibrate(vibe);
                
                //---Hide_Keypad
                f.Hide_Keypad(card_interval.this, ((EditText) findViewById(R.id.txtCustomInterval)));
            }
        });
        
        //***************************rdooneseconds
        RadioButton rdooneseconds = (RadioButton) findViewById(R.id.rdooneseconds);
        rdooneseconds.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                f.vibrate(vibe);
                
                //---Hide_Keypad
                f.Hide_Keypad(card_interval.this, ((EditText) findViewById(R.id.txtCustomInterval)));
            }
        });
        
        //***************************rdooneandhalfseconds
        RadioButton rdooneandhalfseconds = (RadioButton) findViewById(R.id.rdooneandhalfseconds);
        rdooneandhalfseconds.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                f.vibrate(vibe);
                
                //---Hide_Keypad
                f.Hide_Keypad(card_interval.this, ((EditText) findViewById(R.id.txtCustomInterval)));
            }
        });

        //***************************rdotwoseconds
        RadioButton rdotwoseconds = (RadioButton) findViewById(R.id.rdotwoseconds);
        rdotwoseconds.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                f.vibrate(vibe);
                
                //---Hide_Keypad
                f.Hide_Keypad(card_interval.this, ((EditText) findViewById(R.id.txtCustomInterval)));
            }
        });

        //***************************rdothreeseconds
        RadioButton rdothreeseconds = (RadioButton) findViewById(R.id.rdothreeseconds);
        rdothreeseconds.setOnClickListener(new View.OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
                f.vibrate(vibe);
                
                //---Hide_Keypad
                f.Hide_Keypad(card_interval.this, ((EditText) findViewById(R.id.txtCustomInterval)));
            }
        });
                		        	
    }
	        
	/**
	 * Works the reverse way from Save: it checks the button for the milliseconds held in c. A
	 * value with no fixed button, such as 2500, checks rdoCustom and fills the box with "2.5". A
	 * value of 0 checks rdoCustom and leaves the box as it is. Any exception resets c to 500
	 * without writing to the database.
	 */
	private void Set_Radio_Button_Checked()
	{
		int Card_Interval = 0;
		try
		{
			RadioButton rdoCustom = (RadioButton) findViewById(R.id.rdoCustom);
			RadioButton rdohalfseconds = (RadioButton) findViewById(R.id.rdohalfseconds);
			RadioButton rdooneseconds = (RadioButton) findViewById(R.id.rdooneseconds);
			RadioButton rdooneandhalfseconds = (RadioButton) findViewById(R.id.rdooneandhalfseconds);
			RadioButton rdotwoseconds = (RadioButton) findViewById(R.id.rdotwoseconds);
			RadioButton rdothreeseconds = (RadioButton) findViewById(R.id.rdothreeseconds);
			
			Card_Interval = c.getCardInterval();
			
			if (Card_Interval == 500)
				{rdohalfseconds.setChecked(true);}
			else if (Card_Interval == 1000)
			{
				rdooneseconds.setChecked(true);
			}
			else if (Card_Interval == 1500)
			{
				rdooneandhalfseconds.setChecked(true);
			}
			else if (Card_Interval == 2000)
			{
				rdotwoseconds.setChecked(true);
			}
			else if (Card_Interval == 3000)
			{
				rdothreeseconds.setChecked(true);
			}
			else
			{
				//---Select the rdoCustom radiobutton and fill text field
				try
				{
					rdoCustom.setChecked(true);
					EditText txtCustomInterval = (EditText) findViewById(R.id.txtCustomInterval);
					
					if (Card_Interval != 0)
					{
						// Dividing by 1000.0 keeps the fraction, so 1200 becomes 1.2, where
						// integer division would give 1.
						Double dblIntervals = (Card_Interval / 1000.0);
						txtCustomInterval.setText(dblIntervals.toString());
					}
				}
				catch (Exception err)
				{
					//---Set the default
					c.setCardInterval(500);
				}
			}
		}
		catch (Exception err)
		{
			//---Set the default
			c.setCardInterval(500);
		}
		
	}//End Set_Radio_Button_Checked
	
	/**
	 * Takes the first checked button in the order below and stores its milliseconds in c, then
	 * persists them. Custom input must pass every check. Each rejection shows a toast and returns
	 * before c or the database changes, so the earlier interval stays; Close_Form still opens
	 * Settings afterwards.
	 */
	private void Save()
	{
		//***************Get references
        RadioButton rdoCustom = (RadioButton) findViewById(R.id.rdoCustom);
		RadioButton rdohalfseconds = (RadioButton) findViewById(R.id.rdohalfseconds);
		RadioButton rdooneseconds = (RadioButton) findViewById(R.id.rdooneseconds);
		RadioButton rdooneandhalfseconds = (RadioButton) findViewById(R.id.rdooneandhalfseconds);
		RadioButton rdotwoseconds = (RadioButton) findViewById(R.id.rdotwoseconds);
		RadioButton rdothreeseconds = (RadioButton) findViewById(R.id.rdothreeseconds);
		
		//---The first checked button in this order is the one accepted.
		Boolean rdoCustomChecked = rdoCustom.isChecked();
		Boolean rdohalfsecondsChecked = rdohalfseconds.isChecked();
		Boolean rdoonesecondsChecked = rdooneseconds.isChecked();
		Boolean rdooneandhalfsecondsChecked = rdooneandhalfseconds.isChecked();
		Boolean rdotwosecondsChecked = rdotwoseconds.isChecked();
		Boolean rdothreesecondsChecked = rdothreeseconds.isChecked();
		
		//---Validation of Entered Number
		if (rdoCustomChecked == true)
		{
			EditText txtCustomInterval = (EditText) findViewById(R.id.txtCustomInterval);
			// The whole text must consist only of digits and dots, so negatives cannot get past
			// this check. An empty box or "1.2.3" passes here and is caught by the length check or
			// by parseDouble below.
			Pattern p = Pattern.compile("[0-9.]*");
		    Matcher m = p.matcher(txtCustomInterval.getText());
		    if(!m.matches()) 
		    {
		    	Toast.makeText(this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
		    	return;
		    }
		    else
		    {
				if (txtCustomInterval.length() > 0)
				{
					//---if valid number
					try
					{
						String txtScoreEntered = txtCustomInterval.getText().toString().trim();
						Double dblScoreEntered = Double.parseDouble(txtScoreEntered);
						
						// Seconds become whole milliseconds by truncation: 2.5 gives 2500 and
						// 0.1234 gives 123.
						if (dblScoreEntered >= .1)	//---Entered number must be >= 0.1
						{
							c.setCardInterval((int) (dblScoreEntered * 1000));
						}
						else
						{
							// Values above 0 but under 0.1 get their own message; exactly 0 gets
							// the generic invalid-number toast.
							if (dblScoreEntered > 0  & dblScoreEntered < .1)
							{
								Toast.makeText(this, "Invalid Input, Number must be greater than or equal to '.1'.", Toast.LENGTH_SHORT).show();
								return;
							}
							else
							{
								Toast.makeText(this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
								return;
							}
						}
					}
					catch (Exception err2)
					{
						// Catches parseDouble failures such as "1.2.3" or a lone ".".
						Toast.makeText(this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
						return;
					}
				}
				else
				{
					Toast.makeText(this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
					return;
				}
		    }
		}
		else if (rdohalfsecondsChecked == true)
		{
			c.setCardInterval(500);
		}
		else if (rdoonesecondsChecked == true)
		{
			c.setCardInterval(1000);
		}
		else if (rdooneandhalfsecondsChecked == true)
		{
			c.setCardInterval(1500);
		}
		else if (rdotwosecondsChecked == true)
		{
			c.setCardInterval(2000);
		}
		else if (rdothreesecondsChecked == true)
		{
			c.setCardInterval(3000);
		}
		else
		{
			// With no button checked, the interval falls back to 500 ms.
			c.setCardInterval(500);
		}
		
		// Writes whatever c now holds, so it must come after the assignment above.
		db.Save_Card_Interval();
		
	}//End Save()
	
	private void Close_Form()
	{
		// Save runs before the Settings form is opened. On rejected input it has already shown its
		// toast and left the old interval in place.
		Save();
        f.Open_Form(getResources().getString(R.string.Settings), findViewById(R.id.RelativeLayout100));
	}
	
	@Override
	 public boolean onCreateOptionsMenu(Menu menu) 
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_back_only, menu);
        MenuItem tmpMenu;
        tmpMenu = menu.findItem(R.id.mnuBack);
        tmpMenu.setTitle(getText(R.string.strBack).toString());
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
        // True for every item; only mnuBack triggers Close_Form.
        return true;
    }
    
}// End Form
