/*
 * Lets the user edit a custom count value for each of the 26 rank-and-colour pairs (black and red,
 * Ace to King) and saves them. onCreate fills one text box per pair from c.getCustomCardArray()
 * slots 0 to 25. It also gives each box an Up and a Down button, and adds Clear, Back and Update
 * buttons. Update checks that every box parses as an int, shows a blocking progress dialog, and
 * starts a thread on this activity. That thread's run() writes each box to the database under two
 * suit keys and into two slots of the card array, then messages the handler, which dismisses the
 * dialog. The back key and the Back button both leave through Close_Form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Implementing Runnable lets SaveCustomGroupType pass the activity itself to new Thread(this), so
 * run() is the body of the save worker and works on the same fields, boxes and handler as the rest
 * of the activity.
 */
public class custom_game_type extends Activity implements Runnable {	
	/**
	 * Assigned only in Save_Card_Value, which replaces it with a new dbHelper for every card
	 * written, so after a save it holds the instance made for the last card, KING_HEARTS.
	 */
	dbHelper dbHelper;
	/**
	 * Progress dialog shown by SaveCustomGroupType while the worker saves; the handler dismisses
	 * it, so it must be set before the worker starts.
	 */
	private ProgressDialog pd;
	
	/**
	 * Consumes the hardware back key by opening the SettingsDetail form through Close_Form and
	 * returning true, so the base class never sees that key; every other key goes to the base
	 * handler and its result is returned unchanged.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean return_value = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:

			Close_Form(getResources().getString(
					R.string.SettingsDetail));

			return_value = true;
			break;
		default:
			return_value = super.onKeyDown(keyCode, event);
			break;
		}
		return return_value;
	}

	// ************************************************************************************************************************************************
	// On Destroy
	// ************************************************************************************************************************************************
	@Override
	protected void onDestroy() {

		super.onDestroy();
	}

	// ************************************************************************************************************************************************
	// On Start
	// ************************************************************************************************************************************************
	@Override
	protected void onStart() {

		super.onStart();

	}
	
	/**
	 * Runs on the worker thread started by SaveCustomGroupType. The handler message is sent only
	 * after all 52 card writes in UpdateCustomArray have finished, so the dialog stays up for the
	 * whole save.
	 */
	public void run(){
	      //Save custom card values
		UpdateCustomArray();
	      // The what value 0 is not read; any message reaching the handler dismisses pd.
	      handler.sendEmptyMessage(0);
	}

	/**
	 * Builds the form in a fixed order: window feature, then layout and keyboard mode, then the
	 * values, then the click listeners. Boxes and buttons are looked up by id, so setContentView
	 * must run before any of them.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature below has to come before setContentView, since Android rejects
		// window features once the content has been set.
		super.onCreate(savedInstanceState);
		
		//Create Progress window
		requestWindowFeature( Window.FEATURE_INDETERMINATE_PROGRESS );
		
		//Set view
		setContentView(R.layout.custom_game_type);		
		
		//Set Soft Keyboard Mode
		getWindow().setSoftInputMode( 
		WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN );
		
	    // c gets this activity and the dbHelper field before the user settings are read.
	    // Load_Form_Textboxes runs last, so the boxes show the card array as it stands after the
	    // UserPref call.
	    try { 
	    	c.setActivity(this);
			c.setContext(this);
			c.setdbHelper(dbHelper);
	    	
			//Get User Preference Values
	    	UserPref.Get_DB_User_Settings_Custom_Game_Type(this,this);
	    	
	    	//Load Textboxes with values.
	    	Load_Form_Textboxes();
	    } 
	    catch (Exception e) 
	    { 
	      // Any failure in the setup block is shown with its message and stack trace, and onCreate
	      // carries on to wire the buttons; a null message is joined as the text "null".
	      dlg.Show_Error(this,"header",e.getMessage() + Log.getStackTraceString(e));
	    }
		
		Button btnUpdate = (Button) findViewById(R.id.btnUpdate);
		
		// btnUpdate is looked up outside the try, so a missing button surfaces here as an
		// exception from setOnClickListener.
		try {
			btnUpdate.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			
				    SaveCustomGroupType();
				
		         }
			});

		} catch (Exception e) {
			// On that failure the form named by c.getCurrent_Package() plus ".home" is opened and
			// onCreate returns, so none of the buttons below get listeners.
			String Home = c.getCurrent_Package() + ".home"; 
			Close_Form(Home);
			return;
		}

		
		// Clear only resets the box text; the card array and the database keep their old values
		// until Update is pressed.
		Button btnClear = (Button) findViewById(R.id.btnClear);
		btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Clear_Textboxes();
			}
		});
		
		// Each Up button adds 1 and each Down button subtracts 1 from the box of the same rank and
		// colour. The box is looked up again on every click, and these black buttons pair with the
		// black boxes Ace to King.
		Button btnUp_Ace_Black = (Button) findViewById(R.id.btnUp_Ace_Black);
		btnUp_Ace_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ace_Black),1);
			}
		});
		
		Button btnDown_Ace_Black = (Button) findViewById(R.id.btnDown_Ace_Black);
		btnDown_Ace_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ace_Black),-1);
			}
		});
		
		Button btnUp_Two_Black = (Button) findViewById(R.id.btnUp_Two_Black);
		btnUp_Two_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Two_Black),1);
			}
		});
		
		Button btnDown_Two_Black = (Button) findViewById(R.id.btnDown_Two_Black);
		btnDown_Two_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Two_Black),-1);
			}
		});
		
		Button btnUp_Three_Black = (Button) findViewById(R.id.btnUp_Three_Black);
		btnUp_Three_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Three_Black),1);
			}
		});
		
		Button btnDown_Three_Black = (Button) findViewById(R.id.btnDown_Three_Black);
		btnDown_Three_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Three_Black),-1);
			}
		});
		
		Button btnUp_Four_Black = (Button) findViewById(R.id.btnUp_Four_Black);
		btnUp_Four_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Four_Black),1);
			}
		});
		
		Button btnDown_Four_Black = (Button) findViewById(R.id.btnDown_Four_Black);
		btnDown_Four_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Four_Black),-1);
			}
		});
		
		Button btnUp_Five_Black = (Button) findViewById(R.id.btnUp_Five_Black);
		btnUp_Five_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Five_Black),1);
			}
		});
		
		Button btnDown_Five_Black = (Button) findViewById(R.id.btnDown_Five_Black);
		btnDown_Five_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Five_Black),-1);
			}
		});
		
		Button btnUp_Six_Black = (Button) findViewById(R.id.btnUp_Six_Black);
		btnUp_Six_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Six_Black),1);
			}
		});
		
		Button btnDown_Six_Black = (Button) findViewById(R.id.btnDown_Six_Black);
		btnDown_Six_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Six_Black),-1);
			}
		});
		
		Button btnUp_Seven_Black = (Button) findViewById(R.id.btnUp_Seven_Black);
		btnUp_Seven_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Seven_Black),1);
			}
		});
		
		Button btnDown_Seven_Black = (Button) findViewById(R.id.btnDown_Seven_Black);
		btnDown_Seven_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Seven_Black),-1);
			}
		});
		
		Button btnUp_Eight_Black = (Button) findViewById(R.id.btnUp_Eight_Black);
		btnUp_Eight_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Eight_Black),1);
			}
		});
		
		Button btnDown_Eight_Black = (Button) findViewById(R.id.btnDown_Eight_Black);
		btnDown_Eight_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Eight_Black),-1);
			}
		});
		
		Button btnUp_Nine_Black = (Button) findViewById(R.id.btnUp_Nine_Black);
		btnUp_Nine_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Nine_Black),1);
			}
		});
		
		Button btnDown_Nine_Black = (Button) findViewById(R.id.btnDown_Nine_Black);
		btnDown_Nine_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Nine_Black),-1);
			}
		});
		
		Button btnUp_Ten_Black = (Button) findViewById(R.id.btnUp_Ten_Black);
		btnUp_Ten_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ten_Black),1);
			}
		});
		
		Button btnDown_Ten_Black = (Button) findViewById(R.id.btnDown_Ten_Black);
		btnDown_Ten_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ten_Black),-1);
			}
		});
		
		Button btnUp_Jack_Black = (Button) findViewById(R.id.btnUp_Jack_Black);
		btnUp_Jack_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Jack_Black),1);
			}
		});
		
		Button btnDown_Jack_Black = (Button) findViewById(R.id.btnDown_Jack_Black);
		btnDown_Jack_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Jack_Black),-1);
			}
		});
		
		Button btnUp_Queen_Black = (Button) findViewById(R.id.btnUp_Queen_Black);
		btnUp_Queen_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Queen_Black),1);
			}
		});
		
		Button btnDown_Queen_Black = (Button) findViewById(R.id.btnDown_Queen_Black);
		btnDown_Queen_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Queen_Black),-1);
			}
		});
		
		Button btnUp_King_Black = (Button) findViewById(R.id.btnUp_King_Black);
		btnUp_King_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_King_Black),1);
			}
		});
		
		Button btnDown_King_Black = (Button) findViewById(R.id.btnDown_King_Black);
		btnDown_King_Black.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_King_Black),-1);
			}
		});
		
		// The red buttons follow the same pattern for the red boxes Ace to King.
		Button btnUp_Ace_Red = (Button) findViewById(R.id.btnUp_Ace_Red);
		btnUp_Ace_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ace_Red),1);
			}
		});
		
		Button btnDown_Ace_Red = (Button) findViewById(R.id.btnDown_Ace_Red);
		btnDown_Ace_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ace_Red),-1);
			}
		});
		
		Button btnUp_Two_Red = (Button) findViewById(R.id.btnUp_Two_Red);
		btnUp_Two_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Two_Red),1);
			}
		});
		
		Button btnDown_Two_Red = (Button) findViewById(R.id.btnDown_Two_Red);
		btnDown_Two_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Two_Red),-1);
			}
		});
		
		Button btnUp_Three_Red = (Button) findViewById(R.id.btnUp_Three_Red);
		btnUp_Three_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Three_Red),1);
			}
		});
		
		Button btnDown_Three_Red = (Button) findViewById(R.id.btnDown_Three_Red);
		btnDown_Three_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Three_Red),-1);
			}
		});
		
		Button btnUp_Four_Red = (Button) findViewById(R.id.btnUp_Four_Red);
		btnUp_Four_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Four_Red),1);
			}
		});
		
		Button btnDown_Four_Red = (Button) findViewById(R.id.btnDown_Four_Red);
		btnDown_Four_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Four_Red),-1);
			}
		});
		
		Button btnUp_Five_Red = (Button) findViewById(R.id.btnUp_Five_Red);
		btnUp_Five_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Five_Red),1);
			}
		});
		
		Button btnDown_Five_Red = (Button) findViewById(R.id.btnDown_Five_Red);
		btnDown_Five_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Five_Red),-1);
			}
		});
		
		Button btnUp_Six_Red = (Button) findViewById(R.id.btnUp_Six_Red);
		btnUp_Six_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Six_Red),1);
			}
		});
		
		Button btnDown_Six_Red = (Button) findViewById(R.id.btnDown_Six_Red);
		btnDown_Six_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Six_Red),-1);
			}
		});
		
		Button btnUp_Seven_Red = (Button) findViewById(R.id.btnUp_Seven_Red);
		btnUp_Seven_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Seven_Red),1);
			}
		});
		
		Button btnDown_Seven_Red = (Button) findViewById(R.id.btnDown_Seven_Red);
		btnDown_Seven_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Seven_Red),-1);
			}
		});
		
		Button btnUp_Eight_Red = (Button) findViewById(R.id.btnUp_Eight_Red);
		btnUp_Eight_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Eight_Red),1);
			}
		});
		
		Button btnDown_Eight_Red = (Button) findViewById(R.id.btnDown_Eight_Red);
		btnDown_Eight_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Eight_Red),-1);
			}
		});
		
		Button btnUp_Nine_Red = (Button) findViewById(R.id.btnUp_Nine_Red);
		btnUp_Nine_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Nine_Red),1);
			}
		});
		
		Button btnDown_Nine_Red = (Button) findViewById(R.id.btnDown_Nine_Red);
		btnDown_Nine_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Nine_Red),-1);
			}
		});
		
		Button btnUp_Ten_Red = (Button) findViewById(R.id.btnUp_Ten_Red);
		btnUp_Ten_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ten_Red),1);
			}
		});
		
		Button btnDown_Ten_Red = (Button) findViewById(R.id.btnDown_Ten_Red);
		btnDown_Ten_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Ten_Red),-1);
			}
		});
		
		Button btnUp_Jack_Red = (Button) findViewById(R.id.btnUp_Jack_Red);
		btnUp_Jack_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Jack_Red),1);
			}
		});
		
		Button btnDown_Jack_Red = (Button) findViewById(R.id.btnDown_Jack_Red);
		btnDown_Jack_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Jack_Red),-1);
			}
		});
		
		Button btnUp_Queen_Red = (Button) findViewById(R.id.btnUp_Queen_Red);
		btnUp_Queen_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Queen_Red),1);
			}
		});
		
		Button btnDown_Queen_Red = (Button) findViewById(R.id.btnDown_Queen_Red);
		btnDown_Queen_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_Queen_Red),-1);
			}
		});
		
		Button btnUp_King_Red = (Button) findViewById(R.id.btnUp_King_Red);
		btnUp_King_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_King_Red),1);
			}
		});
		
		Button btnDown_King_Red = (Button) findViewById(R.id.btnDown_King_Red);
		btnDown_King_Red.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				//get the current value
				Set_EditText_Value((EditText) findViewById(R.id.txtCountValue_King_Red),-1);
			}
		});
		
		// Back leaves by the same route as the hardware back key and does not save; edits not yet
		// stored with Update are not written.
		Button btnBack = (Button) findViewById(R.id.btnBack);
		btnBack.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Close_Form(getResources().getString(R.string.SettingsDetail));
			}
		});
		
	}
		
	/**
	 * Created while the activity is constructed, this Handler is bound to that thread's Looper, so
	 * handleMessage runs there rather than on the worker that sent the message.
	 */
	private Handler handler = new Handler() {
	      @Override
	      public void handleMessage(Message msg) {
	        // pd is set by SaveCustomGroupType before it starts the thread that sends this
	        // message.
	        pd.dismiss();
	      }
	   };
	
	/**
	 * Fills each box from c.getCustomCardArray(): black Ace to King read slots 0 to 12 and red Ace
	 * to King read slots 13 to 25. These match the clubs and diamonds slots that UpdateCustomArray
	 * writes, so the spades and hearts copies are not read here.
	 */
	private void Load_Form_Textboxes() {
		EditText txtCountValue_Ace_Black = (EditText) findViewById(R.id.txtCountValue_Ace_Black);
		// Concatenating with "" turns the int into decimal text, so a slot holding -1 shows "-1".
		// The getter is called again for every box.
		txtCountValue_Ace_Black.setText("" + c.getCustomCardArray()[0]);
		
		EditText txtCountValue_Two_Black = (EditText) findViewById(R.id.txtCountValue_Two_Black);
		txtCountValue_Two_Black.setText("" + c.getCustomCardArray()[1]);
		
		EditText txtCountValue_Three_Black = (EditText) findViewById(R.id.txtCountValue_Three_Black);
		txtCountValue_Three_Black.setText("" + c.getCustomCardArray()[2]);
		
		EditText txtCountValue_Four_Black = (EditText) findViewById(R.id.txtCountValue_Four_Black);
		txtCountValue_Four_Black.setText("" + c.getCustomCardArray()[3]);
		
		EditText txtCountValue_Five_Black = (EditText) findViewById(R.id.txtCountValue_Five_Black);
		txtCountValue_Five_Black.setText("" + c.getCustomCardArray()[4]);
		
		EditText txtCountValue_Six_Black = (EditText) findViewById(R.id.txtCountValue_Six_Black);
		txtCountValue_Six_Black.setText("" + c.getCustomCardArray()[5]);
		
		EditText txtCountValue_Seven_Black = (EditText) findViewById(R.id.txtCountValue_Seven_Black);
		txtCountValue_Seven_Black.setText("" + c.getCustomCardArray()[6]);
		
		EditText txtCountValue_Eight_Black = (EditText) findViewById(R.id.txtCountValue_Eight_Black);
		txtCountValue_Eight_Black.setText("" + c.getCustomCardArray()[7]);
		
		EditText txtCountValue_Nine_Black = (EditText) findViewById(R.id.txtCountValue_Nine_Black);
		txtCountValue_Nine_Black.setText("" + c.getCustomCardArray()[8]);
		
		EditText txtCountValue_Ten_Black = (EditText) findViewById(R.id.txtCountValue_Ten_Black);
		txtCountValue_Ten_Black.setText("" + c.getCustomCardArray()[9]);
		
		EditText txtCountValue_Jack_Black = (EditText) findViewById(R.id.txtCountValue_Jack_Black);
		txtCountValue_Jack_Black.setText("" + c.getCustomCardArray()[10]);
		
		EditText txtCountValue_Queen_Black = (EditText) findViewById(R.id.txtCountValue_Queen_Black);
		txtCountValue_Queen_Black.setText("" + c.getCustomCardArray()[11]);
		
		EditText txtCountValue_King_Black = (EditText) findViewById(R.id.txtCountValue_King_Black);
		txtCountValue_King_Black.setText("" + c.getCustomCardArray()[12]);
		
		EditText txtCountValue_Ace_Red = (EditText) findViewById(R.id.txtCountValue_Ace_Red);
		// Red boxes start at slot 13, right after the 13 black ranks, so King red reads slot 25.
		txtCountValue_Ace_Red.setText("" + c.getCustomCardArray()[13]);
				
		EditText txtCountValue_Two_Red = (EditText) findViewById(R.id.txtCountValue_Two_Red);
		txtCountValue_Two_Red.setText("" + c.getCustomCardArray()[14]);
				
		EditText txtCountValue_Three_Red = (EditText) findViewById(R.id.txtCountValue_Three_Red);
		txtCountValue_Three_Red.setText("" + c.getCustomCardArray()[15]);
				
		EditText txtCountValue_Four_Red = (EditText) findViewById(R.id.txtCountValue_Four_Red);
		txtCountValue_Four_Red.setText("" + c.getCustomCardArray()[16]);
				
		EditText txtCountValue_Five_Red = (EditText) findViewById(R.id.txtCountValue_Five_Red);
		txtCountValue_Five_Red.setText("" + c.getCustomCardArray()[17]);
				
		EditText txtCountValue_Six_Red = (EditText) findViewById(R.id.txtCountValue_Six_Red);
		txtCountValue_Six_Red.setText("" + c.getCustomCardArray()[18]);
				
		EditText txtCountValue_Seven_Red = (EditText) findViewById(R.id.txtCountValue_Seven_Red);
		txtCountValue_Seven_Red.setText("" + c.getCustomCardArray()[19]);
				
		EditText txtCountValue_Eight_Red = (EditText) findViewById(R.id.txtCountValue_Eight_Red);
		txtCountValue_Eight_Red.setText("" + c.getCustomCardArray()[20]);
				
		EditText txtCountValue_Nine_Red = (EditText) findViewById(R.id.txtCountValue_Nine_Red);
		txtCountValue_Nine_Red.setText("" + c.getCustomCardArray()[21]);
				
		EditText txtCountValue_Ten_Red = (EditText) findViewById(R.id.txtCountValue_Ten_Red);
		txtCountValue_Ten_Red.setText("" + c.getCustomCardArray()[22]);
				
		EditText txtCountValue_Jack_Red = (EditText) findViewById(R.id.txtCountValue_Jack_Red);
		txtCountValue_Jack_Red.setText("" + c.getCustomCardArray()[23]);
				
		EditText txtCountValue_Queen_Red = (EditText) findViewById(R.id.txtCountValue_Queen_Red);
		txtCountValue_Queen_Red.setText("" + c.getCustomCardArray()[24]);
				
		EditText txtCountValue_King_Red = (EditText) findViewById(R.id.txtCountValue_King_Red);
		txtCountValue_King_Red.setText("" + c.getCustomCardArray()[25]);
				
	}
	
	/**
	 * Sets all 26 boxes to "0", which Boxes_Valid accepts, so an Update straight after Clear
	 * stores 0 for all 52 cards.
	 */
	private void Clear_Textboxes() {
		((EditText) findViewById(R.id.txtCountValue_Ace_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Two_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Three_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Four_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Five_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Six_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Seven_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Eight_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Nine_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Ten_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Jack_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Queen_Black)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_King_Black)).setText("0");
		
		((EditText) findViewById(R.id.txtCountValue_Ace_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Two_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Three_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Four_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Five_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Six_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Seven_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Eight_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Nine_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Ten_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Jack_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_Queen_Red)).setText("0");
		((EditText) findViewById(R.id.txtCountValue_King_Red)).setText("0");
				
	}
	
	/**
	 * Adds value (1 or -1 from the Up and Down buttons) to the integer in et and writes the sum
	 * back as plain decimal text. There is no lower or upper bound: "0" with -1 becomes "-1".
	 */
	private void Set_EditText_Value(EditText et, int value) {
		int New_Value = 0;
		
		// A box that is empty or all spaces counts as 0, so "" with +1 becomes "1". Text that is
		// not an integer is left as it is.
		if (et.getText().toString().trim().length() > 0) {
			try {
				// Trimming lets " 3 " with +1 become "4"; text outside the int range, such as
				// "3000000000", throws here like any other non-integer.
				New_Value = Integer.parseInt(et.getText().toString().trim());
			} catch (NumberFormatException e) {
				// Shows the same message as the save check and returns before setText, so the box
				// is not changed.
				Toast.makeText(this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
				return;
			}
			et.setText("" + (New_Value + value));
		} else {
			// On the empty-box path the step itself becomes the value, so Down on an empty box
			// gives "-1".
			et.setText("" + value);
		}
	}
    
	/**
	 * The dialog is not cancelable, so the form cannot be used until the worker thread sends its
	 * message. pd must be assigned before thread.start(), because the handler dismisses it. A box
	 * that is not a whole number stops the save before anything is written.
	 */
	private void SaveCustomGroupType() {
		// Starts at the root layout, so every EditText under it is checked before any write.
		if (!Boxes_Valid(findViewById(R.id.LinearLayout01))) {
			Toast.makeText(this, getText(R.string.strInvalidInput_EnterAValidNumber).toString(), Toast.LENGTH_SHORT).show();
			return;
		}
		// The fourth argument makes the dialog indeterminate and the fifth makes it
		// non-cancelable; the title and message are fixed English text.
		pd = ProgressDialog.show(this, "Saving", "Saving Custom Game Type...", true, false);
		// The worker runs this activity's run(), which calls UpdateCustomArray and then messages
		// the handler.
		Thread thread = new Thread(this);
		thread.start();	
	}
	
	/**
	 * True when every box under view holds text that Save_Card_Value can parse.
	 */
	private boolean Boxes_Valid(View view) {
		// An empty or blank box fails here because parseInt rejects "", even though
		// Set_EditText_Value treats an empty box as 0; "-4" and "+4" both pass.
		if (view instanceof EditText) {
			try {
				Integer.parseInt(((EditText) view).getText().toString().trim());
			} catch (NumberFormatException e) {
				return false;
			}
		}
		// An EditText is not a ViewGroup, so each view takes at most one of the two branches;
		// containers are searched depth-first.
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Stops at the first bad box; later boxes are not checked.
				if (!Boxes_Valid(((ViewGroup) view).getChildAt(i)))
					return false;
			}
		}
		// Views that are neither an EditText nor a container, such as the buttons, count as valid.
		return true;
	}
	
	/**
	 * Writes every box twice, 52 writes in all. A black box at rank position n (Ace 0 to King 12)
	 * goes to clubs slot n and spades slot n + 39; a red box goes to diamonds slot n + 13 and
	 * hearts slot n + 26. For Ten, where n = 9, black fills 9 and 48 and red fills 22 and 35.
	 */
	private void UpdateCustomArray() {
		EditText txt;
		
		// Each pair of calls reuses one box lookup, so both suits of a colour get the same text
		// and value.
		txt = (EditText) findViewById(R.id.txtCountValue_Ace_Black);
		Save_Card_Value(txt,"ACE_CLUBS",0);
		Save_Card_Value(txt,"ACE_SPADES",39);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Two_Black);
		Save_Card_Value(txt,"TWO_CLUBS",1);
		Save_Card_Value(txt,"TWO_SPADES",40);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Three_Black);
		Save_Card_Value(txt,"THREE_CLUBS",2);
		Save_Card_Value(txt,"THREE_SPADES",41);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Four_Black);
		Save_Card_Value(txt,"FOUR_CLUBS",3);
		Save_Card_Value(txt,"FOUR_SPADES",42);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Five_Black);
		Save_Card_Value(txt,"FIVE_CLUBS",4);
		Save_Card_Value(txt,"FIVE_SPADES",43);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Six_Black);
		Save_Card_Value(txt,"SIX_CLUBS",5);
		Save_Card_Value(txt,"SIX_SPADES",44);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Seven_Black);
		Save_Card_Value(txt,"SEVEN_CLUBS",6);
		Save_Card_Value(txt,"SEVEN_SPADES",45);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Eight_Black);
		Save_Card_Value(txt,"EIGHT_CLUBS",7);
		Save_Card_Value(txt,"EIGHT_SPADES",46);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Nine_Black);
		Save_Card_Value(txt,"NINE_CLUBS",8);
		Save_Card_Value(txt,"NINE_SPADES",47);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Ten_Black);
		Save_Card_Value(txt,"TEN_CLUBS",9);
		Save_Card_Value(txt,"TEN_SPADES",48);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Jack_Black);
		Save_Card_Value(txt,"JACK_CLUBS",10);
		Save_Card_Value(txt,"JACK_SPADES",49);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Queen_Black);
		Save_Card_Value(txt,"QUEEN_CLUBS",11);
		Save_Card_Value(txt,"QUEEN_SPADES",50);
		
		txt = (EditText) findViewById(R.id.txtCountValue_King_Black);
		Save_Card_Value(txt,"KING_CLUBS",12);
		Save_Card_Value(txt,"KING_SPADES",51);
		
		// Red boxes fill the diamonds and hearts slots, 13 to 38.
		txt = (EditText) findViewById(R.id.txtCountValue_Ace_Red);
		Save_Card_Value(txt,"ACE_DIAMONDS",13);
		Save_Card_Value(txt,"ACE_HEARTS",26);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Two_Red);
		Save_Card_Value(txt,"TWO_DIAMONDS",14);
		Save_Card_Value(txt,"TWO_HEARTS",27);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Three_Red);
		Save_Card_Value(txt,"THREE_DIAMONDS",15);
		Save_Card_Value(txt,"THREE_HEARTS",28);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Four_Red);
		Save_Card_Value(txt,"FOUR_DIAMONDS",16);
		Save_Card_Value(txt,"FOUR_HEARTS",29);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Five_Red);
		Save_Card_Value(txt,"FIVE_DIAMONDS",17);
		Save_Card_Value(txt,"FIVE_HEARTS",30);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Six_Red);
		Save_Card_Value(txt,"SIX_DIAMONDS",18);
		Save_Card_Value(txt,"SIX_HEARTS",31);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Seven_Red);
		Save_Card_Value(txt,"SEVEN_DIAMONDS",19);
		Save_Card_Value(txt,"SEVEN_HEARTS",32);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Eight_Red);
		Save_Card_Value(txt,"EIGHT_DIAMONDS",20);
		Save_Card_Value(txt,"EIGHT_HEARTS",33);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Nine_Red);
		Save_Card_Value(txt,"NINE_DIAMONDS",21);
		Save_Card_Value(txt,"NINE_HEARTS",34);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Ten_Red);
		Save_Card_Value(txt,"TEN_DIAMONDS",22);
		Save_Card_Value(txt,"TEN_HEARTS",35);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Jack_Red);
		Save_Card_Value(txt,"JACK_DIAMONDS",23);
		Save_Card_Value(txt,"JACK_HEARTS",36);
		
		txt = (EditText) findViewById(R.id.txtCountValue_Queen_Red);
		Save_Card_Value(txt,"QUEEN_DIAMONDS",24);
		Save_Card_Value(txt,"QUEEN_HEARTS",37);
		
		txt = (EditText) findViewById(R.id.txtCountValue_King_Red);
		Save_Card_Value(txt,"KING_DIAMONDS",25);	
		Save_Card_Value(txt,"KING_HEARTS",38);	
	}

	/**
	 * Stores one card's value in two places. The database gets the box text as typed. The card
	 * array gets the trimmed text parsed as an int, so " 2 " is stored as " 2 " in the database
	 * and as 2 in slot intArray. The box must hold an integer, because the database write comes
	 * before the parse, and parseInt throws on empty or non-numeric text; SaveCustomGroupType
	 * checks every box first. intArray must be within 0 to 51.
	 */
	private void Save_Card_Value(EditText txt,String Card_Text,int intArray) {
		// Constructed with this activity each time and stored in the field, so an earlier instance
		// is no longer held here.
		dbHelper = new dbHelper(this);
		// The array is read, one slot is changed, and it is handed back through
		// c.setCustomCardArray, so each call leaves the other slots as c.getCustomCardArray()
		// returned them.
		int[] tmpCustomCardArray = c.getCustomCardArray();
		
		//Save to DB
		dbHelper.UpdateGroupName("", Card_Text, "" + txt.getText());
		
		//Save current values				
		tmpCustomCardArray[intArray] = Integer.parseInt(txt.getText().toString().trim());
		// Set back after each single slot, so the array is updated 52 times per save, one card at
		// a time.
		c.setCustomCardArray(tmpCustomCardArray);
	}
	
	// ************************************
	// Close Form
	// ************************************
	private void Close_Form(String NewForm) {
		// Hands the target form name and the root layout view to f.Open_Form. The name is either
		// the SettingsDetail string resource or the ".home" name built in onCreate.
		f.Open_Form(NewForm, findViewById(R.id.LinearLayout01));
		return;
	}
	
}
