/*
 * Robolectric tests of the settings screen opened from home, the game timer and the table. Its
 * ListView rows open settings_detail or their own editing screens, picks are stored through
 * dbHelper and shown back as row detail text, and the table and timer read them later. The helpers
 * find a row by its caption text through the list's adapter rather than by position, click it with
 * performItemClick, and then build the next screen from the popped intent with next. The static c
 * carries the chosen settings area, cash, card arrays and table rules between screens, and some
 * tests reset parts of c so that values must come back from storage.
 */
package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnorex.countemblackjack2_lib.blackjack;
import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.card_interval;
import com.ralnorex.countemblackjack2_lib.custom_game_type;
import com.ralnorex.countemblackjack2_lib.dbHelper;
import com.ralnorex.countemblackjack2_lib.default_timer_interval;
import com.ralnorex.countemblackjack2_lib.game_timer;
import com.ralnorex.countemblackjack2_lib.settings;
import com.ralnorex.countemblackjack2_lib.settings_detail;
import com.ralnorex.countemblackjack2_lib.starting_count_value;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	/**
	 * Gives every data source a default MediaInfo, so the shadowed MediaPlayer can prepare the
	 * screens' sounds.
	 */
	@Before
	public void media() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	// Each detail row opens settings_detail for its area; a pick is saved, shown back, and used by the table.
	@Test
	public void detailRowsOpenTheirAreaAndPicksReachTheTable() {
		// Picking "$500" stores the bare number "500", while the row shows it again with the
		// dollar sign.
		settings s = pick(globalSettings(), R.string.SelectBankroll, "$500");
		assertEquals("500", stored("BANKROLL"));
		assertEquals(s.getString(R.string.BankrollSetTo) + " $500", detail(list(s), R.string.SelectBankroll));
		// The color is picked by its localized caption, but it is stored, and shown in the row, as
		// the word Blue.
		s = pick(s, R.string.SelectBlackJackTableColor, s.getString(R.string.strBlackjackTableBlue));
		assertEquals("Blue", stored("BLACKJACK_TABLE_COLOR"));
		assertEquals(s.getString(R.string.BlackjackTableColorSetTo) + " Blue", detail(list(s), R.string.SelectBlackJackTableColor));

		// Pairs of a row caption and the area string that c.getSettingsArea() must hold after that
		// row is clicked. Every one of these rows starts settings_detail.
		int[][] areas = {{R.string.SelectGameType, R.string.GameType}, {R.string.SelectNumberOfDesks, R.string.DeckType},
				{R.string.SelectNumberOfDesksManual, R.string.DeckTypeManual}, {R.string.SelectNumberOfGameSeats, R.string.GameSeats},
				{R.string.SelectPlayerSeat, R.string.PlayerSeat}, {R.string.SelectBettingUnit, R.string.BettingUnit},
				{R.string.SelectBankroll, R.string.Bankroll}, {R.string.SelectButtonColor, R.string.ButtonColor},
				{R.string.SelectCardColor, R.string.CardColor}, {R.string.SelectBlackJackTableColor, R.string.BlackjackTableColor},
				{R.string.SelectBlackJackPayout, R.string.BlackJackPayout}};
		ListView lv = list(s);
		View back = s.findViewById(R.id.btnBack);	// opening a form empties the screen's layout
		for (int[] a : areas) {
			// getNextStartedActivity pops one intent per click, so every row is checked against
			// its own start.
			click(lv, a[0]);
			assertEquals(s.getString(a[1]), c.getSettingsArea());
			assertEquals(settings_detail.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		}

		// Back leads home, and the practice table then uses the stored picks: cash of 500 and the
		// blue table background resource.
		back.performClick();
		home h = next(s, home.class);
		h.findViewById(R.id.btnCountem_Practice).performClick();
		blackjack b = next(h, blackjack.class);
		assertEquals(500, c.getCash());
		assertEquals(R.drawable.layout_blue, shadowOf(((LinearLayout) b.findViewById(R.id.Layout11)).getBackground()).getCreatedFromResId());
	}

	// Every toggle row flips, saves under its key and shows its on/off text.
	@Test
	public void toggleRowsFlipSaveAndShowTheirText() {
		settings s = globalSettings();
		ListView lv = list(s);
		// Each entry holds a row caption, its storage key, the detail text shown when on and the
		// detail text shown when off.
		Object[][] toggles = {{R.string.EnableUserBetting, "SHOW_BETTING", R.string.BettingOptionIsTurnedOn, R.string.BettingOptionIsTurnedOff},
				{R.string.ShowStrategyAdvice, "SHOW_COMPUTER_SCORE", R.string.BettingStrategyAdviceIsTurnedOn, R.string.BettingStrategyAdviceIsTurnedOff},
				{R.string.ShowHandCount, "SHOW_HAND_COUNT", R.string.CardHandCountOptionIsTurnedOn, R.string.CardHandCountOptionIsTurnedOff},
				{R.string.ShowSideAceCount, "SIDE_ACE_COUNT", R.string.ShowSideAceCountOn, R.string.ShowSideAceCountOff},
				{R.string.ShowCardCount, "SHOW_HAND_ADVICE", R.string.CardCountOptionIsTurnedOn, R.string.CardCountOptionIsTurnedOff},
				{R.string.AllowDoublingAfterSplit, "ALLOW_DOUBLING_AFTER_SPLIT", R.string.AllowDoublingAfterSplitClickOn, R.string.AllowDoublingAfterSplitClickOff},
				{R.string.DealerHitsSoft17, "HIT_SOFT_17", R.string.DealerHitsSoft17ClickOn, R.string.DealerHitsSoft17ClickOff},
				{R.string.DefaultBet, "DEFAULT_BET", R.string.DefaultBetClickOn, R.string.DefaultBetClickOff},
				{R.string.KeepScreenFromSleeping, "SCREEN_SLEEP", R.string.KeepScreenFromSleepingOn, R.string.KeepScreenFromSleepingOff},
				{R.string.VibrateOnButton, "VIBRATE_BUTTONS", R.string.VibrateButtonsClickOn, R.string.VibrateButtonsClickOff},
				{R.string.UseSoundforCountemGamePractice, "SOUND_GAME", R.string.SoundGameClickOn, R.string.SoundGameClickOff},
				{R.string.UseSoundfor26300ManualCardCount, "SOUND_COUNT", R.string.SoundCountClickOn, R.string.SoundCountClickOff}};
		for (Object[] t : toggles) {
			// The starting state is read from the row itself: was is true only when the row shows
			// the on text, and the next assert fails if the row shows neither text.
			int i = pos(lv, (Integer) t[0]);
			String before = text(lv, i, R.id.txtSettingsDetails);
			boolean was = before.equals(s.getString((Integer) t[2]));
			assertEquals(s.getString((Integer) t[was ? 2 : 3]), before);
			// The click passes a freshly built row view, with the position used as both position
			// and id.
			lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
			// The key must now hold the opposite state as the text "true" or "false", and the key
			// name serves as the failure message.
			assertEquals((String) t[1], "" + !was, stored((String) t[1]));
			// A newly built row view must show the flipped detail text and check mark.
			View v = lv.getAdapter().getView(i, null, lv);
			assertEquals(s.getString((Integer) t[was ? 3 : 2]), ((TextView) v.findViewById(R.id.txtSettingsDetails)).getText().toString());
			assertEquals(!was, ((CheckedTextView) v.findViewById(R.id.chkSettings)).isChecked());
		}
	}

	// Card interval, starting count value and default timer interval are saved by their screens, which return to settings.
	@Test
	public void intervalAndCountRowsOpenTheirScreensAndComeBack() {
		home h = Robolectric.buildActivity(home.class).setup().get();
		h.findViewById(R.id.btnCountem_Practice).performClick();
		blackjack b = next(h, blackjack.class);
		shadowOf(b).clickMenuItem(R.id.mnuGameSettings);
		// Settings opened from the table's menu must return to settings from each editing screen.
		settings s = next(b, settings.class);

		click(list(s), R.string.SelectCardInterval);
		card_interval ci = next(s, card_interval.class);
		// The two-seconds choice stores "2000", and the row shows it as 2.0 seconds.
		ci.findViewById(R.id.rdotwoseconds).performClick();
		ci.findViewById(R.id.btnEnterCardInterval).performClick();
		s = next(ci, settings.class);
		assertEquals("2000", stored("CARD_INTERVAL"));
		assertEquals(s.getString(R.string.CardIntervalSetTo) + " 2.0 " + s.getString(R.string.seconds), detail(list(s), R.string.SelectCardInterval));

		click(list(s), R.string.SetStartingCountValueOnShuffle);
		starting_count_value sc = next(s, starting_count_value.class);
		// One Up press raises the value. The empty box and then "abc" make the next two presses
		// change nothing, so the stored value stays "1".
		sc.findViewById(R.id.btnUp).performClick();
		((EditText) sc.findViewById(R.id.txtStartingCountValue)).setText("");
		sc.findViewById(R.id.btnDown2).performClick();	// a box that is not a number changes nothing
		((EditText) sc.findViewById(R.id.txtStartingCountValue)).setText("abc");
		sc.findViewById(R.id.btnUp).performClick();
		// The value is stored at each press, before Back is clicked.
		assertEquals("1", stored("STARTING_COUNT_VALUE"));
		sc.findViewById(R.id.btnBack).performClick();
		s = next(sc, settings.class);
		assertEquals("1", stored("STARTING_COUNT_VALUE"));
		assertEquals(s.getString(R.string.StartingCounterSetTo) + " 1", detail(list(s), R.string.SetStartingCountValueOnShuffle));

		click(list(s), R.string.DefaultTimeIntervalBetweenPlays);
		default_timer_interval dt = next(s, default_timer_interval.class);
		// Same steps for the timer interval, and with "abc" the Up press shows the invalid-number
		// toast.
		dt.findViewById(R.id.btnUp).performClick();
		((EditText) dt.findViewById(R.id.txtDefaultTimeInterval)).setText("");
		dt.findViewById(R.id.btnDown3).performClick();
		((EditText) dt.findViewById(R.id.txtDefaultTimeInterval)).setText("abc");
		dt.findViewById(R.id.btnUp).performClick();
		assertEquals(dt.getString(R.string.strInvalidInput_EnterAValidNumber), ShadowToast.getTextOfLatestToast());
		// The back key saves nothing new: the interval stays at "6" from the single valid Up
		// press, and the row shows it in seconds.
		dt.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		s = next(dt, settings.class);
		assertEquals("6", stored("GAME_TIMER_INTERVAL"));
		assertEquals(s.getString(R.string.GameTimerSetTo) + " 6 " + s.getString(R.string.seconds), detail(list(s), R.string.DefaultTimeIntervalBetweenPlays));
	}

	// Custom game type values are set, saved and counted with once the custom type is chosen.
	@Test
	public void customGameTypeIsSavedAndCountedWith() throws Exception {
		settings s = globalSettings();
		click(list(s), R.string.SelectGameType);
		settings_detail d = next(s, settings_detail.class);
		d.findViewById(R.id.btnCustomGameType).performClick();
		custom_game_type g = next(d, custom_game_type.class);
		// Two Ups on the black ace make 2 and one Down on the red two makes -1, which are later
		// stored as ACE_SPADES and TWO_HEARTS.
		g.findViewById(R.id.btnUp_Ace_Black).performClick();
		g.findViewById(R.id.btnUp_Ace_Black).performClick();
		g.findViewById(R.id.btnDown_Two_Red).performClick();
		EditText aceRed = g.findViewById(R.id.txtCountValue_Ace_Red);
		// With "-" in a box, a press on that box's button leaves the text as it is.
		aceRed.setText("-");
		g.findViewById(R.id.btnUp_Ace_Red).performClick();	// not a number: left as typed
		assertEquals("-", aceRed.getText().toString());
		g.findViewById(R.id.btnUpdate).performClick();	// nothing is saved and no dialog is left up
		assertEquals(null, ShadowDialog.getLatestDialog());
		// A key that was never saved reads back as an empty string.
		assertEquals("", stored("ACE_SPADES"));
		// Once every box holds a number, Update shows a dialog that closes after saving. The loop
		// below idles the main looper for up to ten seconds while it waits for that.
		aceRed.setText("0");
		((EditText) g.findViewById(R.id.txtCountValue_Ten_Black)).setText("-3");
		g.findViewById(R.id.btnUpdate).performClick();
		Dialog pd = ShadowDialog.getLatestDialog();
		// Sleeps and idles the main looper until the dialog closes or ten seconds pass.
		for (long end = System.currentTimeMillis() + 10000; pd.isShowing() && System.currentTimeMillis() < end; ) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(false, pd.isShowing());
		assertEquals("2", stored("ACE_SPADES"));
		assertEquals("-1", stored("TWO_HEARTS"));
		assertEquals("-3", stored("TEN_CLUBS"));

		g.findViewById(R.id.btnBack).performClick();
		d = next(g, settings_detail.class);
		// pickIn matches by prefix, so the CUSTOM_GAME_TYPE entry is chosen even if its text goes
		// on after the name.
		s = pickIn(d, "CUSTOM_GAME_TYPE");
		assertTrue(stored("GAME_TYPE").contains("CUSTOM_GAME_TYPE"));
		assertTrue(detail(list(s), R.string.SelectGameType).contains("CUSTOM_GAME_TYPE"));

		c.setCustomCardArray(new int[52]);	// a new process keeps nothing in memory
		s.findViewById(R.id.btnBack).performClick();
		home h = next(s, home.class);
		// Opening the manual count timer makes c build its card array and card value array from
		// the stored custom values.
		h.findViewById(R.id.btnManualCount).performClick();
		next(h, game_timer.class);
		// rank is (card - 1) % 13, and red is 0 when (card - 1) / 13 % 3 is 0. For example, card
		// 40 gives 39 % 13 = 0 and 39 / 13 = 3, so an ace with red 0 wants 2. Card 28 gives 27 %
		// 13 = 1 and 27 / 13 = 2, so a two with red 1 wants -1. Card 10 gives rank 9 with red 0,
		// so it wants -3.
		for (int i = 0; i < c.getCardArray().length; i++) {
			int card = c.getCardArray()[i], rank = (card - 1) % 13, red = (card - 1) / 13 % 3 == 0 ? 0 : 1;
			int want = rank == 0 && red == 0 ? 2 : rank == 1 && red == 1 ? -1 : rank == 9 && red == 0 ? -3 : 0;
			assertEquals("card " + card, want, c.getCardArrayValue()[i]);
		}
		c.setCustomCardArray(new int[52]);
		h = Robolectric.buildActivity(home.class).setup().get();
		h.findViewById(R.id.btnCountem_Practice).performClick();
		next(h, blackjack.class);
		assertEquals(2, c.Get_Card_Count_Value(40));
		assertEquals(-1, c.Get_Card_Count_Value(28));
	}

	// Back (button, key, menu) returns to home, the game timer or the table, whichever opened settings.
	@Test
	public void backReturnsToWhereSettingsWasOpened() {
		settings s = globalSettings();
		// The button named btnGetPro is hidden on this settings screen.
		assertEquals(View.GONE, s.findViewById(R.id.btnGetPro).getVisibility());
		s.findViewById(R.id.btnBack).performClick();
		home h = next(s, home.class);

		// Settings opened from the one-deck timer shows the one-card-visible detail in the
		// show-cards row.
		h.findViewById(R.id.btnOneDeckTimer).performClick();
		game_timer g = next(h, game_timer.class);
		shadowOf(g).clickMenuItem(R.id.mnuGameSettings);
		s = next(g, settings.class);
		assertEquals(s.getString(R.string.CardsOneCardVisible), detail(list(s), R.string.strShow1or2Cards));
		click(list(s), R.string.strShow1or2Cards);
		assertEquals(s.getString(R.string.ShowNumberCards), c.getSettingsArea());
		assertEquals(settings_detail.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
		// The back key must return to the game timer, the screen that opened settings.
		s.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		next(s, game_timer.class);

		h = Robolectric.buildActivity(home.class).setup().get();
		h.findViewById(R.id.btnCountem_Practice).performClick();
		blackjack b = next(h, blackjack.class);
		shadowOf(b).clickMenuItem(R.id.mnuGameSettings);
		s = next(b, settings.class);
		// The menu's back item must return to the table.
		shadowOf(s).clickMenuItem(R.id.mnuBack);
		next(s, blackjack.class);
	}

	// The list shows stored values: the fresh decks default, the manual decks mark, and table rules after a restart.
	@Test
	public void listShowsStoredValues() {
		settings s = globalSettings();
		// On a fresh start the decks row shows the six-deck default.
		assertEquals(s.getString(R.string.NumberOfDecksSetTo) + " " + s.getString(R.string.strSixDeck), detail(list(s), R.string.SelectNumberOfDesks));
		click(list(s), R.string.SelectNumberOfDesksManual);
		settings_detail d = next(s, settings_detail.class);
		ListView dl = d.findViewById(R.id.ListView01);
		// In the manual decks list, only the single-deck entry may be checked.
		for (int i = 0; i < dl.getAdapter().getCount(); i++) {
			View v = dl.getAdapter().getView(i, null, dl);
			boolean single = ((TextView) v.findViewById(R.id.txtSettingsDetail)).getText().toString().equals(d.getString(R.string.strSingleDeck));
			assertEquals(single, ((CheckedTextView) v.findViewById(R.id.chkSettingsDetail)).isChecked());
		}
		d.findViewById(R.id.btnBack).performClick();
		s = next(d, settings.class);

		// Payout 6:5 is picked and the dealer-hits-soft-17 row is toggled on. The in-memory values
		// in c are then reset, so the reopened list must show values read from storage.
		s = pick(s, R.string.SelectBlackJackPayout, s.getString(R.string.strBlackJackPayout65));
		click(list(s), R.string.DealerHitsSoft17);
		c.setBlackjackPayout(1.5);	// a new process starts from the defaults in memory
		c.setHitSoft17(false);
		s = globalSettings();
		assertEquals(s.getString(R.string.BlackjackPayoutSetTo) + " " + s.getString(R.string.strBlackJackPayout65), detail(list(s), R.string.SelectBlackJackPayout));
		assertEquals(s.getString(R.string.DealerHitsSoft17ClickOn), detail(list(s), R.string.DealerHitsSoft17));
	}

	/**
	 * Builds a fresh home, clicks its global settings button and returns the settings screen that
	 * this starts.
	 */
	private static settings globalSettings() {
		home h = Robolectric.buildActivity(home.class).setup().get();
		h.findViewById(R.id.btnGlobalSettings).performClick();
		return next(h, settings.class);
	}

	/**
	 * Pops the next started intent, asserts its class name and builds that activity fully from it.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> cls) {
		Intent i = shadowOf(from).getNextStartedActivity();
		assertEquals(cls.getName(), i.getComponent().getClassName());
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	private static ListView list(Activity a) {
		return (ListView) a.findViewById(R.id.ListView01);
	}

	/** The position of the row whose caption is the given string, read through the list's own adapter. */
	private static int pos(ListView lv, int caption) {
		String text = lv.getContext().getString(caption);
		for (int i = 0; i < lv.getAdapter().getCount(); i++) {
			// t can be null for a row whose layout has no txtSettings view, and such rows are
			// skipped.
			TextView t = lv.getAdapter().getView(i, null, lv).findViewById(R.id.txtSettings);
			if (t != null && t.getText().toString().equals(text))
				return i;
		}
		throw new AssertionError("no row " + text);
	}

	/**
	 * Builds a fresh row view from the adapter on every call, so the text reflects the adapter's
	 * current data rather than a stale child view.
	 */
	private static String text(ListView lv, int i, int id) {
		return ((TextView) lv.getAdapter().getView(i, null, lv).findViewById(id)).getText().toString();
	}

	private static String detail(ListView lv, int caption) {
		return text(lv, pos(lv, caption), R.id.txtSettingsDetails);
	}

	/**
	 * The click uses the same fresh adapter view as pos.
	 */
	private static void click(ListView lv, int caption) {
		int i = pos(lv, caption);
		lv.performItemClick(lv.getAdapter().getView(i, null, lv), i, i);
	}

	/** Opens the detail row's settings_detail, picks the value and follows it back to settings. */
	private static settings pick(settings s, int caption, String value) {
		click(list(s), caption);
		return pickIn(next(s, settings_detail.class), value);
	}

	/**
	 * Clicks the first row whose detail text starts with value, then follows the return to
	 * settings. It fails with an AssertionError if no row matches.
	 */
	private static settings pickIn(settings_detail d, String value) {
		ListView dl = d.findViewById(R.id.ListView01);
		for (int i = 0; i < dl.getAdapter().getCount(); i++) {
			View v = dl.getAdapter().getView(i, null, dl);
			if (((TextView) v.findViewById(R.id.txtSettingsDetail)).getText().toString().startsWith(value)) {
				dl.performItemClick(v, i, i);
				return next(d, settings.class);
			}
		}
		throw new AssertionError("no pick " + value);
	}

	/**
	 * Reads storage through c's context, so no activity reference is needed.
	 */
	private static String stored(String key) {
		return new dbHelper(c.getContext()).Get(key);
	}
}
