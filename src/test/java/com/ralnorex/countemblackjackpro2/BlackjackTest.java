package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralnorex.countemblackjack2_lib.blackjack;
import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.dbHelper;
import com.ralnorex.countemblackjack2_lib.default_timer_interval;
import com.ralnorex.countemblackjack2_lib.game_type_rules;
import com.ralnorex.countemblackjack2_lib.t;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Virtual blackjack from home's buttons: the table's timers run, then the main looper is idled. */
@RunWith(RobolectricTestRunner.class)
public class BlackjackTest {
	private blackjack a;
	private dbHelper db;

	@Before
	public void setUp() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	/** A caught error shows nothing but is logged and sends the user home: none may occur. */
	@After
	public void noErrorSentTheUserHome() {
		t.Stop_Timer();
		t.Stop_Timer_5sec();
		for (ShadowLog.LogItem l : ShadowLog.getLogsForTag("bjs"))
			assertFalse(l.msg, l.msg.contains("error_bjs") || l.msg.contains("Show_Error_BJ"));
	}

	/** Home with the given settings stored (fast cards, welcome seen), its button clicked, the table it opens. */
	private void table(int homeButton, String... settings) {
		home h = Robolectric.buildActivity(home.class).setup().get();
		db = new dbHelper(h);
		db.UpdateGroupName("", "CARD_INTERVAL", "20");
		db.UpdateGroupName("", "FIRST_TIME_GAME", "true");
		for (int k = 0; k < settings.length; k += 2)
			db.UpdateGroupName("", settings[k], settings[k + 1]);
		h.findViewById(homeButton).performClick();
		a = Robolectric.buildActivity(blackjack.class, next(h, blackjack.class)).setup().get();
	}

	private static Intent next(Activity from, Class<?> expected) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), i.getComponent().getClassName());
		return i;
	}

	/** Cards (1-13 clubs ace..king) put where the code deals next: after the "dealt/total" it shows. */
	private void shoe(int... cards) {
		int at = Integer.parseInt(text(R.id.txtCardNumber).split("/")[0]) + 1;
		System.arraycopy(cards, 0, c.getCardArray(), at, cards.length);
	}

	private static void until(BooleanSupplier cond) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (!cond.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
		}
	}

	private void click(int... ids) {
		for (int id : ids) {
			assertTrue(a.getResources().getResourceEntryName(id) + " not shown", shown(id));
			a.findViewById(id).performClick();
		}
	}

	private String text(int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	private boolean shown(int id) {
		return a.findViewById(id).getVisibility() == View.VISIBLE;
	}

	private boolean yourTurn() {
		return shown(R.id.btnStand) && (int) c.getCurrentPlayer() == (int) c.getUserPlayer();
	}

	private static Dialog dialog() throws Exception {
		until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** The move timer's first tick (shows the interval, counts it down) has run: the user can move. */
	private static void moveTimerTicked() throws Exception {
		until(() -> c.getGameTimerInterval() == c.getDefaultGameTimerInterval() - 1);
	}

	private void deal(int... cards) throws Exception {
		shoe(cards);
		click(R.id.btnDeal);
	}

	private void handOver() throws Exception {
		until(() -> shown(R.id.btnDeal));
	}

	private int bg(int id) {
		return shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
	}

	@Test
	public void virtualPracticeBetsPlaysAndPays() throws Exception {
		// one deck, you in seat 3 and a computer in seat 1; blackjack pays 6:5; the dealer hits soft 17
		table(R.id.btnCountem_Practice, "DECK_TYPE", "1_DECK", "GAME_SEATS", "2", "BLACKJACK_PAYOUT", "1.2", "HIT_SOFT_17", "true");
		assertEquals(52, c.getCardArray().length);
		int[] shoe = c.getCardArray().clone();
		Arrays.sort(shoe);
		assertEquals(1, shoe[0]);
		assertEquals(52, shoe[51]);
		assertEquals("0/52", text(R.id.txtCardNumber));

		click(R.id.btn5, R.id.btn10, R.id.btn25, R.id.btn100);
		assertEquals("$140.00", text(R.id.lblBetAmount));
		assertEquals("$860.00", text(R.id.lblBalance));
		click(R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100);
		assertEquals(a.getString(R.string.strYouDoNotHaveEnoughMoney), ShadowToast.getTextOfLatestToast());
		assertEquals("$60.00", text(R.id.lblBalance));
		click(R.id.btnClear);
		assertEquals("$0.00", text(R.id.lblBetAmount));
		assertEquals("$1,000.00", text(R.id.lblBalance));

		// seat 1 hits 5,3 to 18; you split 8s, double 8+3 with a 10, the split 8 draws 10; dealer 10,6 draws 3
		click(R.id.btn25);
		deal(5, 3, 8, 8, 10, 6, 10, 3, 10, 10, 3);
		until(this::yourTurn);
		assertEquals("[5, 3, 10]", c.getAL_Player1_Card_Value().toString());
		assertEquals("[10, 6]", c.getAL_Player0_Card_Value().toString());
		click(R.id.btnSplit);
		assertEquals("[8, 3]", c.getAL_Player3_Card_Value().toString());
		assertEquals("$950.00", text(R.id.lblBalance));
		click(R.id.btnDouble);
		assertEquals("[8, 3, 10]", c.getAL_Player3_Card_Value().toString());
		assertEquals("[8, 10]", c.getAL_Player3_Card_Value_Split().toString());
		assertEquals("$925.00", text(R.id.lblBalance));
		until(this::yourTurn);
		click(R.id.btnStand);
		handOver();
		assertEquals("[10, 6, 3]", c.getAL_Player0_Card_Value().toString());
		assertEquals("$1,025.00", text(R.id.lblBalance)); // 21 on 50 won, 18 on 25 lost to 19

		// blackjack at 1.2 against the dealer's soft 17, which draws a 10
		click(R.id.btn10);
		deal(10, 9, 1, 13, 1, 6, 10);
		until(this::yourTurn);
		assertFalse(shown(R.id.btnHit));
		assertFalse(shown(R.id.btnSplit));
		click(R.id.btnStand);
		handOver();
		assertEquals("[1, 6, 10]", c.getAL_Player0_Card_Value().toString());
		assertEquals("$1,037.00", text(R.id.lblBalance));

		// 18 against 18 pushes
		click(R.id.btn10);
		deal(10, 10, 10, 8, 10, 8);
		until(this::yourTurn);
		click(R.id.btnStand);
		handOver();
		assertEquals("$1,037.00", text(R.id.lblBalance));
		assertTrue(c.getMessageBetResults().startsWith(a.getString(R.string.strYouPushed)));

		// a 400 bet leaves 637: a split needs twice the bet, is refused and takes nothing; then you bust
		click(R.id.btn100, R.id.btn100, R.id.btn100, R.id.btn100);
		deal(10, 10, 8, 8, 10, 7, 10);
		until(this::yourTurn);
		click(R.id.btnSplit);
		assertEquals("You do not have enough money to Split the pair", ShadowToast.getTextOfLatestToast());
		assertEquals("$637.00", text(R.id.lblBalance));
		assertEquals("$400.00", text(R.id.lblBetAmount));
		click(R.id.btnHit);
		assertEquals("[8, 8, 10]", c.getAL_Player3_Card_Value().toString());
		handOver();
		assertEquals("$637.00", text(R.id.lblBalance));

		// 31 of 52 cards dealt: the end of the shoe
		Dialog d = dialog();
		assertEquals(a.getString(R.string.strEndOfDeck), shadowOf(d).getTitle().toString());
		assertEquals(a.getString(R.string.strYouLost) + "$363.00", text(d, R.id.txtDetail1));
		assertEquals("New Shuffle", text(d, R.id.dialogButtonNegative));
		assertEquals("Continue", text(d, R.id.dialogButtonPositive));
		d.findViewById(R.id.dialogButtonPositive).performClick();
		assertEquals("0/52", text(R.id.txtCardNumber));
		assertEquals("$637.00", text(R.id.lblBalance));

		// the dealer shows an ace over a 10: insurance (half the bet) taken, paid 2:1, the hand lost
		click(R.id.btn10);
		deal(10, 10, 10, 9, 10, 1);
		d = dialog();
		assertEquals("Insurance?", shadowOf(d).getTitle().toString());
		d.findViewById(R.id.dialogButtonPositive).performClick();
		assertEquals("$622.00", text(R.id.lblBalance));
		handOver();
		assertEquals("$637.00", text(R.id.lblBalance));
		assertTrue(c.getMessageBetResults().contains("Dealer has Blackjack - Insurance taken"));
	}

	@Test
	public void virtualPracticeSettlesBustsAndSplitTwentyOnes() throws Exception {
		table(R.id.btnCountem_Practice, "DECK_TYPE", "1_DECK", "GAME_SEATS", "1");

		// you hit 12 to 22, the dealer draws 12 to 22 too: a bust loses whatever the dealer has
		click(R.id.btn10);
		deal(10, 2, 10, 2, 10, 10);
		until(this::yourTurn);
		click(R.id.btnHit);
		handOver();
		assertEquals("[10, 2, 10]", c.getAL_Player0_Card_Value().toString());
		assertEquals("$990.00", text(R.id.lblBalance));
		assertTrue(c.getMessageBetResults().contains(a.getString(R.string.strYouBusted)));

		// split 8s: stand on 8+10, the split hand hits 8+3 to 21 in three cards; the dealer's 16
		// draws a 5: 18 loses, and 21 pushes the dealer's 21 although the other hand holds two cards
		click(R.id.btn10);
		deal(8, 8, 10, 6, 10, 3, 10, 5);
		until(this::yourTurn);
		click(R.id.btnSplit);
		assertEquals("[8, 10]", c.getAL_Player3_Card_Value().toString());
		click(R.id.btnStand);
		until(this::yourTurn);
		click(R.id.btnHit);
		assertEquals("[8, 3, 10]", c.getAL_Player3_Card_Value_Split().toString());
		handOver();
		assertEquals("[10, 6, 5]", c.getAL_Player0_Card_Value().toString());
		assertEquals("$980.00", text(R.id.lblBalance));
	}

	@Test
	public void virtualGameMoveTimerAndCountQuiz() throws Exception {
		table(R.id.btnCountem_Game, "GAME_SEATS", "1", "GAME_TIMER_INTERVAL", "2");
		assertEquals(312, c.getCardArray().length);

		// split aces, each draws a ten: play goes on to the dealer (18), then the quiz; right answer
		click(R.id.btn10);
		deal(1, 1, 10, 8, 10, 13);
		until(this::yourTurn);
		moveTimerTicked();
		assertEquals("2", text(R.id.txtStatus));
		click(R.id.btnSplit);
		Dialog d = dialog();
		TextView answer = d.findViewById(R.id.dialogtxtScoreEntered);
		assertNotNull("the quiz asks the count", answer);
		answer.setText("-5");
		d.findViewById(R.id.dialogbtnScore).performClick();
		assertEquals(a.getString(R.string.strCorrect), text(R.id.txtStatus));
		assertEquals("$1,020.00", text(R.id.lblBalance));

		// split 10s: stand on 17, the split hand draws an ace (21); no move timer runs on; wrong answer
		click(R.id.btn10);
		deal(10, 10, 10, 7, 7, 1);
		until(this::yourTurn);
		moveTimerTicked();
		click(R.id.btnSplit);
		moveTimerTicked();
		click(R.id.btnStand);
		d = dialog();
		assertEquals("", text(R.id.txtStatus));
		((TextView) d.findViewById(R.id.dialogtxtScoreEntered)).setText("-8");
		d.findViewById(R.id.dialogbtnScore).performClick();
		d = dialog();
		assertEquals(a.getString(R.string.strYouLose), shadowOf(d).getTitle().toString());
		assertTrue(text(d, R.id.txtDetail1).startsWith(a.getString(R.string.strTheCountIs) + "-9."));
		assertEquals("New Game", text(d, R.id.dialogButtonNegative));
		d.findViewById(R.id.dialogButtonPositive).performClick();
		assertEquals("Count = -9", text(R.id.txtStatus));
		assertEquals("$1,030.00", text(R.id.lblBalance)); // 17 pushed 17, 21 won

		// no move: the timer runs out; OK reshuffles
		click(R.id.btn10);
		deal(10, 7, 10, 8);
		until(() -> text(R.id.txtStatus).equals("1"));
		d = dialog();
		assertEquals(a.getString(R.string.strTimesUp), shadowOf(d).getTitle().toString());
		d.findViewById(R.id.dialogButtonPositive).performClick();
		assertEquals("0/312", text(R.id.txtCardNumber));
		assertTrue(shown(R.id.btnDeal));

		// again; this time the other button opens the default timer interval screen
		click(R.id.btn10);
		deal(10, 7, 10, 8);
		d = dialog();
		assertEquals("Change Default Timer Interval", text(d, R.id.dialogButtonNegative));
		d.findViewById(R.id.dialogButtonNegative).performClick();
		Activity screen = Robolectric.buildActivity(default_timer_interval.class, next(a, default_timer_interval.class)).setup().get();
		TextView interval = screen.findViewById(R.id.txtDefaultTimeInterval);
		assertEquals("2", interval.getText().toString());
		screen.findViewById(R.id.btnUp).performClick();
		assertEquals("3", db.GetDB("GAME_TIMER_INTERVAL", true));
		screen.findViewById(R.id.btnDown3).performClick();
		screen.findViewById(R.id.btnDown3).performClick();
		screen.findViewById(R.id.btnDown3).performClick();
		assertEquals("1", interval.getText().toString());
		assertEquals("1", db.GetDB("GAME_TIMER_INTERVAL", true));
	}

	@Test
	public void tableAidsInfoAdviceLabelsChartAndMenu() throws Exception {
		table(R.id.btnCountem_Practice, "DECK_TYPE", "1_DECK", "GAME_SEATS", "1");

		// your 11 against the dealer's 4: advice marks Double; stand, the dealer 14 draws a 3
		click(R.id.btn10);
		deal(5, 6, 10, 4, 3);
		until(this::yourTurn);
		click(R.id.btnInfo);
		assertEquals("Playing Advice is turned on.", ShadowToast.getTextOfLatestToast());
		assertEquals("true", db.GetDB("SHOW_HAND_ADVICE", true));
		assertEquals(R.drawable.button_green, bg(R.id.btnInfo));
		assertEquals(R.drawable.button_green_gray, bg(R.id.btnDouble));
		assertEquals(R.drawable.button_red_gray, bg(R.id.btnHit));
		assertEquals(R.drawable.button_red_gray, bg(R.id.btnStand));
		click(R.id.btnInfo);
		assertEquals("false", db.GetDB("SHOW_HAND_ADVICE", true));
		assertEquals(R.drawable.button_red_gray, bg(R.id.btnInfo));
		click(R.id.btnStand);
		handOver();

		// outside a hand Info shows the count: +3 with one deck left, so bet (3 - 1) units
		click(R.id.btnInfo);
		Dialog d = dialog();
		assertEquals("Running Count: 3", text(d, R.id.txtRunningCount).trim());
		assertEquals("True Count:  3", text(d, R.id.txtTrueCount));
		assertEquals("Decks Left In Shoe: 1.0", text(d, R.id.txtDecksLeftInShoe));
		assertEquals(a.getString(R.string.strStrategySuggestsBetting) + " $20.0", text(d, R.id.txtStrategySuggests));
		d.findViewById(R.id.dialogButtonNegative).performClick();

		assertEquals("3", text(R.id.txtTheCount));
		click(R.id.lblCount);
		assertEquals("OFF", text(R.id.txtTheCount));
		assertEquals("false", db.GetDB("SHOW_CARD_COUNT", true));
		click(R.id.txtTheCount);
		assertEquals("true", db.GetDB("SHOW_CARD_COUNT", true));

		String[] modes = {"DESC", "PCT", "OFF", "ASC"}, shows = {"47/52", "1/1", "OFF", "5/52"};
		for (int k = 0; k < 4; k++) {
			click(R.id.lblCardNumber);
			assertEquals(shows[k], text(R.id.txtCardNumber));
			assertEquals(modes[k], db.GetDB("CARDCOUNTLABEL", true));
		}

		click(R.id.btnChart);
		dialog().findViewById(R.id.dialogImgChart).performClick();

		shadowOf(a).clickMenuItem(R.id.mnuShuffle);
		assertEquals("0/52", text(R.id.txtCardNumber));

		shadowOf(a).clickMenuItem(R.id.mnuStrategies);
		Activity rules = Robolectric.buildActivity(game_type_rules.class, next(a, game_type_rules.class)).setup().get();
		rules.findViewById(R.id.btnBackGameTypeRules).performClick();
		Intent back = next(rules, blackjack.class);
		a = Robolectric.buildActivity(blackjack.class, back).setup().get();
		shadowOf(a).clickMenuItem(R.id.mnuQuit);
		next(a, home.class);
		a = Robolectric.buildActivity(blackjack.class, back).setup().get();
		assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		next(a, home.class);
	}
}
