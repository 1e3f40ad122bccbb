/*
 * Robolectric test that takes the practice table through the Join Game screen and back. It starts
 * home and the blackjack table, opens deck_arrays from the table's menu, checks each of the five
 * shoe rows, refreshes them and selects one, then follows that shoe back into the table. Each
 * screen is built from the intent the one before it started, fetched through next, so the steps
 * must run in screen order. The checks read shared static state in c: the shoe comes from
 * c.getCardArray() and the dealt hands come from c's seven player card lists.
 */
package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ralnorex.countemblackjack2_lib.blackjack;
import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.deck_arrays;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class DeckArraysTest {

	/**
	 * Gives every data source a default MediaInfo, so the sound players the screens create can be
	 * prepared under the shadowed MediaPlayer.
	 */
	@Before
	public void media() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	/**
	 * Pops the activity that a last started, asserts that it names the library class cls and
	 * returns its intent for building that screen; if nothing was started, i is null and
	 * getComponent throws.
	 */
	private static Intent next(Activity a, String cls) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals("com.ralnorex.countemblackjack2_lib." + cls, i.getComponent().getClassName());
		return i;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * One row per shoe on deck_arrays, with ids in a fixed order: cards dealt, total cards,
	 * running count, true count. The loops index row[0] to row[3] by that order.
	 */
	private static final int[][] ROWS = {
			{R.id.txtCurrentCardNumber1, R.id.txtTotalCards1, R.id.txtCurrentCount1, R.id.txtTrueCount1},
			{R.id.txtCurrentCardNumber2, R.id.txtTotalCards2, R.id.txtCurrentCount2, R.id.txtTrueCount2},
			{R.id.txtCurrentCardNumber3, R.id.txtTotalCards3, R.id.txtCurrentCount3, R.id.txtTrueCount3},
			{R.id.txtCurrentCardNumber4, R.id.txtTotalCards4, R.id.txtCurrentCount4, R.id.txtTrueCount4},
			{R.id.txtCurrentCardNumber5, R.id.txtTotalCards5, R.id.txtCurrentCount5, R.id.txtTrueCount5}};

	/**
	 * Joins the text of all 20 views into one string, so a single comparison can tell whether any
	 * shoe's numbers changed.
	 */
	private static String rows(Activity a) {
		StringBuilder s = new StringBuilder();
		for (int[] row : ROWS)
			for (int id : row)
				s.append(text(a, id)).append(' ');
		return s.toString();
	}

	@Test
	public void joinGameShowsFiveShoesRefreshesAndSelectDealsOnFromThatShoe() throws Exception {
		home h = Robolectric.buildActivity(home.class).setup().get();
		h.findViewById(R.id.btnCountem_Practice).performClick();
		blackjack table = Robolectric.buildActivity(blackjack.class, next(h, "blackjack")).setup().get();
		// A fresh table starts at card 0 of a 312-card shoe, six decks of 52.
		assertEquals("0/312", text(table, R.id.txtCardNumber));

		// menu Join Game opens the screen of five shoes in progress
		shadowOf(table).clickMenuItem(R.id.mnuJoinGame);
		// The loop checks all five shoe rows that deck_arrays shows.
		deck_arrays da = Robolectric.buildActivity(deck_arrays.class, next(table, "deck_arrays")).setup().get();
		for (int[] row : ROWS) {
			int dealt = Integer.parseInt(text(da, row[0]));
			// Every shoe has at least one card dealt and at most 286, so at least 26 cards, half a
			// deck, stay undealt.
			assertTrue(dealt >= 1 && dealt <= 312 - 26);
			assertEquals("312", text(da, row[1]));
			// true count = running count / decks left (half a deck less per 26 cards dealt), rounded
			int running = Integer.parseInt(text(da, row[2]));
			// Worked example: with 100 cards dealt, 100 / 26 is 3 in integer division, so decks
			// left are 6 - 1.5 = 4.5; a running count of 9 gives 9 / 4.5 = 2 and the row must read
			// "2". A running count of -7 gives about -1.56, which Math.round turns into -2.
			assertEquals("" + Math.round(running / (6 - (dealt / 26) * 0.5)), text(da, row[3]));
		}

		// Refresh makes five new shoes
		String before = rows(da);
		// The check passes if any one of the 20 values differs after the click.
		da.findViewById(R.id.btnRefreshDecks).performClick();
		assertNotEquals(before, rows(da));

		// Select 3 returns to the table with that shoe, its next card and its running count
		int dealt = Integer.parseInt(text(da, R.id.txtCurrentCardNumber3));
		String running = text(da, R.id.txtCurrentCount3);
		da.findViewById(R.id.btnSelect3).performClick();
		table = Robolectric.buildActivity(blackjack.class, next(da, "blackjack")).setup().get();
		// The loop starts at index 1, so shoe[1] counts as the first card and the cards already
		// dealt are shoe[1] to shoe[dealt]; their summed count values must equal the shown running
		// count.
		int[] shoe = c.getCardArray();
		int count = 0;
		// Adds the count value of each dealt card, from shoe[1] through shoe[dealt].
		for (int j = 1; j <= dealt; j++)
			count += c.Get_Card_Count_Value(shoe[j]);
		assertEquals("" + count, running);
		assertEquals(running, text(table, R.id.txtTheCount));
		assertEquals(dealt + "/312", text(table, R.id.txtCardNumber));

		// the deal takes the shoe's next cards, and the card number goes on from there
		table.findViewById(R.id.btn10).performClick();
		table.findViewById(R.id.btnDeal).performClick();
		List<String> dealtNow = new ArrayList<>();
		// All seven player lists are merged, because the drawn cards can land at any seat.
		for (List<String> hand : Arrays.asList(c.getAL_Player0_Card(), c.getAL_Player1_Card(), c.getAL_Player2_Card(),
				c.getAL_Player3_Card(), c.getAL_Player4_Card(), c.getAL_Player5_Card(), c.getAL_Player6_Card()))
			dealtNow.addAll(hand);
		List<String> expected = new ArrayList<>();
		// The expected cards are the dealtNow.size() shoe entries that come straight after the
		// selected position. Both lists are sorted, so the check ignores which seat got which card
		// and only requires the same cards to come off the shoe.
		for (int j = dealt + 1; j <= dealt + dealtNow.size(); j++)
			expected.add("" + shoe[j]);
		Collections.sort(dealtNow);
		Collections.sort(expected);
		// At least four cards must have been drawn, so the deal has to reach more than one hand.
		assertTrue(dealtNow.size() >= 4);
		assertEquals(expected, dealtNow);
		// The card number text changes later through the main looper, so the loop sleeps and idles
		// it for up to ten seconds until the text leaves the selected position.
		long deadline = System.currentTimeMillis() + 10000;
		while (text(table, R.id.txtCardNumber).equals(dealt + "/312") && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// After the wait the counter must read exactly one past the selected position.
		assertEquals((dealt + 1) + "/312", text(table, R.id.txtCardNumber));

		// the next shuffle starts a fresh shoe with the starting count
		shadowOf(table).clickMenuItem(R.id.mnuShuffle);
		// After the shuffle the card number is back to 0 of 312 and the count text is "0".
		assertEquals("0/312", text(table, R.id.txtCardNumber));
		assertEquals("0", text(table, R.id.txtTheCount));
	}
}
