/*
 * Stores app settings as rows of field name, value, user name and timestamp text in a single
 * SQLite table, and reads them back by field name. Readers query every row for a field and keep
 * the value from the last row the cursor returns. Some readers, when no row exists, call
 * Set_User_Preference_Default, which picks a hard-coded value by substring of the field name,
 * passes it to setters on c and inserts it. UpdateGroupName overwrites the existing rows for a
 * field or inserts one. Most instance methods open a database through the helper and close it
 * before returning.
 */
package com.ralnorex.countemblackjack2_lib;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.Time;

public class dbHelper extends SQLiteOpenHelper {

	/**
	 * Database file name handed to SQLiteOpenHelper; the table and column constants below are
	 * shared by the CREATE statement and every query.
	 */
	public static final String dbName = "BJ";
	public static final String tblInfo = "Info";
	public static final String colID = "InfoID";
	public static final String colUserName = "User_Name";
	public static final String colField = "Field1";
	public static final String colValue = "Value1";
	public static final String colDate = "Date_Ent";
	
	public dbHelper(Context context) {
		// Version 33 is the schema version; raising it makes SQLiteOpenHelper call onUpgrade on
		// the next open, which drops the table and every stored setting.
		super(context, dbName, null, 33 );
	
	}


	@Override
	public void onCreate(SQLiteDatabase db) {
		// InfoID autoincrements; every other column, the value included, is TEXT, so numbers and
		// booleans are stored and returned as strings such as "500" or "true".
		String dbCreate = "CREATE TABLE " + tblInfo 
		+ " (" + colID + " INTEGER PRIMARY KEY AUTOINCREMENT, " 
			 + colUserName + " TEXT, " + colField + " TEXT, " + colValue + " TEXT, " + colDate + " TEXT)";

		db.execSQL(dbCreate);

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// No migration is done: the table is dropped and recreated empty, so readers that write
		// defaults fill fields back in as they find them missing.
		String strDropTable = "DROP TABLE IF EXISTS " + tblInfo ;
		db.execSQL(strDropTable);
		onCreate(db);
		
	}
		
	/**
	 * Opens its own writable connection, inserts one row and closes it; use the static overload
	 * when a caller already holds an open database, as Set_User_Preference_Default does.
	 */
	public void AddField(String UserName, String Field, String Value, String Date)
	{
		SQLiteDatabase db = this.getWritableDatabase();
		
		ContentValues cv = new ContentValues();
		cv.put(colUserName, (UserName == "" ? "DEFAULT" : UserName));
		cv.put(colValue, Value);
		cv.put(colField, Field);
		cv.put(colDate, Date);
		
		// colID is passed as the null-column hack for SQLite's insert; nothing makes Field unique,
		// so repeated calls create more than one row for the same field.
		db.insert(tblInfo, colID, cv);
		db.close();
	}

	/**
	 * Same insert as the instance overload but on the caller's database, which it leaves open so
	 * the caller controls closing.
	 */
	public static void AddField(SQLiteDatabase db, String UserName, String Field, String Value, String Date)
	{
		ContentValues cv = new ContentValues();
		cv.put(colUserName, (UserName == "" ? "DEFAULT" : UserName));
		cv.put(colValue, Value);
		cv.put(colField, Field);
		cv.put(colDate, Date);
		
		db.insert(tblInfo, colID, cv);
	}
	
	/**
	 * Returns the value of the last row the cursor yields for strField, or "" when none exists; it
	 * never writes a default. Example: rows holding "5" then "7" for one field give "7".
	 */
	public String Get(String strField)
	{
		String strReturnValue = "";
		SQLiteDatabase db = this.getReadableDatabase();
		// The field name is bound as a query parameter rather than joined into the SQL; column 1
		// of the result is Value1.
		Cursor cur = db.rawQuery("SELECT " + colID + " as _id, " + colValue + " FROM " + tblInfo + " WHERE " + colField + "=?", new String[] { String.valueOf(strField) });
		    
			// If one or more records returned, keep the value of the last one
			cur.moveToFirst();
			if (cur.getCount() > 0)
			{
				do
				{
					strReturnValue = cur.getString(1); 
				}
				while (cur.moveToNext());
					
			}
			cur.close();
		
		db.close();
		
		return strReturnValue;
	}
	
	/**
	 * Like Get, but when no row exists and Find_Default is true, a default is created and
	 * returned. Any exception is swallowed and the value reached so far is returned.
	 */
	public String GetDB(String strField, boolean Find_Default)
	{
		String strReturnValue = "";
		try
		{
					
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT " + colID + " as _id, " + colValue + " FROM " + tblInfo + " WHERE " + colField + "=?", new String[] { String.valueOf(strField) });
		    
			// If one or more records returned, keep the value of the last one
			cur.moveToFirst();
			if (cur.getCount() > 0)
			{
				do
				{
					strReturnValue = cur.getString(1); 
				}
				while (cur.moveToNext());
					
			}
			else
			{
					
				if (Find_Default)
				{
						// Writes the default row through this same db, which
						// Set_User_Preference_Default closes before returning.
						strReturnValue = Set_User_Preference_Default(db, strField);
				}
				else
					strReturnValue = "";
			}
			cur.close();
		
		db.close();
		
		//Set shoe type if shoe is contained in the label
		if (strField.contains("DECK_TYPE") | strField.contains("DECK_TYPE_MANUAL"))
		{
			if (strReturnValue.contains("1_DECK"))
			{
				//One Deck
				c.setCardArray(global.arrCards1deck);
				
			}
			else if (strReturnValue.contains("2_DECK"))
			{
				//Two Decks
				c.setCardArray(global.arrCards2decks);
				
			}
			else
			{
				//Six Decks
				c.setCardArray(global.arrCards6decks);
				
			}
		}
		
		}
		catch (Exception e)
		{
			
		}
		return strReturnValue;
	}
	
	/**
	 * Unlike GetDB, a missing field gets a default only when both first-time flags on c are true;
	 * otherwise "" is returned at once and the deck step below is skipped.
	 */
	public String GetDB_User_Pref(String strField)
	{
		String strReturnValue = "";
		
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT " + colID + " as _id, " + colValue + " FROM " + tblInfo + " WHERE " + colField + "=?", new String[] { String.valueOf(strField) });
		    
			// If one or more records returned, keep the value of the last one
			cur.moveToFirst();
			if (cur.getCount() > 0)
			{
				do
				{
					strReturnValue = cur.getString(1); 
				}
				while (cur.moveToNext());
					
			}
			else
			{
				// The | evaluates both getters; either one being false takes the early return.
				if ( (c.getFirstTimeCount() == false) | (c.getFirstTimeGame() == false) )
				{
					//Only fill in a missing preference when both first-time flags are set.
					cur.close();
					db.close();
					return strReturnValue;
				}
				else
				{
					strReturnValue = Set_User_Preference_Default(db, strField);
				}
			}
			cur.close();
		
		db.close();
		
		//Set shoe type if shoe is contained in the label
		try
		{
			// Same deck selection as in GetDB, reached only after a value was found or defaulted.
			if (strField.contains("DECK_TYPE") | strField.contains("DECK_TYPE_MANUAL"))
			{
				if (strReturnValue.contains("1_DECK"))
				{
					//One Deck
					c.setCardArray(global.arrCards1deck);
					
				}
				else if (strReturnValue.contains("2_DECK"))
				{
					//Two Decks
					c.setCardArray(global.arrCards2decks);
					
				}
				else
				{
					//Six Decks
					c.setCardArray(global.arrCards6decks);
					
				}
			}
			
		}
		catch (Exception e)
		{
			
		}
		return strReturnValue;
	}
	
	/**
	 * Starts from "0" rather than "", so a field with no row reads as "0"; no default row is
	 * written.
	 */
	public String Get_Custom_Count(String strField)
	{
		String strReturnValue = "0";
			SQLiteDatabase db = this.getReadableDatabase();
				Cursor cur = db.rawQuery("SELECT " + colID + " as _id, " + colValue + " FROM " + tblInfo + " WHERE " + colField + "=?", new String[] { String.valueOf(strField) });
			    
				// If one or more records returned, keep the value of the last one
				cur.moveToFirst();
				if (cur.getCount() > 0)
				{
					do
					{
						strReturnValue = cur.getString(1); 
					}
					while (cur.moveToNext());
						
				}
				cur.close();
			
			db.close();
		
		return strReturnValue;
	}
	
	/**
	 * Tests Area with contains in the order below and takes the first match, which sets the value
	 * on c, inserts a row stamped with the current time and returns the value as text. An Area
	 * that matches no branch returns "" and inserts nothing. The passed db is closed at the end,
	 * so callers must not use it afterwards.
	 */
	public static String Set_User_Preference_Default(SQLiteDatabase db, String Area)
	{
		  
	String strReturnValue = "";
	
	Time now = new Time();
	now.setToNow();
	// The Time.toString text is what gets stored in Date_Ent.
	String Current_Time = now.toString();
	//********************************
	//Set default preference
	//********************************
		if (Area.contains("PACKAGE"))
		{
			// The package default is stored only when c already has a non-empty current package;
			// otherwise "" is returned and no row is added.
			if (c.getCurrent_Package().length() > 0)
			{
				strReturnValue=c.getCurrent_Package();
				AddField(db, "", Area, c.getCurrent_Package(), Current_Time);
			}
		}
		else if (Area.contains("GAME_TYPE")) 
		{
			c.setGameType("HIGHLOW");
			strReturnValue = "HIGHLOW";
			AddField(db, "", Area, "HIGHLOW", Current_Time);
		}
		else if (Area.contains("GAME_MODE")) 
		{
			c.setGame("Single Deck - 26 Card Count");
			strReturnValue = "Single Deck - 26 Card Count";
			AddField(db, "", Area, "Single Deck - 26 Card Count", Current_Time);
		}
		else if (Area.contains("DECK_TYPE_MANUAL"))
		{
			//Single deck
			c.setDeckTypeManual("1_DECK");
			strReturnValue = "1_DECK";
			c.setCardArray(global.arrCards1deck);
			AddField(db, "", Area, "1_DECK", Current_Time);
		}
		else if (Area.contains("DECK_TYPE")) 
		{
			//Six decks
			c.setDeckType("6_DECK");
			strReturnValue = "6_DECK";
			c.setCardArray(global.arrCards6decks);
			AddField(db, "", Area, "6_DECK", Current_Time);
		}
		else if (Area.contains("CARD_INTERVAL")) 
		{
			c.setCardInterval(500);
			strReturnValue = "500";
			AddField(db, "", Area, "500", Current_Time);
		}
		else if (Area.contains("CARDS_VISIBLE")) 
		{
			c.setCardsVisible(1);
			strReturnValue = "1";
			AddField(db, "", Area, "1", Current_Time);
		}
		else if (Area.contains("SHOW_CARD_COUNT")) 
		{
			c.setShowHideCount(true);
			strReturnValue = "true";
			// The stored text is read back from c after setting it, so it is the boolean's string
			// form, "true" here.
			AddField(db, "", Area, "" + c.getShowHideCount(), Current_Time);
		}
		else if (Area.contains("SHOW_HAND_COUNT")) 
		{
			c.setShowHandCount(true);
			strReturnValue = "true";
			AddField(db, "", Area, "" + c.getShowHandCount(), Current_Time);
		}
		else if (Area.contains("VIBRATE_BUTTONS")) 
		{
			c.setVibrateButtons(true);
			strReturnValue = "true";
			AddField(db, "", Area, "" + c.getVibrateButtons(), Current_Time);
		}
		else if (Area.contains("SOUND_GAME")) 
		{
			c.setSoundGame(true);
			strReturnValue = "true";
			AddField(db, "", Area, "" + c.getSoundGame(), Current_Time);
		}
		else if (Area.contains("SOUND_COUNT")) 
		{
			c.setSoundCount(true);
			strReturnValue = "true";
			AddField(db, "", Area, "" + c.getSoundCount(), Current_Time);
		}
		else if (Area.contains("SIDE_ACE_COUNT")) 
		{
			c.setShowSideAceCount(false);
			strReturnValue = "false";
			AddField(db, "", Area, "" + c.getShowSideAceCount(), Current_Time);
		}
		else if (Area.contains("SCREEN_SLEEP")) 
		{
			c.setKeepScreenFromSleeping(false);
			strReturnValue = "false";
			AddField(db, "", Area, "" + c.getKeepScreenFromSleeping(), Current_Time);
		}
		else if (Area.contains("SHOW_BETTING")) 
		{
			c.setIsBetting(true);
			strReturnValue = "true";
			AddField(db, "", Area, "" + c.getIsBetting(), Current_Time);
		}
		else if (Area.contains("PLAYER_SEAT")) 
		{
			// The seat is set on c as 3.0 but stored as "3".
			c.setUserPlayer(3.0);
			strReturnValue = "3";
			AddField(db, "", Area, "3", Current_Time);
		}
		else if (Area.contains("SHOW_COMPUTER_SCORE")) 
		{
			c.setShowComputerScore(true);
			strReturnValue = "true";
			AddField(db, "", Area, "true", Current_Time);
		}
		else if (Area.contains("BETTING_UNIT")) 
		{
			c.setBettingUnit(10);
			strReturnValue = "10";
			AddField(db, "", Area, "10", Current_Time);
		}
		else if (Area.contains("BANKROLL")) 
		{
			c.setBankroll(1000);
			strReturnValue = "1000";
			AddField(db, "", Area, "1000", Current_Time);
		}
		else if (Area.contains("RATE_PRODUCT")) 
		{
			c.setRateProduct(true);
			strReturnValue = "true";
			AddField(db, "", Area, "" + c.getRateProduct(), Current_Time);
		}
		else if (Area.contains("GAME_TIMER_INTERVAL")) 
		{
			c.setDefaultGameTimerInterval(5);
			strReturnValue = "5";
			AddField(db, "", Area, "5", Current_Time);
		}
		else if (Area.contains("GAME_SEATS")) 
		{
			c.setNumberOfPlayerSeats(6);
			strReturnValue = "6";
			AddField(db, "", Area, "6", Current_Time);
		}
		else if (Area.contains("MANUAL_HIGH_SCORE")) 
		{
			strReturnValue = "0";
			AddField(db, "", Area, "0", Current_Time);
		}
		else if (Area.contains("MANUAL_HIGH_SCORE_TWO_CARDS52")) 
		{
			strReturnValue = "0";
			AddField(db, "", Area, "0", Current_Time);
		}
		else if (Area.contains("MANUAL_HIGH_SCORE_TWO_CARDS104")) 
		{
			strReturnValue = "0";
			AddField(db, "", Area, "0", Current_Time);
		}
		else if (Area.contains("MANUAL_HIGH_SCORE_TWO_CARDS312")) 
		{
			strReturnValue = "0";
			AddField(db, "", Area, "0", Current_Time);
		}
		else if (Area.contains("STARTING_COUNT_VALUE")) 
		{
			c.setStartingCountValue(0);
			strReturnValue = "0";
			AddField(db, "", Area, "0", Current_Time);
		}
		else if (Area.contains("BUTTON_COLOR")) 
		{
			c.setButtonColor("Green");
			strReturnValue = "Green";
			AddField(db, "", Area, "Green", Current_Time);
		}
		else if (Area.contains("FIRST_TIME_GAME")) 
		{
			// These two branches set the flag on c to true, yet return "false" and insert no row,
			// so the field stays missing and takes this branch again on every later lookup.
			c.setFirstTimeGame(true);
			strReturnValue = "false";
		}
		else if (Area.contains("FIRST_TIME_COUNT")) 
		{
			c.setFirstTimeCount(true);
			strReturnValue = "false";
		}
		else if (Area.contains("SHOW_HAND_ADVICE")) 
		{
			c.setShowPlayerHandStrategy(false);
			strReturnValue = "false";
			AddField(db, "", Area, "" + c.getShowPlayerHandStrategy(), Current_Time);
		}
		else if (Area.contains("CARDCOUNTLABEL")) 
		{
			c.setCardCountLabel("ASC");
			strReturnValue = "ASC";
			AddField(db, "", Area, "ASC", Current_Time);
		}
		else if (Area.contains("CARD_COLOR")) 
		{
			c.setCardColor("Blue");
			strReturnValue = "Blue";
			AddField(db, "", Area, "Blue", Current_Time);
		}
		else if (Area.contains("BLACKJACK_TABLE_COLOR")) 
		{
			c.setBlackjackTableColor("Green");
			strReturnValue = "Green";
			AddField(db, "", Area, "Green", Current_Time);
		}
		else if (Area.contains("BLACKJACK_PAYOUT")) 
		{
			c.setBlackjackPayout(1.5);
			strReturnValue = "1.5";
			AddField(db, "", Area, "1.5", Current_Time);
		}
		else if (Area.contains("ALLOW_DOUBLING_AFTER_SPLIT")) 
		{
			c.setAllowDoublingAfterSplitting(true);
			strReturnValue = "true";
			AddField(db, "", Area, "true", Current_Time);
		}
		else if (Area.contains("HIT_SOFT_17")) 
		{
			c.setHitSoft17(false);
			strReturnValue = "false";
			AddField(db, "", Area, "false", Current_Time);
		}
		else if (Area.contains("DEFAULT_BET")) 
		{
			c.setDefaultBetWithBetUnit(false);
			strReturnValue = "false";
			AddField(db, "", Area, "false", Current_Time);
		}
		
		db.close();
		return strReturnValue;
	}

	
/**
 * Sets Value on every row whose Field matches, leaving their dates as they were; if none matches,
 * inserts one row stamped with the current time. Exceptions are swallowed, so a failed write gives
 * no sign.
 */
public void UpdateGroupName(String UserName, String Field, String Value)
{
	 try
 	{
 		SQLiteDatabase db = this.getWritableDatabase();
 		
 		// Does_Record_Exist runs its own read query through the helper before this connection's
 		// update or insert.
 		if (Does_Record_Exist(Field))
		{
	 		 //Update the record
	 		String sql ="UPDATE " + tblInfo + 
	         " SET " + colValue + "= ?" +
	         " WHERE " +
	          colField + " = ?";
	 		db.execSQL(sql, new Object[] { String.valueOf(Value), String.valueOf(Field) });
		}	
 		else
 		{
	 		 Time now = new Time();
	 		 now.setToNow();
	         String Current_Time = now.toString();
			
			AddField(db, "", Field, Value, Current_Time);
 		}
 		 	
    	db.close();		

	} 
      catch (Exception e) 
      {

      }
   
}
	/**
	 * True when at least one row has this Field; several rows count the same as one.
	 */
	public boolean Does_Record_Exist(String strField)
	{
		boolean blnReturnValue = false;
		SQLiteDatabase db = this.getReadableDatabase();
		Cursor cur = db.rawQuery("SELECT " + colID + " as _id, " + colValue + " FROM " + tblInfo + " WHERE " + colField + "=?", new String[] { String.valueOf(strField) });
		    
			cur.moveToFirst();
			if (cur.getCount() > 0)
			{
				//Found it
				blnReturnValue = true;
			}
			cur.close();
		
		
		return blnReturnValue;
	}
}
