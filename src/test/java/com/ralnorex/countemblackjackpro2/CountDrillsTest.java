/*
 * Robolectric tests that drive each count drill as a user would. Settings are written through
 * dbHelper, home is launched and a button is clicked; each following screen is then built from the
 * intent the previous one started. Dealing keeps going between test steps, so waitFor sleeps and
 * advances the main looper in small steps until a condition holds. Expected counts are worked out
 * from the shoe array and the count values in c, not from fixed numbers. After each test,
 * t.Stop_Timer is called, and any bjs log line carrying an error marker fails the test.
 */
package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnorex.countemblackjack2_lib.blackjack;
import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.card_interval;
import com.ralnorex.countemblackjack2_lib.dbHelper;
import com.ralnorex.countemblackjack2_lib.game_timer;
import com.ralnorex.countemblackjack2_lib.results;
import com.ralnorex.countemblackjack2_lib.settings_detail;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The count drills, each from home's own button: single deck, six deck and distance timers, practice
 * timer, manual count, the results screen and the game timer's options.
 */
@RunWith(RobolectricTestRunner.class)
public class CountDrillsTest {

	@Before
	public void sounds() {
		// Robolectric's media player shadow needs media info registered for a data source before
		// it can be prepared. Both raw sounds are keyed by their android.resource URI.
		String pkg = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(pkg + R.raw.cf2), new ShadowMediaPlayer.MediaInfo());
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(pkg + R.raw.shuffling), new ShadowMediaPlayer.MediaInfo());
	}

	@After
	public void noErrorReported() {
		t.Stop_Timer();
		// Any message under the log tag bjs that contains either error marker fails the test, with
		// that message as the failure text.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("bjs"))
			assertFalse(item.msg, item.msg.contains("error_bjs") || item.msg.contains("Show_Error_BJ"));
	}

	private static dbHelper db() {
		return new dbHelper(RuntimeEnvironment.getApplication());
	}

	/** Stores a setting through the app's db helper, as the settings screens do. */
	private static void store(String field, String value) {
		db().UpdateGroupName("", field, value);
	}

	/** Starts home as a user does, with a short card interval (ms) stored first. */
	private static home home(String interval) {
		// The interval is written before launch, so the drills opened from this home pick it up. A
		// stored "500" shows on the timer as 0.5 seconds.
		store("CARD_INTERVAL", interval);
		return launch();
	}

	private static home launch() {
		// setup() takes the activity through create, start and resume, so its views and click
		// listeners are ready.
		return Robolectric.buildActivity(home.class).setup().get();
	}

	/** Opens the screen the app has just started from the given one. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T next(Activity from, Class<T> cls) {
		// Building the activity from the intent the app started passes along that intent's extras.
		// The double cast is needed because Class<T> cannot be cast straight to Class<Activity>.
		Intent i = nextIntent(from, cls.getName());
		return (T) Robolectric.buildActivity((Class<Activity>) (Class<?>) cls, i).setup().get();
	}

	private static Intent nextIntent(Activity from, String className) {
		// Takes the started intent off the shadow's queue, so each call sees the next one. If
		// nothing was started it returns null, and getComponent then throws.
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(className, i.getComponent().getClassName());
		return i;
	}

	private static game_timer timer(home h, int button) {
		h.findViewById(button).performClick();
		return next(h, game_timer.class);
	}

	/** The back key on the game timer opens a new home. */
	private static home back(game_timer g) {
		g.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		return next(g, home.class);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets timer ticks (real threads) and delayed posts (looper clock) run until cond holds. */
	private static void waitFor(BooleanSupplier cond) throws InterruptedException {
		// Allows twenty seconds of wall time. Each pass sleeps 5 ms and moves the looper clock 5
		// ms, so posted delays advance at roughly real speed.
		long end = System.currentTimeMillis() + 20000;
		while (!cond.getAsBoolean()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(5);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5));
		}
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private static int visibility(Activity a, int id) {
		return a.findViewById(id).getVisibility();
	}

	/** The number of the card shown, read from the "Card Number: n/size" label. */
	private static int cardNumber(Activity a) {
		String s = text(a, R.id.txtCardNumber);
		// For "Card Number: 26/52", the number starts two characters after ": " and ends before
		// '/', which gives 26.
		return Integer.parseInt(s.substring(s.indexOf(": ") + 2, s.indexOf('/')));
	}

	private static String cardLabel(Activity a, int n, int size) {
		return a.getString(R.string.strCardNumber) + ": " + n + "/" + size;
	}

	private static Dialog openDialog(int viewId) {
		// Only the latest dialog is checked, and only if it is showing and holds viewId. Otherwise
		// this returns null, which waitFor treats as not ready yet.
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() && d.findViewById(viewId) != null ? d : null;
	}

	/**
	 * Waits for the enter-score dialog, which must not open before card number prompt is shown, and
	 * enters the running count of the cards shown plus off. Gives that running count.
	 */
	private static int answer(game_timer g, int prompt, int off) throws InterruptedException {
		waitFor(() -> openDialog(R.id.dialogbtnScore) != null);
		// Dealing may run past the prompt before the dialog is read, so the count is taken at the
		// card number actually shown.
		int shown = cardNumber(g);
		assertTrue("asked at card " + shown, shown >= prompt);
		int count = runningCount(shown);
		Dialog d = openDialog(R.id.dialogbtnScore);
		((EditText) d.findViewById(R.id.dialogtxtScoreEntered)).setText("" + (count + off));
		d.findViewById(R.id.dialogbtnScore).performClick();
		assertFalse(d.isShowing());
		return count;
	}

	/** Enters a count the dialog rejects: it says so and stays open for another try. */
	private static void rejected(Dialog d, String entry) {
		((EditText) d.findViewById(R.id.dialogtxtScoreEntered)).setText(entry);
		d.findViewById(R.id.dialogbtnScore).performClick();
		// A refused entry keeps the dialog open and raises the invalid-number toast text from
		// resources.
		assertTrue(d.isShowing());
		assertEquals(RuntimeEnvironment.getApplication().getString(R.string.strInvalidInput_EnterAValidNumber), ShadowToast.getTextOfLatestToast());
	}

	/** The running count after the first n cards of the shoe, under the chosen game type. */
	private static int runningCount(int n) {
		// With n = 0 this gives the starting value alone. Otherwise it adds the count value of
		// each card at shoe index 0 to n - 1.
		int count = c.getStartingCountValue();
		for (int i = 0; i < n; i++)
			count += c.Get_Card_Count_Value(c.getCardArray()[i]);
		return count;
	}

	private static void tapCard(Activity g) {
		g.findViewById(R.id.imgCurrentCard_game_timer).performClick();
	}

	@Test
	public void oneDeckTimerDealsTwentySixCardsThenScoresTheCount() throws Exception {
		// A 50 ms interval keeps the 26 cards to about 1.3 s of dealing.
		game_timer g = timer(home("50"), R.id.btnOneDeckTimer);
		assertEquals(g.getString(R.string.Single_Deck_Count), text(g, R.id.txtGame));
		assertEquals(cardLabel(g, 0, 52), text(g, R.id.txtCardNumber));

		long start = System.currentTimeMillis();
		tapCard(g);
		waitFor(() -> openDialog(R.id.dialogbtnScore) != null);
		// A non-numeric entry is refused first; the same dialog then takes the real answer.
		rejected(openDialog(R.id.dialogbtnScore), "abc");
		answer(g, 26, 0);
		// Card 1 to card 26 spans 25 intervals, so at least 25 × 50 = 1250 ms must pass.
		assertTrue(System.currentTimeMillis() - start >= 25 * 50);
		assertEquals(g.getString(R.string.strYouWin), text(g, R.id.txtScore));
		assertEquals(View.VISIBLE, visibility(g, R.id.txtScore));

		// Card 1 deals anew; a wrong count loses and shows the real one.
		tapCard(g);
		// After a result, the first tap resets to card 0 and shows the start label; only the
		// second tap starts dealing.
		assertEquals(cardLabel(g, 0, 52), text(g, R.id.txtCardNumber));
		assertEquals(View.VISIBLE, visibility(g, R.id.lblStartGame));
		tapCard(g);
		int count = answer(g, 26, 1);
		assertEquals(g.getString(R.string.strYouLose_TheCountWas) + " " + count + ".", text(g, R.id.txtScore));
	}

	@Test
	public void sixDeckAndDistanceTimersAskAtEachPromptPoint() throws Exception {
		game_timer g = timer(home("50"), R.id.btnSixDeckTimer);
		// Six decks give a 312-card shoe.
		assertEquals(cardLabel(g, 0, 312), text(g, R.id.txtCardNumber));
		tapCard(g);
		answer(g, 26, 0);
		// On this drill a right answer shows strCorrect, and dealing goes on to the next prompt at
		// card 50 or later.
		assertEquals(g.getString(R.string.strCorrect), text(g, R.id.txtScore));
		int count = answer(g, 50, -1);
		// Here the loss text joins the count with no space, unlike the single-deck message.
		assertEquals(g.getString(R.string.strYouLose_TheCountWas) + count + ".", text(g, R.id.txtScore));
		int shown = cardNumber(g);
		// After a loss, the card number must stay the same through 300 ms of real time and a
		// looper idle, which shows that dealing has stopped.
		Thread.sleep(300);
		idle();
		assertEquals(shown, cardNumber(g));

		game_timer d = timer(back(g), R.id.btnDistanceTimer);
		assertEquals(d.getString(R.string.Distance_Count), text(d, R.id.txtGame));
		assertEquals(cardLabel(d, 0, 312), text(d, R.id.txtCardNumber));
		tapCard(d);
		// An off of 2 makes this answer wrong on purpose.
		count = answer(d, 26, 2);
		assertEquals(d.getString(R.string.strYouLose_TheCountWas) + count + ".", text(d, R.id.txtScore));
	}

	@Test
	public void practiceTimerShowsTheRunningCountOnADeckOfTheManualDeckType() throws Exception {
		home h = home("50");
		game_timer g = timer(h, R.id.btnPractice_Timer);
		// Before DECK_TYPE_MANUAL is stored below, the practice shoe holds one 52-card deck.
		assertEquals(52, c.getCardArray().length);
		tapCard(g);
		for (int n = 1; n <= 4; n++) {
			final int k = n;
			// Dealing may pass k while the test waits, so the checks use the number shown, not k.
			waitFor(() -> cardNumber(g) >= k);
			int shown = cardNumber(g);
			assertEquals(cardLabel(g, shown, 52), text(g, R.id.txtCardNumber));
			assertEquals(g.getString(R.string.strCountColon) + runningCount(shown), text(g, R.id.txtScore));
			assertEquals(View.VISIBLE, visibility(g, R.id.txtScore));
		}
		home h2 = back(g);

		// h2 was launched before this store, so the 104-card shoe shows that the deck type is read
		// after home launched.
		store("DECK_TYPE_MANUAL", "2_DECK");
		game_timer g2 = timer(h2, R.id.btnPractice_Timer);
		assertEquals(104, c.getCardArray().length);
		assertEquals(cardLabel(g2, 0, 104), text(g2, R.id.txtCardNumber));
	}

	@Test
	public void virtualGameCountQuizAsksAgainAfterARejectedEntry() throws Exception {
		// Both settings are stored before launch. With one seat, the four planted cards go to the
		// user and the dealer.
		store("FIRST_TIME_GAME", "true");
		store("GAME_SEATS", "1");
		home h = home("20");
		h.findViewById(R.id.btnCountem_Game).performClick();
		blackjack b = next(h, blackjack.class);
		b.findViewById(R.id.btn10).performClick();
		// You get 10, 10 and the dealer 10, 7 (Hi-Lo count -3); you stand, then the quiz asks.
		int at = Integer.parseInt(text(b, R.id.txtCardNumber).split("/")[0]) + 1;
		System.arraycopy(new int[] {10, 10, 10, 7}, 0, c.getCardArray(), at, 4);
		b.findViewById(R.id.btnDeal).performClick();
		// Waits until Stand is shown and the game timer interval reads one below its default.
		waitFor(() -> visibility(b, R.id.btnStand) == View.VISIBLE
				&& c.getGameTimerInterval() == c.getDefaultGameTimerInterval() - 1);
		b.findViewById(R.id.btnStand).performClick();
		waitFor(() -> openDialog(R.id.dialogbtnScore) != null);
		Dialog d = openDialog(R.id.dialogbtnScore);
		rejected(d, "abc");
		((EditText) d.findViewById(R.id.dialogtxtScoreEntered)).setText("-3");
		d.findViewById(R.id.dialogbtnScore).performClick();
		assertFalse(d.isShowing());
		assertEquals(b.getString(R.string.strCorrect), text(b, R.id.txtStatus));
		t.Stop_Timer_5sec();
	}

	/** Answers the manual count card by card; the cards numbered in misses get a wrong answer. */
	private static void countManually(game_timer g, long seconds, int... misses) {
		// One tap starts the run, then the looper clock moves forward by the given seconds before
		// any answer. The recorded time is those seconds plus any penalty.
		tapCard(g);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
		int[] buttons = {R.id.btnNegTwo, R.id.btnNegOne, R.id.btnZero, R.id.btnOne, R.id.btnTwo};
		// Card n is checked before its answer, so each click must move the label on by exactly one
		// card.
		for (int n = 1; n <= 52; n++) {
			assertEquals(cardLabel(g, n, 52), text(g, R.id.txtCardNumber));
			int value = c.Get_Card_Count_Value(c.getCardArray()[n - 1]);
			// A miss moves the answer one step: +1 and -1 become 0, 0 becomes +1, and ±2 become
			// ±1. misses must be sorted for binarySearch.
			if (Arrays.binarySearch(misses, n) >= 0)
				value = value > 0 ? value - 1 : value + 1;
			// Adding 2 to the value maps -2..+2 onto the five buttons. The chosen button must be
			// visible under the current game type.
			View b = g.findViewById(buttons[value + 2]);
			assertEquals(View.VISIBLE, b.getVisibility());
			b.performClick();
		}
		idle();
	}

	private static String resultLine(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	@Test
	public void manualCountTimesTheAnswersAndKeepsTheRecord() throws Exception {
		game_timer g = timer(home("500"), R.id.btnManualCount);
		assertEquals(View.VISIBLE, visibility(g, R.id.lblStartGame));

		// The answer buttons follow the game type: Hi-Lo has no +2 or -2, Zen has.
		tapCard(g);
		assertEquals(View.GONE, visibility(g, R.id.btnTwo));
		assertEquals(View.GONE, visibility(g, R.id.btnNegTwo));
		assertEquals(View.VISIBLE, visibility(g, R.id.btnOne));
		g.findViewById(R.id.txtGameType).performClick();
		settings_detail sd = next(g, settings_detail.class);
		ListView rows = (ListView) sd.findViewById(R.id.ListView01);
		// Row 6 of the game-type list is the one stored as the Zen type.
		rows.performItemClick(rows.getAdapter().getView(6, null, rows), 6, 6);
		assertEquals("ZEN - Zen Count", db().Get("GAME_TYPE"));
		// settings_detail then starts settings. That intent is taken off the queue and a fresh
		// timer is built in its place.
		nextIntent(sd, "com.ralnorex.countemblackjack2_lib.settings");
		g = reopenTimer();

		// Thirty seconds, with misses on cards 10 and 40.
		countManually(g, 30, 10, 40);
		Dialog d = openDialog(R.id.txtAddedPenalty);
		String s = g.getString(R.string.strS);
		assertEquals("52 " + g.getString(R.string.CardsOneCardVisible), resultLine(d, R.id.txtHeader1));
		// 30 s plus an 8 s penalty for the two misses gives 38.0. With no earlier record, the
		// old-record line shows 0.0.
		assertEquals(g.getString(R.string.strNewRecord) + ": 38.0" + s, resultLine(d, R.id.txtYourTime));
		assertEquals(g.getString(R.string.strRecord) + ": 0.0" + s, resultLine(d, R.id.txtOldRecord));
		assertEquals(g.getString(R.string.strPercentCorrect) + ": 96.16%", resultLine(d, R.id.txtPercentCorrect));
		assertEquals(g.getString(R.string.strMisses) + ": 2", resultLine(d, R.id.txtMisses));
		assertEquals(g.getString(R.string.strAddedPenaltyTime) + ": 8" + s, resultLine(d, R.id.txtAddedPenalty));
		// The record is stored in milliseconds, so 38.0 s is stored as 38000.
		assertEquals("38000", db().Get("MANUAL_HIGH_SCORE52"));
		// Closing the dialog with its positive button and then idling lets the drill run again on
		// the same timer.
		d.findViewById(R.id.dialogButtonPositive).performClick();
		idle();

		// A faster run sets a new record over the old one; a slower one keeps it.
		countManually(g, 20);
		d = openDialog(R.id.txtAddedPenalty);
		// 20 s with no misses beats 38 s, so 38 s moves to the old-record line.
		assertEquals(g.getString(R.string.strNewRecord) + ": 20.0" + s, resultLine(d, R.id.txtYourTime));
		assertEquals(g.getString(R.string.strOldRecord) + ": 38.0" + s, resultLine(d, R.id.txtOldRecord));
		assertEquals(g.getString(R.string.strPercentCorrect) + ": 100.0%", resultLine(d, R.id.txtPercentCorrect));
		assertEquals("20000", db().Get("MANUAL_HIGH_SCORE52"));
		d.findViewById(R.id.dialogButtonPositive).performClick();
		countManually(g, 25);
		d = openDialog(R.id.txtAddedPenalty);
		// 25 s does not beat 20 s, so the time line uses the plain label and the stored record
		// stays at 20000.
		assertEquals(g.getString(R.string.strYourTime) + ": 25.0" + s, resultLine(d, R.id.txtYourTime));
		assertEquals(g.getString(R.string.strRecord) + ": 20.0" + s, resultLine(d, R.id.txtOldRecord));
		assertEquals("20000", db().Get("MANUAL_HIGH_SCORE52"));
	}

	@Test
	public void resultsListTheLastCardsAndGoBackToTheTimer() throws Exception {
		game_timer g = timer(home("50"), R.id.btnOneDeckTimer);
		tapCard(g);
		// A wrong answer ends the round; after that the second card image is shown and opens the
		// results.
		answer(g, 26, 1);
		int last = cardNumber(g);
		assertEquals(View.VISIBLE, visibility(g, R.id.imgCurrentCard_game_timer2));
		g.findViewById(R.id.imgCurrentCard_game_timer2).performClick();
		results r = next(g, results.class);
		ListAdapter list = ((ListView) r.findViewById(R.id.ListView01)).getAdapter();
		// The results list the last 26 cards, numbered last - 25 to last, each with its running
		// count and an image. For example, last = 26 gives cards 1 to 26.
		assertEquals(26, list.getCount());
		for (int i = 0; i < 26; i++) {
			View row = list.getView(i, null, (ListView) r.findViewById(R.id.ListView01));
			int n = last - 25 + i;
			assertEquals("" + n, ((TextView) row.findViewById(R.id.txtCardNumber)).getText().toString());
			assertEquals("" + runningCount(n), ((TextView) row.findViewById(R.id.txtCardCount)).getText().toString());
			assertTrue(((ImageView) row.findViewById(R.id.imgCard2)).getDrawable() != null);
		}
		r.findViewById(R.id.btnBack).performClick();
		game_timer back = next(r, game_timer.class);
		// The results screen's back starts a new timer at card 0 of 52.
		assertEquals(cardLabel(back, 0, 52), text(back, R.id.txtCardNumber));
	}

	@Test
	public void gameTimerMenuOptionsWork() throws Exception {
		home h = home("50");
		game_timer g = timer(h, R.id.btnPractice_Timer);
		tapCard(g);
		waitFor(() -> cardNumber(g) >= 3);
		// A copy is compared because the array compared with itself would still match if it were
		// reshuffled in place.
		int[] shoe = c.getCardArray().clone();

		// New Deal reshuffles and waits for a tap.
		shadowOf(g).clickMenuItem(R.id.mnuNewDeal);
		assertEquals(cardLabel(g, 0, 52), text(g, R.id.txtCardNumber));
		assertEquals(View.VISIBLE, visibility(g, R.id.lblStartGame));
		assertFalse(Arrays.equals(shoe, c.getCardArray()));

		// Show/Hide Count hides the count label while cards play, and shows it again.
		tapCard(g);
		waitFor(() -> cardNumber(g) >= 1);
		// Once hidden while dealing, the count stays hidden on the next card. After the second
		// toggle it shows again by the card after, with the current running count.
		shadowOf(g).clickMenuItem(R.id.mnuShowHideCount);
		assertEquals(View.GONE, visibility(g, R.id.txtScore));
		int seen = cardNumber(g);
		waitFor(() -> cardNumber(g) > seen);
		assertEquals(View.GONE, visibility(g, R.id.txtScore));
		shadowOf(g).clickMenuItem(R.id.mnuShowHideCount);
		waitFor(() -> cardNumber(g) > seen + 1);
		assertEquals(View.VISIBLE, visibility(g, R.id.txtScore));
		assertEquals(g.getString(R.string.strCountColon) + runningCount(cardNumber(g)), text(g, R.id.txtScore));

		// Show Cards: two visible cards are saved and dealt two at a time.
		shadowOf(g).clickMenuItem(R.id.mnuShowCards);
		settings_detail sd = next(g, settings_detail.class);
		ListView rows = (ListView) sd.findViewById(R.id.ListView01);
		// There are two choices, one card or two, and one card is checked at this point.
		assertEquals(2, rows.getAdapter().getCount());
		assertTrue(((CheckedTextView) rows.getAdapter().getView(0, null, rows).findViewById(R.id.chkSettingsDetail)).isChecked());
		View two = rows.getAdapter().getView(1, null, rows);
		assertEquals(sd.getString(R.string.strTwoCards), ((TextView) two.findViewById(R.id.txtSettingsDetail)).getText().toString());
		rows.performItemClick(two, 1, 1);
		assertEquals("2", db().Get("CARDS_VISIBLE"));
		// Picking a row stores CARDS_VISIBLE and starts a new timer.
		game_timer g2 = next(sd, game_timer.class);
		assertEquals(View.VISIBLE, visibility(g2, R.id.imgCurrentCard_game_timer2));
		tapCard(g2);
		waitFor(() -> cardNumber(g2) >= 4);
		// Cards come in pairs, so once at least four are shown the card number is even.
		assertEquals(0, cardNumber(g2) % 2);

		// Back returns home.
		back(g2);
	}

	/** Taps the card interval on the game timer, makes a choice and enters it; gives the last toast. */
	private static String chooseInterval(game_timer g, int radio, String custom) {
		// Tapping the interval label opens card_interval. After the entry, card_interval starts
		// settings, and that intent is taken off the queue below.
		g.findViewById(R.id.txtCardInterval).performClick();
		card_interval ci = next(g, card_interval.class);
		ci.findViewById(radio).performClick();
		if (custom != null)
			((EditText) ci.findViewById(R.id.txtCustomInterval)).setText(custom);
		ci.findViewById(R.id.btnEnterCardInterval).performClick();
		nextIntent(ci, "com.ralnorex.countemblackjack2_lib.settings");
		// If the entry raised no toast, this is an earlier toast (or null), so it is worth
		// checking only where a message is expected.
		return ShadowToast.getTextOfLatestToast();
	}

	/** A new game timer, as the settings screen's back opens it. */
	private static game_timer reopenTimer() {
		// Built with no intent, so whatever it shows comes from state kept outside the activity,
		// such as the stored settings.
		return Robolectric.buildActivity(game_timer.class).setup().get();
	}

	private static String intervalLabel(Activity a, String seconds) {
		return a.getString(R.string.strCardInterval) + ": " + seconds + " " + a.getString(R.string.seconds);
	}

	@Test
	public void cardIntervalAndSoundAreSavedAndUsed() throws Exception {
		game_timer g = timer(home("500"), R.id.btnOneDeckTimer);
		assertEquals(intervalLabel(g, "0.5"), text(g, R.id.txtCardInterval));
		// The menu is built onto a RoboMenu directly. The single-deck drill hides Show/Hide Count.
		Menu menu = new RoboMenu(g);
		g.onCreateOptionsMenu(menu);
		assertFalse(menu.findItem(R.id.mnuShowHideCount).isVisible());

		// Sound toggles, is saved, and the icon follows.
		ImageView sound = (ImageView) g.findViewById(R.id.btnSound);
		assertEquals(R.drawable.sound_on_white2_48, shadowOf(sound.getDrawable()).getCreatedFromResId());
		sound.performClick();
		assertEquals("false", db().Get("SOUND_COUNT"));
		assertEquals(R.drawable.sound_off_48, shadowOf(sound.getDrawable()).getCreatedFromResId());
		sound.performClick();
		assertEquals("true", db().Get("SOUND_COUNT"));
		assertEquals(R.drawable.sound_on_white2_48, shadowOf(sound.getDrawable()).getCreatedFromResId());

		// A custom value is saved and used; empty or non-numeric ones give a message; presets are saved.
		chooseInterval(g, R.id.rdoCustom, "0.2");
		// A custom entry in seconds is stored in milliseconds: 0.2 becomes 200, which the reopened
		// timer shows and c reports.
		assertEquals("200", db().Get("CARD_INTERVAL"));
		g = reopenTimer();
		assertEquals(intervalLabel(g, "0.2"), text(g, R.id.txtCardInterval));
		assertEquals(200, c.getCardInterval());
		for (String bad : new String[] {"", "abc"}) {
			// Each bad entry raises the invalid-number toast and leaves 200 stored. The timer is
			// rebuilt each time because the interval screen has moved on to settings.
			assertEquals(bad, g.getString(R.string.strInvalidInput_EnterAValidNumber), chooseInterval(g, R.id.rdoCustom, bad));
			assertEquals("200", db().Get("CARD_INTERVAL"));
			g = reopenTimer();
		}
		chooseInterval(g, R.id.rdooneseconds, null);
		// The one-second preset stores 1000.
		assertEquals("1000", db().Get("CARD_INTERVAL"));
	}
}
