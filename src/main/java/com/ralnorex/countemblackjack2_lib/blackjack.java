/*
 * Runs the virtual blackjack table screen: onCreate sets the window flags, loads the layout,
 * registers this activity and context, loads the user's blackjack settings, shuffles and then
 * attaches a click listener to each table control. The listeners hand the game work to bj2 calls
 * (deal, hit, double, split, insurance, stand, chip bets, shuffle, count labels), bracketed by
 * Stop_Timer and Start_Timer calls and reported through google_tracker. Show_Info builds a dialog
 * with the running count, true count and suggested bet. The Back key and the Quit menu item both
 * close to the package's ".home" form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class blackjack extends Activity {

	/**
	 * Show_Info also builds its Dialog and loads the ad-info settings through this field, since
	 * this inside its listeners would mean the listener object.
	 */
	final Context context = this; // define context for use in inner classes and
									// need to keep it.

	dbHelper dbHelper;
	/**
	 * Both flags are set to false at the start of every accepted deal in the btnDeal listener, and
	 * this class never sets them to anything else.
	 */
	boolean Took_Even_Money;
	boolean Reset_Bet_Results;

	/**
	 * Consumes only the Back key: it dispatches pending tracker data, closes to the home form and
	 * returns true. Every other key goes to the default handling. If anything throws, an error
	 * dialog is shown and false is returned.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;

		try {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				google_tracker.Set_Tracker_Dispatch();
				// The home form name is the current package value with ".home" appended, so a
				// package value p gives "p.home"; onCreate and onOptionsItemSelected build it the
				// same way.
				String Home = c.getCurrent_Package() + ".home";
				bj2.Close_Form(Home);
				result = true;
			} else {
				return super.onKeyDown(keyCode, event);
			}
		} catch (Exception e) {
			dlg.Show_Error(this, "onKeyDown", e.getMessage()
					+ e.getStackTrace().toString());
		} // catch
		return result;
	}

	@Override
	protected void onStart() {
		try {
			super.onStart();
			l.msg("bj.onStart");

		} catch (Exception e) {
			dlg.Show_Error(this, "onStart", e.getMessage()
					+ e.getStackTrace().toString());
		}
	}

	/**
	 * Exceptions here are caught and dropped without showing any dialog, unlike onStart.
	 */
	@Override
	protected void onResume() {
		try {
			super.onResume();
			l.msg("bj.onResume");
		} catch (Exception e) {
		}

	}// onResume

	@Override
	public void onCreate(Bundle savedInstanceState) {

		try {
			// The window flags are set before setContentView, and setContentView has to run before
			// any findViewById call below.
			super.onCreate(savedInstanceState);
			// FLAG_FULLSCREEN hides the status bar for the game screen.
			this.getWindow().setFlags(
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
					android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// The screen is kept awake only when the stored preference asks for it; otherwise the
			// normal sleep timeout applies.
			if (c.getKeepScreenFromSleeping()) {
				this.getWindow().addFlags(
						android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			}
			setContentView(R.layout.blackjack);
		} catch (Exception e) {

			l.msg("bj.OnCreateError");

			dlg.Show_Error(this, "onCreate", e.getMessage()
					+ e.getStackTrace().toString());
		}
		// Fetched once and captured as final, so each click listener below can pass the same
		// Vibrator to f.vibrate.
		final Vibrator vibe = (Vibrator) getSystemService(blackjack.VIBRATOR_SERVICE);
		l.msg("vibe");

		try {

			// The activity and context are registered before the tracker and the preference load,
			// so later calls that read getActivity or getContext (including the Show_Error_BJ
			// catch below) reach this screen.
			c.setActivity(this);
			l.msg("bj.setActivity");
			c.setContext(this);
			l.msg("bj.setContext");
			c.setdbHelper(this.dbHelper);
			l.msg("bj.dbHelper");

			google_tracker.Set_Tracker();
			google_tracker
					.Set_Tracker_Pageview(getResources().getString(
							R.string.trackFormVirtualGame));

			// The deal listener tests for "RUNNING": while the status is still PENDING, each deal
			// is reported to the tracker instead of resetting the content descriptions.
			c.setGameStatus("PENDING");
			l.msg("bj.setGameStatus");

			// If the user settings fail to load, the screen asks to close back to home, but there
			// is no return, so the rest of the setup below still runs.
			if (!UserPref.Get_DB_User_Settings_Black_Jack(this, this, dbHelper)) { // User
																					// Preferences
				l.msg("bj.Get_DB_User_Settings_Black_Jack123");
				String Home = c.getCurrent_Package() + ".home";
				bj2.Close_Form(Home);
			}
			l.msg("bj.Get_DB_User_Settings_Black_Jack");
			// The sound icon, the count labels and the first shuffle are set up once the settings
			// are loaded, before any deal can happen.
			bj2.Set_Sound_Icon();

			bj2.Set_Card_Count_And_Aces_Label();
			l.msg("bj.setGameStatus");
			bj2.Shuffle_Cards();
			l.msg("bj.Shuffle_Cards");

			// check to see if welcome popup has been displayed, if not do it:)
			if (c.getFirstTimeGame() == false) {
				// The flag is set and saved before the dialog is shown, so the welcome text
				// appears only on the first game. The AD area label is set just before the dialog
				// opens.
				c.setFirstTimeGame(true);
				db.Save_First_Time_Game();
				c.setAD_Area("Welcome");
				String message = "Welcome to Count'em Blackjack" + "\n"
						+ "\n"
						+ "There are many 'game options' to choose from by going to the 'Game Settings' menu button."
						+ "\n" + "\n" + "Hope you enjoy and become a PRO!";
				dlg.Show_Pos_Neg_Neutral("Welcome", message, "Ok", "", "");
			}

		} catch (Exception e) {
			dlg.Show_Error_BJ(
					this,
					c.getActivity().findViewById(
							R.id.LayoutMain), e.getMessage()
							+ e.getStackTrace().toString());
		}

		// Only this listener's registration is wrapped so that a failure closes the screen; the
		// return then leaves onCreate before any other button gets a listener.
		ImageView btnDeal = (ImageView) findViewById(R.id.btnDeal);
		l.msg("bj.btnDeal");
		try {
			btnDeal.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {

					try {

						l.msg("bj.btnDeal_Start");

						// Update balance and See a BET was entered
						// If yes, then Start the Timer :)

						f.vibrate(vibe);
						// The player labels are refreshed before the bet check, so they update
						// even when the deal is refused.
						bj2.Set_Player_Labels();
						l.msg("bj.Set_Player_Labels");

						// A deal goes ahead when the cash bet is above zero or betting is turned
						// off. With a bet of 0 and betting on, only the "enter a bet" toast
						// appears. The single | evaluates both getters every time.
						if (c.getCashBetAmount() > 0 | !c.getIsBetting()) {

							google_tracker
									.Set_Tracker_TrackEvent("Virtual_Game",
											"Buton", "btnDeal", -1);

							// reset aces
							c.setTheTotalAceCount(c.getTheTotalAceCount()
									+ c.getTheHandAceCount());
							l.msg("bj.setTheTotalAceCount");
							// The hand's ace count is zeroed only after the statement above has
							// added it to the total, so each ace is counted once. For example, a
							// total of 3 and a hand count of 1 become a total of 4 and a hand
							// count of 0.
							c.setTheHandAceCount(0);
							l.msg("bj.setTheHandAceCount");

							// reset hand
							c.setDealerHasBlackjack(false);
							l.msg("bj.setDealerHasBlackjack");
							// The insurance and split flags from the previous hand are cleared,
							// like the dealer-blackjack flag just above, before any new card is
							// dealt.
							c.setAskedInsurance(false);
							l.msg("bj.setAskedInsurance");
							c.setIsUsingInsurance(false);
							l.msg("bj.setIsUsingInsurance");
							c.setIsSplit(false); // make sure it is set to false
							l.msg("bj.setIsSplit");

							f.Hide_TextView((TextView) c.getActivity()
									.findViewById(R.id.txtStatus));
							l.msg("bj.Hide_TextView1");
							f.Set_Text_TextView(
									(TextView) findViewById(R.id.txtStatus), "");
							l.msg("bj.Set_Text_TextView1");

							// Add Hand Count to The Count
							c.setTheCount(bj2.Get_Count() + c.getTheCount());
							// The statement above adds Get_Count to getTheCount before the table
							// is cleared, so the running total keeps the finished hand. Show_Info
							// computes the same sum during a hand. For example, a total of 2 plus
							// a hand count of -1 leaves 1.
							l.msg("bj.setTheCount");

							System.gc();

							l.msg("bj.gc");

							// Clear Out Previous results
							f.Hide_TextView((TextView) c.getActivity()
									.findViewById(R.id.txtStatus));
							l.msg("bj.Hide_TextView2");
							f.Set_Text_TextView(
									(TextView) findViewById(R.id.txtStatus), "");
							l.msg("bj.Set_Text_TextView2");

							// Level 1 is set at each deal. The double listener accepts a press
							// only at level 3, so the level is advanced outside this class.
							c.setCardLevel(1); // Start the game
							l.msg("bj.setCardLevel");

							Reset_Bet_Results = false;
							Took_Even_Money = false;
							// Show_Info shows its bet-results line only when this message is not
							// empty, so clearing it here hides the previous round's result.
							c.setMessageBetResults("");
							l.msg("bj.setMessageBetResults");

							// Reset Descriptions
							if (c.getGameStatus().equals("RUNNING")) {
								l.msg("bj.getGameStatus");
								// Descriptions are reset only when the status is already RUNNING.
								// Under any other status, such as the PENDING set in onCreate, the
								// deal is sent to the tracker instead.
								bj2.Reset_Content_Desc();
								l.msg("bj.Reset_Content_Desc");
							} else {
								google_tracker.Virtual_Game_Btn_Deal();
							}

							// The old cards, the split layouts and their users are cleared before
							// the first two cards are populated, so the new hand starts on an
							// empty table.
							bj2.Clear_Card_And_Info();
							l.msg("bj.Clear_Card_And_Info");
							bj2.Clear_Split_Layouts_And_Users();
							l.msg("bj.Clear_Split_Layouts_And_Users");

							// cards
							// reset balance and user and dealers hand
							bj2.Populate_First_2_Cards_Game();
							l.msg("bj.Populate_First_2_Cards_Game");
							// The first player is found only after the opening two cards have been
							// placed by the call above.
							bj2.Find_First_Player();
							l.msg("bj.Find_First_Player");

							// Bet buttons and the Deal button are removed before the move timer
							// starts, so the bet cannot change during the hand.
							bj2.Show_Bet_Buttons(false, false);
							l.msg("bj.Show_Bet_Buttons");
							bj2.Gone_Deal();
							l.msg("bj.Gone_Deal");
							t.Start_Timer(false, false);
							l.msg("bj.Start_Timer");
						}

						else {
							// The deal is refused: no state above is touched, and the user is
							// asked to enter a bet.
							Toast.makeText(
									blackjack.this,
									getText(
											R.string.strYouNeedToEnterABet)
											.toString(), Toast.LENGTH_SHORT)
									.show();

						}
					} catch (Exception e) {
						l.msg("bj.Error_Blackjack");
						dlg.Show_Error(blackjack.this, "btnDeal", e
								.getMessage()
								+ e.getStackTrace().toString());
					}
				}

			});
		} catch (Exception e) {
			// If the Deal listener cannot be attached, the screen closes to home and onCreate
			// returns without wiring the other controls.
			l.msg("bj.Error_Blackjack333");
			String Home = c.getCurrent_Package() + ".home";
			bj2.Close_Form(Home);
			return;
		}
		l.msg("bj.AfterbtnDeal");
		ImageView btnHit = (ImageView) findViewById(R.id.btnHit);
		btnHit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// hit a card

				try {
					// A hit stops both timers and hides Double and Split before drawing;
					// Hit_Card(false) draws one card without marking a double.
					f.vibrate(vibe);

					// Stop Timer and Stand_Card_5sec
					t.Stop_Timer_5sec();

					f.Gone_Image((ImageView) findViewById(R.id.btnDouble));
					f.Gone_Image((ImageView) findViewById(R.id.btnSplit));

					t.Stop_Timer();
					bj2.Hit_Card(false);
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "Hit_Card", e.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		ImageView btnDouble = (ImageView) findViewById(R.id.btnDouble);
		btnDouble.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// double down

				try {

					f.vibrate(vibe);

					// Doubling is accepted only at card level 3; at any other level only the "not
					// a valid play" toast appears.
					if (c.getCardLevel() == 3) {
						t.Stop_Timer_5sec();

						// The current player is turned into text. When that text contains ".5"
						// (for example 1.5), hand 2's bet is passed; otherwise hand 1's bet is
						// passed, with the fourth flag set to match.
						if (("" + c.getCurrentPlayer()) // or is .5
								.contains(".5")) {
							bj2.Update_Balance_And_Amount_Labels(
									c.getHand2BetAmount(), true, false, true,
									false);
						} else {
							bj2.Update_Balance_And_Amount_Labels(
									c.getHand1BetAmount(), true, false, false,
									false);
						}

						// Only when getPotIsGood reports true after the balance update does the
						// double go ahead. Otherwise the listener ends and the Double button stays
						// visible.
						if (c.getPotIsGood()) {

							f.Gone_Image((ImageView) findViewById(R.id.btnDouble));
							f.Hide_TextView((TextView) c.getActivity()
									.findViewById(R.id.txtStatus));
							f.Set_Text_TextView(
									(TextView) findViewById(R.id.txtStatus), "");

							// One card is drawn with the double flag, then Stand_Card ends the
							// player's turn at once, so a doubled hand gets exactly one card from
							// this listener.
							bj2.Hit_Card(true); // draw card and set double to
												// true
							bj2.Stand_Card();

						}

					} else {
						Toast.makeText(
								blackjack.this,
								getText(R.string.strNotValidPlay)
										.toString(), Toast.LENGTH_SHORT).show();
					}
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "Double_Card", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		ImageView btnSplit = (ImageView) findViewById(R.id.btnSplit);
		btnSplit.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				try {
					f.vibrate(vibe);

					// Both timers are stopped before the balance update, so no timed move fires
					// while the split is being set up.
					t.Stop_Timer_5sec();
					t.Stop_Timer();

					// reset balance
					bj2.Update_Balance_And_Amount_Labels(
							c.getCashBetAmount(), false, false, true, false);

					// After a split the Double button comes back only when doubling after
					// splitting is allowed; otherwise it is hidden.
					if (c.getAllowDoublingAfterSplitting() == true) {
						f.Show_Image((ImageView) c.getActivity().findViewById(
								R.id.btnDouble));
					} else {
						f.Gone_Image((ImageView) findViewById(R.id.btnDouble));
					}

					if (c.getPotIsGood()) {

						bj2.Split_Hand();
						f.Gone_Image((ImageView) findViewById(R.id.btnInsurance));

						// The split flag is set after Split_Hand and before Hit_Card runs. The
						// deal listener sets it back to false at the next deal.
						c.setIsSplit(true);
						// In the virtual game Hit_Card starts the move timer itself, only while the
						// turn stays with the user.
						bj2.Hit_Card(false);

					}
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "btnSplit", e.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});// Split

		ImageView btnInsurance = (ImageView) findViewById(R.id.btnInsurance);
		btnInsurance.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				try {
					f.vibrate(vibe);

					t.Stop_Timer_5sec();

					// Insurance is recorded and its button hidden, then Stand_Card runs, so taking
					// insurance also ends the player's action in this press.
					c.setIsUsingInsurance(true);
					f.Gone_Image((ImageView) findViewById(R.id.btnInsurance));

					t.Stop_Timer();
					bj2.Stand_Card();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "Insurance_Card", e
							.getMessage()
							+ e.getStackTrace().toString());

				}
			}
		});

		ImageView btnStand = (ImageView) findViewById(R.id.btnStand);
		btnStand.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				try {

					f.vibrate(vibe);

					// Standing hides Double and Insurance and stops both timers before Stand_Card
					// passes play on.
					t.Stop_Timer_5sec();
					f.Gone_Image((ImageView) findViewById(R.id.btnDouble));
					f.Gone_Image((ImageView) findViewById(R.id.btnInsurance));

					t.Stop_Timer();
					bj2.Stand_Card();
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "Stand_Card", e.getMessage()
							+ e.getStackTrace().toString());

				}
			}
		});

		ImageView btnContinue = (ImageView) findViewById(R.id.btnContinue);
		btnContinue.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					// The Continue button plays the shuffle sound and reshuffles, the same pair of
					// calls as the Shuffle menu item.
					bj2.Sound_Shuffle();
					bj2.Shuffle_Cards();
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "btnContinue", e
							.getMessage()
							+ e.getStackTrace().toString());
				}

			}
		});

		ImageView btn5 = (ImageView) findViewById(R.id.btn5);
		btn5.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// Each chip button passes its own amount (5, 10, 25 or 100) with every flag false.
				// The Clear button below passes 0 with the same flags.
				f.vibrate(vibe);
				bj2.Update_Balance_And_Amount_Labels(5, false, false,
						false, false);
			}
		});

		ImageView btn10 = (ImageView) findViewById(R.id.btn10);
		btn10.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				f.vibrate(vibe);
				bj2.Update_Balance_And_Amount_Labels(10, false, false,
						false, false);
			}
		});

		ImageView btn25 = (ImageView) findViewById(R.id.btn25);
		btn25.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				f.vibrate(vibe);
				bj2.Update_Balance_And_Amount_Labels(25, false, false,
						false, false);
			}
		});

		ImageView btn100 = (ImageView) findViewById(R.id.btn100);
		btn100.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				f.vibrate(vibe);
				bj2.Update_Balance_And_Amount_Labels(100, false,
						false, false, false);
			}
		});

		ImageView btnClear = (ImageView) findViewById(R.id.btnClear);
		btnClear.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					bj2.Update_Balance_And_Amount_Labels(0, false,
							false, false, false);
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "btnClear", e.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		LinearLayout LayoutCount = (LinearLayout) findViewById(R.id.LayoutCount);
		LayoutCount.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					// The count layout, its label and its value text all call Count_Label_Clicked,
					// so a tap anywhere on that group acts the same.
					bj2.Count_Label_Clicked();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "LayoutCount", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		TextView lblCount = (TextView) findViewById(R.id.lblCount);
		lblCount.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					bj2.Count_Label_Clicked();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "LayoutCount", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		TextView txtTheCount = (TextView) findViewById(R.id.txtTheCount);
		txtTheCount.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					bj2.Count_Label_Clicked();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "LayoutCount", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		LinearLayout LayoutCardNumber = (LinearLayout) findViewById(R.id.LayoutCardNumber);
		LayoutCardNumber.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					// All three card-number views call Card_Count_Label_Clicked and then refresh
					// the card-number label with an empty string.
					bj2.Card_Count_Label_Clicked();
					bj2.Update_Card_Number_Label("");
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "LayoutCount", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		TextView txtCardNumber = (TextView) findViewById(R.id.txtCardNumber);
		txtCardNumber.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					bj2.Card_Count_Label_Clicked();
					bj2.Update_Card_Number_Label("");
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "LayoutCount", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		TextView lblCardNumber = (TextView) findViewById(R.id.lblCardNumber);
		lblCardNumber.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					bj2.Card_Count_Label_Clicked();
					bj2.Update_Card_Number_Label("");
				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "LayoutCount", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		ImageView btnInfo = (ImageView) findViewById(R.id.btnInfo);
		btnInfo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {

				try {
					f.vibrate(vibe);

					ImageView btnHit = (ImageView) findViewById(R.id.btnHit);

					// While the Hit button is on screen, this button toggles the playing-advice
					// setting, shows a toast and refreshes the advice icon and strategy buttons.
					// When Hit is not shown, it opens the info dialog instead.
					if (btnHit.isShown()) {
						if (c.getShowPlayerHandStrategy()) {
							c.setShowPlayerHandStrategy(false);
							Toast.makeText(blackjack.this,
									"Playing Advice is turned off.",
									Toast.LENGTH_SHORT).show();
						} else {
							c.setShowPlayerHandStrategy(true);
							Toast.makeText(blackjack.this,
									"Playing Advice is turned on.",
									Toast.LENGTH_SHORT).show();
						}
						bj2.Set_Advice_Icon();
						bj2.Set_User_Hand_Strategy_Buttons();

					} else {
						c.setAD_Area("btnInfo");
						Show_Info();
					}

				} catch (Exception e) {

					dlg.Show_Error(blackjack.this, "btnInfo", ""
							+ e.getMessage() + "" + e.getStackTrace());

				}

			}
		});

		ImageView btnMenuButton = (ImageView) findViewById(R.id.btnMenuButton);
		btnMenuButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				try {
					f.vibrate(vibe);

					// Opens the same options menu that onCreateOptionsMenu fills.
					openOptionsMenu();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "btnMenuButton", e
							.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		ImageView btnSound = (ImageView) findViewById(R.id.btnSound);
		btnSound.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					bj2.Sound_Button_Clicked();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "btnSound", e.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

		ImageView btnChart = (ImageView) findViewById(R.id.btnChart);
		btnChart.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {
				try {
					f.vibrate(vibe);
					dlg.Show_Chart();

				} catch (Exception e) {
					dlg.Show_Error(blackjack.this, "btnChart", e.getMessage()
							+ e.getStackTrace().toString());
				}
			}
		});

	}

	/**
	 * Puts the down-arrow drawable on the given view with a transparent background. Show_Info's
	 * sections use it to mark an expanded formula and math block. It resolves the drawable through
	 * getActivity, so an activity must already be registered.
	 */
	public final static void Set_Arrow_Down_Icon(ImageView btnInfo) {

		try {
			int imageResource = R.drawable.arrow_down;

			Drawable drw = c.getActivity().getResources()
					.getDrawable(imageResource);
			f.Set_Image(btnInfo, drw);

			btnInfo.setBackgroundColor(Color.TRANSPARENT);
		} catch (Exception e) {

			dlg.Show_Error(c.getContext(), "Set_Info_Icon",
					e.getMessage() + "" + e.getStackTrace());

		}

	}

	/**
	 * The counterpart of Set_Arrow_Down_Icon: puts the left-arrow drawable on the view, which
	 * Show_Info uses to mark a collapsed section.
	 */
	public static void Set_Arrow_Left_Icon(ImageView btnInfo) {

		try {
			int imageResource = R.drawable.arrow_left;

			Drawable drw = c.getActivity().getResources()
					.getDrawable(imageResource);
			f.Set_Image(btnInfo, drw);

			btnInfo.setBackgroundColor(Color.TRANSPARENT);
		} catch (Exception e) {

			dlg.Show_Error(c.getContext(), "Set_Info_Icon",
					e.getMessage() + "" + e.getStackTrace());

		}

	}

	/**
	 * Computes the running count, the true count and a suggested bet, then replaces some texts
	 * according to the version and the show-count setting. It fills the ad_info dialog, wires its
	 * expandable sections and three buttons, and shows it. Nothing is written back to game state,
	 * apart from clearing the AD area when a button closes the dialog.
	 */
	private void Show_Info() {
		String strRunningCount;
		String strTrueCount;
		String strTrueCountFormula;
		String strTrueCountMath;
		String strDecksLeftInShoe;
		String strBettingUnit;
		String strStrategySuggests;
		String strStrategySuggestsFormula;
		String strStrategySuggestsMath;
		int RunningCount;
		int TrueCount;
		double dblTrueCount;
		Button dialogButtonPositive;
		Button dialogButtonNegative;
		Button dialogButtonNeutral;
		ImageView imgStrategyDropdown;
		ImageView imgTrueCount;
		TextView txtTrueCount;
		TextView txtStrategySuggests;
		double SuggestedBetAmount;
		int intBettingUnit;

		// get 'Current' running count
		RunningCount = bj2.Get_Count() + c.getTheCount();
		// The running count is the stored total plus the live hand's Get_Count, the same sum the
		// deal listener stores. The trailing spaces pad the label text.
		strRunningCount = "Running Count: " + RunningCount
				+ "                  ";

		// calculate and display the true count
		dblTrueCount = RunningCount / c.getDecksLeft();
		// Math.round rounds halves upward, so 2.5 becomes 3 and -2.5 becomes -2; the rounded value
		// drives both the label and the bet formula.
		TrueCount = (int) Math.round(dblTrueCount);
		strTrueCount = "True Count:  " + TrueCount;

		strTrueCountFormula = "Math: True Count = (Running Count / Decks Left)";
		strTrueCountMath = "True Count = (" + RunningCount + "/"
				+ c.getDecksLeft() + ") = " + dblTrueCount + " ~ " + TrueCount;

		strDecksLeftInShoe = "Decks Left In Shoe: " + c.getDecksLeft();

		// now get the betting unit :)
		intBettingUnit = c.getBettingUnit();
		strBettingUnit = "Betting Unit: " + intBettingUnit;

		// The suggested bet is one betting unit per true-count point above 1. For example, a true
		// count of 4 with a unit of 10 gives (4 - 1) * 10 = 30.
		SuggestedBetAmount = (TrueCount - 1) * intBettingUnit;
		strStrategySuggestsMath = "(" + TrueCount + "- 1) * $"
				+ intBettingUnit + " = " + SuggestedBetAmount;

		// if true count is less than 2 then you should always bet the minimum
		// bet!
		if (TrueCount < 2) {
			// Below a true count of 2 the formula gives one unit or less (with a unit of 10: 10 at
			// a count of 1 and -40 at -3), so the suggestion is fixed at one unit and the math
			// line is replaced.
			SuggestedBetAmount = intBettingUnit;

			strStrategySuggestsMath = getText(
					R.string.strTrueCountIsLessThan1SoAlwaysBetMinimum)
					.toString()
					+ "  $" + intBettingUnit;
		}

		strStrategySuggestsFormula = "Math:  Betting Amount = ((True Count -1) * Betting Unit)";

		// The strategy text is built here, and the version checks below may overwrite it along
		// with the count labels.
		strStrategySuggests = getText(R.string.strStrategySuggestsBetting)
				.toString() + " $" + SuggestedBetAmount + "";

		// if show count is turned off only show message
		if (!c.getShowHideCount() & c.getVersion().matches("PRO")) {

			// On PRO with the count hidden, only the running count, true count and strategy lines
			// are replaced; the math lines keep their figures. The single & evaluates both
			// conditions.
			String strShowCountTurnedOff = "Show Count Turned OFF";
			strRunningCount = "Running Count: " + strShowCountTurnedOff;
			strTrueCount = "True Count: " + strShowCountTurnedOff;
			strStrategySuggests = getText(R.string.strStrategySuggestsBetting)
					.toString() + strShowCountTurnedOff;

		}
		else if (c.getVersion().matches("COUNTEM")) {
			// On the COUNTEM version, the count, true count, strategy and both math lines show the
			// get-Pro text. The formula lines, decks left and betting unit still show their
			// values.
			strRunningCount = "Running Count: " + getText(R.string.strNAGetPro2).toString();
			strTrueCount = "True Count: " + getText(R.string.strNAGetPro2).toString();
			strStrategySuggests = getText(R.string.strNAGetPro2).toString();
			strTrueCountMath = getText(R.string.strNAGetPro2).toString();
			strStrategySuggestsMath = getText(R.string.strNAGetPro2).toString();
		}

		// The dialog is built on the saved activity context, without a title, from the ad_info
		// layout; then the stored ad-info settings are applied to it.
		final Dialog dialog = new Dialog(context);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ad_info);

		UserPref.Get_DB_User_Settings_Ad_Info(dialog, context);

		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtRunningCount),
				strRunningCount);
		f.Set_Text_TextView((TextView) dialog.findViewById(R.id.txtTrueCount),
				strTrueCount);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtTrueCountFormula),
				strTrueCountFormula);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtTrueCountMath),
				strTrueCountMath);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtDecksLeftInShoe),
				strDecksLeftInShoe);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtBettingUnit),
				strBettingUnit);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtStrategySuggests),
				strStrategySuggests);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtStrategySuggestsFormula),
				strStrategySuggestsFormula);
		f.Set_Text_TextView(
				(TextView) dialog.findViewById(R.id.txtStrategySuggestsMath),
				strStrategySuggestsMath);

		String PosText = getText(R.string.strSettings).toString();
		String NegText = getText(R.string.strOK).toString();
		String NeutralText = "Get Count'em Pro 2";

		f.Set_Text_Button(
				(Button) dialog.findViewById(R.id.dialogButtonPositive),
				PosText);
		f.Set_Text_Button(
				(Button) dialog.findViewById(R.id.dialogButtonNegative),
				NegText);
		f.Set_Text_Button(
				(Button) dialog.findViewById(R.id.dialogButtonNeutral),
				NeutralText);

		// The bet-results line is shown only when there is a message from the last round;
		// otherwise it is removed from the layout.
		if ((c.getMessageBetResults() != "" & c.getMessageBetResults() != null)) {

			f.Show_TextView((TextView) dialog
					.findViewById(R.id.txtBettingResults));

			f.Set_Text_TextView(
					(TextView) dialog.findViewById(R.id.txtBettingResults),
					c.getMessageBetResults());
		} else {
			f.Gone_TextView((TextView) dialog
					.findViewById(R.id.txtBettingResults));
		}

		// Each of the two sections toggles its formula and math lines from either its text or its
		// arrow. Its current state is read from the formula line's visibility: the down arrow
		// means expanded and the left arrow means collapsed.
		txtTrueCount = (TextView) dialog.findViewById(R.id.txtTrueCount);
		txtTrueCount.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				TextView txtTrueCountFormula;
				TextView txtTrueCountMath;
				ImageView imgTrueCount;
				txtTrueCountFormula = (TextView) dialog
						.findViewById(R.id.txtTrueCountFormula);
				txtTrueCountMath = (TextView) dialog
						.findViewById(R.id.txtTrueCountMath);

				if (txtTrueCountFormula.getVisibility() == View.GONE) {
					f.Show_TextView(txtTrueCountFormula);
					f.Show_TextView(txtTrueCountMath);
					imgTrueCount = (ImageView) dialog
							.findViewById(R.id.imgTrueCount);
					Set_Arrow_Down_Icon(imgTrueCount);
				} else {
					f.Gone_TextView(txtTrueCountFormula);
					f.Gone_TextView(txtTrueCountMath);
					imgTrueCount = (ImageView) dialog
							.findViewById(R.id.imgTrueCount);
					Set_Arrow_Left_Icon(imgTrueCount);
				}
			}
		});

		imgTrueCount = (ImageView) dialog.findViewById(R.id.imgTrueCount);
		imgTrueCount.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				TextView txtTrueCountFormula;
				TextView txtTrueCountMath;
				txtTrueCountFormula = (TextView) dialog
						.findViewById(R.id.txtTrueCountFormula);
				txtTrueCountMath = (TextView) dialog
						.findViewById(R.id.txtTrueCountMath);

				if (txtTrueCountFormula.getVisibility() == View.GONE) {
					f.Show_TextView(txtTrueCountFormula);
					f.Show_TextView(txtTrueCountMath);
					Set_Arrow_Down_Icon(imgTrueCount);
				} else {
					f.Gone_TextView(txtTrueCountFormula);
					f.Gone_TextView(txtTrueCountMath);
					Set_Arrow_Left_Icon(imgTrueCount);
				}
			}
		});

		txtStrategySuggests = (TextView) dialog
				.findViewById(R.id.txtStrategySuggests);
		txtStrategySuggests.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				TextView txtStrategySuggestsFormula;
				TextView txtStrategySuggestsMath;
				ImageView imgStrategyDropdown;

				txtStrategySuggestsFormula = (TextView) dialog
						.findViewById(R.id.txtStrategySuggestsFormula);
				txtStrategySuggestsMath = (TextView) dialog
						.findViewById(R.id.txtStrategySuggestsMath);

				if (txtStrategySuggestsFormula.getVisibility() == View.GONE) {
					f.Show_TextView(txtStrategySuggestsFormula);
					f.Show_TextView(txtStrategySuggestsMath);
					imgStrategyDropdown = (ImageView) dialog
							.findViewById(R.id.imgStrategySuggests);
					Set_Arrow_Down_Icon(imgStrategyDropdown);
				} else {
					f.Gone_TextView(txtStrategySuggestsFormula);
					f.Gone_TextView(txtStrategySuggestsMath);
					imgStrategyDropdown = (ImageView) dialog
							.findViewById(R.id.imgStrategySuggests);
					Set_Arrow_Left_Icon(imgStrategyDropdown);
				}
			}
		});

		imgStrategyDropdown = (ImageView) dialog
				.findViewById(R.id.imgStrategySuggests);
		imgStrategyDropdown.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				TextView txtStrategySuggestsFormula;
				TextView txtStrategySuggestsMath;

				txtStrategySuggestsFormula = (TextView) dialog
						.findViewById(R.id.txtStrategySuggestsFormula);
				txtStrategySuggestsMath = (TextView) dialog
						.findViewById(R.id.txtStrategySuggestsMath);

				if (txtStrategySuggestsFormula.getVisibility() == View.GONE) {
					f.Show_TextView(txtStrategySuggestsFormula);
					f.Show_TextView(txtStrategySuggestsMath);
					Set_Arrow_Down_Icon(imgStrategyDropdown);
				} else {
					f.Gone_TextView(txtStrategySuggestsFormula);
					f.Gone_TextView(txtStrategySuggestsMath);
					Set_Arrow_Left_Icon(imgStrategyDropdown);
				}
			}
		});

		// Settings closes this screen to the Settings form, then clears the AD area and dismisses
		// the dialog.
		dialogButtonPositive = (Button) dialog.findViewById(R.id.dialogButtonPositive);
		dialogButtonPositive.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				bj2.Close_Form(blackjack.this.getResources().getString(
						R.string.Settings));
				
				c.setAD_Area("");
				dialog.dismiss();

			}
		});

		dialogButtonNegative = (Button) dialog.findViewById(R.id.dialogButtonNegative);
		dialogButtonNegative.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				
				c.setAD_Area("");
				dialog.dismiss();
			}
		});

		dialogButtonNeutral = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
		// On PRO the neutral button is removed. On other versions it opens the Pro 2 page, except
		// on Kindle. The AD area is cleared and the dialog dismissed even when that open fails,
		// because those calls follow the catch.
		if (c.getVersion().matches("PRO")) {
			f.Gone_Button(dialogButtonNeutral);
		} else {
			f.Show_Button(dialogButtonNeutral);
			dialogButtonNeutral.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					try {
						if (!c.isKindle()) {
							google_tracker
									.Virtual_Game_Btn_Get_Pro_Info();
							f.Open_Pro2(findViewById(R.id.LinearLayout01));
						}
					} catch (Exception e) {
						dlg.Show_Error(blackjack.this, "btnGetPro", e
								.getMessage()
								+ e.getStackTrace().toString());
					}
					
					c.setAD_Area("");
					dialog.dismiss();
				}
			});

		}

		dialog.show();

	}

	/**
	 * Tells the user that joining a game needs Pro 2, offering "Get Pro 2" and OK. The AD area
	 * label is set before the dialog opens.
	 */
	private void msg_Pro() {
		String Title = "Not Valid";
		String Msg = "This option is only available for Count'em 'Blackjack Pro 2 in Virtual Blackjack";
		String BtnPositiveText = "Get Pro 2";
		String BtnNegativeText = getText(R.string.strOK)
				.toString();
		c.setAD_Area("msg_Pro");
		dlg.Show_Pos_Neg_Neutral(Title, Msg, BtnPositiveText, BtnNegativeText,
				"");

	}

	// menu's
	@Override
	public boolean onCreateOptionsMenu(Menu menu1) {

		// The menu is inflated first, and its items are relabelled from string resources. True is
		// returned even when relabelling throws, so the menu still opens.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu_virtual, menu1);

		try {
			f.Set_Text_MenuItem(menu1.findItem(R.id.mnuQuit), getText(
					R.string.strBack).toString());
			f.Set_Text_MenuItem(menu1.findItem(R.id.mnuShuffle), getText(
					R.string.strShuffle).toString());
			f.Set_Text_MenuItem(menu1.findItem(R.id.mnuGameSettings), getText(
					R.string.strGameSettings).toString());
			f.Set_Text_MenuItem(menu1.findItem(R.id.mnuStrategies), "Strategies");
			f.Set_Text_MenuItem(menu1.findItem(R.id.mnuJoinGame), getText(R.string.strJoinGameInProgress).toString());
			
		} catch (Exception e) {
			dlg.Show_Error(this, "onCreateOptionsMenu", e.getMessage()
					+ e.getStackTrace().toString());
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any item id not matched below still returns true. Only an exception makes the result
		// false, after an error dialog.
		boolean result = true;

		try {
			System.gc();

			// library resource ids are not constants, so no switch here
			int itemId = item.getItemId();
			if (itemId == R.id.mnuQuit) {
				google_tracker.Set_Tracker_Dispatch();
				String Home = c.getCurrent_Package() + ".home";
				bj2.Close_Form(Home);

			} else if (itemId == R.id.mnuGameSettings) {

				google_tracker.Set_Tracker_TrackEvent("Virtual_Game", "Menu",
						"mnuGameType", -1);

				bj2.Close_Form(getResources().getString(R.string.Settings));

			} else if (itemId == R.id.mnuStrategies) {

				google_tracker.Set_Tracker_TrackEvent("Virtual_Game", "Menu",
						"mnuStrategies", -1);

				bj2.Close_Form((getResources()
						.getString(R.string.GameTypeRules)));

			} else if (itemId == R.id.mnuShuffle) {

				bj2.Sound_Shuffle();
				bj2.Shuffle_Cards();

			} else if (itemId == R.id.mnuJoinGame) {

				// On the COUNTEM version, joining a game only shows the Pro message; other
				// versions close to the DeckArrays form.
				if (c.getVersion().matches("COUNTEM")) {
					msg_Pro();
				} else {
					bj2.Close_Form(getResources()
							.getString(R.string.DeckArrays));
				}

			}
		} catch (Exception e) {
			dlg.Show_Error(this, "onOptionsItemSelected", e.getMessage()
					+ e.getStackTrace().toString());
			result = false;
		}

		return result;

	}

}
