/*
 * Plain JUnit checks of the card rules in c: count values for each game type over blocks of 13
 * card numbers, card values, the split check and the player seat list. Each check first calls
 * static setters (game type, custom array, user seat, seat count), so each assertion depends on
 * the setter called just before it.
 */
package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.ralnorex.countemblackjack2_lib.c;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

/** The card rules every drill and the table rest on: values, count systems, splits and seats. */
public class CardRulesTest {

	/**
	 * Sets the game type, then reads the count value of card numbers first to first + 12. With
	 * first set to 1, 14, 27 or 40, that covers one block from ace to king.
	 */
	private static int[] counts(String gameType, int first) {
		c.setGameType(gameType);
		int[] v = new int[13];
		for (int r = 0; r < 13; r++)
			v[r] = c.Get_Card_Count_Value(first + r);
		return v;
	}

	@Test
	public void everyCountingSystemGivesItsPointsAceToKing() {
		assertArrayEquals(new int[] {-1, 1, 1, 1, 1, 1, 0, 0, 0, -1, -1, -1, -1}, counts("HIGHLOW", 1));
		assertArrayEquals(new int[] {-1, 1, 1, 1, 1, 1, 1, 0, 0, -1, -1, -1, -1}, counts("KO", 14));
		assertArrayEquals(new int[] {0, 0, 1, 1, 1, 1, 0, 0, 0, -1, -1, -1, -1}, counts("OPT1 - Hi-Opt I", 27));
		assertArrayEquals(new int[] {0, 1, 1, 2, 2, 1, 1, 0, 0, -2, -2, -2, -2}, counts("OPT2", 40));
		assertArrayEquals(new int[] {0, 1, 1, 2, 2, 2, 1, 0, -1, -2, -2, -2, -2}, counts("OMEGA2", 1));
		assertArrayEquals(new int[] {-1, 1, 1, 2, 2, 2, 1, 0, 0, -2, -2, -2, -2}, counts("ZEN", 1));
		// Red 7: a red seven (diamonds, hearts) counts +1, a black one 0
		assertArrayEquals(new int[] {0, 1, 1, 0}, new int[] {counts("RED7", 1)[6], counts("RED7", 14)[6], counts("RED7", 27)[6], counts("RED7", 40)[6]});
		int[] custom = new int[52];
		// The test expects the custom array to be read by card number minus one. Entry 51 is card
		// 52, the last card of the block starting at 40, while card 13 of the first block reads a
		// zero entry.
		custom[51] = 3;
		c.setCustomCardArray(custom);
		assertEquals(3, counts("CUSTOM_GAME_TYPE", 40)[12]);
		assertEquals(0, counts("CUSTOM_GAME_TYPE", 1)[12]);
		// values 1..10 come back unchanged, picture cards are ten
		for (int v = 1; v <= 10; v++)
			assertEquals(v, c.Get_Card_Value(c.Get_Card_Value(v)));
		assertEquals(10, c.Get_Card_Value(52));
	}

	@Test
	public void splitsNeedAPairAndSeatsFollowTheSettings() {
		// Card numbers 8 and 21 are 13 apart, so they share a rank and may be split. Card 22 is
		// the next rank and may not.
		assertEquals(true, c.Show_Split_Option(8, 21));
		assertEquals(false, c.Show_Split_Option(8, 22));
		c.setUserPlayer(3.0);
		c.setNumberOfPlayerSeats(4);
		c.Set_Players_For_New_Shuffle(null);
		ArrayList<String> players = c.getArrayListPlayers();
		assertEquals(Arrays.asList("0", "3", "1", "2", "4"), players);
		// players was fetched before these calls, so the size check passes only if the getter
		// returns the same list the split entries go into. Adding the same seat twice gives two
		// entries.
		c.Add_Players_For_Split("3.5");
		c.Add_Players_For_Split("3.5");
		assertEquals(6, players.size());
		c.Clear_Split_Users();
		assertEquals(Arrays.asList("0", "3", "1", "2", "4"), players);
		// An out-of-range seat count is only required to give between 2 and 7 entries, with the
		// user's seat still second.
		c.setNumberOfPlayerSeats(-1);
		c.Set_Players_For_New_Shuffle(null);
		assertEquals(true, players.size() >= 2 && players.size() <= 7 && players.get(1).equals("3"));
	}
}
