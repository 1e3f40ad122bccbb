package com.ralnorex.countemblackjack2_lib;

import java.util.ArrayList;

import android.app.Activity;
import android.content.Context;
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

/**
 * Lists the stored settings with their current values. A row with a settings area opens
 * settings_detail for that area, the card interval, starting count value and default timer interval
 * rows open their own forms, and a toggle row flips its flag and saves it at once. Back returns to
 * the form c.getGame() names, through Close_Form.
 */
public class settings extends Activity {
	
	dbHelper dbHelper; 
	GoogleAnalyticsTracker tracker;	
	
	/**
	 * Toggle rows: caption, text while on, text while off. A row's place in this table is its
	 * toggle number in Get_Toggle and Flip_Toggle, so the three must stay in step.
	 */
	private static final int[][] Toggles = {
		{R.string.EnableUserBetting, R.string.BettingOptionIsTurnedOn, R.string.BettingOptionIsTurnedOff},
		{R.string.ShowStrategyAdvice, R.string.BettingStrategyAdviceIsTurnedOn, R.string.BettingStrategyAdviceIsTurnedOff},
		{R.string.ShowHandCount, R.string.CardHandCountOptionIsTurnedOn, R.string.CardHandCountOptionIsTurnedOff},
		{R.string.ShowSideAceCount, R.string.ShowSideAceCountOn, R.string.ShowSideAceCountOff},
		{R.string.ShowCardCount, R.string.CardCountOptionIsTurnedOn, R.string.CardCountOptionIsTurnedOff},
		{R.string.AllowDoublingAfterSplit, R.string.AllowDoublingAfterSplitClickOn, R.string.AllowDoublingAfterSplitClickOff},
		{R.string.DealerHitsSoft17, R.string.DealerHitsSoft17ClickOn, R.string.DealerHitsSoft17ClickOff},
		{R.string.DefaultBet, R.string.DefaultBetClickOn, R.string.DefaultBetClickOff},
		{R.string.KeepScreenFromSleeping, R.string.KeepScreenFromSleepingOn, R.string.KeepScreenFromSleepingOff},
		{R.string.VibrateOnButton, R.string.VibrateButtonsClickOn, R.string.VibrateButtonsClickOff},
		{R.string.UseSoundforCountemGamePractice, R.string.SoundGameClickOn, R.string.SoundGameClickOff},
		{R.string.UseSoundfor26300ManualCardCount, R.string.SoundCountClickOn, R.string.SoundCountClickOff}};
	
	/**
	 * The rows shown, rebuilt by Load_Rows in onCreate and after each toggle. The adapter reads
	 * them for every row.
	 */
	private static ArrayList<Row> Rows = new ArrayList<Row>();
	
	/**
	 * Back is routed through Close_Form so the user lands on the form settings was opened from.
	 * Returning true consumes the key. Other keys go to the base class.
	 */
	@Override 
	public boolean onKeyDown(int keyCode, KeyEvent event)  { 

	    boolean result = true; 

	    if (keyCode == KeyEvent.KEYCODE_BACK) { 
	    	
	    	Close_Form(); 

	    } 
	    else { 
	        
	    	result = super.onKeyDown(keyCode, event); 

	    } 

	    return result; 
	} 	   	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.settings);
        
		final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE); 
		
		ListView l1;
		
			try {
    			
    			c.setActivity(settings.this);
    			c.setContext(this);
    			c.setdbHelper(dbHelper);
    			
    			//Set the Activity tracker
    			google_tracker.Set_Tracker();
    			google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormSettings));
    			google_tracker.Set_Tracker_Dispatch();
    			
    			//Get User Settings from Database 
    			UserPref.Get_DB_User_Settings_Settings(this, this, dbHelper);
    			
    			// The PRO button is for the COUNTEM version only; the layout starts it hidden.
    			if (c.getVersion().matches("COUNTEM")) {
    				f.Show_Button((Button)findViewById(R.id.btnGetPro));
    			} else {
    				f.Gone_Button((Button)findViewById(R.id.btnGetPro));
    			}
    			
    			Load_Rows();

		} catch(Exception e) {
    		
    		dlg.Show_Error_BJ(this, findViewById(R.id.LinearLayout01), e.getMessage() + e.getStackTrace().toString());
    		
		}
    		
		l1 = (ListView) findViewById(R.id.ListView01); 
		
		// If the list cannot be set up, the home form is opened and onCreate returns.
		try{
	        //Listview
	         l1.setAdapter(new EfficientAdapter(this));
	        
	        //Listview OnClick on Listview
	        l1.setOnItemClickListener(new AdapterView.OnItemClickListener() {	
	        	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	    	  	
	        		f.vibrate(vibe);
	        		
	        		Row Item_Picked = Rows.get(position);
	        		
	        		if (Item_Picked.Toggle >= 0) {
	        			
	        			// A toggle is saved at once and the list redrawn with its new text.
	        			Flip_Toggle(Item_Picked.Toggle);
	        			Load_Rows();
	        			((BaseAdapter) parent.getAdapter()).notifyDataSetChanged();
	        			
	        		} else if (Item_Picked.Form != null) {
	        			
	        			if (Item_Picked.Area != null)
	        				c.setSettingsArea(Item_Picked.Area);
	        			
	        			f.Open_Form(Item_Picked.Form, findViewById(R.id.LinearLayout01));
	        		}
	    
	        	  } });
		} catch (Exception e) {
			
			String Home = c.getCurrent_Package() + ".home";
        	
			f.Open_Form(Home, findViewById(R.id.LinearLayout01)); 
			return;
		}
		
		Button btnGetPro;
		
		btnGetPro = (Button)findViewById(R.id.btnGetPro); 
		btnGetPro.setOnClickListener(new Button.OnClickListener() 
			{
		    public void onClick(View v) { 
		    	
		    	try {

		    		f.vibrate(vibe);
		    		
		    		// pro_ad's back returns here for this area.
		    		c.setProAdArea("settings");
		    		f.Open_Form(getResources().getString(R.string.ProAd), findViewById(R.id.LinearLayout01));
		    		
		    	} catch (Exception e) { 
		    	}
		    }
		});
		
		Button btnBack;
		
		btnBack = (Button)findViewById(R.id.btnBack); 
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
	 * Fills Rows from the values in c. The cards visible row shows for the game timer games only,
	 * because settings_detail goes back to the game timer after that pick; the default timer
	 * interval row shows for the virtual games only, the one place default_timer_interval goes
	 * back to Settings from, and the only games that use it.
	 */
	private void Load_Rows() 
	{
		Rows.clear();
		
		Add_Row(R.string.strGameSettings, null, null, null);
		Add_Row(R.string.SelectGameType, getText(R.string.GameTypeSetTo) + " " + c.getGameType(), R.string.GameType, R.string.SettingsDetail);
		Add_Row(R.string.SelectNumberOfDesks, getText(R.string.NumberOfDecksSetTo) + " " + Deck_Text(c.getDeckType()), R.string.DeckType, R.string.SettingsDetail);
		Add_Row(R.string.SelectNumberOfDesksManual, getText(R.string.NumberOfDecksSetTo) + " " + Deck_Text(c.getDeckTypeManual()), R.string.DeckTypeManual, R.string.SettingsDetail);
		
		if (Is_Timer_Game()) 
			Add_Row(R.string.strShow1or2Cards, getText(c.getCardsVisible() == 1 ? R.string.CardsOneCardVisible : R.string.CardsTwoCardVisible).toString(), R.string.ShowNumberCards, R.string.SettingsDetail);
		
		Add_Row(R.string.SelectCardInterval, getText(R.string.CardIntervalSetTo) + " " + (c.getCardInterval() / 1000.0) + " " + getText(R.string.seconds), R.string.CardInterval, R.string.CardInterval);
		Add_Row(R.string.SetStartingCountValueOnShuffle, getText(R.string.StartingCounterSetTo) + " " + c.getStartingCountValue(), null, R.string.Starting_Count_Value);
		
		if (Is_Virtual_Game()) 
			Add_Row(R.string.DefaultTimeIntervalBetweenPlays, getText(R.string.GameTimerSetTo) + " " + c.getDefaultGameTimerInterval() + " " + getText(R.string.seconds), null, R.string.Default_Timer_Interval);
		
		// -1 is the stored value for a random number of seats.
		Add_Row(R.string.SelectNumberOfGameSeats, getText(R.string.CurrentGameSeatsSetTo) + " " + (c.getNumberOfPlayerSeats() == -1 ? getText(R.string.strRandom) : "" + c.getNumberOfPlayerSeats()), R.string.GameSeats, R.string.SettingsDetail);
		// Seat labels run opposite to the stored number, as in settings_detail: 6.0 is strPlayer1.
		Add_Row(R.string.SelectPlayerSeat, getText(R.string.CurrentPlayerSetTo) + " " + global.getPlayerSeatArray(this)[6 - (int) c.getUserPlayer()], R.string.PlayerSeat, R.string.SettingsDetail);
		Add_Row(R.string.SelectBettingUnit, getText(R.string.BettingUnitSetTo) + " $" + c.getBettingUnit(), R.string.BettingUnit, R.string.SettingsDetail);
		Add_Row(R.string.SelectBankroll, getText(R.string.BankrollSetTo) + " " + String.format("$%,d", c.getBankroll()), R.string.Bankroll, R.string.SettingsDetail);
		Add_Row(R.string.SelectBlackJackPayout, getText(R.string.BlackjackPayoutSetTo) + " " + getText(c.getBlackjackPayout() == 1.2 ? R.string.strBlackJackPayout65 : c.getBlackjackPayout() == 1.4 ? R.string.strBlackJackPayout75 : R.string.strBlackJackPayout32), R.string.BlackJackPayout, R.string.SettingsDetail);
		
		for (int i = 0; i <= 7; i++)
			Add_Toggle(i);
		
		Add_Row(R.string.strGlobalSettings, null, null, null);
		Add_Row(R.string.SelectButtonColor, getText(R.string.ButtonColorSetTo) + " " + c.getButtonColor(), R.string.ButtonColor, R.string.SettingsDetail);
		Add_Row(R.string.SelectCardColor, getText(R.string.CardColorSetTo) + " " + c.getCardColor(), R.string.CardColor, R.string.SettingsDetail);
		Add_Row(R.string.SelectBlackJackTableColor, getText(R.string.BlackjackTableColorSetTo) + " " + c.getBlackjackTableColor(), R.string.BlackjackTableColor, R.string.SettingsDetail);
		
		for (int i = 8; i < Toggles.length; i++)
			Add_Toggle(i);
	}
	
	/**
	 * Adds one row. A row with no detail is a group caption. Area and Form are string ids, or null
	 * when the row sets no settings area or opens no form.
	 */
	private void Add_Row(int Caption, String Detail, Integer Area, Integer Form)
	{
		Row row = new Row();
		
		row.Caption = getText(Caption).toString();
		row.Detail = Detail;
		row.Area = (Area == null) ? null : getResources().getString(Area);
		row.Form = (Form == null) ? null : getResources().getString(Form);
		
		Rows.add(row);
	}
	
	private void Add_Toggle(int Toggle)
	{
		Add_Row(Toggles[Toggle][0], getText(Toggles[Toggle][Get_Toggle(Toggle) ? 1 : 2]).toString(), null, null);
		Rows.get(Rows.size() - 1).Toggle = Toggle;
	}
	
	/**
	 * The stored deck type shown as its list label, matched by substring as settings_detail does.
	 */
	private String Deck_Text(String DeckType)
	{
		if (DeckType.contains("1_DECK")) 
			return getText(R.string.strSingleDeck).toString();
		else if (DeckType.contains("2_DECK")) 
			return getText(R.string.strDoubleDeck).toString();
		else 
			return getText(R.string.strSixDeck).toString();
	}
	
	private static boolean Get_Toggle(int Toggle)
	{
		switch (Toggle) {
		case 0: return c.getIsBetting();
		case 1: return c.getShowComputerScore();
		case 2: return c.getShowHandCount();
		case 3: return c.getShowSideAceCount();
		case 4: return c.getShowPlayerHandStrategy();
		case 5: return c.getAllowDoublingAfterSplitting();
		case 6: return c.getHitSoft17();
		case 7: return c.getDefaultBetWithBetUnit();
		case 8: return c.getKeepScreenFromSleeping();
		case 9: return c.getVibrateButtons();
		case 10: return c.getSoundGame();
		default: return c.getSoundCount();
		}
	}
	
	/**
	 * Flips the flag and saves it under its key.
	 */
	private static void Flip_Toggle(int Toggle)
	{
		boolean Value = !Get_Toggle(Toggle);
		
		switch (Toggle) {
		case 0: c.setIsBetting(Value); db.Save_Show_Betting(); break;
		case 1: c.setShowComputerScore(Value); db.Save_Show_Computer_Score(); break;
		case 2: c.setShowHandCount(Value); db.Save_Show_Hand_Count(); break;
		case 3: c.setShowSideAceCount(Value); db.Save_Side_Ace_Count(); break;
		case 4: c.setShowPlayerHandStrategy(Value); db.Save_Show_Player_Hand_Strategy(); break;
		case 5: c.setAllowDoublingAfterSplitting(Value); db.Save_Allow_Doubling_After_Split(); break;
		case 6: c.setHitSoft17(Value); db.Save_Dealer_Hits_Soft_17(); break;
		case 7: c.setDefaultBetWithBetUnit(Value); db.Save_Default_Bet_With_Betting_Unit(); break;
		case 8: c.setKeepScreenFromSleeping(Value); db.Save_Screen_Sleep(); break;
		case 9: c.setVibrateButtons(Value); db.Save_Vibrate_Buttons(); break;
		case 10: c.setSoundGame(Value); db.Save_Sound_Game(); break;
		default: c.setSoundCount(Value); db.Save_Sound_Count(); break;
		}
	}
	
	private boolean Is_Game(int Game)
	{
		return c.getGame().equals(getResources().getString(Game));
	}
	
	private boolean Is_Virtual_Game()
	{
		return Is_Game(R.string.Virtual_Game) | Is_Game(R.string.Virtual_Practice);
	}
	
	private boolean Is_Timer_Game()
	{
		return Is_Game(R.string.Single_Deck_Count) | Is_Game(R.string.Six_Deck_Count) | Is_Game(R.string.Practice_Timer)
				| Is_Game(R.string.Manual_Count) | Is_Game(R.string.Distance_Count);
	}
	
	/**
	 * Goes back to the form settings was opened from: the table for the virtual games, the game
	 * timer for its games, and the package's home form otherwise (Global Settings). The back key,
	 * back button and back menu item all leave through here.
	 */
	private void Close_Form()
	 {
	     
	    String NewForm;

	    if (Is_Virtual_Game()) {
	    	
	    	NewForm = getResources().getString(R.string.Blackjack);
	    
	    } else if (Is_Timer_Game()) {
	    	
	    	NewForm = getResources().getString(R.string.GameTimer);
	    
	    } else {
	    
	    	NewForm = c.getCurrent_Package() + ".home";
	    		    	
	    }
	        	    	
	    f.Open_Form(NewForm, findViewById(R.id.LinearLayout01));
	    	
	}
	
	//######## Create Options Menu ########
    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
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
     	// Only mnuBack is acted on, but every selection returns true.
     	if (item.getItemId() == R.id.mnuBack) 
     	{
	    	Close_Form();
     	}
        return true;
     }
    
    /**
     * One row of the list. Toggle is the row's toggle number, or -1 for any other row.
     */
    static class Row {
    	String Caption;
    	String Detail;
    	String Area;
    	String Form;
    	int Toggle = -1;
    }
    
    /**
     * Rows come straight from Rows. Group captions use lvw_misc, every other row lvw_settings, and
     * only toggle rows show their check box. A row's position serves as both its item and its id.
     */
    private static class EfficientAdapter extends BaseAdapter {
        private LayoutInflater mInflater;

        public EfficientAdapter(Context context) {
            // Cache the LayoutInflate to avoid asking for a new one each time.
            mInflater = LayoutInflater.from(context);
        }

        public int getCount() {
        	return Rows.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }
        
        @Override
        public int getViewTypeCount() {
        	return 2;
        }
        
        @Override
        public int getItemViewType(int position) {
        	return (Rows.get(position).Detail == null) ? 0 : 1;
        }
        
        // Group captions can't be picked.
        @Override
        public boolean areAllItemsEnabled() {
        	return false;
        }
        
        @Override
        public boolean isEnabled(int position) {
        	return Rows.get(position).Detail != null;
        }

        /**
         * Make a view to hold each row.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            // A ViewHolder keeps references to children views to avoid unneccessary calls
            // to findViewById() on each row.
            ViewHolder holder;
            Row row = Rows.get(position);

            // A recycled view is always of this row's view type, so it can be reused directly.
            if (convertView == null) {
                holder = new ViewHolder();
                
                if (row.Detail == null) {
                	convertView = mInflater.inflate(R.layout.lvw_misc, null);
                	holder.txtSettings = (TextView) convertView.findViewById(R.id.ItemCaption);
                } else {
                	convertView = mInflater.inflate(R.layout.lvw_settings, null);
                	holder.txtSettings = (TextView) convertView.findViewById(R.id.txtSettings);
                	holder.txtSettingsDetails = (TextView) convertView.findViewById(R.id.txtSettingsDetails);
                	holder.chkSettings = (CheckedTextView) convertView.findViewById(R.id.chkSettings);
                }
                
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            holder.txtSettings.setText(row.Caption);
            themes.Set_Text_Color(holder.txtSettings);
            
            if (row.Detail != null) {
            	
            	holder.txtSettingsDetails.setText(row.Detail);
            	themes.Set_Text_Color(holder.txtSettingsDetails);
            	
            	if (row.Toggle >= 0) {
            		holder.chkSettings.setVisibility(View.VISIBLE);
            		holder.chkSettings.setChecked(Get_Toggle(row.Toggle));
            	} else {
            		holder.chkSettings.setVisibility(View.GONE);
            	}
            }
            
            return convertView;
        }

        static class ViewHolder {
            TextView txtSettings;
            TextView txtSettingsDetails;
            CheckedTextView chkSettings;
        }
    }
    
}
