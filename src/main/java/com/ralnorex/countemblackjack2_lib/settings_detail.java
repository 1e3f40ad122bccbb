/*
 * Shows a single-choice list for one settings area and saves the row the user taps. onCreate reads
 * the current area from getSettingsArea, loads that area's options with setSettingsDetailArray and
 * marks the current choice with setSettingsDetailValue. EfficientAdapter reads both back through
 * the matching getters to build each row, checking rows whose text contains that value and storing
 * the row text as its content description. Tapping a row reads that description back, maps it to
 * the stored form (deck code, seat number, dollar amount or payout ratio), applies the setter and
 * persists it through Update_Field, which picks one db save call by key. Close_Form then opens the
 * next screen, chosen by area; the back key, the back button and the back menu item all end there
 * too.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

public class settings_detail extends Activity {
	
	/**
	 * Passed to setdbHelper in onCreate and replaced with a new instance on every Update_Field
	 * call.
	 */
	dbHelper dbHelper; 
	GoogleAnalyticsTracker tracker;	
	
	@Override
	protected void onStart() {
	    super.onStart();
	}
	
	@Override
    protected void onResume() {
    	super.onResume();
    }

	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)  { 

	    // Starts true so a back press counts as handled and the system default back behaviour is
	    // not also run.
	    boolean result = true; 

	    if (keyCode == KeyEvent.KEYCODE_BACK) { 
	    	
	    	// Back leaves through Close_Form, so the next screen depends on the settings area
	    	// rather than on the activity stack.
	    	Close_Form(); 

	    } 
	    else { 
	        
	    	// Every key other than back keeps the default Activity handling and its result.
	    	result = super.onKeyDown(keyCode, event); 

	    } 

	    return result; 
	} 	   	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings_detail);
        
		final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); 
		
		ListView l1;
		
			try {
    			
    			// These three setters run before the area checks below.
    			c.setActivity(settings_detail.this);
    			c.setContext(this);
    			c.setdbHelper(dbHelper);
    			
    			//Set the Activity tracker
    			google_tracker.Set_Tracker();
    			google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormSettings));
    			google_tracker.Set_Tracker_Dispatch();
    			
    			//Get User Settings from Database 
    			UserPref.Get_DB_User_Settings_Settings_Detail(this, this);
    			
				// The back button is forced visible and clickable whatever the layout declares,
				// then given its localized label.
				Button btnBack = (Button)findViewById(R.id.btnBack); 
		        btnBack.setVisibility(View.VISIBLE);
		        btnBack.setClickable(true); 
		        
				f.Set_Text_Button((Button)findViewById(R.id.btnBack), getText(R.string.strBack).toString());
		        
		        //Hide btnCustomGameType
		        f.Gone_Button((Button)findViewById(R.id.btnCustomGameType));
    			
		        //Set form label based on area selected
		        if (c.getSettingsArea().equals(getResources().getString(R.string.GameType))) {
		        	
		        	// Each branch appends a fixed English suffix to the activity title, loads that
		        	// area's option list, and sets the value the adapter uses to check the current
		        	// row.
		        	this.setTitle(this.getTitle() + " - Counting Game Type");
		        	// Game type stores its raw value, so the adapter checks any row whose text
		        	// contains the stored game type string.
		        	c.setSettingsDetailArray(global.getGameTypesArray(this));  
		        	c.setSettingsDetailValue(c.getGameType());
		        	
		        	// Only the game type area exposes the custom game type button; its click
		        	// handler below still sends free-version users to the pro ad.
		        	f.Show_Button((Button)findViewById(R.id.btnCustomGameType));
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.DeckType))) {
		        
		        	this.setTitle(this.getTitle() + " - Number of Decks in Shoe");
		        	c.setSettingsDetailArray(global.getDeckTypeArray(this));
		        	
		        	// The stored deck code is turned into the localized label shown in the list,
		        	// e.g. "2_DECK" becomes strDoubleDeck. If the code matches none of the three,
		        	// no detail value is set here.
		        	if (c.getDeckType().contains("1_DECK")) {
		        		c.setSettingsDetailValue(getText(R.string.strSingleDeck).toString());
		        	} else if (c.getDeckType().contains("2_DECK")) {
		        		c.setSettingsDetailValue(getText(R.string.strDoubleDeck).toString());
		        	} else if (c.getDeckType().contains("6_DECK")) {
		        		c.setSettingsDetailValue(getText(R.string.strSixDeck).toString());
		        	}
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.DeckTypeManual))) {
			        
		        	// Same display mapping as the DeckType area, read from the stored
		        	// DECK_TYPE_MANUAL value, which is also saved through setDeckTypeManual.
		        	this.setTitle(this.getTitle() + " - Number of Decks in Shoe");
		        	c.setSettingsDetailArray(global.getDeckTypeArray(this));
		        	
		        	// Same mapping as the DeckType branch, but reading the manual deck setting,
		        	// which the list click saves with setDeckTypeManual.
		        	if (c.getDeckTypeManual().contains("1_DECK")) {
		        		c.setSettingsDetailValue(getText(R.string.strSingleDeck).toString());
		        	} else if (c.getDeckTypeManual().contains("2_DECK")) {
		        		c.setSettingsDetailValue(getText(R.string.strDoubleDeck).toString());
		        	} else if (c.getDeckTypeManual().contains("6_DECK")) {
		        		c.setSettingsDetailValue(getText(R.string.strSixDeck).toString());
		        	}
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.ShowNumberCards))) {    		    	         
		        	
		        	this.setTitle(this.getTitle() + " - Number of Cards Visible");
		        	c.setSettingsDetailArray(global.getShowNumberOfCardsArray(this)); 
		        	
		        	// Any stored count other than 1 shows the two-card label.
		        	if (c.getCardsVisible() == 1) 
		        		c.setSettingsDetailValue(getText(R.string.strOneCard).toString());
		        	else 
		        		c.setSettingsDetailValue(getText(R.string.strTwoCards).toString());
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.GameSeats))) {
		        	
		        	this.setTitle(this.getTitle() + " - Number of Players at the table");
		        	c.setSettingsDetailArray(global.getGameSeatsArray(this));
		        	
		        	// Seat counts 1 to 6 map to their labels and -1 maps to strRandom; any other
		        	// count shows the one-player label.
		        	if (c.getNumberOfPlayerSeats(this)==1) {
		        		c.setSettingsDetailValue(getText(R.string.str1Player).toString());
		        	} else if (c.getNumberOfPlayerSeats(this)==2) {
		        		c.setSettingsDetailValue(getText(R.string.str2Players).toString());
		        	} else if (c.getNumberOfPlayerSeats(this)==3) {
		        		c.setSettingsDetailValue(getText(R.string.str3Players).toString());
		        	} else if (c.getNumberOfPlayerSeats(this)==4) {
		        		c.setSettingsDetailValue(getText(R.string.str4Players).toString());
		        	} else if (c.getNumberOfPlayerSeats(this)==5) {
		        		c.setSettingsDetailValue(getText(R.string.str5Players).toString());
		        	} else if (c.getNumberOfPlayerSeats(this)==6) {
		        		c.setSettingsDetailValue(getText(R.string.str6Players).toString());
		        	} else if (c.getNumberOfPlayerSeats(this)==-1) {
		        		c.setSettingsDetailValue(getText(R.string.strRandom).toString());
		        	} else {
		        		c.setSettingsDetailValue(getText(R.string.str1Player).toString());
		        	}
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.PlayerSeat))) {
		        	
		        	this.setTitle(this.getTitle() + " - Pick your player seat");
		        	c.setSettingsDetailArray(global.getPlayerSeatArray(this));
		        	
		        	// Seat numbers run in reverse: stored 6.0 shows strPlayer1 and stored 1.0
		        	// shows strPlayer6. The click handler below uses the same reversed mapping
		        	// when saving.
		        	if (c.getUserPlayer()==6.0) {
		        		c.setSettingsDetailValue(getText(R.string.strPlayer1).toString());
		        	} else if (c.getUserPlayer()==5.0) {
		        		c.setSettingsDetailValue(getText(R.string.strPlayer2).toString());
		        	} else if (c.getUserPlayer()==4.0) {
		        		c.setSettingsDetailValue(getText(R.string.strPlayer3).toString());
		        	} else if (c.getUserPlayer()==3.0) {
		        		c.setSettingsDetailValue(getText(R.string.strPlayer4).toString());
		        	} else if (c.getUserPlayer()==2.0) {
		        		c.setSettingsDetailValue(getText(R.string.strPlayer5).toString());
		        	} else if (c.getUserPlayer()==1.0) {
		        		c.setSettingsDetailValue(getText(R.string.strPlayer6).toString());
		        	} else {
		        		// A seat value outside 1.0 to 6.0 displays as strPlayer3.
		        		c.setSettingsDetailValue(getText(R.string.strPlayer3).toString());
		        	}
		        		
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.BettingUnit))) {
		        	
		        	this.setTitle(this.getTitle() + " - Betting Unit");
		        	c.setSettingsDetailArray(global.getBettingUnitArray(this));
		        	
		        	// The unit is shown as a plain dollar string that must match the list text; an
		        	// unlisted unit displays as "$10".
		        	if (c.getBettingUnit()==5) {
		        		c.setSettingsDetailValue("$5");
		        	} else if (c.getBettingUnit()==10) {
		        		c.setSettingsDetailValue("$10");
		        	} else if (c.getBettingUnit()==25) {
		        		c.setSettingsDetailValue("$25");
		        	} else if (c.getBettingUnit()==50) {
		        		c.setSettingsDetailValue("$50");
		        	} else if (c.getBettingUnit()==100) {
		        		c.setSettingsDetailValue("$100");
		        	} else {
		        		c.setSettingsDetailValue("$10");
		        	}
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.Bankroll))) {
		        	
		        	this.setTitle(this.getTitle() + " - Starting Bank Roll");
		        	c.setSettingsDetailArray(global.getBankRollArray(this));
		        	
		        	// Bankroll amounts map to comma-grouped dollar strings, e.g. 10000 becomes
		        	// "$10,000"; an unlisted amount displays as "$1,000".
		        	if (c.getBankroll()==100) {
		        		c.setSettingsDetailValue("$100");
		        	} else if (c.getBankroll()==200) {
		        		c.setSettingsDetailValue("$200");
		        	} else if (c.getBankroll()==500) {
		        		c.setSettingsDetailValue("$500");
		        	} else if (c.getBankroll()==1000) {
		        		c.setSettingsDetailValue("$1,000");
		        	} else if (c.getBankroll()==10000) {
		        		c.setSettingsDetailValue("$10,000");
		        	} else {
		        		c.setSettingsDetailValue("$1,000");
		        	}
		        
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.Language))) {
		        	
		        	this.setTitle(this.getTitle() + " - Pick a Language");
		        	c.setSettingsDetailArray(global.getLanguageArray(this));
		        	// Language, table color, theme color and card color store the list text
		        	// itself, so the stored value is used directly as the detail value.
		        	c.setSettingsDetailValue(c.getLanguage());
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.BlackjackTableColor))) {
		        	
		        	this.setTitle(this.getTitle() + " - Pick a Blackjack Table Color");
		        	c.setSettingsDetailArray(global.getBlackjackTableArray(this));
		        	c.setSettingsDetailValue(c.getBlackjackTableColor());
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.ButtonColor))) {
		        	
		        	this.setTitle(this.getTitle() + " - Pick a Theme Color");
		        	c.setSettingsDetailArray(global.getButtonStyleArray(this));
		        	c.setSettingsDetailValue(c.getButtonColor());
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.CardColor))) {
		        	
		        	this.setTitle(this.getTitle() + " - Pick a Card Color");
		        	c.setSettingsDetailArray(global.getCardColorArray(this));
		        	c.setSettingsDetailValue(c.getCardColor());
		        	
		        } else if (c.getSettingsArea().equals(getResources().getString(R.string.BlackJackPayout))) {
		        	
		        	this.setTitle(this.getTitle() + " - Blackjack Payout Percent");
		        	c.setSettingsDetailArray(global.getBlackJackPayoutArray(this));
		        	
		        	// Payout multipliers map to labels: 1.5 to strBlackJackPayout32, 1.4 to
		        	// strBlackJackPayout75 and 1.2 to strBlackJackPayout65. Any other value sets
		        	// no detail value here.
		        	if (c.getBlackjackPayout()==1.5) {
		        		c.setSettingsDetailValue(getText(R.string.strBlackJackPayout32).toString());
		        	} else if (c.getBlackjackPayout()==1.4) {
		        		c.setSettingsDetailValue(getText(R.string.strBlackJackPayout75).toString());
		        	} else if (c.getBlackjackPayout()==1.2) {
		        		c.setSettingsDetailValue(getText(R.string.strBlackJackPayout65).toString());
		        	}
		        	
		        } 

		} catch(Exception e) {
    		// A setup failure is reported in a dialog and onCreate carries on, so the list and
    		// buttons below are still wired.
    		dlg.Show_Error_BJ(this, findViewById(R.id.LinearLayout01), e.getMessage() + e.getStackTrace().toString());
    		
		}
    		
		// Looked up outside the first try so the list is bound even if the area setup above threw.
		l1 = (ListView) findViewById(R.id.ListView01); 
		
		try{
	        //Listview
	         l1.setAdapter(new EfficientAdapter(this));
	        
	        //Listview OnClick on Listview
	        l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {	
	        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    	  	
	        		// Gives haptic feedback on every tap before any branching.
	        		f.vibrate(vibe);
	        		
	        		TextView tmpItem;
	        		tmpItem = (TextView) view.findViewById(R.id.txtSettingsDetail); 
	        		// The content description holds the exact row text, set by
	        		// EfficientAdapter.getView, so the pick is matched against the label rather
	        		// than a position.
	        		String Item_Picked = (String) tmpItem.getContentDescription();
	    		
	        		//If we are in GameType and the item is CUSTOM, it can only be used in the Pro version
	        		if (c.getSettingsArea().equals(getResources().getString(R.string.GameType))) {
	        			
	        			// In the COUNTEM version a custom game type opens the pro ad and returns
	        			// without saving or closing. The regex match with "COUNTEM" only succeeds
	        			// on that exact text.
	        			if (Item_Picked.contains(getText(R.string.CUSTOM_GAME_TYPE).toString()) & c.getVersion().matches("COUNTEM")) {
	        			
	        				msg_Pro();
	        				return;
	        			
	        			} else {
	        				
	        				// The setter runs before Update_Field, since the save call for this
	        				// area takes no arguments.
	        				c.setGameType(Item_Picked);	        		
	        				Update_Field("GAME_TYPE");

	        				//The dialog closes the form when confirmed
	        				if (c.getGameType().contains(getText(R.string.RED7).toString())) {
	        					// Returning here leaves the form open behind the dialog; the
	        					// dialog's OK button calls Close_Form.
	        					MsgBoxOk("Red 7 - Game Type", "Red 7 - Strategy recommends starting Count value of -2 for Single Deck and -12 for Six Decks");
	        					return;
	        				}
	        			
	        			}
	        			
	        		//If we are in Decktype manually
		        	} else if (c.getSettingsArea().equals(getResources().getString(R.string.DeckTypeManual))) {
			    		
    					// Exact label comparison, so any label other than the single or double
    					// deck label is saved as "6_DECK".
    					if (Item_Picked.equals(getText(R.string.strSingleDeck).toString())) 
    						c.setDeckTypeManual("1_DECK");
    					else if (Item_Picked.equals(getText(R.string.strDoubleDeck).toString())) 
    						c.setDeckTypeManual("2_DECK");
    					else 
    						c.setDeckTypeManual("6_DECK");
    				
    					// Uses the DECK_TYPE_MANUAL key, which Update_Field tests before plain
    					// DECK_TYPE.
    					Update_Field("DECK_TYPE_MANUAL");
		        		
	        		//If we are in Decktype	
		        	} else if (c.getSettingsArea().equals(getResources().getString(R.string.DeckType))) {
			    		
    					// Same label-to-code mapping as the manual branch, saved under the
    					// DECK_TYPE key.
    					if (Item_Picked.equals(getText(R.string.strSingleDeck).toString())) 
    						c.setDeckType("1_DECK");
    					else if (Item_Picked.equals(getText(R.string.strDoubleDeck).toString())) 
    						c.setDeckType("2_DECK");
    					else 
    						c.setDeckType("6_DECK");
    				
    					Update_Field("DECK_TYPE");
		        		
	        		//If we are in Cards Visible
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.ShowNumberCards))) {
	        			
	        			// Only the one-card label gives 1; every other row sets two visible cards.
	        			if (Item_Picked.equals(getText(R.string.strOneCard).toString())) 
	        				c.setCardsVisible(1);
	        			else 
	        				c.setCardsVisible(2);
	        		
	        			Update_Field("CARDS_VISIBLE");
	        		
	        		//If we are in Game Seats
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.GameSeats))) {
	        			
	        			// Labels are tested with contains, from one player up to random; a row
	        			// that matches none of them is saved as 6 seats.
	        			if (Item_Picked.contains(getText(R.string.str1Player).toString())) {
	        				c.setNumberOfPlayerSeats(1);
	        			} else if (Item_Picked.contains(getText(R.string.str2Players).toString())) {
	        				c.setNumberOfPlayerSeats(2);
	        			} else if (Item_Picked.contains(getText(R.string.str3Players).toString())) {
	        				c.setNumberOfPlayerSeats(3);
	        			} else if (Item_Picked.contains(getText(R.string.str4Players).toString())) {
	        				c.setNumberOfPlayerSeats(4);
	        			} else if (Item_Picked.contains(getText(R.string.str5Players).toString())) {
	        				c.setNumberOfPlayerSeats(5);
	        			} else if (Item_Picked.contains(getText(R.string.str6Players).toString())) {
	        				c.setNumberOfPlayerSeats(6);
	        			} else if (Item_Picked.contains(getText(R.string.strRandom).toString())) {
	        				c.setNumberOfPlayerSeats(-1);
	        			
	        			} else {
	        				c.setNumberOfPlayerSeats(6);
	        			} 
	        		
	        			Update_Field("GAME_SEATS");

	        		//If we are in Player Seat
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.PlayerSeat))) {
	        			
		        		// Reversed seat mapping that mirrors the display branch in onCreate, e.g.
		        		// picking strPlayer2 stores 5.0; an unmatched row stores 3.0.
		        		if (Item_Picked.contains(getText(R.string.strPlayer1).toString())) { 
		        			c.setUserPlayer(6.0);
		        		} else if (Item_Picked.contains(getText(R.string.strPlayer2).toString())) { 
		        			c.setUserPlayer(5.0);
		        		} else if (Item_Picked.contains(getText(R.string.strPlayer3).toString())) { 
		        			c.setUserPlayer(4.0);
		        		} else if (Item_Picked.contains(getText(R.string.strPlayer4).toString())) { 
		        			c.setUserPlayer(3.0);
		        		} else if (Item_Picked.contains(getText(R.string.strPlayer5).toString())) { 
		        			c.setUserPlayer(2.0);
		        		} else if (Item_Picked.contains(getText(R.string.strPlayer6).toString())) { 
		        			c.setUserPlayer(1.0);
		        		} else {
		        			c.setUserPlayer(3.0);
		        		}
		        		
		        		Update_Field("PLAYER_SEAT");
		        		
	        		//If we are in Betting Unit form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.BettingUnit))) {
	        			
		        		// Larger amounts are tested first because contains would misfire
		        		// otherwise: "$100" contains "$10", so picking "$100" must hit this branch
		        		// before the "$10" test. Likewise "$50" is tested before "$5".
		        		if (Item_Picked.contains("$100")) { 
		        			c.setBettingUnit(100);
		        		} else if (Item_Picked.contains("$50")) { 
		        			c.setBettingUnit(50);
		        		} else if (Item_Picked.contains("$25")) { 
		        			c.setBettingUnit(25);
		        		} else if (Item_Picked.contains("$10")) { 
		        			c.setBettingUnit(10);
		        		} else if (Item_Picked.contains("$5")) { 
		        			c.setBettingUnit(5);
		        		} else {
		        			c.setBettingUnit(10);
		        		}
		        		
		        		Update_Field("BETTING_UNIT");
	        		
	        		//If we are in Bank Roll form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.Bankroll))) {
	        			
		        		// "$10,000" is tested first, then the smaller amounts; a row matching none
		        		// of them is saved as 1000.
		        		if (Item_Picked.contains("$10,000")) {
		        			c.setBankroll(10000);
		        		} else if (Item_Picked.contains("$1,000")) {
		        			c.setBankroll(1000);
		        		} else if (Item_Picked.contains("$500")) {
		        			c.setBankroll(500);
		        		} else if (Item_Picked.contains("$200")) {
		        			c.setBankroll(200);
		        		} else if (Item_Picked.contains("$100")) {
		        			c.setBankroll(100);
		        		} else {
		        			c.setBankroll(1000);
		        		}
		        		
		        		Update_Field("BANKROLL");		        		
	        		
	        		//If we are in Language form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.Language))) {
	        			
	        			c.setLanguage(Item_Picked);	
	        			// The key passed is the localized strLanguage text, and Update_Field
	        			// matches it with that same resource text.
	        			Update_Field(getText(R.string.strLanguage).toString());
	        		
	        		//If we are in Blackjack Color form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.BlackjackTableColor))) {
	        		
	        			c.setBlackjackTableColor(Item_Picked);
		        		Update_Field("BLACKJACK_TABLE_COLOR");
	        		
	        		//If we are in Button Color form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.ButtonColor))) {
	        			
	        			c.setButtonColor(Item_Picked);
		        		Update_Field("BUTTON_COLOR");
	        		
	        		//If we are in Card Color form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.CardColor))) {
	        		
	        			c.setCardColor(Item_Picked);
		        		Update_Field("CARD_COLOR");
	        		
	        		//If we are in Blackjack Payout form
	        		} else if (c.getSettingsArea().equals(getResources().getString(R.string.BlackJackPayout))) {
		        		
		        		// Only the 6:5 and the 7:5 labels are matched explicitly; any other row is
		        		// saved as 1.5.
		        		if (Item_Picked.equals(getText(R.string.strBlackJackPayout65).toString())) 
		        			c.setBlackjackPayout(1.2);
		        		else if (Item_Picked.equals(getText(R.string.strBlackJackPayout75).toString())) 
		        			c.setBlackjackPayout(1.4);
		        		else 
		        			c.setBlackjackPayout(1.5);
	        				        		
		        		Update_Field("BLACKJACK_PAYOUT");
	        		}
	    
	        		// Every branch that did not return above closes the form after saving.
	        		Close_Form(); 
	    
	        	  } });
		} catch (Exception e) {
			
			// If wiring the list fails, the home form of the current package is opened and
			// onCreate returns before the button listeners are set.
			String Home = c.getCurrent_Package() + ".home";
        	
			f.Open_Form(Home, findViewById(R.id.LinearLayout01)); 
			return;
		}
		
		Button btnCustomGameType;
		
		btnCustomGameType = (Button)findViewById(R.id.btnCustomGameType); 
		// In the COUNTEM version the custom button opens the pro ad; otherwise it opens the form
		// named by the Custom_Game_Type resource. Exceptions in the handler are swallowed.
		btnCustomGameType.setOnClickListener(new Button.OnClickListener() 
			{
		    public void onClick(View v) { 
		    	
		    	try {

		    		f.vibrate(vibe);
			
		    		if (c.getVersion().matches("COUNTEM")) {
			    	
		    			msg_Pro();
	    			
		    		} else {
			    
		    			f.Open_Form(getResources().getString(R.string.Custom_Game_Type), (View) findViewById(R.id.LinearLayout01));
	    			
		    		}  
		    		
		    	} catch (Exception e) { 
		    	}
		    }
		});
		
		Button btnBack;
		
		btnBack = (Button)findViewById(R.id.btnBack); 
		// The on-screen back button does the same as the hardware back key: vibrate, then
		// Close_Form. Exceptions are swallowed.
		btnBack.setOnClickListener(new Button.OnClickListener() 
			{
		    public void onClick(View v) { 
		    	
		    	try {
			    
		    		f.vibrate(vibe);
		    		
		    		Close_Form();
	
		    	} catch (Exception e) { 
		    	}
		    }
		});		

 	}
	
	/**
	 * Picks the next screen from the settings area: Language opens the package's home form,
	 * ShowNumberCards returns to the GameTimer form, and every other area, including button, card
	 * and table color, returns to Settings. The chosen name is passed to f.Open_Form together with
	 * the root layout view.
	 */
	private void Close_Form()
	 {
	     
	    String NewForm;

	    //If we are in the Language Form
	    if (c.getSettingsArea().equals(getResources().getString(R.string.Language))) {
	    	
	    	String Home = c.getCurrent_Package() + ".home";
	    	NewForm = Home;
	    		    	
	    //If we are in the Button Style Form
	    } else if (c.getSettingsArea().equals(getResources().getString(R.string.ButtonColor))) {
	    	
	    	NewForm = getResources().getString(R.string.Settings);
	    
	    //If we are in the Card Color Form
	    } else if (c.getSettingsArea().equals(getResources().getString(R.string.CardColor))) {
	    	
	    	NewForm = getResources().getString(R.string.Settings);
	    
	    } else if (c.getSettingsArea().equals(getResources().getString(R.string.BlackjackTableColor))) {
	    	
	    	NewForm = getResources().getString(R.string.Settings);
	    
	    } else if (c.getSettingsArea().equals(getResources().getString(R.string.ShowNumberCards))) {
	    	
	    	NewForm = getResources().getString(R.string.GameTimer); //Go back to the GameTimer Form
	    
	    } else {
	    
	    	NewForm = getResources().getString(R.string.Settings);
	    		    	
	    }
	        	    	
	    f.Open_Form(NewForm, findViewById(R.id.LinearLayout01));
	    	
	}
	
    /**
     * Persists the setting named by Area through one db save call, matching keys with contains.
     * DECK_TYPE_MANUAL must be tested before DECK_TYPE because "DECK_TYPE_MANUAL" also contains
     * "DECK_TYPE", so reversing them would save the wrong field. A key matching no branch saves
     * nothing. A new dbHelper bound to this activity is assigned to the field on every call.
     */
    private void Update_Field(String Area)
    {
    	    
    	dbHelper = new dbHelper(this);
				
	    //If we are in the Game Type Form
	    if (Area.contains("GAME_TYPE")) {
			    		    	
	    	db.Save_Game_Type();
		    	
	    //If we are in the Deck Type Manual Form
	    } else if (Area.contains("DECK_TYPE_MANUAL")) {
			    		    	
	    	db.Save_Deck_Type_Manual();
		    	
	    //If we are in the Deck Type Form
	    } else if (Area.contains("DECK_TYPE")) {
			    		    	
	    	db.Save_Deck_Type();
	    	
	    //If we are in the Cards Visible Form
	    } else if (Area.contains("CARDS_VISIBLE")) {
	    	
	    	db.Save_Cards_Visible();
	    	
	    //If we are in the Game Seats Form
	    } else if (Area.contains("GAME_SEATS")) {
	    	
	    	db.Save_Game_Seats();
	    	
	    //If we are in the Player Seat Form
	    } else if (Area.contains("PLAYER_SEAT")) {
	    	
	    	db.Save_Player_Seat();
	    	
	    //If we are in the Betting Unit Form
	    } else if (Area.contains("BETTING_UNIT")) {
	    	
	    	db.Save_Betting_Unit();
	    	
	    //If we are in the Bank Roll Form
	    } else if (Area.contains("BANKROLL")) {
	    	
	    	db.Save_Bank_Roll();
	    
	    //If we are in the Language Form
	    } else if (Area.contains(getText(R.string.strLanguage).toString())) {
	    	
	    	db.Save_Language();
	    		    	
	    //If we are in the ButtonColor Form
	    } else if (Area.contains("BUTTON_COLOR")) {
	    	
	    	db.Save_Button_Color();

	    //If we are in the CardColor Form
	    } else if (Area.contains("CARD_COLOR")) {
	    	
	    	db.Save_Card_Color();
	    
	    } else if (Area.contains("BLACKJACK_TABLE_COLOR")) {
	    
	    	db.Save_Blackjack_Table_Color();
	
	    //If we are in the Blackjack Payout
	    } else if (Area.contains("BLACKJACK_PAYOUT")) {
        
	    	db.Save_BlackJack_Payout();
	    
	    } 

    }
    
   /**
    * Shows a dialog with the given title and message and a localized OK button that calls
    * Close_Form, so the screen changes only once the user confirms. If building or showing the
    * dialog throws, the exception is ignored and the form stays open.
    */
   private void MsgBoxOk(String Title, String Message)
    {  
		
		try {
			AlertDialog.Builder Alert = new AlertDialog.Builder(this); 

			Alert.setTitle(Title); 
			Alert.setMessage(Message); 

			Alert.setPositiveButton(getText(R.string.strOK).toString(), new DialogInterface.OnClickListener() 
			{
				public void onClick(DialogInterface dialog, int id) 
				{
						
					Close_Form();
						
				} 
			});
			       
			Alert.show();  	
			
		} catch (Exception e) { 
			
	    }
    }
    
    /**
     * Records "settings_detail" with setProAdArea before opening the ProAd form, passing the view
     * found under LinearLayout100.
     */
    private void msg_Pro()
    {  

		c.setProAdArea("settings_detail");
	   	
		f.Open_Form(getResources().getString(R.string.ProAd), (View) findViewById(R.id.LinearLayout100));
		
    }
	
	//######## Create Options Menu ########
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
      	// The menu holds only a back item, retitled with the localized strBack text.
      	MenuInflater inflater = getMenuInflater();
      	inflater.inflate(R.menu.menu_back_only, menu1);
      	
      	MenuItem tmpMenu;
 
      	tmpMenu = menu1.findItem(R.id.mnuBack);
      	tmpMenu.setTitle(getText(R.string.strBack).toString());
      	
      	return true;
    }
            
     //######## Options Menu Click ########
     @Override
     public boolean onOptionsItemSelected(MenuItem item) {
     	// The back item goes through Close_Form like the other back paths; true is returned for
     	// every item, so no selection falls through to the default handling.
     	if (item.getItemId() == R.id.mnuBack) 
     	{
	    	Close_Form();
     	}
        return true;
     }

    @Override
    public void onDestroy() {
    	
    	super.onDestroy();
    	
    }
    
    /**
     * Binds the settings detail array to list rows: each row shows the option text, stores the
     * same text as its content description for the click handler, and checks its CheckedTextView
     * when the text matches the current detail value. Static, so it reads all data through c's
     * getters rather than the activity.
     */
    private static class EfficientAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public EfficientAdapter(Context context) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        /**
         * The number of items in the list is determined by the number of entries
         * in the settings detail array.
         *
         * @see android.widget.ListAdapter#getCount()
         */
        public int getCount() {
			 
           // Reads the array's length on every call, so the count follows whatever array was last
           // set with setSettingsDetailArray.
           int lvwSettiingsDetail_Count = c.getSettingsDetailArray().length;
            
        	return lvwSettiingsDetail_Count;
        }

        /**
         * Since the data comes from an array, just returning the index is
         * sufficent to get at the data.
         *
         * @see android.widget.ListAdapter#getItem(int)
         */
        public Object getItem(int position) {
            // Returns the index, not the option string; callers read the text from the row's
            // content description instead.
            return position;
        }

        /**
         * Use the array index as a unique id.
         *
         * @see android.widget.ListAdapter#getItemId(int)
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * Make a view to hold each row.
         *
         * @see android.widget.ListAdapter#getView(int, android.view.View,
         *      android.view.ViewGroup)
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;

            // When convertView is not null, we can reuse it directly, there is no need
            // to re-inflate it. We only inflate a new View when the convertView supplied
            // by ListView is null.
            if (convertView == null) {
                // Inflated without a parent, so root layout params from the row XML are not
                // applied by the parent.
                convertView = mInflater.inflate(R.layout.lvw_settings_detail, null);

                // Creates a ViewHolder and store references to the two children views
                holder = new ViewHolder();
                holder.txtSettingsDetail = (TextView) convertView.findViewById(R.id.txtSettingsDetail);
                holder.chkSettingsDetail = (CheckedTextView) convertView.findViewById(R.id.chkSettingsDetail);
                
                // Storing the holder as the tag lets recycled rows skip the findViewById lookups.
                convertView.setTag(holder);
            } else {
                // Get the ViewHolder back to get fast access to the TextView and the CheckedTextView.
                holder = (ViewHolder) convertView.getTag();
            }

            // Bind the data efficiently with the holder.
            String strSettingsDetail = c.getSettingsDetailArray()[position];
            
            //Set visible chkSettingsDetail
            holder.chkSettingsDetail.setVisibility(View.VISIBLE);
            
            // For areas whose name contains this betting unit path, a row is checked only on an
            // exact match: same length and contains. With the value "$10", row "$100" contains
            // "$10" but is one character longer, so only the "$10" row is checked.
            if (c.getSettingsArea().contains("com.ralnorex.countemblackjack2_lib.betting_unit") ) {
            
            	if (strSettingsDetail.length() == c.getSettingsDetailValue().length() & strSettingsDetail.contains(c.getSettingsDetailValue())) {
            		holder.chkSettingsDetail.setChecked(true);
            	} else {
            		holder.chkSettingsDetail.setChecked(false);
            	}
            	
            } else if (strSettingsDetail.contains(c.getSettingsDetailValue()) ) { 
            	
            	// In every other area a row is checked when its text contains the detail value, so
            	// any row whose text includes another row's text can be checked along with it.
            	holder.chkSettingsDetail.setChecked(true);
            	
            } else {
            	
            	holder.chkSettingsDetail.setChecked(false);
            	
            }
            
            holder.txtSettingsDetail.setText(strSettingsDetail);
            // onItemClick reads this content description back as the picked item, so it must hold
            // the same text as the visible label.
            holder.txtSettingsDetail.setContentDescription(strSettingsDetail);
            
            // The theme text color is applied on every bind, so recycled rows get it too.
            themes.Set_Text_Color(holder.txtSettingsDetail);
            
            return convertView;
        }

        static class ViewHolder {
            TextView txtSettingsDetail;
            CheckedTextView chkSettingsDetail;
        }
    }
    
}
