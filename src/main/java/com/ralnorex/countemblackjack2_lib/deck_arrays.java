package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

import com.google.android.apps.analytics.GoogleAnalyticsTracker;

/**
 * Join Game in Progress: five shoes of the table's deck type, each with a random number of cards
 * already dealt. Select hands the chosen shoe, its next card index and its running count to the
 * table, whose join branches deal on from there; Refresh makes five new shoes. Back returns to the
 * table without joining.
 */
public class deck_arrays extends Activity
{
	dbHelper dbHelper;
	GoogleAnalyticsTracker tracker;

	// the five shoes, the cards dealt from each and the running count of those cards
	int[][] Decks = new int[5][];
	int[] CardsDealt = new int[5];
	int[] RunningCount = new int[5];

	@Override
	public boolean onKeyDown(int iKey, KeyEvent kevent)
		{
			boolean blnReturn = true;

			if (iKey == KeyEvent.KEYCODE_BACK)
			{
				Close_Form();
			}

			else
				blnReturn = super.onKeyDown(iKey, kevent);

			return blnReturn;

		}


	@Override
	 public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deck_arrays);

		try
		{
			c.setActivity(this);
			c.setContext(this);
			c.setdbHelper(dbHelper);


			google_tracker.Set_Tracker();

			UserPref.Get_DB_User_Settings_Deck_Arrays(this, this);

			google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.DeckArrays));
			google_tracker.Set_Tracker_Dispatch();

			Refresh_Decks();

		}
		catch (Exception e)
		{
			dlg.Show_Error(this, "deck_arrays", e.getMessage() + e.getStackTrace().toString());
		}

		Button btnRefreshDecks = (Button) findViewById(R.id.btnRefreshDecks);
		btnRefreshDecks.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				google_tracker.Set_Tracker_TrackEvent("Deck_Arrays", "Button", "btnRefreshDecks", -1);

				Refresh_Decks();
			}
		});

		int[] SelectButtons = {R.id.btnSelect1, R.id.btnSelect2, R.id.btnSelect3, R.id.btnSelect4, R.id.btnSelect5};
		for (int i = 0; i < 5; i++)
		{
			final int Deck = i;
			Button btnSelect = (Button) findViewById(SelectButtons[i]);
			btnSelect.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					google_tracker.Set_Tracker_TrackEvent("Deck_Arrays", "Button", "btnSelect" + (Deck + 1), -1);

					Join_Deck(Deck);
				}
			});
		}

	 }


	 /**
	  * Makes five shoes: each a shuffled copy of the table's shoe (so of the current deck type) with
	  * at least one card dealt and at least 25 left, as the table deals a shoe before its end of
	  * deck. The running count is the starting count plus the count value of each dealt card; the
	  * table deals from index 1, so the dealt cards are indexes 1 to CardsDealt. True count and
	  * decks left are worked out as the table does (Update_Card_Number_Label, Show_Bet_Buttons).
	  */
	 private void Refresh_Decks()
	 {
		 try
		 {
			 Random r = new Random();

			 int[] TotalCards = {R.id.txtTotalCards1, R.id.txtTotalCards2, R.id.txtTotalCards3, R.id.txtTotalCards4, R.id.txtTotalCards5};
			 int[] CurrentCardNumber = {R.id.txtCurrentCardNumber1, R.id.txtCurrentCardNumber2, R.id.txtCurrentCardNumber3, R.id.txtCurrentCardNumber4, R.id.txtCurrentCardNumber5};
			 int[] CurrentCount = {R.id.txtCurrentCount1, R.id.txtCurrentCount2, R.id.txtCurrentCount3, R.id.txtCurrentCount4, R.id.txtCurrentCount5};
			 int[] TrueCount = {R.id.txtTrueCount1, R.id.txtTrueCount2, R.id.txtTrueCount3, R.id.txtTrueCount4, R.id.txtTrueCount5};

			 for (int i = 0; i < 5; i++)
			 {
				 Decks[i] = c.getCardArray().clone();
				 c.shuffleArray(Decks[i], false);

				 CardsDealt[i] = r.nextInt(Decks[i].length - 26) + 1;

				 RunningCount[i] = c.getStartingCountValue();
				 for (int j = 1; j <= CardsDealt[i]; j++)
				 {
					 RunningCount[i] = RunningCount[i] + c.Get_Card_Count_Value(Decks[i][j]);
				 }

				 // half a deck less for every 26 cards dealt
				 double DecksLeft = (Decks[i].length / 52.0) - ((CardsDealt[i] / 26) * 0.5);
				 int intTrueCount = (int) Math.round(RunningCount[i] / DecksLeft);

				 f.Set_Text_TextView((TextView) findViewById(CurrentCardNumber[i]), "" + CardsDealt[i]);
				 f.Set_Text_TextView((TextView) findViewById(TotalCards[i]), "" + Decks[i].length);
				 f.Set_Text_TextView((TextView) findViewById(CurrentCount[i]), "" + RunningCount[i]);
				 f.Set_Text_TextView((TextView) findViewById(TrueCount[i]), "" + intTrueCount);
			 }
		 }
		 catch (Exception e)
		 {
			 dlg.Show_Error(this, "Refresh_Decks", e.getMessage() + e.getStackTrace().toString());
		 }
	 }

	 /**
	  * Sets what the table's join branches read (Shuffle_Cards, Update_Running_Count_Label and
	  * Get_DB_User_Settings_Black_Jack) and opens the table: the shoe, the index of its next card
	  * and its running count. The deck type stays the table's, as the shoe was made from it.
	  */
	 private void Join_Deck(int Deck)
	 {
		 c.setCardArray(Decks[Deck]);
		 c.setJoinintCardIndex(CardsDealt[Deck] + 1);
		 c.setTheCount(RunningCount[Deck]);
		 c.setFromJoinGroup(true);

		 Close_Form();
	 }

	 private void Close_Form()
	 {
		 f.Open_Form(getResources().getString(R.string.Blackjack), findViewById(R.id.LinearLayout01));
	 }

	 @Override
	 public boolean onCreateOptionsMenu(Menu menu) {
	     MenuInflater inflater = getMenuInflater();
	     inflater.inflate(R.menu.menu_back_only, menu);

	     MenuItem tmpMenu = menu.findItem(R.id.mnuBack);
	     tmpMenu.setTitle(getText(R.string.strBack).toString());

	     return true;
	 }

	 // Handles item selections
	 @Override
	 public boolean onOptionsItemSelected(MenuItem item) {

	     // Handle item selection
	     if (item.getItemId() == R.id.mnuBack) {
	        	 Close_Form();
	     }

	     return true;
	 }
}
