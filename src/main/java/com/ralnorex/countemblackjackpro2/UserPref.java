/*
 * Loads the user settings from a dbHelper database into the setters of c, then styles the home
 * screen's layout and fourteen buttons through themes. Each value is read by name with GetDB, or
 * for the 52 card weights with Get_Custom_Count. Values are converted with Boolean.parseBoolean,
 * Integer.parseInt or Double.parseDouble before being stored. The first exception stops all
 * remaining reads and theming, and it is shown with dlg.Show_Error.
 */
package com.ralnorex.countemblackjackpro2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.dbHelper;
import com.ralnorex.countemblackjack2_lib.dlg;
import com.ralnorex.countemblackjack2_lib.themes;

public class UserPref 
{
	public static boolean Get_DB_User_Settings_Home(Context context, dbHelper dbHelper, Activity activity) 
	{
		boolean blnReturnValue = false;
		try
		{	
			// A new helper is built from the passed context on each call.
			final dbHelper helper = new dbHelper(context);
			
			//LOAD GLOBAL SETTINGS
			String strDbValue = "";
			
			// Set before any read, so the method returns true even when a later read fails. It
			// returns false only when constructing the helper throws, so callers cannot use it to
			// detect a partial load.
			blnReturnValue = true;
			
			// PACKAGE
				strDbValue = helper.GetDB("PACKAGE", true);
				c.setCurrent_Package(strDbValue);
			// FIRST_TIME_GAME
				strDbValue = helper.GetDB("FIRST_TIME_GAME", true);
				// parseBoolean yields true only for "true" in any letter case; null or any other
				// stored text reads as false, so missing flags come out off.
				c.setFirstTimeGame(Boolean.parseBoolean(strDbValue));
			// FIRST_TIME_COUNT
				strDbValue = helper.GetDB("FIRST_TIME_COUNT", true);
				c.setFirstTimeCount(Boolean.parseBoolean(strDbValue));
			// LANGUAGE
				strDbValue = helper.GetDB(context.getText(R.string.strLanguage).toString(), true);
				c.setLanguage(strDbValue);
			// SHOW_HAND_COUNT
				strDbValue = helper.GetDB("SHOW_HAND_COUNT", true);
				c.setShowHandCount(Boolean.parseBoolean(strDbValue));
			// VIBRATE_BUTTONS
				strDbValue = helper.GetDB("VIBRATE_BUTTONS", true);
				c.setVibrateButtons(Boolean.parseBoolean(strDbValue));
			// SOUND_GAME
				strDbValue = helper.GetDB("SOUND_GAME", true);
				c.setSoundGame(Boolean.parseBoolean(strDbValue));
			// SOUND_COUNT
				strDbValue = helper.GetDB("SOUND_COUNT", true);
				c.setSoundCount(Boolean.parseBoolean(strDbValue));
			// SIDE_ACE_COUNT
				strDbValue = helper.GetDB("SIDE_ACE_COUNT", false);
				c.setShowSideAceCount(Boolean.parseBoolean(strDbValue));
			// SCREEN_SLEEP
				strDbValue = helper.GetDB("SCREEN_SLEEP", false);
				c.setKeepScreenFromSleeping(Boolean.parseBoolean(strDbValue));
			//GAME_TYPE
				strDbValue = helper.GetDB("GAME_TYPE", true);
				c.setGameType(strDbValue);
			//DECK_TYPE
				strDbValue = helper.GetDB("DECK_TYPE", true);
				c.setDeckType(strDbValue);
			//DECK_TYPE_MANUAL
				strDbValue = helper.GetDB("DECK_TYPE_MANUAL", true);
				c.setDeckTypeManual(strDbValue);
			//GAME_SEATS
				strDbValue = helper.GetDB("GAME_SEATS", true);
				// parseInt throws NumberFormatException for null or non-numeric text. That jumps
				// to the catch and skips every later setting, including BUTTON_COLOR and all of
				// the home-screen theming.
				c.setNumberOfPlayerSeats(Integer.parseInt(strDbValue));
			//CARD INTERVAL
				strDbValue = helper.GetDB("CARD_INTERVAL", true);
				c.setCardInterval(Integer.parseInt(strDbValue));
			//CARDS VISIBLE
				strDbValue = helper.GetDB("CARDS_VISIBLE", true);
				c.setCardsVisible(Integer.parseInt(strDbValue));
			//SHOW_CARD_COUNT
				if (c.getVersion().matches("COUNTEM"))
				{
					c.setShowHideCount(false);
					c.setShowComputerScore(false);
				}
				else
				{
					strDbValue = helper.GetDB("SHOW_CARD_COUNT", true);
					c.setShowHideCount(Boolean.parseBoolean(strDbValue));
					//COMPUTER_SCORE
						strDbValue = helper.GetDB("SHOW_COMPUTER_SCORE", true);
						c.setShowComputerScore(Boolean.parseBoolean(strDbValue));	
				}
	
			//SHOW_BETTING
				strDbValue = helper.GetDB("SHOW_BETTING", true);
				c.setIsBetting(Boolean.parseBoolean(strDbValue));
			//RATE_PRODUCT
				strDbValue = helper.GetDB("RATE_PRODUCT", true);
				c.setRateProduct(Boolean.parseBoolean(strDbValue));
			//GAME_TIMER_INTERVAL
				strDbValue = helper.GetDB("GAME_TIMER_INTERVAL", true);
				c.setDefaultGameTimerInterval(Integer.parseInt(strDbValue));
			//PLAYER_SEAT
				strDbValue = helper.GetDB("PLAYER_SEAT", true);
				// PLAYER_SEAT is parsed as a double: "3" becomes 3.0, and "2.5" is accepted here
				// where the integer settings above would throw.
				c.setUserPlayer(Double.parseDouble(strDbValue));
			//BETTING_UNIT
				strDbValue = helper.GetDB("BETTING_UNIT", true);
				c.setBettingUnit(Integer.parseInt(strDbValue));
			//BANKROLL
				strDbValue = helper.GetDB("BANKROLL", true);
				c.setBankroll(Integer.parseInt(strDbValue));
			//STARTING_COUNT_VALUE
				strDbValue = helper.GetDB("STARTING_COUNT_VALUE", true);
				c.setStartingCountValue(Integer.parseInt(strDbValue));
			//CUSTOM CARDS ARRAY
				int[] CustomCardArray =
					new int[]{
						//CLUBS
						Integer.parseInt(helper.Get_Custom_Count("ACE_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("TWO_CLUBS")), 
						Integer.parseInt(helper.Get_Custom_Count("THREE_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("FOUR_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("FIVE_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("SIX_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("SEVEN_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("EIGHT_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("NINE_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("TEN_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("JACK_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("QUEEN_CLUBS")),
						Integer.parseInt(helper.Get_Custom_Count("KING_CLUBS")),
						//DIAMONDS
						Integer.parseInt(helper.Get_Custom_Count("ACE_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("TWO_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("THREE_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("FOUR_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("FIVE_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("SIX_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("SEVEN_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("EIGHT_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("NINE_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("TEN_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("JACK_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("QUEEN_DIAMONDS")), 
						Integer.parseInt(helper.Get_Custom_Count("KING_DIAMONDS")), 
						//HEARTS
						Integer.parseInt(helper.Get_Custom_Count("ACE_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("TWO_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("THREE_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("FOUR_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("FIVE_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("SIX_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("SEVEN_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("EIGHT_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("NINE_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("TEN_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("JACK_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("QUEEN_HEARTS")), 
						Integer.parseInt(helper.Get_Custom_Count("KING_HEARTS")), 
						//SPADES
						Integer.parseInt(helper.Get_Custom_Count("ACE_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("TWO_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("THREE_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("FOUR_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("FIVE_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("SIX_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("SEVEN_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("EIGHT_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("NINE_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("TEN_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("JACK_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("QUEEN_SPADES")), 
						Integer.parseInt(helper.Get_Custom_Count("KING_SPADES"))};
						
				// The 52 values run suit by suit (clubs, diamonds, hearts, spades) and ace to king
				// within a suit, so index = suit*13 + rank-1. The ace of hearts is at 26 and the
				// king of spades at 51. One non-numeric entry throws before this line, and no card
				// weights are stored.
				c.setCustomCardArray(CustomCardArray);
			//SHOW_HAND_ADVICE
				strDbValue = helper.GetDB("SHOW_HAND_ADVICE", true);
				c.setShowPlayerHandStrategy(Boolean.parseBoolean(strDbValue));			
	
			//BUTTON_COLOR
				strDbValue = helper.GetDB("BUTTON_COLOR", true);
				// BUTTON_COLOR is stored before the theming at the end of the method, and the
				// themes calls there branch on getButtonColor.
				c.setButtonColor(strDbValue);	
			//CARD_COLOR
				strDbValue = helper.GetDB("CARD_COLOR", true);
				c.setCardColor(strDbValue);
				
			//BLACKJACK_TABLE_COLOR
				strDbValue = helper.GetDB("BLACKJACK_TABLE_COLOR", true);
				c.setBlackjackTableColor(strDbValue);
			
			// These two values are fixed on each load rather than read from the database.
			c.setResetCashAmount(true);
			c.setCardCountLabel("ASC");			//DEFAULT THIS TO THE ASC COUNT LABEL
			
			//NOW SET THE COLORS OF THE HOME PAGE
			//**************************************
			LinearLayout layout = (LinearLayout) activity.findViewById(R.id.LinearLayout100);
			// findViewById returns null when the activity's layout lacks an id. Each themes method
			// catches its own exception, so one missing view does not stop the rest from being
			// styled.
			Button btnOneDeckTimer = (Button) activity.findViewById(R.id.btnOneDeckTimer);
			Button btnSixDeckTimer = (Button) activity.findViewById(R.id.btnSixDeckTimer);
			Button btnPracticeTimer = (Button) activity.findViewById(R.id.btnPractice_Timer);
			Button btnManualCount = (Button) activity.findViewById(R.id.btnManualCount);
			Button btnVirtual_Practice = (Button) activity.findViewById(R.id.btnCountem_Practice);
			Button btnVirtual_Game = (Button) activity.findViewById(R.id.btnCountem_Game);
			Button btnRules = (Button) activity.findViewById(R.id.btnRules);
			Button btnGameTypes = (Button) activity.findViewById(R.id.btnGameTypes);
			Button btnFeedback = (Button) activity.findViewById(R.id.btnFeedback);
			Button btnLanguage = (Button) activity.findViewById(R.id.btnLanguage);
			Button btnGlobalSettings = (Button) activity.findViewById(R.id.btnGlobalSettings);
			Button btnAbout = (Button) activity.findViewById(R.id.btnAbout);
			Button btnComingSoon = (Button) activity.findViewById(R.id.btnComingSoon);
			Button btnQuit = (Button) activity.findViewById(R.id.btnQuit);
			
			
			// Uses the single-argument overload, so the home layout's background follows the
			// button color rather than a passed string.
			themes.Set_Layout_Background_Color(layout);
			themes.Button_Set_btnMain(btnOneDeckTimer);
			themes.Button_Set_btnMain(btnSixDeckTimer);
			themes.Button_Set_btnMain(btnPracticeTimer);
			themes.Button_Set_btnMain(btnManualCount);
			themes.Button_Set_btnMain(btnVirtual_Practice);
			themes.Button_Set_btnMain(btnVirtual_Game);
			themes.Button_Set_btnMain(btnRules);
			themes.Button_Set_btnMain(btnGameTypes);
			themes.Button_Set_btnMain(btnFeedback);
			themes.Button_Set_btnMain(btnLanguage);
			themes.Button_Set_btnMain(btnGlobalSettings);
			themes.Button_Set_btnMain(btnAbout);
			themes.Button_Set_btnMain(btnComingSoon);
			themes.Button_Set_btnMain(btnQuit);
			
		}
		catch (Exception e)
		{
			// Log.getStackTraceString adds the full stack trace to the message. Settings stored
			// before the failure stay set, and the later ones keep whatever values they had.
			dlg.Show_Error(context, "Set_User_Preferences", e.getMessage() + Log.getStackTraceString(e));
		}
			
		return blnReturnValue;
	}
	
}
