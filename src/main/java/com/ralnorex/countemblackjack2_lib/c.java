/*
 * Holds the app's shared state as public static fields, each with a getter and setter, and
 * supplies the card arithmetic that screens call. Handles (activity, context, database helper,
 * analytics tracker), stored settings and per-round table state start from defaults here and are
 * overwritten through setters; since every field is public and static, any class can read or
 * replace them and the last write wins. Cards are ints 1 to 52: Get_Card_Value folds them to
 * blackjack values, Get_Card_Count_Value maps them through the table that the game-type string
 * picks, and Show_Split_Option compares two values. ArrayListPlayers is rebuilt by
 * Set_Players_For_New_Shuffle, which clears it, so split ids added before that call are lost.
 */
package com.ralnorex.countemblackjack2_lib;

import java.util.ArrayList;
import java.util.Random;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Global state shared by every form: handles, stored settings, screen and table state, and the
 * card logic.
 */
public class c {
	/**
	 * Marked final, so unlike the fields below it has no setter and cannot change at run time.
	 */
	public static final int RateVariable = 5;
	/**
	 * Null until setActivity runs; being static, it keeps pointing at the last activity passed in,
	 * even after that activity has finished, until another call replaces it.
	 */
	public static Activity Activity;
	public static Activity getActivity() { return Activity; }
	public static void setActivity(Activity v) { Activity = v; }
	/**
	 * Kept apart from Activity and set on its own; getdbHelper and Get_Current_Package_Show read
	 * this field and never Activity, so it has to be set for them even when Activity already is.
	 */
	public static Context Context;
	public static Context getContext() { return Context; }
	public static void setContext(Context v) { Context = v; }
	/**
	 * Null until the first getdbHelper or setdbHelper call; once built, the helper is reused, so a
	 * later setContext does not rebuild it with the new context.
	 */
	public static dbHelper dbHelper;
	/** Creates a helper on the current context when none is held. */
	public static dbHelper getdbHelper() { if (dbHelper == null) dbHelper = new dbHelper(getContext()); return dbHelper; }
	/**
	 * Setting null here makes the next getdbHelper build a fresh helper from whatever context is
	 * set at that moment.
	 */
	public static void setdbHelper(dbHelper v) { dbHelper = v; }
	/**
	 * Unlike the helper, the tracker is never built here: getTracker returns null until setTracker
	 * has run, so callers must allow for that.
	 */
	public static GoogleAnalyticsTracker Tracker;
	public static GoogleAnalyticsTracker getTracker() { return Tracker; }
	public static void setTracker(GoogleAnalyticsTracker v) { Tracker = v; }
	public static String Version = "";
	public static String getVersion() { return Version; }
	public static void setVersion(String v) { Version = v; }
	/**
	 * Package name that Get_Current_Package_Show looks up for its label and returns unchanged when
	 * that lookup fails.
	 */
	public static String Current_Package = "com.ralnorex.countemblackjackpro2";
	public static String getCurrent_Package() { return Current_Package; }
	public static void setCurrent_Package(String v) { Current_Package = v; }
	/**
	 * Read by Get_Card_Count_Value with substring tests, not equality, so any value holding a
	 * known token selects that table; the default holds none of the tested tokens and therefore
	 * gets the last, fallback table.
	 */
	public static String GameType = "HIGHLOW";
	public static String getGameType() { return GameType; }
	public static void setGameType(String v) { GameType = v; }
	/**
	 * Only a string: setting it does not swap CardArray or CardArrayValue, which keep their own
	 * defaults until their own setters are called.
	 */
	public static String DeckType = "6_DECK";
	public static String getDeckType() { return DeckType; }
	public static void setDeckType(String v) { DeckType = v; }
	/**
	 * Held apart from DeckType, so the two deck settings can differ; nothing in this class links
	 * them.
	 */
	public static String DeckTypeManual = "1_DECK";
	public static String getDeckTypeManual() { return DeckTypeManual; }
	public static void setDeckTypeManual(String v) { DeckTypeManual = v; }
	public static String Language = "";
	public static String getLanguage() { return Language; }
	public static void setLanguage(String v) { Language = v; }
	public static String ButtonColor = "Green";
	public static String getButtonColor() { return ButtonColor; }
	public static void setButtonColor(String v) { ButtonColor = v; }
	public static String CardColor = "Blue";
	public static String getCardColor() { return CardColor; }
	public static void setCardColor(String v) { CardColor = v; }
	public static String BlackjackTableColor = "Green";
	public static String getBlackjackTableColor() { return BlackjackTableColor; }
	public static void setBlackjackTableColor(String v) { BlackjackTableColor = v; }
	public static String CardCountLabel = "ASC";
	public static String getCardCountLabel() { return CardCountLabel; }
	public static void setCardCountLabel(String v) { CardCountLabel = v; }
	public static int CardInterval = 500;
	public static int getCardInterval() { return CardInterval; }
	public static void setCardInterval(int v) { CardInterval = v; }
	public static int CardsVisible = 1;
	public static int getCardsVisible() { return CardsVisible; }
	public static void setCardsVisible(int v) { CardsVisible = v; }
	/**
	 * Seats to fill when players are laid out, 1 to 6, or -1 for a random count drawn anew on each
	 * call to Set_Players_For_New_Shuffle.
	 */
	public static int NumberOfPlayerSeats = 6;
	public static int getNumberOfPlayerSeats() { return NumberOfPlayerSeats; }
	public static void setNumberOfPlayerSeats(int v) { NumberOfPlayerSeats = v; }
	public static int DefaultGameTimerInterval = 5;
	public static int getDefaultGameTimerInterval() { return DefaultGameTimerInterval; }
	public static void setDefaultGameTimerInterval(int v) { DefaultGameTimerInterval = v; }
	public static int BettingUnit = 10;
	public static int getBettingUnit() { return BettingUnit; }
	public static void setBettingUnit(int v) { BettingUnit = v; }
	/**
	 * Bankroll and the cash fields are int, while the hand bet amounts further down are double, so
	 * moving money between them needs a cast.
	 */
	public static int Bankroll = 1000;
	public static int getBankroll() { return Bankroll; }
	public static void setBankroll(int v) { Bankroll = v; }
	public static int StartingCountValue = 0;
	public static int getStartingCountValue() { return StartingCountValue; }
	public static void setStartingCountValue(int v) { StartingCountValue = v; }
	/**
	 * The user's seat, held as a double; Set_Players_For_New_Shuffle casts it to int, which drops
	 * any fraction, so 3.0 and 3.9 both mean seat 3.
	 */
	public static double UserPlayer = 3.0;
	public static double getUserPlayer() { return UserPlayer; }
	public static void setUserPlayer(double v) { UserPlayer = v; }
	/**
	 * Ratio held as a double; 1.5 is exact in binary floating point, so a whole bet times it gives
	 * an exact result, e.g. 10 times 1.5 is 15.0.
	 */
	public static double BlackjackPayout = 1.5;
	public static double getBlackjackPayout() { return BlackjackPayout; }
	public static void setBlackjackPayout(double v) { BlackjackPayout = v; }
	public static boolean FirstTimeGame = false;
	public static boolean getFirstTimeGame() { return FirstTimeGame; }
	public static void setFirstTimeGame(boolean v) { FirstTimeGame = v; }
	public static boolean FirstTimeCount = false;
	public static boolean getFirstTimeCount() { return FirstTimeCount; }
	public static void setFirstTimeCount(boolean v) { FirstTimeCount = v; }
	public static boolean ShowHideCount = true;
	public static boolean getShowHideCount() { return ShowHideCount; }
	public static void setShowHideCount(boolean v) { ShowHideCount = v; }
	public static boolean IsBetting = true;
	public static boolean getIsBetting() { return IsBetting; }
	public static void setIsBetting(boolean v) { IsBetting = v; }
	public static boolean RateProduct = true;
	public static boolean getRateProduct() { return RateProduct; }
	public static void setRateProduct(boolean v) { RateProduct = v; }
	public static boolean ShowComputerScore = true;
	public static boolean getShowComputerScore() { return ShowComputerScore; }
	public static void setShowComputerScore(boolean v) { ShowComputerScore = v; }
	public static boolean ShowHandCount = true;
	public static boolean getShowHandCount() { return ShowHandCount; }
	public static void setShowHandCount(boolean v) { ShowHandCount = v; }
	public static boolean ShowPlayerHandStrategy = false;
	public static boolean getShowPlayerHandStrategy() { return ShowPlayerHandStrategy; }
	public static void setShowPlayerHandStrategy(boolean v) { ShowPlayerHandStrategy = v; }
	public static boolean VibrateButtons = true;
	public static boolean getVibrateButtons() { return VibrateButtons; }
	public static void setVibrateButtons(boolean v) { VibrateButtons = v; }
	public static boolean SoundGame = true;
	public static boolean getSoundGame() { return SoundGame; }
	public static void setSoundGame(boolean v) { SoundGame = v; }
	public static boolean SoundCount = true;
	public static boolean getSoundCount() { return SoundCount; }
	public static void setSoundCount(boolean v) { SoundCount = v; }
	public static boolean ShowSideAceCount = false;
	public static boolean getShowSideAceCount() { return ShowSideAceCount; }
	public static void setShowSideAceCount(boolean v) { ShowSideAceCount = v; }
	public static boolean KeepScreenFromSleeping = false;
	public static boolean getKeepScreenFromSleeping() { return KeepScreenFromSleeping; }
	public static void setKeepScreenFromSleeping(boolean v) { KeepScreenFromSleeping = v; }
	public static boolean AllowDoublingAfterSplitting = true;
	public static boolean getAllowDoublingAfterSplitting() { return AllowDoublingAfterSplitting; }
	public static void setAllowDoublingAfterSplitting(boolean v) { AllowDoublingAfterSplitting = v; }
	public static boolean DefaultBetWithBetUnit = false;
	public static boolean getDefaultBetWithBetUnit() { return DefaultBetWithBetUnit; }
	public static void setDefaultBetWithBetUnit(boolean v) { DefaultBetWithBetUnit = v; }
	public static boolean HitSoft17 = false;
	public static boolean getHitSoft17() { return HitSoft17; }
	public static void setHitSoft17(boolean v) { HitSoft17 = v; }
	/**
	 * Count value per card, indexed by card minus one, read only when the game type holds the
	 * custom token. Until filled every entry is 0, so every card counts 0; a replacement array
	 * shorter than 52 makes Get_Card_Count_Value throw for the higher cards.
	 */
	public static int[] CustomCardArray = new int[52];
	public static int[] getCustomCardArray() { return CustomCardArray; }
	public static void setCustomCardArray(int[] v) { CustomCardArray = v; }
	/**
	 * Starts as a non-null placeholder string rather than null, so a check for no game chosen has
	 * to compare against that string, not test for null.
	 */
	public static String Game = "NullValue";
	public static String getGame() { return Game; }
	public static void setGame(String v) { Game = v; }
	/**
	 * Initial round status; like the other status strings it is compared as text, so spelling must
	 * match wherever it is checked.
	 */
	public static String GameStatus = "PENDING";
	public static String getGameStatus() { return GameStatus; }
	public static void setGameStatus(String v) { GameStatus = v; }
	public static String AD_Area = "";
	public static String getAD_Area() { return AD_Area; }
	public static void setAD_Area(String v) { AD_Area = v; }
	public static String ProAdArea = "";
	public static String getProAdArea() { return ProAdArea; }
	public static void setProAdArea(String v) { ProAdArea = v; }
	public static String SettingsArea = "";
	public static String getSettingsArea() { return SettingsArea; }
	public static void setSettingsArea(String v) { SettingsArea = v; }
	public static String SettingsDetailValue = "";
	public static String getSettingsDetailValue() { return SettingsDetailValue; }
	public static void setSettingsDetailValue(String v) { SettingsDetailValue = v; }
	public static String MessageBetResults = "";
	public static String getMessageBetResults() { return MessageBetResults; }
	public static void setMessageBetResults(String v) { MessageBetResults = v; }
	/**
	 * Starts as an empty array, not null, so reading its length or looping over it before a set
	 * sees zero entries instead of throwing.
	 */
	public static String[] SettingsDetailArray = new String[0];
	public static String[] getSettingsDetailArray() { return SettingsDetailArray; }
	public static void setSettingsDetailArray(String[] v) { SettingsDetailArray = v; }
	/**
	 * This and the other numeric fields below with no initializer hold Java's default 0 until a
	 * setter runs.
	 */
	public static int AdRotation;
	public static int getAdRotation() { return AdRotation; }
	public static void setAdRotation(int v) { AdRotation = v; }
	public static int AskToRate;
	public static int getAskToRate() { return AskToRate; }
	public static void setAskToRate(int v) { AskToRate = v; }
	/**
	 * Refers to the array held in global rather than a copy, so shuffleArray on this field
	 * reorders that shared array too; setCardArray swaps the reference without copying.
	 */
	public static int[] CardArray = global.arrCards6decks;
	public static int[] getCardArray() { return CardArray; }
	public static void setCardArray(int[] v) { CardArray = v; }
	/**
	 * Also a shared reference to an array in global; writes through this field show up wherever
	 * that array is read.
	 */
	public static int[] CardArrayValue = global.arrCards312_Value;
	public static int[] getCardArrayValue() { return CardArrayValue; }
	public static void setCardArrayValue(int[] v) { CardArrayValue = v; }
	public static float CardCorrect;
	public static float getCardCorrect() { return CardCorrect; }
	public static void setCardCorrect(float v) { CardCorrect = v; }
	/**
	 * Has a setter but no getter here, so readers take the field directly.
	 */
	public static long ManualHighScore;
	public static void setManualHighScore(long v) { ManualHighScore = v; }
	/**
	 * Starts equal to DefaultGameTimerInterval but is a separate field; changing either one does
	 * not change the other.
	 */
	public static int GameTimerInterval = 5;
	public static int getGameTimerInterval() { return GameTimerInterval; }
	public static void setGameTimerInterval(int v) { GameTimerInterval = v; }
	/**
	 * Null until set; cleararrCards_drawable checks for null before walking it and leaves the
	 * array in place with every slot emptied.
	 */
	public static Drawable[] arrCards_drawable;
	public static Drawable[] getarrCards_drawable() { return arrCards_drawable; }
	public static void setarrCards_drawable(Drawable[] v) { arrCards_drawable = v; }
	/**
	 * Null until set, and, like the count-string array below, has no fallback here, so indexing it
	 * before its setter runs throws a NullPointerException.
	 */
	public static String[] arrCardNumber_string;
	public static String[] getarrCardNumber_string() { return arrCardNumber_string; }
	public static void setarrCardNumber_string(String[] v) { arrCardNumber_string = v; }
	public static String[] arrCardCount_string;
	public static String[] getarrCardCount_string() { return arrCardCount_string; }
	public static void setarrCardCount_string(String[] v) { arrCardCount_string = v; }
	public static double CurrentPlayer;
	public static double getCurrentPlayer() { return CurrentPlayer; }
	public static void setCurrentPlayer(double v) { CurrentPlayer = v; }
	/**
	 * Double, so a fraction of a deck can be held; starts at 1.
	 */
	public static double DecksLeft = 1;
	public static double getDecksLeft() { return DecksLeft; }
	public static void setDecksLeft(double v) { DecksLeft = v; }
	public static double Hand1BetAmount;
	public static double getHand1BetAmount() { return Hand1BetAmount; }
	public static void setHand1BetAmount(double v) { Hand1BetAmount = v; }
	public static double Hand2BetAmount;
	public static double getHand2BetAmount() { return Hand2BetAmount; }
	public static void setHand2BetAmount(double v) { Hand2BetAmount = v; }
	public static double TotalBetAmount;
	public static double getTotalBetAmount() { return TotalBetAmount; }
	public static void setTotalBetAmount(double v) { TotalBetAmount = v; }
	public static int CardLevel;
	public static int getCardLevel() { return CardLevel; }
	public static void setCardLevel(int v) { CardLevel = v; }
	/**
	 * Starts at 0, not at StartingCountValue; nothing in this class copies that setting into it,
	 * so whatever begins a count has to set it.
	 */
	public static int TheCount;
	public static int getTheCount() { return TheCount; }
	public static void setTheCount(int v) { TheCount = v; }
	public static int TheHandAceCount;
	public static int getTheHandAceCount() { return TheHandAceCount; }
	public static void setTheHandAceCount(int v) { TheHandAceCount = v; }
	public static int TheTotalAceCount;
	public static int getTheTotalAceCount() { return TheTotalAceCount; }
	public static void setTheTotalAceCount(int v) { TheTotalAceCount = v; }
	public static int UserHandPoints;
	public static int getUserHandPoints() { return UserHandPoints; }
	public static void setUserHandPoints(int v) { UserHandPoints = v; }
	/**
	 * Cash, CashBalance and CashBetAmount start at 0, and nothing in this class copies Bankroll
	 * into any of them.
	 */
	public static int Cash;
	public static int getCash() { return Cash; }
	public static void setCash(int v) { Cash = v; }
	public static int CashBalance;
	public static int getCashBalance() { return CashBalance; }
	public static void setCashBalance(int v) { CashBalance = v; }
	public static int CashBetAmount;
	public static int getCashBetAmount() { return CashBetAmount; }
	public static void setCashBetAmount(int v) { CashBetAmount = v; }
	public static int JoinintCardIndex;
	public static int getJoinintCardIndex() { return JoinintCardIndex; }
	public static void setJoinintCardIndex(int v) { JoinintCardIndex = v; }
	/**
	 * This flag and the other round flags below default to false until set, except
	 * ResetCashAmount, which starts true.
	 */
	public static boolean IsSoftHand;
	public static boolean getIsSoftHand() { return IsSoftHand; }
	public static void setIsSoftHand(boolean v) { IsSoftHand = v; }
	public static boolean IsSplit;
	public static boolean getIsSplit() { return IsSplit; }
	public static void setIsSplit(boolean v) { IsSplit = v; }
	public static boolean DealerHasBlackjack;
	public static boolean getDealerHasBlackjack() { return DealerHasBlackjack; }
	public static void setDealerHasBlackjack(boolean v) { DealerHasBlackjack = v; }
	public static boolean AskedInsurance;
	public static boolean getAskedInsurance() { return AskedInsurance; }
	public static void setAskedInsurance(boolean v) { AskedInsurance = v; }
	public static boolean IsUsingInsurance;
	public static boolean getIsUsingInsurance() { return IsUsingInsurance; }
	public static void setIsUsingInsurance(boolean v) { IsUsingInsurance = v; }
	public static boolean TimerInProcess;
	public static boolean getTimerInProcess() { return TimerInProcess; }
	public static void setTimerInProcess(boolean v) { TimerInProcess = v; }
	public static boolean TimerStatus;
	public static boolean getTimerStatus() { return TimerStatus; }
	public static void setTimerStatus(boolean v) { TimerStatus = v; }
	public static boolean HitPauseStatus;
	public static boolean getHitPauseStatus() { return HitPauseStatus; }
	public static void setHitPauseStatus(boolean v) { HitPauseStatus = v; }
	public static boolean FromJoinGroup;
	public static boolean getFromJoinGroup() { return FromJoinGroup; }
	public static void setFromJoinGroup(boolean v) { FromJoinGroup = v; }
	public static boolean PotIsGood;
	public static boolean getPotIsGood() { return PotIsGood; }
	public static void setPotIsGood(boolean v) { PotIsGood = v; }
	public static boolean ResetCashAmount = true;
	public static boolean getResetCashAmount() { return ResetCashAmount; }
	public static void setResetCashAmount(boolean v) { ResetCashAmount = v; }
	/**
	 * Each seat from 0 to 6 has four string lists; the getter returns the live list, so a caller's
	 * changes are seen by every other reader, while the setter replaces the list and leaves anyone
	 * holding the old one with a list no longer stored here.
	 */
	public static ArrayList<String> AL_Player0_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player0_Card() { return AL_Player0_Card; }
	public static void setAL_Player0_Card(ArrayList<String> v) { AL_Player0_Card = v; }
	public static ArrayList<String> AL_Player0_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player0_Card_Value() { return AL_Player0_Card_Value; }
	public static void setAL_Player0_Card_Value(ArrayList<String> v) { AL_Player0_Card_Value = v; }
	public static ArrayList<String> AL_Player0_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player0_Card_Count_Value() { return AL_Player0_Card_Count_Value; }
	public static void setAL_Player0_Card_Count_Value(ArrayList<String> v) { AL_Player0_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player0_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player0_Cover_Card() { return AL_Player0_Cover_Card; }
	public static void setAL_Player0_Cover_Card(ArrayList<String> v) { AL_Player0_Cover_Card = v; }
	public static ArrayList<String> AL_Player1_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Card() { return AL_Player1_Card; }
	public static void setAL_Player1_Card(ArrayList<String> v) { AL_Player1_Card = v; }
	public static ArrayList<String> AL_Player1_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Card_Value() { return AL_Player1_Card_Value; }
	public static void setAL_Player1_Card_Value(ArrayList<String> v) { AL_Player1_Card_Value = v; }
	public static ArrayList<String> AL_Player1_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Card_Count_Value() { return AL_Player1_Card_Count_Value; }
	public static void setAL_Player1_Card_Count_Value(ArrayList<String> v) { AL_Player1_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player1_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Cover_Card() { return AL_Player1_Cover_Card; }
	public static void setAL_Player1_Cover_Card(ArrayList<String> v) { AL_Player1_Cover_Card = v; }
	public static ArrayList<String> AL_Player2_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Card() { return AL_Player2_Card; }
	public static void setAL_Player2_Card(ArrayList<String> v) { AL_Player2_Card = v; }
	public static ArrayList<String> AL_Player2_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Card_Value() { return AL_Player2_Card_Value; }
	public static void setAL_Player2_Card_Value(ArrayList<String> v) { AL_Player2_Card_Value = v; }
	public static ArrayList<String> AL_Player2_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Card_Count_Value() { return AL_Player2_Card_Count_Value; }
	public static void setAL_Player2_Card_Count_Value(ArrayList<String> v) { AL_Player2_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player2_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Cover_Card() { return AL_Player2_Cover_Card; }
	public static void setAL_Player2_Cover_Card(ArrayList<String> v) { AL_Player2_Cover_Card = v; }
	public static ArrayList<String> AL_Player3_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Card() { return AL_Player3_Card; }
	public static void setAL_Player3_Card(ArrayList<String> v) { AL_Player3_Card = v; }
	public static ArrayList<String> AL_Player3_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Card_Value() { return AL_Player3_Card_Value; }
	public static void setAL_Player3_Card_Value(ArrayList<String> v) { AL_Player3_Card_Value = v; }
	public static ArrayList<String> AL_Player3_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Card_Count_Value() { return AL_Player3_Card_Count_Value; }
	public static void setAL_Player3_Card_Count_Value(ArrayList<String> v) { AL_Player3_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player3_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Cover_Card() { return AL_Player3_Cover_Card; }
	public static void setAL_Player3_Cover_Card(ArrayList<String> v) { AL_Player3_Cover_Card = v; }
	public static ArrayList<String> AL_Player4_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Card() { return AL_Player4_Card; }
	public static void setAL_Player4_Card(ArrayList<String> v) { AL_Player4_Card = v; }
	public static ArrayList<String> AL_Player4_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Card_Value() { return AL_Player4_Card_Value; }
	public static void setAL_Player4_Card_Value(ArrayList<String> v) { AL_Player4_Card_Value = v; }
	public static ArrayList<String> AL_Player4_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Card_Count_Value() { return AL_Player4_Card_Count_Value; }
	public static void setAL_Player4_Card_Count_Value(ArrayList<String> v) { AL_Player4_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player4_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Cover_Card() { return AL_Player4_Cover_Card; }
	public static void setAL_Player4_Cover_Card(ArrayList<String> v) { AL_Player4_Cover_Card = v; }
	public static ArrayList<String> AL_Player5_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Card() { return AL_Player5_Card; }
	public static void setAL_Player5_Card(ArrayList<String> v) { AL_Player5_Card = v; }
	public static ArrayList<String> AL_Player5_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Card_Value() { return AL_Player5_Card_Value; }
	public static void setAL_Player5_Card_Value(ArrayList<String> v) { AL_Player5_Card_Value = v; }
	public static ArrayList<String> AL_Player5_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Card_Count_Value() { return AL_Player5_Card_Count_Value; }
	public static void setAL_Player5_Card_Count_Value(ArrayList<String> v) { AL_Player5_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player5_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Cover_Card() { return AL_Player5_Cover_Card; }
	public static void setAL_Player5_Cover_Card(ArrayList<String> v) { AL_Player5_Cover_Card = v; }
	public static ArrayList<String> AL_Player6_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Card() { return AL_Player6_Card; }
	public static void setAL_Player6_Card(ArrayList<String> v) { AL_Player6_Card = v; }
	public static ArrayList<String> AL_Player6_Card_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Card_Value() { return AL_Player6_Card_Value; }
	public static void setAL_Player6_Card_Value(ArrayList<String> v) { AL_Player6_Card_Value = v; }
	public static ArrayList<String> AL_Player6_Card_Count_Value = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Card_Count_Value() { return AL_Player6_Card_Count_Value; }
	public static void setAL_Player6_Card_Count_Value(ArrayList<String> v) { AL_Player6_Card_Count_Value = v; }
	public static ArrayList<String> AL_Player6_Cover_Card = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Cover_Card() { return AL_Player6_Cover_Card; }
	public static void setAL_Player6_Cover_Card(ArrayList<String> v) { AL_Player6_Cover_Card = v; }
	/**
	 * Split lists exist only for seats 1 to 6; seat 0 has no split counterpart.
	 */
	public static ArrayList<String> AL_Player1_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Card_Split() { return AL_Player1_Card_Split; }
	public static void setAL_Player1_Card_Split(ArrayList<String> v) { AL_Player1_Card_Split = v; }
	public static ArrayList<String> AL_Player1_Card_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Card_Value_Split() { return AL_Player1_Card_Value_Split; }
	public static void setAL_Player1_Card_Value_Split(ArrayList<String> v) { AL_Player1_Card_Value_Split = v; }
	public static ArrayList<String> AL_Player1_Card_Count_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Card_Count_Value_Split() { return AL_Player1_Card_Count_Value_Split; }
	public static void setAL_Player1_Card_Count_Value_Split(ArrayList<String> v) { AL_Player1_Card_Count_Value_Split = v; }
	public static ArrayList<String> AL_Player1_Cover_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player1_Cover_Card_Split() { return AL_Player1_Cover_Card_Split; }
	public static void setAL_Player1_Cover_Card_Split(ArrayList<String> v) { AL_Player1_Cover_Card_Split = v; }
	public static ArrayList<String> AL_Player2_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Card_Split() { return AL_Player2_Card_Split; }
	public static void setAL_Player2_Card_Split(ArrayList<String> v) { AL_Player2_Card_Split = v; }
	public static ArrayList<String> AL_Player2_Card_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Card_Value_Split() { return AL_Player2_Card_Value_Split; }
	public static void setAL_Player2_Card_Value_Split(ArrayList<String> v) { AL_Player2_Card_Value_Split = v; }
	public static ArrayList<String> AL_Player2_Card_Count_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Card_Count_Value_Split() { return AL_Player2_Card_Count_Value_Split; }
	public static void setAL_Player2_Card_Count_Value_Split(ArrayList<String> v) { AL_Player2_Card_Count_Value_Split = v; }
	public static ArrayList<String> AL_Player2_Cover_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player2_Cover_Card_Split() { return AL_Player2_Cover_Card_Split; }
	public static void setAL_Player2_Cover_Card_Split(ArrayList<String> v) { AL_Player2_Cover_Card_Split = v; }
	public static ArrayList<String> AL_Player3_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Card_Split() { return AL_Player3_Card_Split; }
	public static void setAL_Player3_Card_Split(ArrayList<String> v) { AL_Player3_Card_Split = v; }
	public static ArrayList<String> AL_Player3_Card_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Card_Value_Split() { return AL_Player3_Card_Value_Split; }
	public static void setAL_Player3_Card_Value_Split(ArrayList<String> v) { AL_Player3_Card_Value_Split = v; }
	public static ArrayList<String> AL_Player3_Card_Count_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Card_Count_Value_Split() { return AL_Player3_Card_Count_Value_Split; }
	public static void setAL_Player3_Card_Count_Value_Split(ArrayList<String> v) { AL_Player3_Card_Count_Value_Split = v; }
	public static ArrayList<String> AL_Player3_Cover_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player3_Cover_Card_Split() { return AL_Player3_Cover_Card_Split; }
	public static void setAL_Player3_Cover_Card_Split(ArrayList<String> v) { AL_Player3_Cover_Card_Split = v; }
	public static ArrayList<String> AL_Player4_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Card_Split() { return AL_Player4_Card_Split; }
	public static void setAL_Player4_Card_Split(ArrayList<String> v) { AL_Player4_Card_Split = v; }
	public static ArrayList<String> AL_Player4_Card_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Card_Value_Split() { return AL_Player4_Card_Value_Split; }
	public static void setAL_Player4_Card_Value_Split(ArrayList<String> v) { AL_Player4_Card_Value_Split = v; }
	public static ArrayList<String> AL_Player4_Card_Count_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Card_Count_Value_Split() { return AL_Player4_Card_Count_Value_Split; }
	public static void setAL_Player4_Card_Count_Value_Split(ArrayList<String> v) { AL_Player4_Card_Count_Value_Split = v; }
	public static ArrayList<String> AL_Player4_Cover_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player4_Cover_Card_Split() { return AL_Player4_Cover_Card_Split; }
	public static void setAL_Player4_Cover_Card_Split(ArrayList<String> v) { AL_Player4_Cover_Card_Split = v; }
	public static ArrayList<String> AL_Player5_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Card_Split() { return AL_Player5_Card_Split; }
	public static void setAL_Player5_Card_Split(ArrayList<String> v) { AL_Player5_Card_Split = v; }
	public static ArrayList<String> AL_Player5_Card_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Card_Value_Split() { return AL_Player5_Card_Value_Split; }
	public static void setAL_Player5_Card_Value_Split(ArrayList<String> v) { AL_Player5_Card_Value_Split = v; }
	public static ArrayList<String> AL_Player5_Card_Count_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Card_Count_Value_Split() { return AL_Player5_Card_Count_Value_Split; }
	public static void setAL_Player5_Card_Count_Value_Split(ArrayList<String> v) { AL_Player5_Card_Count_Value_Split = v; }
	public static ArrayList<String> AL_Player5_Cover_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player5_Cover_Card_Split() { return AL_Player5_Cover_Card_Split; }
	public static void setAL_Player5_Cover_Card_Split(ArrayList<String> v) { AL_Player5_Cover_Card_Split = v; }
	public static ArrayList<String> AL_Player6_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Card_Split() { return AL_Player6_Card_Split; }
	public static void setAL_Player6_Card_Split(ArrayList<String> v) { AL_Player6_Card_Split = v; }
	public static ArrayList<String> AL_Player6_Card_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Card_Value_Split() { return AL_Player6_Card_Value_Split; }
	public static void setAL_Player6_Card_Value_Split(ArrayList<String> v) { AL_Player6_Card_Value_Split = v; }
	public static ArrayList<String> AL_Player6_Card_Count_Value_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Card_Count_Value_Split() { return AL_Player6_Card_Count_Value_Split; }
	public static void setAL_Player6_Card_Count_Value_Split(ArrayList<String> v) { AL_Player6_Card_Count_Value_Split = v; }
	public static ArrayList<String> AL_Player6_Cover_Card_Split = new ArrayList<String>();
	public static ArrayList<String> getAL_Player6_Cover_Card_Split() { return AL_Player6_Cover_Card_Split; }
	public static void setAL_Player6_Cover_Card_Split(ArrayList<String> v) { AL_Player6_Cover_Card_Split = v; }
	/**
	 * Has no setter, so the list object itself never changes; Set_Players_For_New_Shuffle,
	 * Add_Players_For_Split and Clear_Split_Users all edit it in place, and references taken from
	 * the getter stay valid across a reshuffle.
	 */
	public static ArrayList<String> ArrayListPlayers = new ArrayList<String>();
	public static ArrayList<String> getArrayListPlayers() { return ArrayListPlayers; }

	/**
	 * Returns false unconditionally, so any branch a caller makes on it always takes the false
	 * path.
	 */
	public static boolean isKindle() { return false; }

	/** The stored seat count as is: 1 to 6, or -1 for random. */
	public static int getNumberOfPlayerSeats(Context context) { return NumberOfPlayerSeats; }

	/** Blackjack value of a card 1..52: ace 1, two to ten face value, picture cards 10. */
	public static int Get_Card_Value(int card) {
		// Folds the card to 1..13 within its group of thirteen: card 12 gives (11 % 13) + 1 = 12,
		// card 14 gives (13 % 13) + 1 = 1. A card of 0 gives (-1 % 13) + 1 = 0, because Java's
		// remainder keeps the sign of the dividend.
		int rank = (card - 1) % 13 + 1;
		// Ranks 11 to 13 collapse to 10, so card 12 returns 10 and card 14 returns 1; the ace
		// always comes back as 1, and any counting of it as 11 is left to callers.
		return rank > 10 ? 10 : rank;
	}

	/**
	 * Count value of a card 1..52 in the system getGameType() names. Custom counts come from
	 * getCustomCardArray(); Red 7 counts red sevens +1 and black sevens 0, otherwise as Hi-Lo.
	 */
	public static int Get_Card_Count_Value(int card) {
		// Read once, so every test below sees the same value even if another thread changes the
		// setting mid-call.
		String gameType = getGameType();
		// Checked before any other token, so a custom type wins even if its string also holds
		// another system's token; a card outside 1 to 52 indexes past a 52-entry array and throws.
		if (gameType.contains("CUSTOM_GAME_TYPE"))
			return getCustomCardArray()[card - 1];
		// Turns the blackjack value into a zero-based column: card 14 (an ace) gives column 0,
		// card 5 gives column 4, and card 12 gives column 9.
		int index = Get_Card_Value(card) - 1;
		// Sevens in this system are decided by card number: rank 7 sits at cards 7, 20, 33 and 46,
		// the middle two fall inside 14..39 and count 1, while 7 and 46 count 0.
		if (gameType.contains("RED7") & index == 6)
			return card > 13 & card < 40 ? 1 : 0;
		// Each branch tests with contains, so order matters: a string holding both OPT2 and OPT1
		// takes OPT2, and RED7 is tested ahead of all others. The fallback table has the same ten
		// values as the RED7 one, whose seven slot is never read because sevens already returned
		// above.
		int[] values;
		// values for ace, two .. nine, ten to king
		if (gameType.contains("RED7"))
			values = new int[] {-1, 1, 1, 1, 1, 1, 0, 0, 0, -1};
		else if (gameType.contains("ZEN"))
			values = new int[] {-1, 1, 1, 2, 2, 2, 1, 0, 0, -2};
		else if (gameType.contains("OMEGA2"))
			values = new int[] {0, 1, 1, 2, 2, 2, 1, 0, -1, -2};
		else if (gameType.contains("OPT2"))
			values = new int[] {0, 1, 1, 2, 2, 1, 1, 0, 0, -2};
		else if (gameType.contains("OPT1"))
			values = new int[] {0, 0, 1, 1, 1, 1, 0, 0, 0, -1};
		else if (gameType.contains("KO"))
			values = new int[] {-1, 1, 1, 1, 1, 1, 1, 0, 0, -1};
		else
			values = new int[] {-1, 1, 1, 1, 1, 1, 0, 0, 0, -1};
		// Example under ZEN: card 4 has value 4, column 3, and counts 2; card 13 has value 10,
		// lands in column 9 and counts -2.
		return values[index];
	}

	/** True when the two cards have the same blackjack value, so ten and king may split. */
	public static boolean Show_Split_Option(int card1, int card2) {
		// Compares blackjack values, not ranks: cards 10 and 13 both give 10 and return true, and
		// two aces give 1 and 1 and also return true.
		return Get_Card_Value(card1) == Get_Card_Value(card2);
	}

	/**
	 * Refills the player list: "0" for the dealer, the user's seat, then the lowest other seats
	 * until the seat count is met (a random 1 to 6 for -1).
	 */
	public static void Set_Players_For_New_Shuffle(Context context) {
		// Works on the shared list itself, so the clear below also drops any split ids added
		// before this call.
		ArrayList<String> players = ArrayListPlayers;
		// The cast truncates, so a fractional seat value is cut down toward zero before it is
		// compared with seat numbers.
		int userSeat = (int) getUserPlayer();
		// The Context argument is only passed along; the seat getter returns the stored field
		// whatever context it gets.
		int seats = getNumberOfPlayerSeats(context);
		// Yields 1..6 because nextInt(6) returns 0..5; a fresh Random is made on each call, so the
		// count can differ from one shuffle to the next.
		if (seats == -1)
			seats = new Random().nextInt(6) + 1;
		// Clearing before refilling keeps the dealer id first and the user's seat second after
		// every call.
		players.clear();
		players.add("0");
		players.add(userSeat + "");
		// The list holds the dealer too, so size() <= seats keeps adding until there are seats
		// player entries. Example, seats 3 and user seat 3: start [0, 3] (size 2), seat 1 added
		// (size 3), seat 2 added (size 4), then 4 <= 3 fails and the list ends [0, 3, 1, 2]. With
		// seats 1, or any count below 1, nothing is added and only dealer and user remain. The
		// user's own seat is skipped so it is not listed twice.
		for (int seat = 1; seat <= 6 & players.size() <= seats; seat++)
			if (seat != userSeat)
				players.add(seat + "");
	}

	/** Adds a split hand id such as "3.5" unless it is listed already. */
	public static void Add_Players_For_Split(String id) {
		// The contains check keeps a repeat call from listing the same split hand twice; new ids
		// go to the end, after every regular seat.
		if (!ArrayListPlayers.contains(id))
			ArrayListPlayers.add(id);
	}

	/** Removes every split hand id ("n.5"). */
	public static void Clear_Split_Users() {
		// Walks backwards so that removing index i shifts only entries already checked; a forward
		// loop would skip the entry after each removal. Any id containing ".5" is dropped, and
		// because i is an int, remove takes it as a position, not as a value.
		for (int i = ArrayListPlayers.size() - 1; i >= 0; i--)
			if (ArrayListPlayers.get(i).contains(".5"))
				ArrayListPlayers.remove(i);
	}

	/** Shuffles a in place (Fisher-Yates) and returns it; b has no effect. */
	public static int[] shuffleArray(int[] a, boolean b) {
		// A new Random per call, seeded differently by the runtime each time, so successive
		// shuffles differ.
		Random random = new Random();
		// Walks from the last slot down, swapping each slot with a random one at or below it,
		// which gives every ordering the same chance. Arrays of length 0 or 1 skip the loop and
		// come back unchanged.
		for (int i = a.length - 1; i > 0; i--) {
			// nextInt(i + 1) includes i itself, so a slot may keep its own value; excluding it
			// would rule out orderings where that card stays put and skew the result.
			int j = random.nextInt(i + 1), t = a[i];
			a[i] = a[j];
			a[j] = t;
		}
		// Returns the same array object it was given, so the caller's array is reordered whether
		// or not it uses the return value.
		return a;
	}

	/** Releases the results images, keeping the array length. */
	public static void cleararrCards_drawable() {
		// A null array is left alone, so this may be called before any images have been set.
		if (arrCards_drawable != null)
			for (int i = 0; i < arrCards_drawable.length; i++) {
				// Detaching the callback first stops each drawable from keeping a reference back
				// to the view it was drawn in; slots already null skip that step but are still
				// cleared.
				if (arrCards_drawable[i] != null)
					arrCards_drawable[i].setCallback(null);
				arrCards_drawable[i] = null;
			}
	}

	/** Keeps the card's index in the view's content description. */
	public static void Set_Card_Index_In_Array(ImageView v, String index) { v.setContentDescription(index); }

	/** Keeps the cover card flag ("true"/"false") in the view's tag. */
	public static void Set_Is_Cover_Card(ImageView v, String isCoverCard) { v.setTag(isCoverCard); }

	/** The label of the current package, or the package name when it has none to give. */
	public static String Get_Current_Package_Show() {
		try {
			PackageManager pm = getContext().getPackageManager();
			// getApplicationInfo looks the package up by name with no flags, and
			// getApplicationLabel gives its display label, converted from CharSequence to String.
			return pm.getApplicationLabel(pm.getApplicationInfo(getCurrent_Package(), 0)).toString();
		} catch (Exception e) {
			// Reached when the lookup throws, for example NameNotFoundException for a package that
			// is not installed, or NullPointerException when no context is set; the raw package
			// name is returned instead.
			return getCurrent_Package();
		}
	}
}
