/*
 * Shows the game's modal dialogs and checks the counts the player types in. The two score-entry
 * dialogs open after the card interval, clean up the typed text and pass it to Verify_Button_Score
 * (timed modes) or Verify_Score (blackjack). Both compare the entry with the expected count and
 * write the game status into the shared c state. Verify_Score and Ask_To_Rate store which prompt
 * is open in c's AD_Area before calling Show_Pos_Neg_Neutral, whose button listeners branch on
 * that value and then clear it. Caught exceptions go to Show_Error, which stops both timers and
 * opens the home form.
 */
package com.ralnorex.countemblackjack2_lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Has only static methods; every dialog reads its context, activity and game state from c when it
 * is built or clicked, not from fields of its own.
 */
public class dlg {
	/**
	 * Logs the area and stack under a pipe-separated error prefix, stops both timers, then opens
	 * the current package's home form. Any exception on this path is caught and logged, so
	 * reporting an error never throws to the caller.
	 */
	public static void Show_Error(Context cntx, String Area, String Stack) {
		try {
			l.msg("error_bjs|" + Area + "|" + Stack);

			t.Stop_Timer();
			t.Stop_Timer_5sec();
			f.Open_Form (c.getCurrent_Package() + ".home");
		} catch (Exception e) {
			l.msg("Show_Error_BJ_EERRRRe" + Stack);
		}
	}
	/**
	 * Same shutdown as Show_Error, except it opens home through the Open_Form overload that takes
	 * the view v and logs under its own prefix.
	 */
	public static void Show_Error_BJ(Activity activity, View v, String Stack) {
		try {
			l.msg("Show_Error_BJ" + Stack);
			t.Stop_Timer();
			t.Stop_Timer_5sec();
			String Home;
			Home = c.getCurrent_Package() + ".home";
			f.Open_Form (Home, v);
		} catch (Exception e) {
			l.msg("Show_Error_BJ_Errrrrr" + Stack);
		}
	}
	/**
	 * Checks a count for the timed modes against the card array value at the current card index.
	 * The pattern accepts only digits with an optional leading minus sign, so a lone "-" is
	 * rejected like any other invalid entry. Returns false only for an entry the pattern rejects.
	 */
	public static boolean Verify_Button_Score (String txtScoreEntered) {
		try {
			google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Button", "btnScore", -1);
			// An empty entry skips every check and the method still returns true with the game
			// status unchanged.
			if ( txtScoreEntered.length() > 0 ) {  //**  must have value
				Pattern pattern;
				Matcher matcher;
				//**  allow - sign
				pattern = Pattern.compile("-?[0-9]+");
				// Example: "12" and "-3" match; "3-", "1.5" and "+4" do not, so they show the
				// invalid-number toast and return false.
				matcher = pattern.matcher(txtScoreEntered);
				if (matcher.matches() == false) {
					//**  INVALID Number
					Toast.makeText( c.getContext(), (c.getActivity().getText(R.string.strInvalidInput_EnterAValidNumber).toString()), Toast.LENGTH_SHORT ).show();
					return false;
				} // valid number
				else {
					// **  VALID number
					int intScoreEntered = Integer.parseInt(txtScoreEntered);

					// Each mode is picked by comparing c.getGame() with a string resource, so a
					// game name has to equal that resource text to reach either branch.
					final Resources res = c.getActivity().getResources();
					// Single deck: one guess ends the round either way, and both card images are
					// set to indices 55 and 54 after the result label is shown.
					if (c.getGame().equals(res.getString(R.string.Single_Deck_Count))) {
						// The expected count is the card array value at bj2's current card index.
						if (intScoreEntered == c.getCardArrayValue()[bj2.getCardIndex()]) {
							c.setGameStatus("WON");
							gt.Show_Score_Label(c.getActivity().getText(R.string.strYouWin).toString());
						} else {
							c.setGameStatus("LOST");
							gt.Show_Score_Label(c.getActivity().getText(R.string.strYouLose_TheCountWas).toString() + " " + c.getCardArrayValue()[bj2.getCardIndex()] + ".");
						}
						gt.Set_Card_1_Image(55, true);
						gt.Set_Card_2_Image(54, true);
					} else if (c.getGame().equals(res.getString(R.string.Six_Deck_Count)) | c.getGame().equals(res.getString(R.string.Practice_Timer)) | c.getGame().equals(res.getString(R.string.Distance_Count))) {

						if (intScoreEntered == c.getCardArrayValue()[bj2.getCardIndex()]) {
							// A correct count at card index 299 ends the round as WON. At any
							// other index it shows Correct, sets RUNNING and restarts the timer
							// for the next card.
							if (bj2.getCardIndex() == 299) {
								gt.Set_Card_1_Image(55, true);
								gt.Set_Card_2_Image(54, true);
								c.setGameStatus("WON");
								gt.Show_Score_Label(c.getActivity().getText(R.string.strYouWin).toString());
							} else {
								gt.Show_Score_Label(c.getActivity().getText(R.string.strCorrect).toString());
								c.setGameStatus("RUNNING");
								t.Start_Timer(false, false);
							}
						} else {
							gt.Set_Card_1_Image(55, true);
							gt.Set_Card_2_Image(54, true);
							gt.Show_Score_Label(c.getActivity().getText(R.string.strYouLose_TheCountWas).toString() + c.getCardArrayValue()[bj2.getCardIndex()] + ".");
							c.setGameStatus("LOST");
						}
					}
				}
			}
		} catch (Exception e) {
			// A digit string too long for an int, such as "99999999999", passes the pattern but
			// makes Integer.parseInt throw, so it lands here and the method still returns true.
			Show_Error(c.getContext(),"btnScore",e.getMessage() + e.getStackTrace().toString());
		}
		return true;
	}
	/**
	 * Schedules the blackjack score dialog after c.getCardInterval() milliseconds. new Handler()
	 * binds to the calling thread's Looper, so this has to run on a thread that has one. The
	 * dialog is full screen and not cancelable, so OK is its only exit, and it closes only when
	 * Verify_Score returns true.
	 */
	public static void Show_Enter_Score_BJ() {
		//**  show the dialog after the card interval
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {

		String ButtonColor = c.getButtonColor();
		final Dialog dialog = new Dialog(c.getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);
		// requestWindowFeature has to run before setContentView, or Android throws when the
		// feature is requested.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setCancelable(false);
		dialog.setContentView(R.layout.ad_enter_score);

		UserPref.Get_DB_User_Settings_Ad_Enter_Score(dialog, c.getContext(), ButtonColor);

		Button dialogbtnScore = (Button) dialog.findViewById(R.id.dialogbtnScore);
		f.Set_Text_Button(dialogbtnScore, (c.getActivity().getText(R.string.strOK).toString()));
		dialogbtnScore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {

					// Play_Next_Card is set before the entry is checked, so it stays true even
					// when the entry is rejected and the dialog stays open.
					t.setPlay_Next_Card(true);

					//**  TRACK
					google_tracker.Virtual_Game_BtnScore();

					//**  hide the keyboard
					InputMethodManager imm =  (InputMethodManager)c.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					EditText EdittxtScoreEntered = (EditText)dialog.findViewById(R.id.dialogtxtScoreEntered);
					// Hides the soft keyboard using the edit field's window token before the entry
					// is read.
					imm.hideSoftInputFromWindow(EdittxtScoreEntered.getApplicationWindowToken(), 0);

					String txtScoreEntered = "";
					txtScoreEntered = EdittxtScoreEntered.getText().toString().trim();
					// The length check ignores the spaces and dots stripped below, so an entry of
					// only those counts as empty.
					if ( txtScoreEntered.replace(" ", "").replace(".", "").length() == 0 ) {
						Toast.makeText( c.getContext(), (c.getActivity().getText(R.string.strInvalidInput_EnterAValidNumber).toString()), Toast.LENGTH_SHORT ).show();
					}   //** must have a value
					else {
						txtScoreEntered = txtScoreEntered.replace(" ", "");
						txtScoreEntered = txtScoreEntered.replace( ".", "");
						// The earlier check guarantees at least one character, so substring(0, 1)
						// cannot fail. Only the first character may keep a minus: " -1.2 " becomes
						// "-12", "5-3" becomes "53" and "--4" becomes "-4".
						String tmpScoreEntered1 = txtScoreEntered.substring(0, 1);
						String tmpScoreEntered2 = txtScoreEntered.substring(1, txtScoreEntered.length());
						tmpScoreEntered2 = tmpScoreEntered2.replace( "-", "");
						txtScoreEntered = tmpScoreEntered1 + tmpScoreEntered2;

						// The dialog is dismissed only after verification returns. An empty entry,
						// or one the pattern rejects, leaves it open for another try.
						if (Verify_Score(txtScoreEntered)) {
							dialog.dismiss();
						}
					}
				} catch (Exception e) {
					Show_Error(c.getContext(),"mmm",e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		dialog.show();
		}}, c.getCardInterval());
	}

	/**
	 * Timed-mode counterpart of Show_Enter_Score_BJ. It builds the same delayed full-screen dialog
	 * and cleans up the input the same way, but it sets a transparent window background, skips
	 * Play_Next_Card and the tracker call, and verifies through Verify_Button_Score.
	 */
	public static void Show_Enter_Score() {

		//**  show the dialog after the card interval
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {

		String ButtonColor = c.getButtonColor();
		final Dialog dialog = new Dialog(c.getContext(), android.R.style.Theme_NoTitleBar_Fullscreen);
		// Replaces the theme's window background with a transparent one before the content view is
		// set.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setCancelable(false);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ad_enter_score);

		UserPref.Get_DB_User_Settings_Ad_Enter_Score(dialog, c.getContext(), ButtonColor);

		Button dialogbtnScore = (Button) dialog.findViewById(R.id.dialogbtnScore);
		f.Set_Text_Button(dialogbtnScore,(c.getActivity().getText(R.string.strOK).toString()));
		dialogbtnScore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					EditText EdittxtScoreEntered = (EditText)dialog.findViewById(R.id.dialogtxtScoreEntered);

					//**  hide the keyboard
					InputMethodManager imm =  (InputMethodManager)c.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(EdittxtScoreEntered.getApplicationWindowToken(), 0);

					String txtScoreEntered = "";
					txtScoreEntered = EdittxtScoreEntered.getText().toString().trim();
					if ( txtScoreEntered.replace(" ", "").replace(".", "").length() == 0 ) {
						Toast.makeText( c.getContext(), (c.getActivity().getText(R.string.strInvalidInput_EnterAValidNumber).toString()), Toast.LENGTH_SHORT ).show();
					}   //** must have a value
					else {
						txtScoreEntered = txtScoreEntered.replace(" ", "");
						txtScoreEntered = txtScoreEntered.replace( ".", "");
						// Same cleanup as the blackjack dialog: the leading character keeps its
						// minus and later minus signs are removed.
						String tmpScoreEntered1 = txtScoreEntered.substring(0, 1);
						String tmpScoreEntered2 = txtScoreEntered.substring(1, txtScoreEntered.length());
						tmpScoreEntered2 = tmpScoreEntered2.replace( "-", "");
						txtScoreEntered = tmpScoreEntered1 + tmpScoreEntered2;

						// A rejected entry leaves the dialog open for another try.
						if (Verify_Button_Score(txtScoreEntered)) {
							dialog.dismiss();
						}
					}
				} catch (Exception e) {
					Show_Error(c.getContext(),"mmm",e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		dialog.show();
		}}, c.getCardInterval());
	}

	/**
	 * Checks a blackjack running count. It also accepts only digits with an optional leading minus
	 * sign before parsing. Returns false only for an entry the pattern rejects.
	 */
	public static boolean Verify_Score (String txtScoreEntered) {
		try {
			google_tracker.Set_Tracker_TrackEvent("Game_Timer", "Button", "btnScore", -1);
			// An empty entry returns true without touching the timers or the game status.
			if ( txtScoreEntered.length() > 0 ) {  //**  must have value
				Pattern pattern;
				Matcher matcher;
				//**  allow - sign
				pattern = Pattern.compile("-?[0-9]+");
				matcher = pattern.matcher(txtScoreEntered);
				if (matcher.matches() == false) {
					//**  INVALID Number
					Toast.makeText( c.getContext(), (c.getActivity().getText(R.string.strInvalidInput_EnterAValidNumber).toString()), Toast.LENGTH_SHORT ).show();
					return false;
				} // valid number
				else {

					// Both timer flags are cleared for every well-formed entry, right or wrong,
					// before the count is compared.
					c.setTimerInProcess(false);
					c.setTimerStatus(false);

					// **  VALID number
					int intScoreEntered = Integer.parseInt(txtScoreEntered);
					// The expected running count is bj2.Get_Count() plus c.getTheCount(). For
					// example, 3 and -1 need an entry of 2.
					if (intScoreEntered == (bj2.Get_Count() + c.getTheCount())) {

						f.Show_TextView ((TextView) c.getActivity().findViewById(R.id.txtStatus));
						// An index greater than length minus 25 counts as the end of the deck.
						// With a 312-card array, for instance, any index from 288 on takes this
						// branch.
						if (bj2.getCardIndex() > (c.getCardArray().length - 25)) {
							//**  BJ -  you have reached the end of the deck
							c.setGameStatus("WON");
							// AD_Area is set before the dialog opens so its Continue button takes
							// the EndOfDeck branch. The empty negative and neutral texts hide the
							// other two buttons.
							c.setAD_Area("EndOfDeck");
							String title = c.getActivity().getText(R.string.strYouWon).toString();
							String msg = "End Of Deck - " + c.getActivity().getText(R.string.strTheCountIs).toString() + (bj2.Get_Count() + c.getTheCount()) + ".";
							Show_Pos_Neg_Neutral(title, msg, "Continue", "", "");

						} else {
							c.setGameStatus("RUNNING");
							bj2.Find_First_Player();
							f.Set_Text_TextView ((TextView) c.getActivity().findViewById(R.id.txtStatus), c.getActivity().getText(R.string.strCorrect).toString());
							bj2.Calculate_Bet_Results(c.getUserPlayer());
						}


					} else {
						c.setGameStatus("LOST");
						String title = c.getActivity().getText(R.string.strYouLose).toString();
						if (bj2.getCardIndex() > (c.getCardArray().length - 25)) {
							//**  BJ - the card index is already at the end of the deck
							c.setAD_Area("EndOfDeck");
							String msg = "End Of Deck - " + c.getActivity().getText(R.string.strTheCountIs).toString() + (bj2.Get_Count() + c.getTheCount()) + ".";
							Show_Pos_Neg_Neutral(title, msg, "Continue", "", "");
						} else {
							// The btnScore area makes Continue resume the game at the same running
							// count, while New Game calls bj2.Show_Continue and Gone_Deal.
							c.setAD_Area("btnScore");
							String msg = c.getActivity().getText(R.string.strTheCountIs).toString() + (bj2.Get_Count() + c.getTheCount()) + ".\n\nWould you like to continue?  The Running Count will CONTINUE  at " + (bj2.Get_Count() + c.getTheCount()) + " if you select 'Continue'.";
							Show_Pos_Neg_Neutral(title, msg, "Continue", "New Game", "");
						}
					}

					// Runs for every well-formed entry, right or wrong. Dialog.show returns at
					// once, so this executes while any result dialog is still open.
					bj2.Show_Deal();
				}
			}
		} catch (Exception e) {
			// Parse overflow and any other failure go to Show_Error; the method then returns true,
			// which closes the entry dialog.
			Show_Error(c.getContext(),"btnScore_BJ",e.getMessage() + e.getStackTrace().toString());
		}
		return true;
	}

	/**
	 * Builds a non-cancelable dialog with up to three buttons. Their actions depend on c's AD_Area
	 * when the button is clicked, so callers set the area before calling. Empty negative or
	 * neutral text hides that button, which gives a one- or two-button dialog. Every button click
	 * clears AD_Area to "" and dismisses the dialog.
	 */
	public static void Show_Pos_Neg_Neutral(String Title, String Message, String BtnPositiveText, String BtnNegativeText, String BtnNeutralText) {


		final Dialog dialog = new Dialog(c.getContext());
		dialog.setContentView(R.layout.ad_pos_neg_neut);
		dialog.setTitle(Title);
		dialog.setCancelable(false);

		TextView txtDetail1 = (TextView) dialog.findViewById(R.id.txtDetail1);
		txtDetail1.setText(Message);

		Button dialogButtonPositive = (Button) dialog.findViewById(R.id.dialogButtonPositive);
		dialogButtonPositive.setText(BtnPositiveText);
		dialogButtonPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// An area with no matching branch only gets the reset and dismiss at the end of
				// this listener.
				if (c.getAD_Area() == "Ask_To_Rate") {
					//**  Rate The App
					if (!c.isKindle()) {
						c.setRateProduct(false);
						db.Save_Rate_Product("false");

						Toast.makeText(c.getContext(), c.getActivity().getText(R.string.RateAlertYesDecription).toString(), Toast.LENGTH_LONG).show();

						Intent goToMarket = null;
						// String.matches with this literal pattern is true only when the whole
						// version string equals COUNTEM.
						if (c.getVersion().matches("COUNTEM")) {
							goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralnorex.countemblackjack2"));
						} else {
							goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.ralnorex.countemblackjackpro2"));
						}
						c.getActivity().startActivity(goToMarket);
					}else{
						c.setRateProduct(false);
						db.Save_Rate_Product("false");
					}

				} else if (c.getAD_Area() == "Timer_Tick2") {
					//**  YES - RESHUFFLE CARDS
					bj2.Sound_Shuffle();
					bj2.Shuffle_Cards();

				} else if (c.getAD_Area() == "btnScore") {
					//**  continue the game - shuffle if the end of the deck was reached
					f.Show_TextView ((TextView)c.getActivity().findViewById(R.id.txtStatus));
					// Continuing shuffles first only when the index is past length minus 25, with
					// ResetCashAmount false. It then resumes play and shows the running count in
					// txtStatus.
					if (bj2.getCardIndex() > (c.getCardArray().length - 25)) {
						c.setResetCashAmount(false);
						bj2.Shuffle_Cards();
					}

					c.setGameStatus("RUNNING");
					bj2.Calculate_Bet_Results(c.getUserPlayer());
					bj2.Find_First_Player();
					f.Show_TextView ((TextView)c.getActivity().findViewById(R.id.txtStatus));
					f.Set_Text_TextView ((TextView)c.getActivity().findViewById(R.id.txtStatus), "Count = " + (bj2.Get_Count() + c.getTheCount()));

				} else if (c.getAD_Area() == "Stop_Deal") {
					//**  yes clicked - reshuffle
					c.setResetCashAmount(false);
					bj2.Sound_Shuffle();
					bj2.Shuffle_Cards();

				} else if (c.getAD_Area() == "MsgBoxInsurance") {
					//** yes clicked - BJ
					bj2.Update_Balance_And_Amount_Labels(c.getHand1BetAmount(), true, false, false, true);
					c.setIsUsingInsurance(true);
					t.Start_Timer(false, false);

				} else if (c.getAD_Area() == "msg_Pro") {
					//**  Get Pro
					google_tracker.Virtual_Game_Btn_Get_Pro();
					google_tracker.Set_Tracker_TrackEvent("Pro_Settings","Button","btnGetPro",-1);
					google_tracker.Set_Tracker_Dispatch();
					// Opens the pro screen, passing the activity's root LinearLayout01 view.
					f.Open_Pro2((View)c.getActivity().findViewById(R.id.LinearLayout01));

				}else if (c.getAD_Area().equals( "EndOfDeck")){
					//**  shuffle button clicked (Yes)

					bj2.Shuffle_Cards();

					if (c.getGameStatus().equals("WON")) {
						f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), c.getActivity().getText(R.string.strYouWin).toString());
					}else{
						f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), c.getActivity().getText(R.string.strYouLost).toString());
					}

				}

				// Cleared after every positive click so a later dialog cannot act on a stale area.
				c.setAD_Area("");
				dialog.dismiss();
			}
		});
		Button dialogButtonNegative = (Button) dialog.findViewById(R.id.dialogButtonNegative);

		// BtnNegativeText has to be non-null; an empty string hides the button instead of wiring
		// it.
		if (BtnNegativeText.toString().length() != 0) {
			dialogButtonNegative.setText(BtnNegativeText);
			dialogButtonNegative.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					if (c.getAD_Area() == "Ask_To_Rate") {
						//**  Ask AGAIN LATER
						c.setAskToRate(0);
		
					} else if (c.getAD_Area() == "Timer_Tick2") {
						//**  NO - EXIT
						bj2.Close_Form(c.getActivity().getResources().getString(R.string.Default_Timer_Interval));

					} else if (c.getAD_Area() == "btnScore") {

						bj2.Show_Continue();
						bj2.Gone_Deal();

					} else if (c.getAD_Area() == "Stop_Deal") {
						//** no clicked - reshuffle
						c.setResetCashAmount(true);
						bj2.Sound_Shuffle();
						bj2.Shuffle_Cards();

					} else if (c.getAD_Area() == "MsgBoxInsurance") {
						//** no clicked -  BJ
						c.setIsUsingInsurance(false);
						t.Start_Timer(false, false);

					} else if (c.getAD_Area() == "msg_Pro") {
						//**  No Thanks

					}

					c.setAD_Area("");
					dialog.dismiss();
				}
			});
		} else {
			f.Gone_Button(dialogButtonNegative);
		}

		Button dialogButtonNeutral = (Button) dialog.findViewById(R.id.dialogButtonNeutral);
		if (BtnNeutralText.toString().length() != 0) {
			dialogButtonNeutral.setText(BtnNeutralText);
			dialogButtonNeutral.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The neutral button acts only for the rating prompt, where it permanently
					// turns off rating in c and storage.
					if (c.getAD_Area().equals( "Ask_To_Rate")){
						//**  NO THANKS
						c.setRateProduct(false);
						db.Save_Rate_Product("false");

					}

					c.setAD_Area("");
					dialog.dismiss();
				}
			});
		} else {
			f.Gone_Button(dialogButtonNeutral);
		}



		dialog.show();

	}


	/**
	 * Fills the six result text views of the manual result dialog from the given strings. OK first
	 * tries the rating prompt and calls ad.Pro_Ad_Check(false) only when that prompt was not
	 * shown, then dismisses.
	 */
	public static void Show_Manual_Count_Result (String Header1,String YourTime, String OldRecord, String PercentCorrect, String Misses, String AddedPenalty) {
		final Dialog dialog = new Dialog(c.getContext());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.ad_manual_result);
		dialog.setCancelable(false);

		UserPref.Get_DB_User_Settings_Ad_Manual_Result(dialog);

		f.Set_Text_TextView ((TextView) dialog.findViewById(R.id.txtHeader1), Header1);
		f.Set_Text_TextView ((TextView) dialog.findViewById(R.id.txtYourTime), YourTime);
		f.Set_Text_TextView ((TextView) dialog.findViewById(R.id.txtOldRecord), OldRecord);
		f.Set_Text_TextView ((TextView) dialog.findViewById(R.id.txtPercentCorrect), PercentCorrect);
		f.Set_Text_TextView ((TextView) dialog.findViewById(R.id.txtMisses), Misses);
		f.Set_Text_TextView ((TextView) dialog.findViewById(R.id.txtAddedPenalty), AddedPenalty);

		f.Set_Text_Button((Button) dialog.findViewById(R.id.dialogButtonPositive), (c.getActivity().getText(R.string.strOK).toString()));
		Button dialogButtonPositive = (Button) dialog.findViewById(R.id.dialogButtonPositive);

		dialogButtonPositive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {

					if (!Ask_To_Rate()) {
						ad.Pro_Ad_Check(false);
					}
					dialog.dismiss();
				} catch (Exception e) {
					Show_Error(c.getContext(),"mmm",e.getMessage() + e.getStackTrace().toString());
				}
			}
		});

		dialog.show();
	}


	/**
	 * Returns true only when the rating dialog opens, which needs a non-Kindle device, the counter
	 * equal to c.RateVariable and RateProduct still true. Otherwise the counter resets to 0 when
	 * above RateVariable, or else increments. With RateVariable 5, calls at counts 0 to 4
	 * increment; at 5 the dialog opens. If RateProduct is false at 5, the count goes to 6 and then
	 * resets on the next call.
	 */
	public static boolean Ask_To_Rate () {

		boolean blnReturnValue = false;

		try {

			if (!c.isKindle()) {
				boolean blnAsk = c.getAskToRate() == c.RateVariable ? true : false;

				if (blnAsk & c.getRateProduct()) {
					blnReturnValue=true;
					String Title = c.getActivity().getText(R.string.RateAlertTitle).toString();
					String Msg = c.getActivity().getText(R.string.RateAlertMessage).toString();
					String BtnPositiveText = c.getActivity().getText(R.string.RateAlertYes).toString();
					String BtnNegativeText = c.getActivity().getText(R.string.RateAlertMaybe).toString();
					String BtnNeutralText = c.getActivity().getText(R.string.RateAlertNo).toString();

					c.setAD_Area("Ask_To_Rate");
					Show_Pos_Neg_Neutral(Title, Msg, BtnPositiveText, BtnNegativeText, BtnNeutralText);
				} else if (c.getAskToRate() > c.RateVariable) {
					//**  counter is past the limit - reset it
					c.setAskToRate(0);
				} else {
					//**  increment the ask to rate counter
					c.setAskToRate(c.getAskToRate() + 1);
				}
			}

		} catch (Exception e) {
			Show_Error(c.getContext(),"Ask_To_Rate",e.getMessage() + e.getStackTrace().toString());			
		}
		
		return blnReturnValue;
	}
	
	/**
	 * Shows the chart layout in a default, cancelable dialog that also closes when the chart image
	 * is tapped; the result stays false on every path.
	 */
	public static boolean Show_Chart () {
		
		boolean blnReturnValue = false;
		
		try {
			final Dialog dialog = new Dialog(c.getContext());

	        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setContentView(R.layout.ad_chart);
			
	        ImageButton dialogImgChart = (ImageButton) dialog.findViewById(R.id.dialogImgChart);
	        dialogImgChart.setOnClickListener(new View.OnClickListener() {
				 @Override
				 public void onClick(View v) {
					try {      
						dialog.dismiss();
					} catch (Exception e) {
						Show_Error(c.getContext(),"mmm",e.getMessage() + e.getStackTrace().toString());
					}
				 }
			  });
			 
			dialog.show();
		} catch (Exception e) {
			Show_Error(c.getContext(),"Show_Chart",e.getMessage() + e.getStackTrace().toString());			
		}
		
		return blnReturnValue;
	}


/**
 * Shows a non-cancelable about dialog titled with the displayed package name. The themed back
 * button is its only way to close.
 */
public static boolean Show_About () {

	boolean blnReturnValue = false;

	try {
		final Dialog dialog = new Dialog(c.getContext());
		dialog.setContentView(R.layout.about);
		dialog.setCancelable(false);
		dialog.setTitle(c.Get_Current_Package_Show() + " - About");

		Button btnBackAbout = (Button) dialog.findViewById(R.id.btnBackAbout);
		themes.Button_Set_btnMain(btnBackAbout);

		btnBackAbout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
				} catch (Exception e) {
					Show_Error(c.getContext(),"mmm",e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		dialog.show();
	} catch (Exception e) {
		Show_Error(c.getContext(),"Show_About",e.getMessage() + e.getStackTrace().toString());
	}

	return blnReturnValue;
}

/**
 * Same pattern as Show_About with the update layout and a Coming Soon title; failures are logged
 * under the Show_Update area.
 */
public static boolean Show_Coming_Soon () {

	boolean blnReturnValue = false;

	try {


		final Dialog dialog = new Dialog(c.getContext());
		dialog.setContentView(R.layout.update);
		dialog.setCancelable(false);
		dialog.setTitle(c.Get_Current_Package_Show() + " - Coming Soon");

		Button btnBackUpdate = (Button) dialog.findViewById(R.id.btnBackUpdate);
		themes.Button_Set_btnMain(btnBackUpdate);

		btnBackUpdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					dialog.dismiss();
				} catch (Exception e) {
					Show_Error(c.getContext(),"mmm",e.getMessage() + e.getStackTrace().toString());
				}
			}
		});
		dialog.show();
	} catch (Exception e) {
		Show_Error(c.getContext(),"Show_Update",e.getMessage() + e.getStackTrace().toString());			
	}
	
	return blnReturnValue;
}


}
