/*
 * Robolectric tests for the screens reached from home: rules, counting systems, feedback, about,
 * update, language settings, the rate prompt and quit. Each test clicks views and follows the
 * started intents with click, next and open, building every new screen from the intent the
 * previous screen started. Some state is kept between screens and restarts in dbHelper storage and
 * the static c. The language test and the rate-prompt test read that state back after starting
 * home or the table again.
 */
package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralnorex.countemblackjack2_lib.about;
import com.ralnorex.countemblackjack2_lib.blackjack;
import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.dbHelper;
import com.ralnorex.countemblackjack2_lib.feedback;
import com.ralnorex.countemblackjack2_lib.game_type_rules;
import com.ralnorex.countemblackjack2_lib.rules;
import com.ralnorex.countemblackjack2_lib.settings_detail;
import com.ralnorex.countemblackjack2_lib.soap;
import com.ralnorex.countemblackjack2_lib.update;
import com.ralnorex.stubs.MessageServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
	/**
	 * LIB is the package prefix of the library screens. HOME is the app's own home class, where
	 * most back actions checked here must lead.
	 */
	private static final String LIB = "com.ralnorex.countemblackjack2_lib.";
	private static final String HOME = "com.ralnorex.countemblackjackpro2.home";

	@Before
	public void sounds() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo());
	}

	/** dlg.Show_Error only logs and reopens home: a screen that failed on the way must not pass as "back to home". */
	@After
	public void noErrorReported() {
		// Every log line tagged "bjs" is checked for either marker, and the line itself is the
		// failure message so the reported error is visible.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("bjs"))
			assertFalse(item.msg, item.msg.contains("error_bjs|") || item.msg.contains("Show_Error_BJ"));
	}

	/**
	 * Each call builds a new home activity and starts it fully, and tests use this to restart from
	 * home.
	 */
	private static home startHome() {
		return Robolectric.buildActivity(home.class).setup().get();
	}

	/** Clicks a view and returns the activity intent that click started (checked by class name). */
	private static Intent click(Activity a, int id, String expectedClass) {
		a.findViewById(id).performClick();
		return next(a, expectedClass);
	}

	private static Intent next(Activity a, String expectedClass) {
		// Idles the main looper first, so activity starts posted from handlers are recorded before
		// the lookup.
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity removes the intent it returns, so each start can be checked only
		// once and later calls see the next one.
		Intent i = shadowOf(a).getNextStartedActivity();
		assertNotNull("nothing started from " + a.getClass().getSimpleName(), i);
		// With a null expectedClass, the only check is that something was started.
		if (expectedClass != null)
			assertEquals(expectedClass, i.getComponent().getClassName());
		return i;
	}

	/**
	 * Builds the activity from the given intent and runs it through setup, so the activity is
	 * created, started and resumed before the test uses it.
	 */
	private static <T extends Activity> T open(Class<T> cls, Intent i) {
		return Robolectric.buildActivity(cls, i).setup().get();
	}

	/**
	 * Calls onKeyDown directly with a back key-down event, so the activity's own key handler
	 * decides where back leads.
	 */
	private static void backKey(Activity a) {
		a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void rulesOpensFromHomeAndBackReturnsHome() {
		home h = startHome();
		rules r = open(rules.class, click(h, R.id.btnRules, LIB + "rules"));
		assertEquals(r.getString(R.string.strRules1), ((TextView) r.findViewById(R.id.txtRules1)).getText().toString());
		// The back button and then the back key are both sent to the same rules instance, and each
		// must start home in turn.
		click(r, R.id.btnBackRules, HOME);
		backKey(r);
		next(r, HOME);
	}

	@Test
	public void countingSystemsLinksAndBack() {
		home h = startHome();
		game_type_rules g = open(game_type_rules.class, click(h, R.id.btnGameTypes, LIB + "game_type_rules"));
		// links and urls are parallel arrays: the link at index k must open a VIEW intent for the
		// string at the same index.
		int[] links = {R.id.lnkWikiRefernce, R.id.lnkWizardOfOdds, R.id.lnkBlackjackGeeks};
		int[] urls = {R.string.WikiReferenceURL, R.string.WizardOfOddsURL, R.string.BlackjackGeeksURL};
		for (int k = 0; k < links.length; k++) {
			g.findViewById(links[k]).performClick();
			Intent view = shadowOf(g).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(g.getString(urls[k]), view.getDataString());
		}
		click(g, R.id.btnBackGameTypeRules, HOME);

		// From a virtual game's Strategies menu, back returns to the table.
		blackjack b = open(blackjack.class, click(startHome(), R.id.btnCountem_Practice, LIB + "blackjack"));
		shadowOf(b).clickMenuItem(R.id.mnuStrategies);
		g = open(game_type_rules.class, next(b, LIB + "game_type_rules"));
		backKey(g);
		next(g, LIB + "blackjack");
	}

	@Test
	public void feedbackSendsMailToSupport() {
		feedback fb = open(feedback.class, click(startHome(), R.id.btnFeedback, LIB + "feedback"));
		int[] buttons = {R.id.btnEnhancement, R.id.btnBug};
		int[] subjects = {R.string.EmailExtraSubjectEnhancement, R.string.EmailExtraSubjectBug};
		for (int k = 0; k < buttons.length; k++) {
			fb.findViewById(buttons[k]).performClick();
			// Each button starts a chooser that wraps the mail intent, so the SEND intent is read
			// from the chooser's EXTRA_INTENT extra.
			Intent chooser = shadowOf(fb).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("support@cardapp.example", send.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
			assertEquals(fb.getString(subjects[k]), send.getStringExtra(Intent.EXTRA_SUBJECT));
			// The expected body is built from the Build values that Robolectric reports.
			assertEquals("Device: " + Build.MODEL + ", Build: " + Build.VERSION.RELEASE, send.getStringExtra(Intent.EXTRA_TEXT));
		}
		click(fb, R.id.btnBackFeedback, HOME);
	}

	@Test
	public void aboutShowsVersionFromButtonAndMenu() throws Exception {
		home h = startHome();
		// The expected version text is versionName followed directly by versionCode, with no
		// separator between them.
		android.content.pm.PackageInfo p = h.getPackageManager().getPackageInfo(h.getPackageName(), 0);
		about ab = open(about.class, click(h, R.id.btnAbout, LIB + "about"));
		assertEquals(p.versionName + p.versionCode, ((TextView) ab.findViewById(R.id.txtVersion)).getText().toString());
		click(ab, R.id.btnBackAbout, HOME);

		// A fresh home is started so that the menu path is checked on its own, apart from the
		// button path.
		h = startHome();
		shadowOf(h).clickMenuItem(R.id.mnuAbout);
		ab = open(about.class, next(h, LIB + "about"));
		assertEquals(p.versionName + p.versionCode, ((TextView) ab.findViewById(R.id.txtVersion)).getText().toString());
	}

	/**
	 * Polls up to 200 times, 50 ms apart (about ten seconds), idling the main looper between
	 * checks until the view has text. It returns whatever text is there at the end, possibly
	 * empty, so the caller's assertion reports the timeout.
	 */
	private static String waitForText(TextView v) throws InterruptedException {
		for (int k = 0; k < 200 && v.getText().length() == 0; k++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return v.getText().toString();
	}

	@Test
	public void systemMessageFromStandInServerOrFallback() throws Exception {
		// Starts a local MessageServer that answers with the given text and points the static
		// soap.URL at it. The field keeps that address after the server stops, so the second part
		// sees the same address with nothing listening.
		MessageServer server = new MessageServer("Tables open at noon.").start();
		try {
			soap.URL = server.getUrl();
			update u = open(update.class, click(startHome(), R.id.btnComingSoon, LIB + "update"));
			assertEquals("Tables open at noon.", waitForText((TextView) u.findViewById(R.id.lblKSoap)));
			click(u, R.id.btnBackUpdate, HOME);
		} finally {
			// The server is stopped in finally, so a failing assertion does not leave it running.
			server.stop();
		}
		// Nothing listens there any more: the screen shows the code's own fallback text.
		home h = startHome();
		shadowOf(h).clickMenuItem(R.id.mnuUpdates);
		update u = open(update.class, next(h, LIB + "update"));
		assertEquals("Could not load updates!!!", waitForText((TextView) u.findViewById(R.id.lblKSoap)));
	}

	@Test
	public void languagePickIsSavedAndReadAtNextStart() {
		home h = startHome();
		// The first visit leaves without picking anything and must still return home.
		settings_detail s = open(settings_detail.class, click(h, R.id.btnLanguage, LIB + "settings_detail"));
		click(s, R.id.btnBack, HOME);

		s = open(settings_detail.class, click(startHome(), R.id.btnLanguage, LIB + "settings_detail"));
		ListView list = (ListView) s.findViewById(R.id.ListView01);
		// populateItems makes the ListView create its child rows, so getChildAt can return them.
		shadowOf(list).populateItems();
		// The list must have eight entries, and the one at position 1 must be the Spanish caption.
		assertEquals(8, list.getAdapter().getCount());
		View row = list.getChildAt(1);
		assertEquals(s.getString(R.string.strSpanish), ((TextView) row.findViewById(R.id.txtSettingsDetail)).getText().toString());
		// Clicking that row returns home and stores the caption under the LANGUAGE key.
		shadowOf(list).performItemClick(1);
		next(s, HOME);
		assertEquals(s.getString(R.string.strSpanish), new dbHelper(s).Get("LANGUAGE"));

		// The static language is cleared first, so the next home start can only show Spanish by
		// reading it back from storage.
		c.setLanguage("");
		startHome();
		assertEquals(s.getString(R.string.strSpanish), c.getLanguage());
	}

	/** Shuffles from the table's menu until a new dialog opens (at most 7, one full turn of the counter); returns how many it took, or -1. */
	private static int shuffleUntilDialog(blackjack b) {
		// Dialogs are compared by identity, so only a newly created dialog ends the loop.
		Dialog before = ShadowDialog.getLatestDialog();
		for (int k = 1; k <= 7; k++) {
			shadowOf(b).clickMenuItem(R.id.mnuShuffle);
			if (ShadowDialog.getLatestDialog() != before)
				return k;
		}
		return -1;
	}

	@Test
	public void ratePromptFromShufflesAndItsThreeAnswers() {
		blackjack b = open(blackjack.class, click(startHome(), R.id.btnCountem_Practice, LIB + "blackjack"));
		// The table's own first shuffle counted once: five more from the menu bring the prompt.
		assertEquals(5, shuffleUntilDialog(b));
		Dialog d = ShadowDialog.getLatestDialog();
		assertEquals(b.getString(R.string.RateAlertMessage), ((TextView) d.findViewById(R.id.txtDetail1)).getText().toString());
		d.findViewById(R.id.dialogButtonNegative).performClick(); // Maybe Later: ask again after another round
		// A null here shows that Maybe Later started no activity.
		assertNull(shadowOf(b).getNextStartedActivity());
		// After Maybe Later, six shuffles are needed before the prompt shows again.
		assertEquals(6, shuffleUntilDialog(b));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonNeutral).performClick(); // No, Thanks
		assertNull(shadowOf(b).getNextStartedActivity());
		// No, Thanks stores "false" under RATE_PRODUCT, and after that seven shuffles bring no
		// prompt.
		assertEquals("false", new dbHelper(b).Get("RATE_PRODUCT"));
		assertEquals(-1, shuffleUntilDialog(b));

		// Writing "true" back enables the prompt again. The new table counts its own first
		// shuffle, so five menu shuffles bring the prompt again.
		new dbHelper(b).UpdateGroupName("", "RATE_PRODUCT", "true");
		b = open(blackjack.class, click(startHome(), R.id.btnCountem_Practice, LIB + "blackjack"));
		assertEquals(5, shuffleUntilDialog(b));
		ShadowDialog.getLatestDialog().findViewById(R.id.dialogButtonPositive).performClick(); // Yes
		// Yes starts a VIEW intent for this package's store listing and also stores "false", so
		// the prompt stays off.
		Intent market = shadowOf(b).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=com.ralnorex.countemblackjackpro2", market.getDataString());
		assertEquals("false", new dbHelper(b).Get("RATE_PRODUCT"));
	}

	@Test
	public void quitSendsTaskToBackground() {
		// Quit is tried three ways (button, menu item and the back key on home), each on a fresh
		// home.
		home h = startHome();
		h.findViewById(R.id.btnQuit).performClick();
		assertTrue(shadowOf(h).isTaskMovedToBack());
		h = startHome();
		shadowOf(h).clickMenuItem(R.id.mnuQuit);
		assertTrue(shadowOf(h).isTaskMovedToBack());
		h = startHome();
		backKey(h);
		assertTrue(shadowOf(h).isTaskMovedToBack());
	}
}
