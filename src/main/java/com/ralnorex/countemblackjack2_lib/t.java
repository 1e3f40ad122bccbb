package com.ralnorex.countemblackjack2_lib;

import android.widget.TextView;

import java.util.Timer;
import java.util.TimerTask;

/**
 * All timer state is static, so at most one card timer (myTimer) and one countdown (Timer_5sec)
 * are tracked at a time. Ticks run on timer threads and are posted to the current activity's UI
 * thread.
 */
public class t {
	private static boolean Play_Next_Card;

	static boolean getPlay_Next_Card() {
		return Play_Next_Card;
	}

	static void setPlay_Next_Card(boolean blnPlay_Next_Card) {
		Play_Next_Card = blnPlay_Next_Card;
	}

	private static Timer myTimer;
	private static Timer Timer_5sec;
	private static int End_Of_Deck_Tmer;

	/**
	 * The mode is chosen by whether the current activity's toString contains "game_timer".
	 */
	public static void Start_Timer(boolean From_Show_Layout, boolean From_End_Hand) {
		try {
			// If the class returns that it is game timer, start the game timer;
			// otherwise, do the default
			// virtual game
			if (c.getActivity().toString().contains("game_timer")) {
				// If the timer hasn't been set, set it to .5 seconds (500)
				if (c.getCardInterval() < 0)
					c.setCardInterval(500);

				// Timer.schedule rejects a period of 0 or less with IllegalArgumentException. An
				// interval of 0 passes the < 0 check above, so this retry with 500 ms catches that
				// case.
				try {
					// Display next card
					myTimer = new Timer();
					myTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							t.TimerMethod();

						}
					}, 0, c.getCardInterval());
				} catch (Exception e1) {
					// set interval to default in case user tampered with
					// settings
					c.setCardInterval(500);

					// Display next card
					myTimer = new Timer();
					myTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							t.TimerMethod();

						}
					}, 0, c.getCardInterval());
				}

			}
			// Virtual Blackjack - else count hands
			else {
				// If the timer hasn't been set, set it to .5 seconds (500)
				if (c.getCardInterval() < 0)
					c.setCardInterval(500);
				
				Stop_Timer();
				Stop_Timer();
				Stop_Timer();

				myTimer = null;
				// The else belongs to the inner if. With From_Show_Layout true, the timer is only
				// stopped and nothing is scheduled. Otherwise From_End_Hand picks the 1 s
				// end-of-deck countdown or the card timer.
				if (!From_Show_Layout) if (From_End_Hand) {
						try {
							// Count down to the end of the deck once a second
							myTimer = new Timer();
							myTimer.schedule(new TimerTask() {
								@Override
								public void run() {
									t.TimerMethod3();
								}
							}, 0, 1000);
						} catch (Exception e1) {
							dlg.Show_Error(c.getContext(), "Start_Time true", e1.getMessage() + e1.getStackTrace().toString());
						}
					} else {
						// Here < 1 also replaces an interval of 0, which schedule would reject.
						// Play_Next_Card is set before scheduling so the first tick, at delay 0,
						// already deals.
						try {
							// If the timer hasn't been set, set it to .5
							// seconds (500)
							if (c.getCardInterval() < 1)
								c.setCardInterval(500);

							// set so the Timer will execute next card
							setPlay_Next_Card(true);

							// Display next card
							myTimer = new Timer();
							myTimer.schedule(new TimerTask() {
								@Override
								public void run() {
									t.TimerMethod();

								}
							}, 0, c.getCardInterval());
						} catch (Exception e1) {
							dlg.Show_Error(c.getContext(), "Start_Timer", e1.getMessage() + e1.getStackTrace().toString());
						}

					}
			}
		} catch (Exception e1) {
			dlg.Show_Error(c.getContext(), "Start_Timer1", e1.getMessage() + e1.getStackTrace());
		}

	}

	/**
	 * Outside the game timer, clearing Play_Next_Card makes a tick already queued on the UI thread
	 * deal nothing. End_Of_Deck_Tmer is reset to 2 even when no timer was running.
	 */
	public static void Stop_Timer() {
		// Stop the thread from running
		try {
			if (myTimer != null) {
				myTimer.cancel();
				myTimer = null;

				// if not the game timer reset the boolean
				// so the thread will not run in background
				if (!c.getActivity().toString().contains("game_timer"))
					setPlay_Next_Card(false);
			}
		} catch (Exception e) {
			dlg.Show_Error(c.getContext(), "Stop_Timer", e.getMessage() + e.getStackTrace());
		}

		// reset the EOD timer
		End_Of_Deck_Tmer = 2;
	}

	/**
	 * Both timers are stopped first so only one countdown runs. The countdown restarts from the
	 * default interval and ticks immediately, then every second.
	 */
	public static void Start_Timer_5sec() {
		Stop_Timer();
		Stop_Timer_5sec();
		c.setGameTimerInterval(c.getDefaultGameTimerInterval());
		Timer_5sec = null;
		try {
			Timer_5sec = new Timer();
			Timer_5sec.schedule(new TimerTask() {
				@Override
				public void run() {
					t.TimerMethod2();
				}
			}, 0, 1000);
		} catch (Exception e1) {
			dlg.Show_Error(c.getContext(), "Timer_5sec true", e1.getMessage() + e1.getStackTrace().toString());
		}

	}

	public static void Stop_Timer_5sec() {
		// Stop the thread from running
		try {
			if (Timer_5sec != null) {
				Timer_5sec.cancel();
				Timer_5sec = null;
				setPlay_Next_Card(false);

			}
		} catch (Exception e) {
			dlg.Show_Error(c.getContext(), "Stop_Timer_5sec", e.getMessage() + e.getStackTrace());
		}

		// reset the EOD timer
		End_Of_Deck_Tmer = 2;
	}

	/**
	 * Timer threads may not touch views, so the work is posted with runOnUiThread. An exception,
	 * for example with no current activity, shows an error dialog instead.
	 */
	public static void TimerMethod() {
		// This method is called directly by the timer
		// and runs in the same thread as the timer.

		// We call the method that will work with the UI
		// through the runOnUiThread method.
		try {
			c.getActivity().runOnUiThread(Timer_Tick);
		} catch (Exception e) {
			dlg.Show_Error(c.getContext(), "TimerMethod", e.getMessage() + e.getStackTrace().toString());
		}
	}

	private static void TimerMethod2() {
		// This method is called directly by the timer
		// and runs in the same thread as the timer.

		// We call the method that will work with the UI
		// through the runOnUiThread method.
		try {
			c.getActivity().runOnUiThread(Timer_Tick2);
		} catch (Exception e) {
			dlg.Show_Error(c.getContext(), "TimerMethod2", e.getMessage() + e.getStackTrace().toString());
		}
	}

	private static void TimerMethod3() {
		// This method is called directly by the timer
		// and runs in the same thread as the timer.

		// We call the method that will work with the UI
		// through the runOnUiThread method.
		try {
			c.getActivity().runOnUiThread(Timer_Tick3);
		} catch (Exception e) {
			dlg.Show_Error(c.getContext(), "TimerMethod3", e.getMessage() + e.getStackTrace().toString());
		}

	}

	/**
	 * Start_Timer calls Stop_Timer first, so the count starts at 2. Ticks at 0 s and 1 s lower it
	 * to 1 and 0, and the tick at 2 s stops the timer and asks for the count.
	 */
	public static Runnable Timer_Tick3 = new Runnable() {
		public void run() {
			// Count down to the end of the deck
			try {
				if (End_Of_Deck_Tmer == 0) {
					Stop_Timer();

					// Ask for the count at the end of the deck
					dlg.Show_Enter_Score_BJ();
					
					// Cleared after the score dialog is requested.
					c.setTimerStatus(false);

				} else {
					End_Of_Deck_Tmer = End_Of_Deck_Tmer - 1;
				}
			} catch (Exception e) {
				dlg.Show_Error(c.getContext(), "Timer_Tick3", e.getMessage() + e.getStackTrace().toString());
			}
		}
	};

	/**
	 * Shows the remaining seconds, then decrements. With a default of 5, it shows 5, 4, 3, 2, 1 at
	 * 0–4 s, and at 5 s both timers stop and the time-up dialog opens.
	 */
	private static Runnable Timer_Tick2 = new Runnable() {
		public void run() {

			// Deal the next card
			try {
				// If the class returns that it is game timer, start the game
				// timer;
				// otherwise, do the default
				// virtual game
				if (c.getActivity().toString().contains("game_timer")) {

					// In the game timer this countdown deals hand 1 each tick, and hand 2 only
					// when two hands are visible.
					gt.Play_Next_Card(1);

					// If the number of hands is 2, then the second hand will
					// also be played
					if (c.getCardsVisible() == 2)
						gt.Play_Next_Card(2);
				} else {
					if (c.getGameTimerInterval() == 0) {
						Stop_Timer();
						Stop_Timer_5sec();

						String Title = c.getActivity().getText(R.string.strTimesUp).toString();
						String Msg = c.getActivity().getText(R.string.strYouGet).toString() + " "
								+ c.getDefaultGameTimerInterval() + " "
								+ c.getActivity().getText(R.string.strSecondsToMakeAMoveInVirtualGame).toString() + "  "
								+ c.getActivity().getText(R.string.strTryAgain).toString();

						String BtnPositiveText = c.getActivity().getText(R.string.strOK).toString();
						String BtnNegativeText = "Change Default Timer Interval";

						c.setAD_Area("Timer_Tick2");

						// Show the dialog box informing the user of time up and
						// allows the next hand to be played
						dlg.Show_Pos_Neg_Neutral(Title, Msg, BtnPositiveText, BtnNegativeText, "");
					}

					// Show the time remaining on the screen
					else {
						f.Show_TextView(
								(TextView) c.getActivity().findViewById(R.id.txtStatus));

						f.Set_Text_TextView(
								(TextView) c.getActivity().findViewById(R.id.txtStatus),
								"" + c.getGameTimerInterval());

						// decrement interval
						c.setGameTimerInterval(c.getGameTimerInterval() - 1);
					}
				}
			} catch (Exception e) {
				dlg.Show_Error(c.getContext(), "Runnable2", e.getMessage() + e.getStackTrace().toString());
			}
		}
	};

	private static Runnable Timer_Tick = new Runnable() {
		public void run() {
			// Deal the next card
			try {
				// If the class returns that it is game timer, start the game
				// timer;
				// otherwise, do the default virtual game
				if (c.getActivity().toString().contains("game_timer")) {
					gt.Play_Next_Card(1);

					// If the number of hands is 2, then the second hand will
					// also be played
					if (c.getCardsVisible() == 2)
						gt.Play_Next_Card(2);
				} else {
					// The flag is checked on every tick, so a stop that has cleared it prevents a
					// late tick from dealing.
					if (t.getPlay_Next_Card()) 
						bj2.Play_Next_Card();
					
					
					
				}
			} catch (Exception e) {
				dlg.Show_Error(c.getContext(), "Runnable", e.getMessage() + e.getStackTrace().toString());
			}

		}
	};

}
