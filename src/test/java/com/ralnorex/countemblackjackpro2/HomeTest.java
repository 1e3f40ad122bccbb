/*
 * Robolectric smoke test of the home screen: it checks that every listed button has a caption,
 * that the first start stores default GAME_TYPE and BANKROLL values through dbHelper, and that the
 * Rules button starts the library's rules screen.
 */
package com.ralnorex.countemblackjackpro2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;

import com.ralnorex.countemblackjack2_lib.dbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeShowsItsButtonsWritesDefaultsAndOpensRules() {
		home a = Robolectric.buildActivity(home.class).setup().get();
		int[] ids = {R.id.btnCountem_Practice, R.id.btnCountem_Game, R.id.btnOneDeckTimer, R.id.btnSixDeckTimer,
				R.id.btnManualCount, R.id.btnPractice_Timer, R.id.btnGameTypes, R.id.btnRules, R.id.btnComingSoon,
				R.id.btnFeedback, R.id.btnLanguage, R.id.btnGlobalSettings, R.id.btnAbout, R.id.btnQuit,
				R.id.btnDistanceTimer};
		// Each of the 15 buttons needs only a non-empty caption. The practice button is then
		// checked against its exact string.
		for (int id : ids)
			assertEquals(true, ((Button) a.findViewById(id)).getText().length() > 0);
		assertEquals(a.getString(R.string.strCountemPractice), ((Button) a.findViewById(R.id.btnCountem_Practice)).getText().toString());

		// The values are read right after setup, with no settings screen opened, so starting home
		// alone must store these defaults.
		dbHelper db = new dbHelper(a);
		assertEquals("HIGHLOW", db.Get("GAME_TYPE"));
		assertEquals("1000", db.Get("BANKROLL"));

		a.findViewById(R.id.btnRules).performClick();
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals("com.ralnorex.countemblackjack2_lib.rules", next.getComponent().getClassName());
	}
}
