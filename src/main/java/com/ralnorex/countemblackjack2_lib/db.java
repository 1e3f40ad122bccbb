/*
 * Writes single settings to the database. Each method builds a new dbHelper on c.getContext() and
 * passes an empty first argument, a fixed key and a value to UpdateGroupName. Most values are read
 * from c and turned into text with + "". Callers must put the new value in c first, as
 * card_interval.Save does before Save_Card_Interval. The high-score and rate methods take their
 * value as a parameter instead.
 */
package com.ralnorex.countemblackjack2_lib;

public class db
{
	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_Game_Mode()
	{
		// Every helper here is built from the context last given to c, so these methods rely on an
		// activity having set it first.
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// Appending "" converts the getter's result to its String.valueOf text; for example, 2
		// becomes "2" and true becomes "true".
		dbHelper.UpdateGroupName("", "GAME_MODE", c.getGame() + "");
	}
	
	//**************************************************************************************************
	
	public static void Save_Bank_Roll()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The value is whatever c holds at call time, so calling this before updating c stores the
		// previous bankroll.
		dbHelper.UpdateGroupName("", "BANKROLL", c.getBankroll() + "");
	}
	
	//**************************************************************************************************
	
	public static void Save_Betting_Unit()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "BETTING_UNIT", c.getBettingUnit() + "");
	}
	
	//**************************************************************************************************
	
	public static void Save_Button_Color()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// Passed without the + "" conversion used by most methods; the card color, table color,
		// deck type, manual deck type and game type savers do the same.
		dbHelper.UpdateGroupName("", "BUTTON_COLOR", c.getButtonColor());
	}
	
	//**************************************************************************************************
	
	public static void Save_Card_Color()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "CARD_COLOR", c.getCardColor());
	}

	//**************************************************************************************************
	
	public static void Save_Blackjack_Table_Color()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "BLACKJACK_TABLE_COLOR", c.getBlackjackTableColor());
	}

	//**************************************************************************************************
	
	public static void Save_Card_Count_Label()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The key is CARDCOUNTLABEL with no underscores, unlike most keys here.
		dbHelper.UpdateGroupName("", "CARDCOUNTLABEL", c.getCardCountLabel() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Card_Interval()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// card_interval.Save sets this in milliseconds first, so a 1.5-second choice is stored as
		// "1500".
		dbHelper.UpdateGroupName("", "CARD_INTERVAL", c.getCardInterval() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Cards_Visible()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// CARDS_VISIBLE receives the text of getCardsVisible.
		dbHelper.UpdateGroupName("", "CARDS_VISIBLE", c.getCardsVisible() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Deck_Type()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The deck type and its manual variant are kept under separate keys, DECK_TYPE and
		// DECK_TYPE_MANUAL.
		dbHelper.UpdateGroupName("", "DECK_TYPE", c.getDeckType());
	}

	//**************************************************************************************************
	
	public static void Save_Deck_Type_Manual()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "DECK_TYPE_MANUAL", c.getDeckTypeManual());
	}

	//**************************************************************************************************
	
	public static void Save_Default_Game_Timer_Interval()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "GAME_TIMER_INTERVAL", c.getDefaultGameTimerInterval() + "");
	}

	//**************************************************************************************************
	
	public static void Save_First_Time_Count()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// FIRST_TIME_COUNT and FIRST_TIME_GAME, written by the next method, are separate flags, so
		// either can be saved without touching the other.
		dbHelper.UpdateGroupName("", "FIRST_TIME_COUNT", c.getFirstTimeCount() + "");
	}

	//**************************************************************************************************
	
	public static void Save_First_Time_Game()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "FIRST_TIME_GAME", c.getFirstTimeGame() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Game_Seats()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The key is GAME_SEATS though the value comes from getNumberOfPlayerSeats; key names here
		// do not always follow the method or getter names.
		dbHelper.UpdateGroupName("", "GAME_SEATS", c.getNumberOfPlayerSeats() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Game_Type()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// GAME_TYPE is written from getGameType, separately from GAME_MODE, which Save_Game_Mode
		// writes.
		dbHelper.UpdateGroupName("", "GAME_TYPE", c.getGameType());
	}

	//**************************************************************************************************
	
	public static void Save_Language()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// Unlike the other keys, this one is read from the string resource strLanguage through
		// c.getActivity(). It therefore needs an activity in c, and the stored key follows that
		// resource's text in the current locale.
		dbHelper.UpdateGroupName("", c.getActivity().getText(R.string.strLanguage).toString(), c.getLanguage() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Manual_High_Score(long Current_Seconds) 
	{
		//---*****Seconds
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The key ends with the length of c.getCardArray(), so a 104-card array saves under
		// "MANUAL_HIGH_SCORE104" and each array length keeps its own score. The seconds come from
		// the caller, not from c.
		dbHelper.UpdateGroupName("", "MANUAL_HIGH_SCORE" + c.getCardArray().length, Current_Seconds + "");
	}

	//**************************************************************************************************
	
	public static void Save_Manual_High_Score_Two_Cards(long Current_Seconds) 
	{
		//---*****Seconds
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// Uses the same per-length scheme with its own prefix, for example
		// "MANUAL_HIGH_SCORE_TWO_CARDS104".
		dbHelper.UpdateGroupName("", "MANUAL_HIGH_SCORE_TWO_CARDS" + c.getCardArray().length, Current_Seconds + "");
	}

	//**************************************************************************************************
	
	public static void Save_Player_Seat()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// PLAYER_SEAT holds the text of getUserPlayer.
		dbHelper.UpdateGroupName("", "PLAYER_SEAT", c.getUserPlayer() + "");
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_Rate_Product(String String_Value)
	{
		//---Save Rate it for the product
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The value comes from the caller; appending "" turns a null argument into the text
		// "null".
		dbHelper.UpdateGroupName("", "RATE_PRODUCT", String_Value + "");
	}

	final static void Save_Rate_Product_Final(String String_Value)
	{
		//---Save Rate it for the product
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// Writes the same RATE_PRODUCT key as Save_Rate_Product, so whichever runs last wins. This
		// one is package-private, and being final it cannot be hidden by a subclass.
		dbHelper.UpdateGroupName("", "RATE_PRODUCT", String_Value + "");
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_Screen_Sleep()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SCREEN_SLEEP holds the text of getKeepScreenFromSleeping.
		dbHelper.UpdateGroupName("", "SCREEN_SLEEP", c.getKeepScreenFromSleeping() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Show_Betting()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SHOW_BETTING holds the text of getIsBetting.
		dbHelper.UpdateGroupName("", "SHOW_BETTING", c.getIsBetting() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Show_Computer_Score()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SHOW_COMPUTER_SCORE holds the text of getShowComputerScore.
		dbHelper.UpdateGroupName("", "SHOW_COMPUTER_SCORE", c.getShowComputerScore() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Show_Hand_Count()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SHOW_HAND_COUNT is a separate key from SHOW_CARD_COUNT, which the next method writes.
		dbHelper.UpdateGroupName("", "SHOW_HAND_COUNT", c.getShowHandCount() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Show_Hide_Count()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The key is SHOW_CARD_COUNT, not a name built from Show_Hide_Count.
		dbHelper.UpdateGroupName("", "SHOW_CARD_COUNT", c.getShowHideCount() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Show_Player_Hand_Strategy()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SHOW_HAND_ADVICE holds the text of getShowPlayerHandStrategy.
		dbHelper.UpdateGroupName("", "SHOW_HAND_ADVICE", c.getShowPlayerHandStrategy() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Side_Ace_Count()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SIDE_ACE_COUNT holds the text of getShowSideAceCount.
		dbHelper.UpdateGroupName("", "SIDE_ACE_COUNT", c.getShowSideAceCount() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Vibrate_Buttons()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "VIBRATE_BUTTONS", c.getVibrateButtons() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Sound_Game()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// SOUND_GAME and SOUND_COUNT, written by the next method, are separate keys.
		dbHelper.UpdateGroupName("", "SOUND_GAME", c.getSoundGame() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Sound_Count()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "SOUND_COUNT", c.getSoundCount() + "");
	}

	//**************************************************************************************************
	
	public static void Save_Starting_Count_Value()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		dbHelper.UpdateGroupName("", "STARTING_COUNT_VALUE", c.getStartingCountValue() + "");
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_BlackJack_Payout()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// The table-rule savers here and below, for payout, doubling after split and soft 17, each
		// write their own key from c's value at call time.
		dbHelper.UpdateGroupName("", "BLACKJACK_PAYOUT", c.getBlackjackPayout() + "");
		
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_Allow_Doubling_After_Split()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// ALLOW_DOUBLING_AFTER_SPLIT holds the text of getAllowDoublingAfterSplitting.
		dbHelper.UpdateGroupName("", "ALLOW_DOUBLING_AFTER_SPLIT", c.getAllowDoublingAfterSplitting() + "");
		
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_Dealer_Hits_Soft_17()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// HIT_SOFT_17 holds the text of getHitSoft17.
		dbHelper.UpdateGroupName("", "HIT_SOFT_17", c.getHitSoft17() + "");
		
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
	public static void Save_Default_Bet_With_Betting_Unit()
	{
		c.getdbHelper();
		dbHelper dbHelper = new dbHelper(c.getContext());
		
		// DEFAULT_BET holds the text of getDefaultBetWithBetUnit.
		dbHelper.UpdateGroupName("", "DEFAULT_BET", c.getDefaultBetWithBetUnit() + "");
	}

	//**************************************************************************************************
	//**************************************************************************************************
	//**************************************************************************************************
	
}//End class db
