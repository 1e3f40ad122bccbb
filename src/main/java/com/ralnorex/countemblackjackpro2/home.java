/*
 * Home screen activity for the PRO build, which routes each button or menu choice to another form
 * inside the layout container LinearLayout100. onCreate first records version, package, activity
 * and context on c, then checks the stored user settings. If that check fails it opens the
 * language settings form and stops; otherwise it localizes two buttons, starts the tracker and
 * attaches click handlers. Each mode button follows the same order: vibrate, log and dispatch a
 * tracker event, mark the game PENDING, set the game name, call db.Save_Game_Mode, then open the
 * target form. The tracker is started in onCreate, dispatched after each event, and stopped in
 * onDestroy.
 */
package com.ralnorex.countemblackjackpro2;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.ralnorex.countemblackjack2_lib.c;
import com.ralnorex.countemblackjack2_lib.db;
import com.ralnorex.countemblackjack2_lib.dbHelper;
import com.ralnorex.countemblackjack2_lib.dlg;
import com.ralnorex.countemblackjack2_lib.f;
import com.ralnorex.countemblackjack2_lib.google_tracker;

public class home extends Activity {
	dbHelper dbHelper;
	final Context context = this;

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// The back key sends the whole task to the background instead of finishing this activity,
		// and returns true so the system does not also handle it. If dispatch or the move throws,
		// the error dialog is shown and control falls through to the default handler below.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				google_tracker.Set_Tracker_Dispatch();
				moveTaskToBack(true);
				return result;
			} catch (Exception e) {
				dlg.Show_Error(this, "onKeyDown", e.getMessage() + e.getStackTrace().toString());
			}
		}
		// Every key other than back reaches this default handling unchanged.
		result = super.onKeyDown(keyCode, event);
		return result;
	}
	
	@Override
	protected void onResume() {
		try {
			super.onResume();
		} catch (Exception e) {
		}
	}
	
	@Override
	protected void onDestroy() {
		try {
			// The superclass call runs first, then pending tracker hits are sent before the
			// tracker is stopped, so events logged just before exit are not left queued.
			super.onDestroy();
			google_tracker.Set_Tracker_Dispatch();
			google_tracker.Set_Tracker_Stop();
		} catch (Exception e) {
			dlg.Show_Error(this, "onDestroy", e.getMessage() + e.getStackTrace().toString());
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before any findViewById call below, or every button lookup would
		// return null.
		setContentView(R.layout.home);
		// Declared final so each anonymous click listener below can capture it.
		final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		try {
			c.setVersion("PRO");
			c.setCurrent_Package(getResources().getString(R.string.Package_Pro));
			c.setActivity(this);
			c.setContext(this);
			c.setdbHelper(dbHelper);
			// A false result sends the user to the language settings form and returns at once.
			// This skips Set_Language, tracker start-up and every listener below, so no button on
			// this screen responds in that case.
			if (!UserPref.Get_DB_User_Settings_Home(this, dbHelper, this)) {
		    	// Open Settings and set language
		    	c.setSettingsArea(getResources().getString(R.string.Language));
		    	f.Open_Form(getResources().getString(R.string.SettingsDetail), findViewById(R.id.LinearLayout100));
		    	return;
			}
			// Runs only after the settings check passed, so the button captions use the current
			// locale's strings.
			Set_Language();
			setProgressBarIndeterminateVisibility(true); 
			google_tracker.setTrackerStatus(true);
			google_tracker.Set_Tracker();
			google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormHome));
			// getPackageInfo can throw NameNotFoundException; the catch below swallows it and any
			// other failure here, and listener wiring still continues.
			PackageInfo Package_Info = getPackageManager().getPackageInfo(getPackageName(), 0);
			// Name and code are joined with no separator, so versionName "2.1" with versionCode 7
			// is sent as "2.17".
			google_tracker.Set_Tracker_CustVar(1, "Build_Number", Package_Info.versionName + Package_Info.versionCode, 1);
			// Both counters are reset to zero each time this activity is created.
			c.setAdRotation(0);
			c.setAskToRate(0);
		} catch (Exception e) {
		}
		
		// ******************************* Form Events *****************************
		Button btnOneDeckTimer = (Button) findViewById(R.id.btnOneDeckTimer);
		btnOneDeckTimer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
            		google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnOneDeckTimer", -1);
            		google_tracker.Set_Tracker_Dispatch();
					// Status and game are set before Save_Game_Mode is called and before the timer
					// form opens; the other mode buttons keep this same order.
					c.setGameStatus("PENDING");
					c.setGame(getResources().getString(R.string.Single_Deck_Count));
					db.Save_Game_Mode();
					c.setShowHideCount(true);
			   		f.Open_Form(getResources().getString(R.string.GameTimer), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnOneDeckTimer", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnSixDeckTimer = (Button) findViewById(R.id.btnSixDeckTimer);
		btnSixDeckTimer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnSixDeckTimer", -1);
					google_tracker.Set_Tracker_Dispatch();
					c.setGameStatus("PENDING");
					c.setGame(getResources().getString(R.string.Six_Deck_Count));
					db.Save_Game_Mode();
					c.setShowHideCount(true);
			    		f.Open_Form(getResources().getString(R.string.GameTimer), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnSixDeckTimer", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnPracticeTimer = (Button) findViewById(R.id.btnPractice_Timer);
		btnPracticeTimer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnPracticeTimer", -1);
					google_tracker.Set_Tracker_Dispatch();
					// Default game type to Practice Timer
					c.setGameStatus("PENDING");
					c.setGame(getResources().getString(R.string.Practice_Timer));
					db.Save_Game_Mode();

					// Set show hide count to true
					c.setShowHideCount(true);
			    		f.Open_Form(getResources().getString(R.string.GameTimer), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnPracticeTimer", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnManualCount = (Button) findViewById(R.id.btnManualCount);
		btnManualCount.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnManualCount", -1);
					google_tracker.Set_Tracker_Dispatch();
					// Only this mode sets the visible card count, here to 2, and it does so before
					// the game status and name.
					c.setCardsVisible(2);
					c.setGameStatus("PENDING");
					c.setShowHideCount(true);
					c.setGame(getResources().getString(R.string.Manual_Count));
					db.Save_Game_Mode();
			    		f.Open_Form(getResources().getString(R.string.GameTimer), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnManualCount", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnCountem_Practice = (Button) findViewById(R.id.btnCountem_Practice);
		btnCountem_Practice.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// Load blackjack
					f.vibrate(vibe);
					// The tracker label is btnVirtual_Practice, not the button's id name, so
					// reports group it under that label.
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnVirtual_Practice", -1);
					google_tracker.Set_Tracker_Dispatch();
					// Default game type to Virtual Practice
					c.setGameStatus("PENDING");
					c.setGame(getResources().getString(R.string.Virtual_Practice));
					db.Save_Game_Mode();
					// Set show hide count to true
					c.setShowHideCount(true);
			    		f.Open_Form(getResources().getString(R.string.Blackjack), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnCountem_Practice", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnCountem_Game = (Button) findViewById(R.id.btnCountem_Game);
		btnCountem_Game.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnVirtual_Game", -1);
					google_tracker.Set_Tracker_Dispatch();
					// String.matches needs the whole version string to equal the pattern. After
					// onCreate sets "PRO", this takes the else branch and the ProAd form is not
					// shown.
					if (c.getVersion().matches("COUNTEM")) {
						c.setProAdArea("home");
						f.Open_Form(getResources().getString(R.string.ProAd), findViewById(R.id.LinearLayout100));
					} else {
						// Load blackjack
						// Default game type to Virtual Game
						c.setGameStatus("PENDING");
						// Unlike the other mode buttons, this branch does not set ShowHideCount
						// before opening the form.
						c.setGame(getResources().getString(R.string.Virtual_Game));
						db.Save_Game_Mode();
				    		f.Open_Form(getResources().getString(R.string.Blackjack), findViewById(R.id.LinearLayout100));
					}
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnCountem_Game", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnDistanceTimer = (Button) findViewById(R.id.btnDistanceTimer);
		btnDistanceTimer.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					// This handler logs no tracker event and does not set ShowHideCount, unlike
					// the other timer modes.
					f.vibrate(vibe);
					// Load Game Timer
					c.setGameStatus("PENDING");
					c.setGame(getResources().getString(R.string.Distance_Count));
					db.Save_Game_Mode();
			    		f.Open_Form(getResources().getString(R.string.GameTimer), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnDistanceTimer", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnRules = (Button) findViewById(R.id.btnRules);
		btnRules.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnRules", -1);
					google_tracker.Set_Tracker_Dispatch();
			    		f.Open_Form(getResources().getString(R.string.Rules), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnRules", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnGameTypes = (Button) findViewById(R.id.btnGameTypes);
		btnGameTypes.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnGameTypes", -1);
					google_tracker.Set_Tracker_Dispatch();
					// The game is cleared to an empty string and saved before the game type rules
					// open, so no earlier mode stays stored.
					c.setGame("");
					db.Save_Game_Mode();
					f.Open_Form(getResources().getString(R.string.GameTypeRules), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnGameTypes", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnFeedback = (Button) findViewById(R.id.btnFeedback);
		btnFeedback.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "btnFeedback", -1);
					google_tracker.Set_Tracker_Dispatch();
					f.Open_Form(getResources().getString(R.string.Feedback), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnFeedback", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnLanguage = (Button) findViewById(R.id.btnLanguage);
		btnLanguage.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					// Same route the first-run check in onCreate takes when the user settings load
					// fails.
					c.setSettingsArea(getResources().getString(R.string.Language));
					f.Open_Form(getResources().getString(R.string.SettingsDetail), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnLanguage", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnGlobalSettings = (Button) findViewById(R.id.btnGlobalSettings);
		btnGlobalSettings.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					// The game is set to the Home string but Save_Game_Mode is not called, so the
					// stored game mode is left unchanged.
					c.setGame(getResources().getString(R.string.Home));
			    		f.Open_Form(getResources().getString(R.string.Settings), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnGlobalSettings", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnAbout = (Button) findViewById(R.id.btnAbout);
		btnAbout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					// The action label mnuAbout is shared with the About menu item; only the
					// category, Button or Menu, tells the two apart in reports.
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "mnuAbout", -1);
					google_tracker.Set_Tracker_Dispatch();
					f.Open_Form(getResources().getString(R.string.About), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnAbout", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnComingSoon = (Button) findViewById(R.id.btnComingSoon);
		btnComingSoon.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
					// The label mnuUpdate is shared with the Updates menu item, and both open the
					// Update form.
					google_tracker.Set_Tracker_TrackEvent("Home", "Button", "mnuUpdate", -1);
					google_tracker.Set_Tracker_Dispatch();
					f.Open_Form(getResources().getString(R.string.Update), findViewById(R.id.LinearLayout100));
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnComingSoon", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		Button btnQuit = (Button) findViewById(R.id.btnQuit);
		btnQuit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				try {
					f.vibrate(vibe);
		        	google_tracker.Set_Tracker_TrackEvent("Home", "Button", "mnuQuit", -1);
		        	google_tracker.Set_Tracker_Dispatch();
					// Like the back key, this moves the task to the background instead of calling
					// finish, so the activity stays alive.
					moveTaskToBack(true);
				} catch (Exception e) {
					dlg.Show_Error(home.this, "btnQuit", e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
	}
	
    /**
     * Replaces the captions of the two virtual blackjack buttons with the locale's strings; a
     * failure on either one shows the error dialog and leaves the second caption unchanged.
     */
    private void Set_Language() {
        try {
            f.Set_Text_Button((Button) this.findViewById(R.id.btnCountem_Practice), getText(R.string.strCountemPractice).toString());
            f.Set_Text_Button((Button) this.findViewById(R.id.btnCountem_Game), getText(R.string.strCountemGame).toString());
       	} catch (Exception e) {
    		dlg.Show_Error(this, "SetLanguage", e.getMessage() + e.getStackTrace().toString());
    	}
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_home, menu);
		// Returning true makes the inflated menu visible.
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Starts as true, so unmatched item ids in the default case also report the selection as
	    // handled, and the superclass handler is never called.
	    boolean result = true;
	    try {
	        switch (item.getItemId()) {
	        // The menu quit repeats the Quit button's steps but logs under the Menu category.
	        case R.id.mnuQuit:
	        	google_tracker.Set_Tracker_TrackEvent("Home", "Menu", "mnuQuit", -1);
	        	google_tracker.Set_Tracker_Dispatch();
	        	moveTaskToBack(true);
		        break;
	        case R.id.mnuUpdates:
		        	google_tracker.Set_Tracker_TrackEvent("Home", "Menu", "mnuUpdate", -1);
		        	google_tracker.Set_Tracker_Dispatch();
		        	f.Open_Form(getResources().getString(R.string.Update), findViewById(R.id.LinearLayout100));
	            break;
	        case R.id.mnuAbout:
	        	google_tracker.Set_Tracker_TrackEvent("Home", "Menu", "mnuAbout", -1);
	        	google_tracker.Set_Tracker_Dispatch();
                f.Open_Form(getResources().getString(R.string.About), findViewById(R.id.LinearLayout100));
	            break;
	        default:
	        	break;
	        }
        } catch (Exception e) {
    		dlg.Show_Error(this, "onOptionsItemSelected", e.getMessage() + e.getStackTrace().toString());
    		// Only an exception in one of the handlers above turns the result false.
    		result = false;
    	}
	    return result;
	}
}
