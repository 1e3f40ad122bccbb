/*
 * Runs a card-counting drill screen: cards from a shuffled deck are shown one or two at a time,
 * and the user either watches a timed deal or, in Manual Count, taps a button from -2 to +2 for
 * each card's count value. onCreate loads settings, shuffles through Shuffle_Cards and wires every
 * button, card image and menu. Card_Image_Clicked starts or finishes a round, and
 * Manual_Count_Verification scores each tap, adds time penalties and saves the best time at the
 * end of the deck. The activity shares startTime, penalty and Current_Stop_Watch_Time between
 * these handlers, and Reset_Game reshuffles before the screen is left for settings or a new deal.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.Chronometer.OnChronometerTickListener;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Timer;

public class game_timer extends Activity {

	/**
	 * Kept as a final reference to the activity so the dialog built in Show_Pos_Neg_Neutral can
	 * use it from any handler.
	 */
	final Context context = this;
	public String Game_Type;
	public int Time_Interval;
	private Timer myTimer;
	/**
	 * Set from SystemClock.elapsedRealtime() by each count button just before scoring, so the
	 * final time is taken at the moment of the last tap.
	 */
	long Current_Stop_Watch_Time;
	/**
	 * Despite the name, this holds milliseconds: the last tap time minus startTime; it is divided
	 * by 1000 only for display.
	 */
	long Current_Seconds;
	/**
	 * Elapsed-realtime milliseconds at which the Manual Count round began; each miss moves it 4000
	 * ms earlier. While it is 0, the chronometer tick skips its update.
	 */
	long startTime;
	/**
	 * Penalty in seconds, 4 per wrong answer, so penalty / 4 gives the number of misses shown in
	 * the results.
	 */
	long penalty;
	dbHelper dbHelper;

	@Override
	protected void onStart() {
		try {
			super.onStart();

		} catch (Exception e) {
			dlg.Show_Error(this, "onStart", e.getMessage() + e.getStackTrace());
		}
	}
	@Override
	protected void onResume() {
		try {
			super.onResume();
			
		} catch (Exception e) {
			dlg.Show_Error(this, "onResume-virtual_game", e.getMessage()+ e.getStackTrace());
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try {
			// The back key is consumed here by returning true, so the default finish is not run;
			// the game is set back to PENDING before moving to the home screen, whose name is
			// built from the current package name.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				t.Stop_Timer();
				google_tracker.Set_Tracker_Dispatch();
				c.setGameStatus("PENDING");
				String Home = c.getCurrent_Package() + ".home";
				
				gt.Close_Form(Home);
				
				return true;
			}
		} catch (Exception e) {
			dlg.Show_Error(this, "onKeyDown", e.getMessage() + e.getStackTrace());
		}
		// Every key other than back falls through to the default handling.
		return super.onKeyDown(keyCode, event);
	}
	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			
			// Tracking is dispatched before being stopped so that queued events are sent first.
			google_tracker.Set_Tracker_Dispatch();
			google_tracker.Set_Tracker_Stop();
		} catch (Exception e) {
			dlg.Show_Error(this, "onDestroy", e.getMessage() + e.getStackTrace());
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.game_timer);
		
		// Final so the click listeners below can use it for vibration feedback.
		final Vibrator vibe = (Vibrator) this
				.getSystemService(Context.VIBRATOR_SERVICE);
		try {
			
			// These setters come first because the setup calls after them read the activity,
			// context and settings through the same object.
			c.setActivity(this);l.msg("c.setActivity");
			c.setContext(this);l.msg("c.setContext");
			c.setdbHelper(dbHelper);l.msg("c.setdbHelper");
			google_tracker.Set_Tracker();l.msg("google_tracker.Set_Tracker()");
			google_tracker.Set_Tracker_Pageview(getResources().getString(R.string.trackFormGameTimer));l.msg("google_tracker.Set_Tracker_Pageview");
			if (UserPref.Get_DB_User_Settings_Game_Timer(this, dbHelper, this)){
				
				
			}
			l.msg("UserPref.Get_DB_User_Settings_Game_Timer");
			
			// Every new screen starts in the PENDING state, the same state Shuffle_Cards sets.
			c.setGameStatus("PENDING");l.msg("c.setGameStatus");
			
			gt.Set_Game_Header_Label();l.msg("gt.Set_Game_Header_Label()");
			gt.Set_Game_Type_Header_Label();l.msg("gt.Set_Game_Type_Header_Label()");
			gt.Set_Card_Interval_Header_Label();l.msg("gt.Set_Card_Interval_Header_Label()");
			
			// Starting with 0 and true, the same arguments Shuffle_Cards uses to put card 1 back
			// to its back image; SizeCard(0) gives the starting size, while the zoom buttons pass
			// 1 and -1.
			gt.Set_Card_1_Image(0, true);l.msg("gt.Set_Card_1_Image(0, true)");
			gt.SizeCard(0);l.msg("gt.SizeCard(0)");
			
			Shuffle_Cards();l.msg("gt.Shuffle_Cards");

			gt.Show_Hide_Manual_Count_Layout();
			
			gt.Set_Card_Number_Header_Label("");

			gt.Show_Hide_Card_2();

			gt.Set_Sound_Icon();
			
			// The timer text stays hidden until a Manual Count round is started from
			// Card_Image_Clicked.
			f.Gone_TextView((TextView) findViewById(R.id.txtTimer));l.msg("f.Gone_TextView((TextView) findViewById(R.id.txtTimer));");
			
			// Show 'Welcome' message to users that have never played the game. -----------------------------
			if (c.getFirstTimeCount() == false) {
				// The flag is set and saved before the dialog opens, so the welcome text appears
				// only the first time.
				c.setFirstTimeCount(true);
				db.Save_First_Time_Count();
				c.setAD_Area("Welcome");
				Show_Pos_Neg_Neutral("Welcome", "Welcome to Count'em Blackjack Count\n\nThere are many 'game options' to choose from by going to the 'Game Settings' menu button.\n\nHope you enjoy and become a PRO!","Ok", "", "");
			}
			
		} catch (Exception e) {
			// Errors during setup are shown inside LinearLayout100 instead of in a separate
			// dialog.
			dlg.Show_Error_BJ(this, (View) c.getActivity().findViewById(R.id.LinearLayout100), e.getMessage() + e.getStackTrace());
		}

		l.msg( "before chrono");
		final Chronometer stopWatch = (Chronometer) findViewById(R.id.chrono);
		l.msg( "after chrono");
		/*=========================================================
		Update  Timer label on every tick. 
		=========================================================*/
		try {
			stopWatch.setOnChronometerTickListener(new OnChronometerTickListener() {
				@Override
				public void onChronometerTick(Chronometer chronometer) {
					try {
						// A startTime of 0 means no Manual Count round has begun, so there is
						// nothing to measure yet.
						if (startTime != 0) {  
							gt.Update_Chrono_Timer(startTime);
						}
					} catch (Exception e1) {
						dlg.Show_Error(game_timer.this, "onChrom", e1.getMessage() + e1.getStackTrace());
					}
				}
			});
		} catch(Exception e1) {
			l.msg( "chrono error");
			// If the tick listener cannot be attached, onCreate returns here, and none of the
			// click listeners below are registered.
			return;
		}
		l.msg( "made it chrono");
		
		final Resources res = getResources();

		/*=========================================================
		Start Timer for MANUAL Count game.
		=========================================================*/
		if (c.getGame().equals(res.getString(R.string.Manual_Count)) ) {
			try {
				// The chronometer only runs in Manual Count; in other games its tick listener is
				// never called.
				stopWatch.start();
			} catch (Exception e) {
				dlg.Show_Error(this, "onChrom2", e.getMessage() + e.getStackTrace());
			}
		}

		
		// Card 1
		ImageView img_Card = (ImageView) findViewById(R.id.imgCurrentCard_game_timer);
		img_Card.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					// Both card images share one handler; the number tells whether the first or
					// the second card was tapped, which matters once a game is won or lost.
					Card_Image_Clicked(1);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "imgCard", e.getMessage() + e.getStackTrace());
				}
			}

		});
		// Card 2
		img_Card = (ImageView) findViewById(R.id.imgCurrentCard_game_timer2);
		img_Card.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					Card_Image_Clicked(2);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "imgCard2", e.getMessage()
							+ e.getStackTrace());
				}
			}

		});

		// Zoom Shrink
		ImageButton btnzoom_shrink = (ImageButton) findViewById(R.id.btnzoom_shrink);
		btnzoom_shrink.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					// Shrink passes 1 and grow passes -1 to the same sizing call.
					gt.SizeCard(1);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnzoom_shrink", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});
		// Zoom Grow
		ImageButton btnzoom_grow = (ImageButton) findViewById(R.id.btnzoom_grow);
		btnzoom_grow.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					gt.SizeCard(-1);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnNegTwo", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		// Manual Count -neg two button
		Button btnNegTwo = (Button) findViewById(R.id.btnNegTwo);
		btnNegTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				try {
					// Each count button stores the press time first and then scores its value, so
					// the round time at the end of the deck matches this press.
					Current_Stop_Watch_Time = SystemClock.elapsedRealtime();
					Manual_Count_Verification(-2);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnNegTwo", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		// Manual Count -neg one button
		Button btnNegOne = (Button) findViewById(R.id.btnNegOne);
		btnNegOne.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					Current_Stop_Watch_Time = SystemClock.elapsedRealtime();
					Manual_Count_Verification(-1);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnNegOne", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		// Manual Count 0 button
		Button btnZero = (Button) findViewById(R.id.btnZero);
		btnZero.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				try {
					Current_Stop_Watch_Time = SystemClock.elapsedRealtime();
					Manual_Count_Verification(0);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnZero", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		// Manual Count 1 button
		Button btnOne = (Button) findViewById(R.id.btnOne);
		btnOne.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {

					Current_Stop_Watch_Time = SystemClock.elapsedRealtime();
					Manual_Count_Verification(1);

				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnOne", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		// Manual Count 2 button
		Button btnTwo = (Button) findViewById(R.id.btnTwo);
		btnTwo.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					Current_Stop_Watch_Time = SystemClock.elapsedRealtime();
					Manual_Count_Verification(2);
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnTwo", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		ImageView btnMenuButton = (ImageView) findViewById(R.id.btnMenuButton);
		btnMenuButton.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {

				try {
					f.vibrate(vibe);
					// The image button opens the same options menu that onCreateOptionsMenu
					// builds.
					openOptionsMenu();
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnMenuButton", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

		final TextView txtGameType = (TextView) findViewById(R.id.txtGameType);
		txtGameType.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					// The timer is stopped and the deck reset before leaving, so the game does not
					// keep running behind the settings screen.
					t.Stop_Timer();
					Reset_Game();
					
					c.setSettingsArea(getResources().getString(R.string.GameType));
					gt.Close_Form(getResources().getString(R.string.SettingsDetail));
					
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "LayoutCount", e.getMessage()
							+ e.getStackTrace());
				}

			}
		});

		final TextView txtCardInterval = (TextView) findViewById(R.id.txtCardInterval);
		txtCardInterval.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					// Ignored in Manual Count, where this text view shows the percent correct and
					// the round result instead of the card interval.
					if (!c.getGame().equals(getResources().getString(R.string.Manual_Count))) {
						f.vibrate(vibe);
						
						t.Stop_Timer();
						Reset_Game();
				
						c.setSettingsArea(getResources().getString(R.string.CardInterval));
						gt.Close_Form(getResources().getString(R.string.CardInterval));
						
					}
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "LayoutCount", e.getMessage()
							+ e.getStackTrace());
				}

			}
		});

		ImageView btnSound = (ImageView) findViewById(R.id.btnSound);
		btnSound.setOnClickListener(new OnClickListener() {
			public void onClick(View view) {
				try {
					
					f.vibrate(vibe);
				 
					gt.Sound_Button_Clicked(); 
				} catch (Exception e) {
					dlg.Show_Error(game_timer.this, "btnSound", e.getMessage()
							+ e.getStackTrace());
				}
			}
		});

	}

	/**
	 * Scores one tap against the card being shown, updates the percent-correct text, and either
	 * moves to the next card or ends the round with the time, misses and high-score result.
	 * btn_Value is one of -2, -1, 0, 1 or 2.
	 */
	private void Manual_Count_Verification(float btn_Value) {
		try {
			final TextView txtCardInterval = (TextView) findViewById(R.id.txtCardInterval);
			
			// The current card index is counted from 0, so Card_Number + 1 cards have been shown.
			float Card_Number = bj2.getCardIndex();
			int Card_Count = c.getCardArrayValue()[bj2
					.getCardIndex()];

			// With two cards visible, and a game type that is not ZEN, OPT2 or OMEGA2, the
			// expected answer is the sum of both visible cards; for example, values +1 and +1 make
			// 2. This needs index > 0 so the previous card exists. Those three game types are the
			// ones Card_Image_Clicked rejects when two cards are visible.
			if ((c.getCardsVisible()==2 & 
					(!c.getGameType().contains(getText(R.string.ZEN).toString())) & 
					(!c.getGameType().contains(getText(R.string.OPT2).toString())) & 
					(!c.getGameType().contains(getText(R.string.OMEGA2).toString()))) & 
					bj2.getCardIndex() > 0) {
				Card_Count += c.getCardArrayValue()[bj2
						.getCardIndex() - 1];
			}
			float Card_Correct = c.getCardCorrect();
			if (btn_Value == Card_Count) {
				// A right answer with two cards visible counts as two correct cards.
				if (c.getCardsVisible()==2) {
					// Award two points for getting two cards right.
					Card_Correct += 2;
				} else
					Card_Correct += 1;
				c.setCardCorrect(Card_Correct);
			} else {
				// Moving the start back makes the final elapsed time 4 seconds longer: a start at
				// 10000 and a last tap at 40000 give 30000 ms, and one miss turns that into 34000
				// ms.
				startTime = startTime - 4000; // assess 4 seconds
				penalty += 4; // keep track of the higher penalty to display
				// to user
			}

			float Percent_Correct = 100;
			// This guards the division when the index is still -1 and no card has been dealt.
			// Example: index 4 means five cards, and 3 correct gives 3 / 5 * 100 = 60%.
			if (Card_Number + 1 != 0) {
				Percent_Correct = (Card_Correct / (Card_Number + 1)) * 100;
				
				Percent_Correct = (float) f.round(Percent_Correct,2,2);
			}
			
			final String strPercent_Correct = getText(
					R.string.strPercentCorrect).toString()
					+ ": "
					+ Percent_Correct
					+ "%";

			txtCardInterval.setText(getText(
					R.string.strPercentCorrect).toString()
					+ ": "
					+ Percent_Correct
					+ "%");

			// More cards remain while the index is below the last position; for 52 cards, indexes
			// 0 to 50 deal again, and 51 ends the round.
			if (Card_Number < c.getCardArray().length - 1) {
				gt.Play_Next_Card(1);
				if (c.getCardsVisible()==2) {
					gt.Play_Next_Card(2);
				}

			} else {

				// The end text shows correct answers over the deck size, for example 40/52.
				txtCardInterval.setText(getText(R.string.strDone).toString()
						+ ", " + c.getCardCorrect()
						+ "/" + c.getCardArray().length);

				final double msecond = 1000;

				Current_Seconds = Current_Stop_Watch_Time - startTime;
				try {
				String Title = c.getCardArray().length + " " + getText(R.string.CardsOneCardVisible).toString();
				
				if (c.getCardsVisible()==2) {
					Title = c.getCardArray().length + " " + getText(R.string.CardsTwoCardVisible).toString();
				}
				
				dbHelper = new dbHelper(this);
				// The stored best time is kept in milliseconds under a key ending in the deck
				// size, such as MANUAL_HIGH_SCORE52, so each deck size keeps its own record.
				// Two-card mode uses the key with _TWO_CARDS.
				long lngHighScore = Long.parseLong(dbHelper.GetDB("MANUAL_HIGH_SCORE" + c.getCardArray().length,true));
				
				if (c.getCardsVisible()==2) {
					lngHighScore = Long.parseLong(dbHelper.GetDB("MANUAL_HIGH_SCORE_TWO_CARDS" + c.getCardArray().length,true));
				}

				final String Header1 = Title;
				final String Header2 = strPercent_Correct;
				final String Results1 = getText(R.string.strMisses).toString()
						+ ": " + (penalty / 4);
				final String Results2 = getText(R.string.strAddedPenaltyTime)
						.toString()
						+ ": "
						+ penalty
						+ getText(R.string.strS).toString();

				// You set a new Record:

				String Results3 = "";
				String Results4 = "";

				// A stored 0 means no record yet, so any time sets the first record; otherwise
				// only a smaller elapsed time replaces it.
				if (lngHighScore == 0 | lngHighScore > Current_Seconds) {
					c.setManualHighScore(Current_Seconds);
					
					if (c.getCardsVisible()==2) {
						db.Save_Manual_High_Score_Two_Cards(Current_Seconds);
						
					} else
						db.Save_Manual_High_Score(Current_Seconds);
					Results3 = getText(R.string.strNewRecord).toString()
							+ ": " + (Current_Seconds / msecond)
							+ getText(R.string.strS).toString();

					// With no earlier record, the second line shows the stored value of 0,
					// labelled as the record and not as the old record.
					if (lngHighScore == 0) {
						Results4 = getText(R.string.strRecord).toString()
							+ ": " + (lngHighScore / msecond)
								+ getText(R.string.strS).toString();
					} else {
						Results4 = getText(R.string.strOldRecord)
								.toString()
								+ ": "
								+ (lngHighScore / msecond)
								+ getText(R.string.strS)
										.toString();
					}
				} else {
					Results3 = getText(R.string.strYourTime)
							.toString()
							+ ": "
							+ (Current_Seconds / msecond)
							+ getText(R.string.strS).toString();
					Results4 = getText(R.string.strRecord).toString()
							+ ": " + (lngHighScore / msecond)
							+ getText(R.string.strS).toString();

				}
				dlg.Show_Manual_Count_Result(Header1, Results3, Results4, Header2, Results1, Results2);
				} catch (Exception e) {
					dlg.Show_Error(this, "Manual_Count_Verification111",
							e.getMessage() + e.getStackTrace());
				}

				// User will now need to press 'Start' button to reset the
				// card array.
				bj2.setCardIndex(-1);
				gt.Show_Hide_Manual_Count_Layout();
				Reset_Game();

			}

		} catch (Exception e) {
			dlg.Show_Error(this, "Manual_Count_Verification",
					e.getMessage() + e.getStackTrace());
		}
	}

	private void Card_Image_Clicked(int Card_Clicked) {
		try {
			final Resources res = getResources();
			
			// In Manual Count a card tap only starts a round. The first tap, while the start label
			// is hidden, toggles the count layout and returns.
			if (c.getGame().equals(res.getString(R.string.Manual_Count))) {
				
				final TextView lblStartGame = (TextView) findViewById(R.id.lblStartGame);
				if (lblStartGame.getVisibility()!=View.VISIBLE) {
					gt.Show_Hide_Manual_Count_Layout();
					return;
				}
				try {
					boolean blnShowNotValid = (c.getGame().equals(res.getString(R.string.Manual_Count)));
					
					// The round is refused when two cards are visible and the game type contains
					// ZEN, OPT2 or OMEGA2, the types for which Manual_Count_Verification does not
					// add up two cards.
					boolean blnNonValidGame = (c.getGameType().contains(getText(R.string.ZEN).toString()) | 
							c.getGameType().contains(getText(R.string.OPT2).toString()));
					blnNonValidGame = (blnNonValidGame | c.getGameType().contains(getText(R.string.OMEGA2).toString()));
					blnNonValidGame = ((c.getCardsVisible() == 2) & (blnNonValidGame));
					blnShowNotValid = (blnShowNotValid & blnNonValidGame);
						
					if (blnShowNotValid==true) {
						c.setAD_Area("Card_Image_Clicked");
						Show_Pos_Neg_Neutral(getText(R.string.strNotValid).toString(), c.getGameType() + getText(R.string.strIsNotValid).toString(), getText(R.string.RateAlertYes).toString(), "", "");
					} else {
						f.Hide_TextView((TextView) findViewById(R.id.lblStartGame));
						gt.Play_Next_Card(1);
						if (c.getCardsVisible()==2) {
							gt.Play_Next_Card(2);
						}
						gt.Show_Hide_Manual_Count_Layout();
						
						// Timing starts after the first cards are shown, and the penalty is
						// cleared for the new round.
						startTime = SystemClock.elapsedRealtime();
						
						penalty = 0;
						
						// Update GUI text.
						f.Show_TextView((TextView) findViewById(R.id.txtTimer));
					}
				} catch (Exception e) {
				}
				return;
			}

			// Once a game is won or lost, card 1 starts a new deal and card 2 opens the results
			// form.
			if (c.getGameStatus().equals("WON")
					| c.getGameStatus().equals("LOST")) {
				if (Card_Clicked == 1) {
					google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Button", "btnNew_Deal", -1);
					Reset_Game();
					if (dlg.Ask_To_Rate()==false) {
						ad.Pro_Ad_Check(false);
					}
				} else {
					google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Button", "btnLast_26_Cards", -1);
					c.cleararrCards_drawable();
					System.gc();
					
					gt.Copy_Card_Array_For_Results_Form();
					
					// Show next activity.
					gt.Close_Form(getResources().getString(R.string.Results));
				}
				return;
			}

			// Taps are refused while a deal is running; otherwise the start label is hidden and
			// the deal begins.
			if (c.getGameStatus() == "RUNNING") {
				Toast.makeText(
						this,
						getText(
								R.string.strCanNotClickCardWhileGameInProgress)
								.toString(), Toast.LENGTH_SHORT).show();

				return;
			} else {
				// Track Event
				google_tracker.Set_Tracker_TrackEvent("Game_Timer","Game", c.getGame(), -1);
				google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Game_Type", c.getGameType()+"", -1);
				google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Cards_Visible", c.getCardsVisible()+"", -1);
				google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Card_Interval", c.getCardInterval()+"", -1);
				
	            //Google Analytics for Custom Vars 
	            google_tracker.Set_Tracker_CustVar(1, "gtGame", c.getGame(), 3);
	            // Custom variables take slots 1 to 4, all with scope 3, and are dispatched
	            // together after they are set.
	            String tmp="" + c.getCardsVisible();
	            google_tracker.Set_Tracker_CustVar(2, "gtCards_Visible", tmp, 3);
	            tmp="" + c.getCardInterval();
	            google_tracker.Set_Tracker_CustVar(3, "gtCard_Interval", tmp, 3);
	            tmp=c.getGameType();
	            google_tracker.Set_Tracker_CustVar(4, "gtGame_Type", tmp, 3);
	            
	            google_tracker.Set_Tracker_Dispatch();
				
				f.Hide_TextView((TextView) findViewById(R.id.lblStartGame));
			}

			// Stop is called before start, so a new deal always starts from a stopped state.
			t.Stop_Timer();
			t.Start_Timer(false, false);
		} catch (Exception e) {
			dlg.Show_Error(this, "Card_Image_Clicked",
					e.getMessage() + e.getStackTrace());
		}

	}

	/**
	 * Brings the screen back to its ready state: reshuffles, shows the start label again and, in
	 * Manual Count, clears the percent text and the correct count so the next round scores from
	 * zero.
	 */
	private void Reset_Game() {
		try {
			Shuffle_Cards();

			gt.Set_Game_Type_Header_Label();
			
			f.Show_TextView((TextView) findViewById(R.id.lblStartGame));

			gt.Set_Card_Number_Header_Label("");
	
			final Resources res = getResources();

			if (c.getGame().equals(res.getString(R.string.Manual_Count))) {
				final TextView txtCardInterval = (TextView) findViewById(R.id.txtCardInterval);
				txtCardInterval.setText("");
				c.setCardCorrect(0);
			}

			gt.Hide_Score_Label("");

			gt.Show_Hide_Card_2();
			
			
		} catch (Exception e) {
			dlg.Show_Error(this, "Reset_Game", e.getMessage() + e.getStackTrace());
		}
	}

	/**
	 * Chooses the deck by game. Manual Count and Practice Timer choose by the manual deck type
	 * instead: one deck (52 cards), two decks (104) or six decks (312). If no branch matches, the
	 * card array from the previous deal stays in use.
	 */
	private void Shuffle_Cards() {
		try {
			// Used as the base for the running count in the non-manual games below.
			int Card_Count = c.getStartingCountValue();
			final Resources res = getResources();
			
			if (c.getGame().equals(res.getString(R.string.Single_Deck_Count))) {
					c.setCardArray(global.arrCards1deck);
			} else if (c.getGame().equals(res.getString(R.string.Six_Deck_Count))
					| c.getGame().equals(res.getString(R.string.Distance_Count))) {
					c.setCardArray(global.arrCards6decks);
			} else if (c.getGame().equals(res.getString(R.string.Manual_Count))
					| c.getGame().equals(res.getString(R.string.Practice_Timer))) {
					
				if (c.getDeckTypeManual().contains("1_DECK")) {
					c.setCardArray(global.arrCards1deck);
				} else if (c.getDeckTypeManual().contains("2_DECK")) {
					c.setCardArray(global.arrCards2decks);
				} else if (c.getDeckTypeManual().contains("6_DECK")){
					c.setCardArray(global.arrCards6decks);
				}
					
			}
			l.msg("Game= " + c.getGame());
			
			// The value array is chosen by deck length after shuffling; any other length keeps the
			// value array that was already set.
			c.shuffleArray(c.getCardArray(),true);l.msg( "c.shuffleArray");
			if (c.getCardArray().length == 52) {
				c.setCardArrayValue(global.arrCards52_Value);l.msg("c.setCardArrayValue(global.arrCards52_Value)");
			} else if (c.getCardArray().length == 104) {
				c.setCardArrayValue(global.arrCards104_Value);l.msg("c.setCardArrayValue(global.arrCards104_Value)");
			} else if (c.getCardArray().length == 312) {
				c.setCardArrayValue(global.arrCards312_Value);l.msg("c.setCardArrayValue(global.arrCards312_Value)");	
			}

			// In Manual Count each entry holds that card's own count value, which is what each
			// button tap is checked against. Other games store the running total instead: with a
			// starting count of 0 and card values +1, -1 and +1, the entries become 1, 0 and 1.
			if (c.getGame().equals(res.getString(R.string.Manual_Count))) {
				for (int i = 0; i <= c.getCardArray().length - 1; i++) {
					c.getCardArrayValue()[i] = c
							.Get_Card_Count_Value(c.getCardArray()[i]);
				}
				l.msg( "c.gt.getCardArrayValue");
			} else {
				for (int i = 0; i <= c.getCardArray().length - 1; i++) {
					l.msg( "c.gt.getCardArrayValue4");
					Card_Count += c.Get_Card_Count_Value(c.getCardArray()[i]);
					l.msg( "c.gt.getCardArrayValue3");
					c.getCardArrayValue()[i] = Card_Count;
					l.msg( "c.gt.getCardArrayValue2");
				}
			}
			l.msg( "c.gt.getCardArrayValue555");
			// Set card 1 to back image
			gt.Set_Card_1_Image(0,true);l.msg( "c.gt.Set_Card_1_Image");
			
			gt.Set_Card_2_Image(0,true);l.msg( "c.gt.Set_Card_2_Image");
			
			// An index of -1 means no card has been dealt, which the percent guard in
			// Manual_Count_Verification relies on.
			bj2.setCardIndex(-1);

			c.setGameStatus("PENDING");l.msg("c.Set_Card_1_Image.gt.c.setGameStatus(PENDING)");
			gt.Hide_Score_Label("");l.msg("c.gt.Hide_Score_Label");
			
		} catch (Exception e) {
			dlg.Show_Error(this, "Shuffle_Cards", e.getMessage() + e.getStackTrace());
		}
	}

	/**
	 * Builds a custom dialog with up to three buttons. The positive button is always shown, and an
	 * empty text for the negative or neutral button removes that button from the layout. Each
	 * button clears the ad-area marker before closing the dialog.
	 */
	private void Show_Pos_Neg_Neutral(String Title, String Message, String BtnPositiveText, String BtnNegativeText, String BtnNeutralText) {
		
		final Dialog dialog = new Dialog(context);
		dialog.setContentView(R.layout.ad_pos_neg_neut);
		dialog.setTitle(Title);
		
		TextView txtDetail1 = (TextView) dialog.findViewById(R.id.txtDetail1); 
		txtDetail1.setText(Message);
		
		// Positive Button
		final Button dialogButtonPositive = (Button) dialog.findViewById(R.id.dialogButtonPositive);
		dialogButtonPositive.setText(BtnPositiveText);
		dialogButtonPositive.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					
					// PRO Ad area.
					if (c.getAD_Area().equals("msg_Pro")) {
						google_tracker.Set_Tracker_TrackEvent("Pro_Settings", "Button", "btnGetPro", -1);
						google_tracker.Set_Tracker_Dispatch();
						
						// Open the PRO version.
						f.Open_Pro2(findViewById(R.id.LinearLayout01));
					}

					c.setAD_Area("");
					dialog.dismiss();
				}
		});
		// Negative Button
		Button dialogButtonNegative = (Button) dialog.findViewById(R.id.dialogButtonNegative);
		
		if (BtnNegativeText.length() != 0) {
			dialogButtonNegative.setText(BtnNegativeText);

			dialogButtonNegative.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					
					c.setAD_Area("");
					dialog.dismiss();
				}
			});
		} else {
			f.Gone_Button(dialogButtonNegative);
		}

		// Bottom Button
		Button dialogButtonNeutral = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
		if (BtnNeutralText.length() != 0) {
			dialogButtonNeutral.setText(BtnNeutralText);

			dialogButtonNeutral.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
               
					
					c.setAD_Area("");
					dialog.dismiss();
				}
			});
		} else {
			f.Gone_Button(dialogButtonNeutral);
		}

		dialog.show();
	}
	
	// ================================================
	// Auto-Creates Menu item
	// ================================================
	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {
		// Inflate the menu from XML resource
		try {
			MenuInflater inflater = getMenuInflater();
			inflater.inflate(R.menu.menu_game_timer, menu1);

			
			Resources res = getResources();

            f.Set_Text_MenuItem(menu1.findItem(R.id.mnuQuit),getText(R.string.strBack).toString());
            f.Set_Text_MenuItem(menu1.findItem(R.id.mnuNewDeal),getText(R.string.strNewDeal).toString());
            f.Set_Text_MenuItem(menu1.findItem(R.id.mnuShowCards),getText(R.string.strShow1or2Cards).toString());
            f.Set_Text_MenuItem(menu1.findItem(R.id.mnuShowHideCount),getText(R.string.strShowHideCardCount).toString());
            f.Set_Text_MenuItem(menu1.findItem(R.id.mnuGameSettings),getText(R.string.strGameSettings).toString());
            
            // The show/hide count item is hidden for Manual Count, Single Deck Count and Six Deck
            // Count; onOptionsItemSelected also refuses it for the same three games.
            if (c.getGame().equals(res.getString(R.string.Manual_Count))|
            		c.getGame().equals(res.getString(R.string.Single_Deck_Count))|
            		c.getGame().equals(res.getString(R.string.Six_Deck_Count))) {
            	menu1.findItem(R.id.mnuShowHideCount).setVisible(false);
            }
            
		} catch (Exception e) {
			dlg.Show_Error(this, "onCreateOptionsMenu", e.getMessage()
					+ e.getStackTrace());
		}
		// Returns true even after an error, so the menu is still shown.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		try {
			final Resources res = getResources();

			// Handle menu item selection
			int id = item.getItemId();

			if (id == R.id.mnuQuit) {
				String Home = c.getCurrent_Package() + ".home";
				gt.Close_Form(Home);
				return true;

			} else if (id == R.id.mnuNewDeal) {
				
				t.Stop_Timer();
				
				// In Manual Count the index goes back to -1 and the count layout is toggled, so
				// the next card tap starts a new round.
				if (c.getGame().equals(res.getString(R.string.Manual_Count))) {
					// User will now need to press 'Start' button to reset the
					// card array.
					bj2.setCardIndex(-1);
					gt.Show_Hide_Manual_Count_Layout();
				}

				if (c.getGame().equals(res.getString(R.string.Practice_Timer))) {
					ad.Pro_Ad_Check(true);
					
				}		

				Reset_Game();
				
				return true;
			} else if (id == R.id.mnuGameSettings) {
				
				t.Stop_Timer();
				Reset_Game();
				
				// Show next activity.
				gt.Close_Form(getResources().getString(R.string.Settings));
				return true;

			} else if (id == R.id.mnuShowCards) {
				t.Stop_Timer();
				
				Reset_Game();
				google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Menu", "mnuShowCards", -1);
				
				c.setSettingsArea(getResources().getString(R.string.ShowNumberCards));
				gt.Close_Form(getResources().getString(R.string.SettingsDetail));
				
				return true;

			} else if (id == R.id.mnuShowHideCount) {
				
				if (c.getGame().equals(res.getString(R.string.Manual_Count))|
						c.getGame().equals(res.getString(R.string.Single_Deck_Count))|
	            		c.getGame().equals(res.getString(R.string.Six_Deck_Count))) {
					
					Toast.makeText(
							this,
							"Show/Hide Count  is on available in PRACTICE mode..",
							Toast.LENGTH_SHORT).show();	
					return true;
				}
				
				google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Menu", "mnuShowHideCount", -1);
				
				// Show Count label for PRACTICE staff.
				if (c.getShowHideCount()) {
					c.setShowHideCount(false);
					final TextView txtScore = (TextView) findViewById(R.id.txtScore);
					f.Gone_TextView(txtScore);
				} else {
					c.setShowHideCount(true);
					
					final TextView txtScore = (TextView) findViewById(R.id.txtScore);
					f.Show_TextView(txtScore);
				}
				
				return true;

			} else {
				// Any other item is reported as handled without doing anything.
				return true;
			}
		} catch (Exception e) {
			dlg.Show_Error(this, "onCreateOptionsMenu", e.getMessage()
					+ e.getStackTrace());
			// After an error, false lets the system handle the item.
			return false;
		}
	}

}
