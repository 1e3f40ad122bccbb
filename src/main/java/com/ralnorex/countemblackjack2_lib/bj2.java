/*
 * Runs the live blackjack table: Shuffle_Cards resets hands, labels and bets and sets CardIndex
 * into c.getCardArray(), and Play_Next_Card and Set_Card then advance the game one step per call.
 * Those steps deal through Hit_Card_For_Current_Player and Add_Card_And_Info, pass the turn with
 * Find_Next_Available_Player, and end the round in Stop_Deal, which settles bets through
 * Calculate_Bet_Results. Hit_Card, Stand_Card and Split_Hand are the user's actions and feed back
 * into the same step loop. Seats are doubles: 0 is the dealer, 1 to 6 the players, and n.5 a
 * player's split hand; each seat has its own card, value, count-value and cover lists read through
 * c. Hand totals, the running count and the strategy advice are recomputed from those lists each
 * time they are needed rather than kept as running totals.
 */
package com.ralnorex.countemblackjack2_lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Card-dealing and game-flow logic of the live game (shuffling, hitting,
 * standing, dealer play and end of deck).
 */
public class bj2 {


    //region LIVE GAME

    private static int CardIndex;//Used in  Play Next Card subroutine to add 1. We use a global value
    //because sometimes the dealer is waiting on insurance results and may be out of sync
    //with the users hand. This global makes sure it won't overwrite



    static int getCardIndex() {return CardIndex;}

    /**
     * CardIndex is the array position of the next card to deal. Shuffle_Cards sets it to 1, or to
     * c.getJoinintCardIndex() when joining a group, and Hit_Card_For_Current_Player moves it on by
     * one per call; the card number label counts cards dealt as CardIndex - 1.
     */
    static void setCardIndex(int intCardIndex) {CardIndex = intCardIndex;}



    /**
     * Leaves the game screen: calls t.Stop_Timer and t.Stop_Timer_5sec, clears the thirteen card
     * ImageViews through Destroy_ImageViews, then passes NewForm and LayoutMain to f.Open_Form. An
     * exception at any step is shown through dlg.Show_Error with the name Close_Form and is not
     * rethrown, so the steps after the failing one are skipped.
     */
    public static void Close_Form(String NewForm) {

        try {

            //stop the timers before leaving the game
            t.Stop_Timer();
            t.Stop_Timer_5sec();

            // The card views are cleared while the game layout is still the one findViewById
            // searches, before f.Open_Form is asked for the new form.
            Destroy_ImageViews();

            //open the new form
            f.Open_Form(NewForm, c.getActivity().findViewById(R.id.LayoutMain));

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Close_Form", ex.getMessage() + ex.getStackTrace().toString());
        }

    }



    /**
     * Starts a new shoe. The ad check may open the ad form through Close_Form, but the method then
     * carries on resetting the table either way. It stops t, empties every hand list, restores the
     * footer, deal and bet buttons, and either shuffles c.getCardArray() and restarts at position
     * 1 or, when arriving from a joined group, keeps the array order and resumes at the group's
     * index. Cash is reset to the bankroll, both ace counts to zero, and the balance and bet
     * labels are refreshed, with a one-unit bet placed when the default-bet option is on.
     * Play_Next_Card calls it when the array is used up.
     */
    public static void Shuffle_Cards() {


        boolean blnDisplayProAd = false;


        try {

            //region ADS

            blnDisplayProAd = c.getAdRotation() > 3 & c.getVersion().matches("COUNTEM");

            //region NON KINDLE - NORMAL

            // ADS used for everyone except KINDLE
            if (c.isKindle() == false & blnDisplayProAd == true) {

                // The ad opens once the rotation has passed 3: values 0, 1, 2 and 3 each take the
                // else branch and add one, and at 4 the ad form opens and the rotation returns to
                // 0, so the ad comes on every fifth shuffle. matches needs the whole version
                // string to be COUNTEM, since the pattern has no wildcards.
                c.setAdRotation(0);//reset the rotation


                //reset the pro ad area so we can load the correct ad
                c.setProAdArea("virtual");//virtual = shuffle - this avoids using the same ad for Virtual game and the shuffle

                //Open the ad form
                Close_Form(c.getActivity().getResources().getString(R.string.ProAd));


            } else//no ad this time
            {
                // Shuffles on Kindle always land here as well, so the rotation keeps rising there
                // without an ad ever being opened by this method.
                c.setAdRotation(c.getAdRotation() + 1);//increase the ad rotation
            }
            //endregion

            //endregion


            t.Stop_Timer();


            t.setPlay_Next_Card(true);//allow cards to be played


            // Empties the dealer, seat and split-hand lists before any label or button is set up,
            // so no card of the previous shoe is drawn, scored or counted afterwards.
            Clear_Card_And_Info();


            //show the footer
            f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.LayoutFooter));

            //show the play card
            Show_Deal();

            //hide the game status label
            f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));

            f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");



            //reset the players for the new shuffle
            c.Set_Players_For_New_Shuffle(c.getContext());


            // With TimerStatus false, Set_Card deals normally instead of taking its branch that
            // only stops and restarts t; Stop_Deal sets it true after each round of the virtual
            // game.
            c.setTimerStatus(false);

            //ACTUALLY SHUFFLE THE DECK

            //region Join Group

            //do not shuffle the deck when joining a group
            if (c.getFromJoinGroup() == true) {
                //Set the Card Index but do not shuffle the array
                setCardIndex(c.getJoinintCardIndex());//we use a temp value because the dealer could be waiting on an insurance result
                //   and the intCardIndex would have already been modified to the next card
                //while waiting on insurance
                Update_Running_Count_Label("NORMAL");
                //
                c.setTimerInProcess(false);
            }

            else {
                //region Countem Blackjack
                //Shuffle the array and reset card index
                c.shuffleArray(c.getCardArray(), false);
                // Position 0 of the shuffled array is never dealt from here. Because labels count
                // cards dealt as CardIndex - 1, starting at 1 makes the ASC label read 0/N before
                // the first card.
                setCardIndex(1);//The index for the card array
                // RESET clears the in-process flag, puts the count back to the starting value (the
                // join test inside always passes here, since this branch runs only when not
                // joining) and writes the reset form of the card number label.
                Update_Running_Count_Label("RESET");
                //endregion
            }
            //endregion


            if (c.getFromJoinGroup() == false) {
                //region Set the TheCount to a starting value in case it has changed since last shuffle
                c.setTheCount(c.getStartingCountValue());
                //endregion
            }



            //region RESET LABELS


            //Set thes label that shows how many cards this player has remaining
            //use a blank value to set the default label state
            Update_Card_Number_Label("");


            //reset the global value in case the group was joined on the betting screen
            c.setFromJoinGroup(false);


            // Blanks and hides all thirteen card views and tags only the dealer's as a cover card,
            // so no picture from the last round is visible before the first deal.
            Reset_Content_Desc();


            //set the continue button
            Gone_Continue();


            //hide the game buttons
            Show_Game_Buttons(false);

            //show the play card
            Show_Deal();


            //show bet buttons
            Show_Bet_Buttons(true, true);//show the betting buttons


            //show the hide/show betting buttons hyperlink
            Show_Hide_Betting_Buttons();



            // Update_Balance_And_Amount_Labels below copies this cash into the balance only while
            // c.getResetCashAmount() is true, which every completed call of that method sets.
            c.setCash(c.getBankroll());//reset the cash to the bankroll


            // Restores the plain seat captions, which Set_Player_Count_Label overwrites with the
            // user's hand text during play.
            Set_Player_Labels();
            //endregion


            c.setGameTimerInterval(5);

            //set the global value to 0 anyway. the value could still be remaining when joining a group on the betting screen
            c.setTheTotalAceCount(0);//We will always want to start a count from zero. This keeps track of total aces that have been played
            //it will also start of at zero even when using the reshuffle option
            c.setTheHandAceCount(0);//we will always want to start a hand from zero. This keeps track of 1 hands aces that have been played
            //it will also start of at zero even when using the reshuffle option
            f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtTheAceCount), ("" + c.getTheTotalAceCount()));



            //set balance and amount labels
            Update_Balance_And_Amount_Labels(0, false, true, false, false);

            //set the bet amount as the betting unit
            if (c.getDefaultBetWithBetUnit() == true) {
                // Runs after the shuffle call above, which zeroed both hand bets, so this places
                // one betting unit as the hand 1 bet, subject to the balance check in that method.
                // With a balance of 500 and a unit of 10 the balance label becomes 490 and the bet
                // label 10.
                Update_Balance_And_Amount_Labels(c.getBettingUnit(), false, false, false, false);

            }



            //region RATE

            // Ask the user to rate
            dlg.Ask_To_Rate();

            //endregion




        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Shuffle", ex.getMessage() + ex.getStackTrace().toString());
        }

    }


    /**
     * Deals one card to the current seat, but only while its total is under 21, then re-reads the
     * total. Above 20, a plain hit passes the turn to the next seat; if that seat is still one of
     * the user's hands it is hit at once by a recursive call, otherwise t.Start_Timer is called. A
     * double keeps the seat and calls neither. Under 21 the virtual game calls t.Start_Timer_5sec
     * and other games just hide the status label.
     */
    public static void Hit_Card(boolean isDouble) {


        try {


                //region BUSTED
            ArrayList<String> arr_temp = new ArrayList<>();


            //region Check Those Blackjack Rules (Hit Split Aces)
            //set the first cards to use transparency
            //for a visual of show the player that that hand cannot hit again
            Check_For_Card_Shading_On_Split();
            //endregion

                //CAN HIT
                //-make sure the user didn't bust and can hit again
                if (GetTotalHandPoints(c.getCurrentPlayer(), arr_temp(c.getCurrentPlayer(), arr_temp)) < 21)
                {

                    //hit player with card
                    Hit_Card_For_Current_Player();//don't stand the player - just hit them
                    //----------------------------------
                }

                //CANNOT HIT
                else
                {
                    // Reached at exactly 21 as well as above it, so a hand already on 21 cannot
                    // take another card.
                    Toast.makeText(c.getContext(), c.getActivity().getText(R.string.strCanNotHit).toString(), Toast.LENGTH_SHORT).show();

                }

            //endregion



            ArrayList<String> arr_temp2 = new ArrayList<>();
            //region GET CARD COUNT
            double Current_Card_Count = GetTotalHandPoints(c.getCurrentPlayer(), arr_temp(c.getCurrentPlayer(), arr_temp2));


            //region Show Player Hands
            //players hand - shows the information for the first hand


            Set_Player_Count_Label(false);

            //----------------------------------


            //region SHOW ICONS
            //show which icon to show depending on the hand count
            Set_User_Hand_Strategy_Buttons();
                //endregion
            //endregion


            //if hand is over 20, alert and go to next card
            if (Current_Card_Count > 20)
            {

                // Entered at 21 as well as on a bust, since the test is above 20. The pause flag
                // makes the next Play_Next_Card call only hide the game buttons and clear the flag
                // instead of dealing.
                c.setHitPauseStatus(true);//this allows the timer to pause when hand is busted
                //---------------------------------------------------------------------------



                //hide the status text area right away for virtual
                f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));
                //set the status text to empty for virtual
                f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");


                //region Next Available Player
                //hand is over 20 for current player so we need to set the next player
                if (isDouble == false)
                {
                    // Find_Next_Available_Player moves to the next seat upward, so after the
                    // user's main hand n.0 the split hand n.5 is next when one exists; a double
                    // skips this, and the seat does not change here.
                    Find_Next_Available_Player();//avail players contains the value for available players - set the next player

                    //show the hand count
                    Set_Player_Count_Label(false);
                }
                //endregion



                //reset the timer so it doesn't timeout and stand for current player
                c.setTimerInProcess(false);

                //region Double and Auto Hit
                String Current_Player = "" + c.getCurrentPlayer();
                String User_Player = "" + c.getUserPlayer();
                // The first two characters are compared, so with the user on seat 3 the prefix is
                // "3." and both "3.0" and "3.5" match. After a bust on 3.0 with a split the turn
                // is on 3.5 and this is true; after a bust on 3.5 the turn has left seat 3 and it
                // is false.
                if (Current_Player.startsWith(User_Player.substring(0, 2)))
                {



                    //show the double option again,  if the player has is within first hand.  we want to show the double button because
                    //we would be moving to the users hand
                    f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
                }

                //----------------------------------
                //we already moved to the next player so now we need to naturally hit them once.
                //   we dont want to stand the current player, we want to
                //   hit the next player
                if (isDouble == false & Current_Player.startsWith(User_Player.substring(0, 2)))
                {
                    //we are moving from the last split hand to the next hand
                    //hit the next hand automatically
                    Hit_Card(false);//dont double. just hit like normal
                }
                //endregion




                else if (isDouble == false)
                {
                    //----------------------------------
                    t.Stop_Timer();
                    // Reached only by a plain hit whose turn has left the user's hands; a double
                    // passes both branches and calls no start method here.
                    t.Stop_Timer();


                    //new routine that comes from the timer
                    t.Start_Timer(false, false);

                }

            } //hand is not over 20
            else if (c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game)))//make sure the full 5 sec are used when the player if waiting to stand
            {
                //---------------

                t.Start_Timer_5sec();

            }
            else
            {
                //hide the status text area right away for virtual
                f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));
                //set the status text to empty for virtual
                f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");
            }
            //---------------------------------------------------------------------------


        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hit_Card", ex.getMessage() + ex.getStackTrace().toString());
        }


    }





    /**
     * Ends the current hand: stops t's five-second run, refreshes the strategy highlights and
     * moves the turn to the next seat. A split hand (seat text containing ".5") is hit at once
     * through Hit_Card(false); any other seat gets its shading and label refreshed, the in-process
     * flag cleared and t.Start_Timer called. The double button is shown again when the new seat is
     * one of the user's hands after a split that allows doubling.
     */
    public static void Stand_Card() {

        try {


            //______________________________________________
            //---------------------------------------------------------------------------
            t.Stop_Timer_5sec();
            String Current_Player = "" + c.getCurrentPlayer();
            if (c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game)))
            {
                //region if user, we dont pause if it was a human who clicked stand


                // A split hand still to play gets its move timer from Hit_Card below, only if
                // the turn stays with the user.
                if (Current_Player.contains(".5")) {
                    //hide the status text area right away for virtual
                    f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));
                    //set the status text to empty for virtual
                    f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");
                } else {
                    //hide the status text area right away for virtual
                    f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));
                    //set the status text to empty for virtual
                    f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");
                }

                //endregion
            }
            //---------------------------------------------------------------------------
            //______________________________________________


            //show the correct strategy buttons after the hand play
            Set_User_Hand_Strategy_Buttons();


            //----------------------------------
            Find_Next_Available_Player();//next player
            // Re-read after the move, so every test below looks at the seat that now has the turn,
            // not the one that stood.
            Current_Player = "" + c.getCurrentPlayer();


            //----------------------------------
            String User_Player = "" + c.getUserPlayer();
            // Same two-character prefix test as in Hit_Card: with the user on seat 2, both "2.0"
            // and "2.5" match "2.", so moving from 2.0 onto the split hand 2.5 passes.
            if (Current_Player.startsWith(User_Player.substring(0, 2)))
            {
                if (c.getIsSplit() & c.getAllowDoublingAfterSplitting()) {

                    //show the double option again,  if the player has is within first hand.  we want to show the double button because
                    //we would be moving to the users hand
                    f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
                }
            }


            //----------------------------------
            //a .5 player is a split hand. hit it right away
            if (Current_Player.contains(".5"))
            {
                // The split hand holds only the card Split_Hand moved to it, so it receives its
                // second card straight away. This branch calls no start method on t; Hit_Card
                // decides what runs next for that hand.
                Hit_Card(false);//dont double down. just hit
            }
            else
            {
                //----------------------------------

                //----------------------------------
                //region SHOW HAND ICONS
                Check_For_Card_Shading_On_Split();
                //endregion




                Set_Player_Count_Label(false);


                // Cleared before t.Start_Timer so the next Play_Next_Card call is not stopped by
                // its in-process guard, which deals nothing while the flag is true.
                c.setTimerInProcess(false);


                //-----------------------------------------------------------------------------------------------------------------------------------------------


                //new routine that comes from the timer
                t.Start_Timer(false, false);


                //hide the status text area right away for virtual
                f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));
                //set the status text to empty for virtual
                f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");

            }



        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Stand_Card", ex.getMessage() + ex.getStackTrace().toString());
        }
    }


    /**
     * Performs one step of the game. A pending hit pause is consumed and nothing is dealt.
     * Otherwise, on the user's turn at card level 3, insurance is offered once when the dealer's
     * face-up second card is an ace, and the method returns while that dialog is open. A dealer
     * blackjack sends the step to Set_Card; the user's turn sets up the action buttons and deals
     * nothing; any other seat gets one Set_Card call, guarded by the in-process flag, unless the
     * card array is used up, in which case a new shuffle starts.
     */
    public static void Play_Next_Card() {

        try {



            //region Hit Pause



            //----------------------------------------

            //region ... Hit Pause
            //make sure we dont automatically change to repeat player
            if (c.getHitPauseStatus()) {
                //hide the game buttons
                Show_Game_Buttons(false);

                //reset the pause
                c.setHitPauseStatus(false);
            }
            //----------------------------------------



            //endregion

            else {


                // Set before any dealing decision, so the status reads RUNNING even when this step
                // only opens the insurance dialog or shows the buttons.
                c.setGameStatus("RUNNING");


                //label that hilights which box is being played
                Hilight_User_Label();
                l.msg("bj.Hilight_User_Label");


                //ask for insurance if dealer is showing as Ace
                if (c.getAskedInsurance() == false) {
                    // Seats are doubles, so the user's split hand is matched by adding 0.5: user
                    // seat 4 matches 4.0 and 4.5.
                    boolean blnAtUserLevel = (c.getCurrentPlayer() == c.getUserPlayer()) | (c.getCurrentPlayer() == (c.getUserPlayer() + 0.5));
                    // Set_Card raises the card level by one each time the dealer is dealt to below
                    // level 3, so level 3 means the opening two rounds are complete and the dealer
                    // holds two cards.
                    if (blnAtUserLevel & c.getCardLevel() == 3) {
                        l.msg("bj.Insurance1");

                        //dealer has ace available - second card must be second array position in list
                        try {
                            // Index 1 is the dealer's second card, the face-up one, since
                            // Add_Card_And_Info deals only the dealer's first card face down. With
                            // fewer than two dealer cards get(1) throws; the inner catch reports
                            // it and play continues with the blackjack check.
                            if (c.getAL_Player0_Card_Value().get(1).equals("1")) {
                                //take insurance
                                if (Show_Insurance(c.getUserPlayer())) {
                                    // Show_Insurance is true while the user's main hand holds no
                                    // more than two cards; with three or more the offer is skipped
                                    // and this step carries on below.
                                    l.msg("bj.Insurance2");

                                    //asked insurance
                                    c.setAskedInsurance(true);



                                    //---------------
                                    t.Stop_Timer();
                                    // AskedInsurance is set before the dialog opens, so the offer
                                    // is not repeated on later steps; Calculate_Bet_Results_Detail
                                    // also reads it to choose the insurance line of the result.
                                    t.Stop_Timer();

                                    c.setAD_Area("MsgBoxInsurance");


                                    // The amount offered is half the hand 1 bet, formatted in the
                                    // device's default currency: a 20 bet offers 10.
                                    dlg.Show_Pos_Neg_Neutral("Insurance?", "Dealer is showing Ace!  Would you like Insurance for " + NumberFormat.getCurrencyInstance().format((c.getHand1BetAmount() / 2)) + "?", "Yes", "No", "");
                                    //---------------

                                    return;
                                }
                            }
                        }
                        catch (Exception ex) {
                            dlg.Show_Error(c.getContext(), "Insurance_Play_Next_Card", ex.getMessage() + ex.getStackTrace().toString());
                        }

                    }

                }

                // Dealer_Has_Blackjack reads the dealer's first two values and, when they are a 10
                // and an ace in either order, also calls c.setDealerHasBlackjack(true); it never
                // sets the flag back to false.
                if (Dealer_Has_Blackjack()) {
                    l.msg("bj.Dealer_Has_Blackjack");



                    //------------------------------------------
                    //this actually adds the card to the array if dealer has blackjack on first 2
                    Set_Card();
                    //------------------------------------------

                    l.msg("bj.Dealer_Has_Blackjack2");
                } else {
                    //dealers first 2 cards do not have 21




                    //------------------------------------------
                    //   Show_Game_Buttons "SHOW" THE GAME BUTTONS
                    //------------------------------------------

                    //set the game buttons. only if we are at the user level and the user cards have been dealt
                    boolean blnAtUserLevel = (c.getCurrentPlayer() == c.getUserPlayer()) | (c.getCurrentPlayer() == (c.getUserPlayer() + 0.5));
                    // The action buttons appear only for the user's seat or split hand after the
                    // opening deal; every other seat takes the else branch and is played
                    // automatically through Set_Card.
                    if ((blnAtUserLevel & (c.getCardLevel() == 3))) {

                        //----------------------------------
                        //show the split button only if there is an available hand for it
                        //-----------
                        //region Check if Split Possible
                        if (Is_Split_Possible()) {
                            // Is_Split_Possible checks whole seats only, so on a split hand n.5 it
                            // is false and the split button is removed.
                            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));
                        } else {
                            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));
                        }
                        //endregion
                        //----------------------------------




                        //show the stand and hit buttons
                        Show_Game_Buttons(true);


                        //region CHECK BLACKJACK

                        ArrayList<String> arr_temp = new ArrayList<>();

                        // Any total of exactly 21 leaves only stand on screen; hit, double and
                        // split are all removed.
                        if (GetTotalHandPoints(c.getCurrentPlayer(), arr_temp(c.getCurrentPlayer(), arr_temp)) == 21) {
                            //player has blackjack. no need for other buttons
                            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnHit));
                            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
                            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));


                        }
                        //endregion


                        //hide the Play Card button
                        Gone_Deal();
                        l.msg("bj.Gone_Deal");



                        //reset for card drawing
                        c.setTimerInProcess(false);//won't stop the timer until user clicks stand or hit




                        //---------------------------------------------------------------------------

                        t.Stop_Timer();
                        t.Stop_Timer();



                        //---------------------------------------------------------------------------
                        //start the 5 sec timer for the virtual game
                        if (c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game))) {
                            l.msg("bj.Start_Timer11");


                            // Only the virtual game starts t's five-second run at the user's turn;
                            // other games leave t stopped here until a button handler starts it.
                            t.Start_Timer_5sec();

                            l.msg("bj.Start_Timer22");

                        }
                        //---------------------------------------------------------------------------
                    } else {
//----------------------------------------------------------


                        //region NON-USER


                        //make sure there are enough cards left in the array to receive a card
                        if (c.getCardArray().length > getCardIndex()) {
                            // The next card is read at getCardArray()[CardIndex], so an index
                            // equal to the array length means there is nothing left to deal and
                            // the else branch starts a new shoe.
                            l.msg("bj.Play_Next_Card1");
                            //hide the game buttons
                            Show_Game_Buttons(false);


                            {
                                if (c.getTimerInProcess() == false) {
                                    // The flag stops a second Set_Card from running while one is
                                    // in progress: a step that finds it true deals nothing.
                                    // Set_Card clears it at the end of its dealing branch, and
                                    // each card's Update_Running_Count_Label call sets it true
                                    // again.
                                    c.setTimerInProcess(true);//prevents setting a card twice at the same time

                                    l.msg("bj.Play_Next_Card2");



                                    Set_Card();//set the card for the box that is being played

                                    l.msg("bj.Play_Next_Card3");



                                }

                            }



                            //region END OF DECK
                        } else//there are no more cards left in the array
                        {
                            l.msg("bj.Play_Next_Card4");



                            // This branch reshuffles at once; Stop_Deal instead offers its
                            // end-of-deck dialog when 24 or fewer positions remain, so this one is
                            // reached only when that check does not run first.
                            Toast.makeText(c.getContext(), c.getActivity().getText(R.string.strNewShuffle).toString(), Toast.LENGTH_SHORT).show();
                            Show_Deal();

                            //---------------------------------------------------------------------------
                            c.setTimerInProcess(false);

                            t.Stop_Timer();


                            l.msg("bj.Play_Next_Card5");


                            //start a new shuffle
                            Shuffle_Cards();
                            //---------------------------------------------------------------------------

                            l.msg("bj.Play_Next_Card6");



                        }
                        //endregion


                        //endregion



                    }
                }
            }

        } catch (Exception ex) {

            l.msg("bj.PNC_error");

            dlg.Show_Error(c.getContext(), "Play_Next_Card", ex.getMessage() + ex.getStackTrace().toString());
        }

    }


    /**
     * Decides and performs one step for the seat that has the turn. With TimerStatus true it only
     * stops and restarts t. Below card level 3 it runs the opening deal, raising the level after
     * each dealer card and moving the turn on. From level 3 the dealer draws below 17 without
     * blackjack after its covered card is turned up, and other seats draw while Bot_Action says
     * so; a seat that stops passes the turn on, the last seat hands over to the dealer, and the
     * round ends in Stop_Deal. One- and two-deck games add a pass that turns up each seat's
     * covered cards at level 4.
     */
    public static void Set_Card() {


        try {


            //region TIMER

            if (c.getTimerStatus())
            {
                // This branch deals nothing and also leaves the in-process flag as it is, since
                // the clearing call at the end sits in the else branch. Shuffle_Cards and the
                // mid-shoe path of Stop_Deal set TimerStatus false again.
                t.Stop_Timer();//always stop timer

                l.msg("bj.Set_Card1");


                //restart it
                t.Start_Timer(false, true);

                l.msg("bj.Set_Card2");
            } else
            {
                //endregion


                //region CARD LEVEL

                //we are right at the beginning to deal 2 cards to all players and the dealer
                if (c.getCardLevel() < 3)//go up in incriments until level 3 is reached by dealer and players
                {
                    // Below level 3 Hit_Card_For_Current_Player does not append a card; it
                    // advances CardIndex, refreshes the count and redraws the seat.
                    // Set_Card_Image_Detail shows one card at level 1 and two at level 2, so cards
                    // already in the hand lists come into view one round at a time.
                    l.msg("bj.Set_Card3");


                    //region Levels = GetTotalCardCount
                    //populate all the players and dealer card to level 3
                    Hit_Card_For_Current_Player();


                    l.msg("bj.Set_Card4");


                    //the dealer got a card, so the next level starts
                    if (c.getCurrentPlayer() == 0) {
                        l.msg("bj.Set_Card6");


                        // The dealer is visited last in each opening round, because
                        // Find_Next_Available_Player goes from the highest seat to 0 and from 0
                        // back to the lowest seat; two dealer visits therefore raise the level by
                        // two.
                        c.setCardLevel(c.getCardLevel() + 1);
                        l.msg("bj.Set_Card7");


                    }
                    //----------------------------
                    l.msg("bj.Set_Card8");



                    //region Show Card Count
                    //Show the players card count after each player receives a card
                    Set_Player_Count_Label(false);

                    l.msg("bj.Set_Card9");

                    //endregion


                    Find_Next_Available_Player();

                    // Moves the turn upward: seat 3 to 3.5 or 4, the highest seat to 0, and 0 to
                    // the lowest listed seat.
                    l.msg("bj.Set_Card10");

                    //endregion

                    //---------------------------------------------------------------------------
                }
                //endregion



                //region DEALER and OPEN CARDS FLIPPED


                else//card level is 3 or more
                {
                    //region DEALER LEVEL = GetTotalCardCount




                    //dealers score under 17 and dealer is playing
                    ArrayList<String> arr_temp = new ArrayList<>();

                    boolean blnDealerAtLevel = c.getCurrentPlayer() == 0;

                    // For seats other than the user's GetTotalHandPoints takes aces high where
                    // they fit, so a dealer ace and 6 scores 17 and does not draw in this branch.
                    boolean blnDealerLessThan17 = GetTotalHandPoints(c.getCurrentPlayer(), arr_temp(c.getCurrentPlayer(), arr_temp)) < 17;

                    boolean blnBjDealerNotHaveBj = c.getDealerHasBlackjack() == false;

                    //----------------------------------------------------------------


                    //region HIT THE DEALER
                    //--------------------------------------------------------------------
                    //Make sure the dealer does not have blackjack
                    if (blnBjDealerNotHaveBj & blnDealerLessThan17 & blnDealerAtLevel) {
                        // Only the dealer below 17 without blackjack gets here; a dealer on 17 or
                        // more falls to Bot_Action below, which for seat 0 answers HIT on a soft
                        // 17 when c.HitSoft17 is set and STAND otherwise.
                        l.msg("bj.Set_Card11");



                        // The dealer's covered card is turned up on one call and the draw waits
                        // for a later call: Show_Cover_Cards returns true when it flipped
                        // something, and only a false result lets the dealer draw now.
                        if (Show_Cover_Cards() == false) {
                            l.msg("bj.Set_Card12");



                            //region HIT THE DEALER


                            //hit the dealer
                            Hit_Card_For_Current_Player();


                            l.msg("bj.Set_Card13");



                            Set_Player_Count_Label(false);


                            l.msg("bj.Set_Card14");



                            //endregion

                        }

                        //endregion

                    }
                    //----------------------------------------------------------------


                    //region COMPUTER BOXES
                    else {

                        // Bot_Action turns the strategy answer into a draw: HIT and DOUBLE draw,
                        // STAND and any other answer do not.
                        boolean blnHit = Bot_Action();//true if the computer player wants to hit

                        // Once the dealer-blackjack flag is set no seat draws here, whatever the
                        // strategy answer.
                        boolean blnComputerHits = (c.getDealerHasBlackjack() == false) & blnHit;//Make sure the dealer does not have blackjack


                        //computer player wants to hit
                        if (blnComputerHits) {
                            l.msg("bj.Set_Card15");


                            //hit the player
                            Hit_Card_For_Current_Player();


                            l.msg("bj.Set_Card16");



                            Set_Player_Count_Label(false);

                            l.msg("bj.Set_Card17");



                        }

                        //endregion

                        // no hit or dealer has blackjack
                        else {

                            // The seat takes no card; the branches below differ for the last seat,
                            // the dealer, and any other seat.
                            l.msg("bj.Set_Card18");


                            //if the current player is the last player,  then set the current player to dealer
                            if (c.getCurrentPlayer() == Find_Last_Player()) {

                                // Find_Last_Player gives the highest listed seat, e.g. 5 for seats
                                // 0, 1, 3, 3.5 and 5, or 0 when the list has one entry or none.
                                l.msg("bj.Set_Card19");


                                // Set directly, so the dealer plays next; from the highest seat
                                // Find_Next_Available_Player would also give 0.
                                c.setCurrentPlayer(0);//we want to go back to dealer when we know there are no more players left
                                l.msg("bj.Set_Card20");



                                //final card level
                                if (c.getCardLevel() == 4)
                                {
                                    // Level 4 is set only in the one- and two-deck dealer branch
                                    // below, so this runs when the reveal pass has reached the
                                    // last seat: Show_Cover_Cards is called for the dealer and the
                                    // round is settled.
                                    l.msg("bj.Set_Card21");


                                    Show_Cover_Cards();//flip card and cover
                                    l.msg("bj.Set_Card22");


                                    //final results
                                    Stop_Deal();
                                    l.msg("bj.Set_Card23");



                                } else if (c.getDealerHasBlackjack()) {

                                    // With dealer blackjack the dealer's covered card is turned
                                    // up; the next call, now on seat 0, goes through Bot_Action,
                                    // which answers STAND on 21, and reaches the dealer branch
                                    // below.
                                    l.msg("bj.Set_Card24");


                                    Show_Cover_Cards();//flip card and cover
                                    l.msg("bj.Set_Card25");



                                }

                            }

                            // We are checking at the dealer hand
                            else if (c.getCurrentPlayer() == 0)
                            {
                                // The dealer has stopped drawing. One- and two-deck games begin
                                // the reveal pass from here; other games, whose player cards were
                                // all dealt face up, only turn up the dealer's card and then
                                // settle.
                                l.msg("bj.Set_Card26");


                                //---------------------
                                //region 1 and 2 decks

                                boolean blnAdv1617 = (c.getDeckType().contains("1_DECK") | c.getDeckType().contains("2_DECK"));
                                // contains matches any DeckType text holding 1_DECK or 2_DECK;
                                // every other value, the 6_DECK one included, takes the else-if
                                // branch further down.
                                if (blnAdv1617) {
                                    l.msg("bj.Set_Card27");


                                    // True when the dealer still had a covered card and it has
                                    // just been turned up; the reveal of the players waits for the
                                    // next call.
                                    if (Show_Cover_Cards())
                                    {
                                        l.msg("bj.Set_Card28");



                                    } else
                                    {
                                        l.msg("bj.Set_Card29");



                                        Set_Player_Count_Label(false);





                                        //show the next player
                                        l.msg("bj.Set_Card30");



                                        // From the dealer the turn goes to the lowest listed seat,
                                        // where the reveal pass begins.
                                        Find_Next_Available_Player();
                                        l.msg("bj.Set_Card31");



                                        //if the next hand is the users hand, skip to next box
                                        if (c.getCurrentPlayer() == c.getUserPlayer()) {
                                            // Add_Card_And_Info deals the user's cards face up, so
                                            // the pass steps past the user's seat with a second
                                            // move.
                                            l.msg("bj.Set_Card32");



                                            Find_Next_Available_Player();
                                            l.msg("bj.Set_Card33");



                                        }




                                        // Turns up the covered cards of the seat that now has the
                                        // turn; a seat with nothing covered, or a split seat,
                                        // gives false and is left as it is.
                                        Show_Cover_Cards();

                                        l.msg("bj.Set_Card34");



                                        // On the first pass through here the level is still 3, so
                                        // the round is not settled yet; the level becomes 4 just
                                        // below.
                                        if (c.getCardLevel() == 4) {
                                            l.msg("bj.Set_Card35");


                                            //final results
                                            Stop_Deal();

                                        }

                                        l.msg("bj.Set_Card36");


                                        // From now on the other seats take the level-4 reveal path
                                        // in the last else branch.
                                        c.setCardLevel(4);



                                    }
                                }
                                //endregion




                                //----------------------
                                else if (!Show_Cover_Cards())
                                {
                                    // Six-deck path: the first call turns up the dealer's covered
                                    // card and returns true, so nothing else happens; the next
                                    // call finds nothing covered and settles the round.
                                    l.msg("bj.Set_Card37");



                                    //final results
                                    Stop_Deal();



                                }
                                //----------------------

                            }

                            // other players at level...
                            else {
                                // A seat that is neither the last seat nor the dealer has finished
                                // drawing.
                                l.msg("bj.Set_Card39");


                                // With dealer blackjack the remaining seats are passed over
                                // without drawing, and each one's covered cards are turned up as
                                // the turn reaches it.
                                if (c.getDealerHasBlackjack()) {
                                    l.msg("bj.Set_Card40");


                                    Set_Player_Count_Label(false);
                                    l.msg("bj.Set_Card41");



                                    //show the next player
                                    Find_Next_Available_Player();
                                    l.msg("bj.Set_Card42");



                                    Show_Cover_Cards();
                                    l.msg("bj.Set_Card43");



                                } else {
                                    //-----------------------------------------------------------------------------------------------------------------------------------------------
                                    //region 1 and 2 decks at card level 4

                                    boolean blnAdv1617a = c.getDeckType().contains("1_DECK") | c.getDeckType().contains("2_DECK");
                                    // Level-4 reveal pass for one- and two-deck games: each call
                                    // moves one seat on, skips the user's, and turns up that
                                    // seat's cards. When the last seat is reached, the last-seat
                                    // branch above settles the round.
                                    if ((c.getCardLevel() == 4) & blnAdv1617a)
                                    {
                                        l.msg("bj.Set_Card44");


                                        //show the next box
                                        Find_Next_Available_Player();
                                        l.msg("bj.Set_Card45");



                                        //if the next hand is the users hand, skip to next box
                                        if (c.getCurrentPlayer() == c.getUserPlayer()) {
                                            l.msg("bj.Set_Card46");


                                            Set_Player_Count_Label(false);
                                            l.msg("bj.Set_Card47");



                                            //show the next player
                                            Find_Next_Available_Player();
                                            l.msg("bj.Set_Card48");



                                        }
                                        l.msg("bj.Set_Card49");

                                        Show_Cover_Cards();
                                        l.msg("bj.Set_Card50");


                                    } else {
                                        // Before the reveal pass, or in six-deck games, a seat
                                        // that stands only refreshes the user's label and hands
                                        // the turn on.
                                        l.msg("bj.Set_Card51");


                                        Set_Player_Count_Label(false);
                                        l.msg("bj.Set_Card52");




                                        //show the next player
                                        Find_Next_Available_Player();
                                        l.msg("bj.Set_Card53");



                                    }
                                }


                                //endregion


                            }

                        }

                    }


                }
                //endregion

                c.setTimerInProcess(false);


                //endregion


            }




        } catch (Exception ex) {
            l.msg("bj.Set_Card54");
            dlg.Show_Error(c.getContext(), "Set_Card", ex.getStackTrace().toString());
        }

    }



    /**
     * Ends a round. The running count label is refreshed with LAST, which is handled like any
     * action other than RESET. In the virtual game it only sets TimerStatus true, so the next
     * Set_Card just restarts t, and clears the in-process flag. Otherwise it stops t, shows the
     * deal button, settles the user's hands, places the optional one-unit default bet and, near
     * the end of the card array, reports the shoe's win or loss in a dialog; before that point
     * TimerStatus is set false.
     */
    public static void Stop_Deal() {


        try {


            //show the final count again
            //this is the state of the count at the end of the hand


            //region Show the Card Count
            Update_Running_Count_Label("LAST");


            //--------------------------------------
            if (c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game)))
            {
                //----------------------------------------------------------------------------

                //set the global to resume dealing when its virtual game
                c.setTimerStatus(true);


                //----------------------------------------------------------------------------
                c.setTimerInProcess(false);
                //----------------------------------------------------------------------------



            } else//not virtual
            {
                //reset the control click
                c.setTimerInProcess(false);




                // Stopped before the results are calculated, so no further step runs while the
                // result toast is showing.
                t.Stop_Timer();//stop all dealing here. we wont need it running

                //show the play card
                Show_Deal();



                //region SHOW RESULTS


                //region Calculate Bet Results

                //calculate the bet results
                Calculate_Bet_Results(c.getUserPlayer());

                //endregion


                //----------------------------------------------------------------



                //set default betting unit on the bet buttons
                if (c.getDefaultBetWithBetUnit() == true) {
                    // Same one-unit default bet as at a shuffle; Calculate_Bet_Results has already
                    // zeroed the hand bets, so it becomes the next round's whole bet.
                    Update_Balance_And_Amount_Labels(c.getBettingUnit(), false, false, false, false);

                }



                //endregion




                //region END OF DECK?



                if (getCardIndex() > (c.getCardArray().length - 25)) {
                    // Shoe end once 24 or fewer unread positions remain: with 312 cards, CardIndex
                    // 288 enters here (288 > 287) and 287 does not.
                    c.setGameStatus("WON");


                    double dblBalance = c.getCashBalance();
                    // Result for the whole shoe, measured against the bankroll that Shuffle_Cards
                    // copied into the cash: a balance of 640 on a bankroll of 500 reports a win of
                    // 140.
                    double Win_Loss = dblBalance - c.getBankroll();



                    String msg = "";
                    if (Win_Loss > 0) {


                        msg = c.getActivity().getText(R.string.strYouWon).toString() + NumberFormat.getCurrencyInstance().format(Win_Loss);
                    } else if (Win_Loss < 0) {
                        //convert negative value back to a positive amount
                        msg = c.getActivity().getText(R.string.strYouLost).toString() + NumberFormat.getCurrencyInstance().format((-1 * Win_Loss));

                    } else {
                        msg = c.getActivity().getText(R.string.strYouBrokeEven).toString();

                    }
                    String Title = c.getActivity().getText(R.string.strEndOfDeck).toString();



                    //region Continue to Play


                    String BtnPositiveText = "Continue";


                    //region New Shuffle
                    String BtnNegativeText = "New Shuffle";
                    //endregion


                    c.setAD_Area("Stop_Deal");


                    // AD_Area is set to Stop_Deal just before this dialog opens, as Play_Next_Card
                    // sets MsgBoxInsurance before the insurance dialog.
                    dlg.Show_Pos_Neg_Neutral(Title, msg, BtnPositiveText, BtnNegativeText, "");


                    //endregion


                } else {
                    // Mid-shoe, TimerStatus false lets the next Set_Card deal instead of only
                    // restarting t.
                    c.setTimerStatus(false);




                }

                //endregion



            }


        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Stop_Deal", ex.getMessage() + ex.getStackTrace().toString());
        }

    }


    /**
     * Deals to the current seat. From card level 3 Add_Card_And_Info appends the card at CardIndex
     * to the seat's lists and reports false, so the else branch follows: CardIndex moves on by
     * one, the count and card number labels are refreshed, the seat is redrawn and the flip sound
     * plays.
     */
    public static void Hit_Card_For_Current_Player() {



        try {


                // The && keeps Add_Card_And_Info from running below level 3; at those levels only
                // the index, the labels and the picture change.
                if ((c.getCardLevel() >= 3) && Add_Card_And_Info(getCardIndex())) {
                    if (c.getCurrentPlayer() == 0) {
                        t.Stop_Timer();
                    } else {
                        Find_Next_Available_Player();
                        c.setTimerInProcess(false);
                    }
                } else {


                    //add 1 to the card index so we move onto the next card
                    setCardIndex(getCardIndex() + 1);




                    //region the strValue
                    //update the count label
                    Update_Running_Count_Label("NORMAL");


                    //endregion




                    //region Set the Card Image
                    Set_Card_Image();
                    //endregion



                    Sound_Flip_Card();


                }


        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Hit_Card_For_Current_Player", ex.getMessage() + ex.getStackTrace().toString());
        }



    }


    /**
     * Toggles the running count display. The virtual game forces it off with a toast, a version of
     * exactly COUNTEM gets an upgrade toast, and any other version flips the flag, redraws the
     * count panel and saves the setting through db.Save_Show_Hide_Count.
     * Set_Card_Count_And_Aces_Label shows the number only for a version of exactly PRO, so for
     * other versions the label keeps reading OFF.
     */
    public static void Count_Label_Clicked() {
        //toggle show / hide count
        if ((c.getGame()).equals(c.getActivity().getResources().getString(R.string.Virtual_Game))) {
            //always off for Virtual Game
            c.setShowHideCount(false);
            Toast.makeText(c.getContext(), "Show/Hide Count  is not valid.", Toast.LENGTH_SHORT).show();
        } else if (c.getVersion().matches("COUNTEM")) {
            Toast.makeText(c.getContext(), "Show/Hide Count is only available on Count'em Blackjack PRO 2.\nClick the menu button to Upgrade to PRO 2", Toast.LENGTH_SHORT).show();
        } else {
            google_tracker.Virtual_Game_MNU_ShowHideCount();

            if (c.getShowHideCount()) {
                c.setShowHideCount(false);
            } else {
                c.setShowHideCount(true);
            }

            //show the hilited label
            Set_Card_Count_And_Aces_Label();


            //save the values to the options
            db.Save_Show_Hide_Count();
        }
    }


    /**
     * Flips the sound flag, saves it and redraws the icon; Sound_Flip_Card and Sound_Shuffle read
     * the same flag each time they are asked to play.
     */
    public static void Sound_Button_Clicked() {
        if (c.getSoundGame()) {
            c.setSoundGame(false);
        } else {
            c.setSoundGame(true);
        }

        // save the sound setting
        db.Save_Sound_Game();

        Set_Sound_Icon();
    }


    /**
     * Starts from the off picture and swaps in the on picture only when sound is enabled.
     */
    public static void Set_Sound_Icon() {
        ImageView btnSound = (ImageView) c.getActivity().findViewById(R.id.btnSound);
        Drawable drw = c.getActivity().getResources().getDrawable(R.drawable.sound_off_48);
        if (c.getSoundGame()) {
            drw = c.getActivity().getResources().getDrawable(R.drawable.sound_on_white2_48);
        }
        btnSound.setImageDrawable(drw);
    }


    //endregion




    /*
     * Label-update routines for the card count, card number, running count, player names
     * and per-player hand counts.
     */

    public static void Card_Count_Label_Clicked() {
        // The tests use contains in the order ASC, DESC, PCT, OFF, so a value holding more than
        // one takes the first match, and a value matching none restarts at ASC. Only the setting
        // is saved here; Update_Card_Number_Label picks up the new mode on its next call.
        try {
            // cycle ASC -> DESC -> PCT -> OFF -> ASC
            if (c.getCardCountLabel().contains("ASC") ) {
                c.setCardCountLabel("DESC");
            }
            else if ( c.getCardCountLabel().contains("DESC") ) {
                c.setCardCountLabel("PCT") ;
            }
            else if ( c.getCardCountLabel().contains("PCT") ) {
                c.setCardCountLabel("OFF") ;
            }
            else if ( c.getCardCountLabel().contains("OFF") ) {
                c.setCardCountLabel("ASC") ;
            }
            else {
                c.setCardCountLabel("ASC") ;
            }
            db.Save_Card_Count_Label();
        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Card_Count_And_Aces_Label",ex.getMessage() + ex.getStackTrace().toString());
        }

    }

    /**
     * Redraws the count panel. In the virtual game the panel, the count and the ace header are
     * hidden. Otherwise the running count is shown on green when the count is switched on and the
     * version is exactly PRO, and OFF on red in every other case; the ace header is removed for
     * COUNTEM and follows the side-ace-count option for other versions.
     */
    public static void Set_Card_Count_And_Aces_Label() {
        LinearLayout LayoutCount;

        LayoutCount=(LinearLayout)c.getActivity().findViewById(R.id.LayoutCount);

        try {
            if(c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game))) {
                f.Hide_Layout((LinearLayout) c.getActivity().findViewById(R.id.LayoutCount));
                f.Hide_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount));
                LayoutCount.setBackgroundResource(R.drawable.button_red_gray);
                f.Gone_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutAcesHeader));
            }else{
                // only show count if enabled and PRO version
                if( (c.getShowHideCount()) & (c.getVersion().matches("PRO")) ) {
                    f.Show_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutCount));
                    f.Show_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount));
                    LayoutCount.setBackgroundResource(R.drawable.button_green_gray);
                    // Get_Count adds the count values of all face-up cards on the table and
                    // refreshes the ace label as a side effect; c.getTheCount() adds the base
                    // value that Shuffle_Cards sets to the starting count.
                    int Current_Card_Count=Get_Count() + c.getTheCount();
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount),""+Current_Card_Count);
                }else {
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount),"OFF");
                    LayoutCount.setBackgroundResource(R.drawable.button_red_gray);
                }
                // The version test here is independent of the count switch above, so the ace
                // header can show while the count reads OFF.
                if (c.getVersion().matches("COUNTEM")) {
                    // only show side ace count if enabled and not the COUNTEM version
                    f.Gone_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutAcesHeader));
                } else {
                    if (c.getShowSideAceCount()) {
                        f.Show_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutAcesHeader));
                    } else {
                        f.Gone_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutAcesHeader));
                    }
                }
            }
        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Card_Count_And_Aces_Label",ex.getMessage() + ex.getStackTrace().toString());
        }

    }

    /**
     * Writes the card number label in one of four modes and stores the decks left for the true
     * count. Cards dealt is CardIndex - 1, since dealing starts at position 1, and decks left fall
     * in half-deck steps of 26 cards. With RESET only the value is written (ASC 0/N, DESC N/N, PCT
     * the full deck count, OFF the word OFF) and the caption is left as it was.
     */
    public static void Update_Card_Number_Label(String Card_Action){
        String strTrueCount;
        double DecksLeft=1;

        strTrueCount="" ;
        try {
            //
            // send update to the card number label
            //
            if(c.getDeckType().contains("1_DECK")) {
                // one deck
                if ((getCardIndex() - 1) < 26) {
                    // One deck: 0 to 25 cards dealt shows 1/1 and 26 to 51 shows 0.5/1. CardIndex
                    // 30 means 29 cards dealt, so the second bucket applies.
                    strTrueCount="1/1";
                    // If the dealt count is past the last bucket (52 or more for one deck, 104 for
                    // two, 312 for six), no branch matches. In that case strTrueCount stays "" and
                    // DecksLeft stays 1.
                    DecksLeft = 1;
                } else if ((getCardIndex() - 1) < 52) {
                    strTrueCount = "0.5/1";
                    DecksLeft = 0.5;
                }
            }else if(c.getDeckType().contains("2_DECK")) {
                // two deck
                if ((getCardIndex() - 1) < 26) {
                    // Two decks step down half a deck every 26 cards: 60 cards dealt (CardIndex
                    // 61) falls in 52 to 77 and shows 1/2 with DecksLeft 1.
                    strTrueCount="2/2";
                    DecksLeft = 2;
                } else if ((getCardIndex() - 1) < 52) {
                    strTrueCount="1.5/2";
                    DecksLeft = 1.5;
                }else if ((getCardIndex() - 1) < 78) {
                    strTrueCount="1/2";
                    DecksLeft = 1;
                } else if ((getCardIndex() - 1) < 104) {
                    strTrueCount="0.5/2";
                    DecksLeft = 0.5;
                }
            }else {
                //six deck
                if ((getCardIndex() - 1) < 26) {
                    // Six decks use twelve 26-card buckets from 6/6 down to 0.5/6; 100 cards dealt
                    // (CardIndex 101) falls in 78 to 103 and gives 4.5/6 with DecksLeft 4.5.
                    strTrueCount="6/6";
                    DecksLeft = 6;
                } else if ((getCardIndex() - 1) < 52) {
                    strTrueCount="5.5/6";
                    DecksLeft = 5.5;
                }else if ((getCardIndex() - 1) < 78) {
                    strTrueCount="5/6";
                    DecksLeft = 5;
                } else if ((getCardIndex() - 1) < 104) {
                    strTrueCount="4.5/6";
                    DecksLeft = 4.5;
                }else if ((getCardIndex() - 1) < 130) {
                    strTrueCount="4/6";
                    DecksLeft = 4;
                } else if ((getCardIndex() - 1) < 156) {
                    strTrueCount="3.5/6";
                    DecksLeft = 3.5;
                }else if ((getCardIndex() - 1) < 182) {
                    strTrueCount="3/6";
                    DecksLeft = 3;
                } else if ((getCardIndex() - 1) < 208) {
                    strTrueCount="2.5/6";
                    DecksLeft = 2.5;
                }else if ((getCardIndex() - 1) < 234) {
                    strTrueCount="2/6";
                    DecksLeft = 2;
                } else if ((getCardIndex() - 1) < 260) {
                    strTrueCount="1.5/6";
                    DecksLeft = 1.5;
                }else if ((getCardIndex() - 1) < 286) {
                    strTrueCount="1/6";
                    DecksLeft = 1;
                } else if ((getCardIndex() - 1) < 312) {
                    strTrueCount="0.5/6";
                    DecksLeft = 0.5;
                }
            }
            // Stored on every call, RESET included, because Show_Bet_Buttons divides the running
            // count by it; the buckets never go below 0.5.
            c.setDecksLeft(DecksLeft);

            // RESET comes from Shuffle_Cards through Update_Running_Count_Label and shows the
            // starting figure; Shuffle_Cards' own direct call passes an empty action and so takes
            // the else branch.
            if ("RESET".equals(Card_Action)) {
                // reset only updates the card number value, not its caption

                if(c.getCardCountLabel().contains("ASC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), "0/"+c.getCardArray().length);

                }else if(c.getCardCountLabel().contains("DESC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), c.getCardArray().length + "/"+c.getCardArray().length);

                }else if(c.getCardCountLabel().contains("PCT")){
                    // PCT shows the full deck count for the deck type, which is what the first
                    // bucket above gives for zero cards dealt.
                    if(c.getDeckType().contains("1_DECK")) {
                        //  PCT
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber),"1/1");
                    }else if(c.getDeckType().contains("2_DECK")) {
                        //  PCT
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber),"2/2");
                    }else {
                        //  PCT
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber),"6/6");
                    }

                }else if(c.getCardCountLabel().contains("OFF")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber),"OFF");
                }

            } else {

                if(c.getCardCountLabel().contains("ASC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblCardNumber),"Card ASC" );
                    // ASC shows cards dealt: CardIndex 11 with 52 cards reads 10/52.
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), (getCardIndex() - 1 ) +"/"+c.getCardArray().length);

                }else if(c.getCardCountLabel().contains("DESC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblCardNumber), "Card DESC");
                    // DESC shows positions not yet dealt, N - CardIndex + 1: with 52 cards and
                    // CardIndex 11 the label reads 42/52.
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), (c.getCardArray().length - getCardIndex() + 1) +"/"+c.getCardArray().length);
                }else if(c.getCardCountLabel().contains("PCT")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblCardNumber),"Decks Left" );
                    // PCT shows the bucket text worked out above, e.g. 0.5/1 after 26 cards of a
                    // single deck.
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), strTrueCount);
                }else if(c.getCardCountLabel().contains("OFF")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblCardNumber),"");
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), "OFF");
                }
            }
        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(),"Update_Card_Number_Label",ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Refreshes the running count label, then the card number label with the same action. RESET
     * clears the in-process flag and shows the starting count, also resetting the stored count
     * unless a group join is in progress; any other action sets the in-process flag and shows
     * Get_Count() + c.getTheCount(). The number is shown only outside the virtual game, with the
     * count on and the version exactly PRO.
     */
    public static void Update_Running_Count_Label(String Card_Action){
        int Current_Card_Count;

        try {

            if(Card_Action.equals("RESET")) {
                c.setTimerInProcess(false);
            }else {
                // Set on every card dealt through Hit_Card_For_Current_Player, so the flag stays
                // true until Set_Card, Stand_Card, Hit_Card or Stop_Deal clears it.
                c.setTimerInProcess(true);
            }

            if(Card_Action.equals("RESET")) {
                // on a new game move the count to the starting count,
                // unless coming from joining a group
                if (!c.getFromJoinGroup()){
                    c.setTheCount(c.getStartingCountValue() );
                }
                // The starting value is shown as it stands, without Get_Count, since Shuffle_Cards
                // has emptied the hands before this call.
                Current_Card_Count=c.getStartingCountValue();
            }else {
                // if not new game then just reflect the count at the table
                Current_Card_Count=Get_Count() + c.getTheCount();
            }


            // Outside the virtual game the text view's visibility is not changed here, only its
            // text.
            if(c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game))) {
                f.Hide_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount));
            }else {

                // only show count if enabled and PRO version
                if( c.getShowHideCount() & c.getVersion().matches("PRO")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount),""+Current_Card_Count);
                }else {
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount),"OFF");
                }
            }
            Update_Card_Number_Label(Card_Action);
        } catch (Exception ex) {
            dlg.Show_Error_BJ(c.getActivity(),c.getActivity().findViewById(R.id.LayoutMain),ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Seats and labels run in opposite directions: user seat 6 is named in txtPlayer1 and seat 1
     * in txtPlayer6, the same mapping Hilight_User_Label and Set_Player_Count_Label use. A user
     * seat outside 1 to 6 leaves all six generic captions.
     */
    public static void Set_Player_Labels(){
        /*
         * name every seat, then mark the user's seat (seats are numbered in reverse)
         */
        try {
            f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer1),c.getActivity().getText(R.string.strPlayer).toString() + " 1");
            f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer2),c.getActivity().getText(R.string.strPlayer).toString() + " 2");
            f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer3),c.getActivity().getText(R.string.strPlayer).toString() + " 3");
            f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer4),c.getActivity().getText(R.string.strPlayer).toString() + " 4");
            f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer5),c.getActivity().getText(R.string.strPlayer).toString() + " 5");
            f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer6),c.getActivity().getText(R.string.strPlayer).toString() + " 6");

            if(c.getUserPlayer() == 6){
                f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer1),c.getActivity().getText(R.string.strYou).toString());
            }else if(c.getUserPlayer() == 5){
                f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer2),c.getActivity().getText(R.string.strYou).toString());
            }else if(c.getUserPlayer() == 4){
                f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer3),c.getActivity().getText(R.string.strYou).toString());
            }else if(c.getUserPlayer() == 3){
                f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer4),c.getActivity().getText(R.string.strYou).toString());
            }else if(c.getUserPlayer() == 2){
                f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer5),c.getActivity().getText(R.string.strYou).toString());
            }else if(c.getUserPlayer() == 1){
                f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer6),c.getActivity().getText(R.string.strYou).toString());
            }
        }catch (Exception ex) {
            dlg.Show_Error(c.getContext(),"Set_Player_Labels",ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Writes the user's label only while the user's seat or split hand has the turn; any other
     * seat leaves the labels alone. With hand counts on it joins the caption from Set_Split_Label
     * and the text from GetTotalHandPointsForLabel with " - ", e.g. the caption followed by " -
     * Soft 17 or 7" for an ace and a 6. FromStand only changes how a soft total is worded.
     */
    public static void Set_Player_Count_Label(boolean FromStand){

        try {
            // if player1.5 then use split label and format
            if(c.getShowHandCount()) {
                // set the current point total as well as the split label,
                // only for the user's hand or its split hand
                if ( (c.getCurrentPlayer() == c.getUserPlayer() ) |
                        (c.getCurrentPlayer() == c.getUserPlayer() + .5) ){

                    ArrayList <String> arr_temp;
                    arr_temp=new ArrayList <String> ();

                    String Total_Hand_Points=GetTotalHandPointsForLabel( c.getCurrentPlayer(),FromStand,arr_temp(c.getCurrentPlayer(),arr_temp));

                    // matches needs the whole text to be 0, the total of a hand with no cards
                    // read, and then only the caption is shown.
                    if(Total_Hand_Points.matches("0")){
                        Total_Hand_Points= Set_Split_Label();
                    }else {
                        Total_Hand_Points= Set_Split_Label() + " - " + Total_Hand_Points;
                    }

                    // Same reversed mapping as Set_Player_Labels: user seat 2 writes txtPlayer5.
                    if( c.getUserPlayer() == 6 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer1),Total_Hand_Points);
                    }else if( c.getUserPlayer() == 5 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer2),Total_Hand_Points);
                    }else if( c.getUserPlayer() == 4 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer3),Total_Hand_Points);
                    }else if( c.getUserPlayer() == 3 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer4),Total_Hand_Points);
                    }else if( c.getUserPlayer() == 2 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer5),Total_Hand_Points);
                    }else if( c.getUserPlayer() == 1 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer6),Total_Hand_Points);
                    }
                }
            }else {
                // if player1.5 then use split label and format
                // only for the user's hand or its split hand
                if ( (c.getCurrentPlayer() == c.getUserPlayer()) |
                        (c.getCurrentPlayer() == c.getUserPlayer() + .5) ){
                    // Without hand counts the label still carries the split caption, so the hand
                    // in play stays marked after a split.
                    if( c.getUserPlayer() == 6 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer1),Set_Split_Label());
                    }else if( c.getUserPlayer() == 5 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer2),Set_Split_Label());
                    }else if( c.getUserPlayer() == 4 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer3),Set_Split_Label());
                    }else if( c.getUserPlayer() == 3 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer4),Set_Split_Label());
                    }else if( c.getUserPlayer() == 2 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer5),Set_Split_Label());
                    }else if( c.getUserPlayer() == 1 ){
                        f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtPlayer6),Set_Split_Label());
                    }
                }
            }
        }catch (Exception ex) {
            dlg.Show_Error(c.getContext(),"Set_Player_Count_Label",ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Chooses the seat's two layouts, a for the main hand and b for the split hand, and lets
     * Set_Split_Label_Detail produce the caption, passing true for n.5 seats. The dealer or any
     * unmatched seat returns an empty caption.
     */
    private static String Set_Split_Label(){
        String strReturnValue;
        strReturnValue="";

        try {
            if(c.getCurrentPlayer() == 1){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout1a),(LinearLayout)c.getActivity().findViewById(R.id.Layout1b),false);
            }else if(c.getCurrentPlayer() == 1.5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout1a),(LinearLayout)c.getActivity().findViewById(R.id.Layout1b),true);
            }else if(c.getCurrentPlayer() == 2){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout2a),(LinearLayout)c.getActivity().findViewById(R.id.Layout2b),false);
            }else if(c.getCurrentPlayer() == 2.5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout2a),(LinearLayout)c.getActivity().findViewById(R.id.Layout2b),true);
            }else if(c.getCurrentPlayer() == 3){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout3a),(LinearLayout)c.getActivity().findViewById(R.id.Layout3b),false);
            }else if(c.getCurrentPlayer() == 3.5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout3a),(LinearLayout)c.getActivity().findViewById(R.id.Layout3b),true);
            }else if(c.getCurrentPlayer() == 4){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout4a),(LinearLayout)c.getActivity().findViewById(R.id.Layout4b),false);
            }else if(c.getCurrentPlayer() == 4.5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout4a),(LinearLayout)c.getActivity().findViewById(R.id.Layout4b),true);
            }else if(c.getCurrentPlayer() == 5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout5a),(LinearLayout)c.getActivity().findViewById(R.id.Layout5b),false);
            }else if(c.getCurrentPlayer() == 5.5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout5a),(LinearLayout)c.getActivity().findViewById(R.id.Layout5b),true);
            }else if(c.getCurrentPlayer() == 6){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout6a),(LinearLayout)c.getActivity().findViewById(R.id.Layout6b),false);
            }else if(c.getCurrentPlayer() == 6.5){
                strReturnValue=Set_Split_Label_Detail((LinearLayout)c.getActivity().findViewById(R.id.Layout6a),(LinearLayout)c.getActivity().findViewById(R.id.Layout6b),true);
            }
        }catch (Exception ex) {
            dlg.Show_Error(c.getContext(),"Set_Split_Label",ex.getMessage() + ex.getStackTrace().toString());
        }
        return strReturnValue;
    }


	/**
	 * Returns whether the current player can post Split by checking if a pair was dealt.
	 *
	 * @return true if split is possible
	 */
	public static boolean Is_Split_Possible()
	{
		// Only whole seats 1 to 6 are checked, so a split hand n.5 or the dealer always gives
		// false, and a seat holding fewer than two cards never has its list read. The first two
		// entries of the card list, not the value list, go to c.Show_Split_Option.
		boolean blnReturnValue=false;

		try {
			if(c.getCurrentPlayer()==1 & c.getAL_Player1_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt(c.getAL_Player1_Card().get(0)),Integer.parseInt(c.getAL_Player1_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==2 & c.getAL_Player2_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt(c.getAL_Player2_Card().get(0)),Integer.parseInt(c.getAL_Player2_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==3 & c.getAL_Player3_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt(c.getAL_Player3_Card().get(0)),Integer.parseInt(c.getAL_Player3_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==4 & c.getAL_Player4_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt(c.getAL_Player4_Card().get(0)),Integer.parseInt(c.getAL_Player4_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==5 & c.getAL_Player5_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt(c.getAL_Player5_Card().get(0)),Integer.parseInt(c.getAL_Player5_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
			else if(c.getCurrentPlayer()==6 & c.getAL_Player6_Card().size()>1)
			{
				if(c.Show_Split_Option(Integer.parseInt(c.getAL_Player6_Card().get(0)),Integer.parseInt(c.getAL_Player6_Card().get(1))))
				{
					blnReturnValue=true;
				}
			}
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Is_Split_Possible",e.getMessage()+e.getStackTrace().toString());
		}

		return blnReturnValue;
	}
	/**
	 * Returns a String describing the Split details.
	 *
	 * @param Layouta - LinearLayout used
	 * @param Layoutb - LinearLayout used
	 * @param From_Split - Set to true if making a split
	 * @return label String
	 */
	public static String Set_Split_Label_Detail(LinearLayout Layouta,LinearLayout Layoutb,boolean From_Split)
	{
		String strReturnValue="";
		// strYou is the default caption; the split captions replace it only for the user's seat or
		// split hand.
		strReturnValue=c.getContext().getText(R.string.strYou).toString();

		try {
			if(c.getCurrentPlayer()==c.getUserPlayer() | c.getCurrentPlayer()==c.getUserPlayer()+0.5)
			{
				if(From_Split!=true)
				{
					// On the main hand the first split caption is used only once layout b is
					// visible, which Split_Hand makes it; the split layout's background is cleared
					// at the same time.
					if (Layoutb.getVisibility() == View.VISIBLE) 
					{
						Layoutb.setBackgroundColor(Color.TRANSPARENT);
						strReturnValue=c.getContext().getText(R.string.strYouSplit1).toString();
					}

				}
				else 
				{
					// On the split hand the main hand's layout background is cleared and the
					// second split caption is returned.
					Layouta.setBackgroundColor(Color.TRANSPARENT);
					strReturnValue=c.getContext().getText(R.string.strYouSplit2).toString();
				}
			}
			else
			{
				// For other seats both backgrounds are cleared and the caption stays strYou.
				Layouta.setBackgroundColor(Color.TRANSPARENT);
				Layoutb.setBackgroundColor(Color.TRANSPARENT);
			}
		} catch (Exception e) {
			//Error Handler
			dlg.Show_Error(c.getContext(), "Set_Split_Color_Detail",e.getMessage()+e.getStackTrace().toString());
		}

		return strReturnValue;
	}

	/**
	 * Shows the Show_Bet_Buttons.
	 *
	 * @param blnVisible - Set to true if showing buttons
	 * @param ShowComputerToast Determines whether or not to display the suggested bet in a toast.
	 */
	public static void Show_Bet_Buttons(boolean blnVisible, boolean ShowComputerToast)
	{


		try
		{
			// Hiding removes the chip buttons and the info button; showing goes through
			// Show_BetButtons, which does nothing unless betting is in progress.
			if(!blnVisible)
			{
				Gone_BetButtons();
				f.Gone_Image((ImageView)c.getActivity().findViewById(R.id.btnInfo));

			}
			else 
			{
				// The suggestion toast needs the computer-score option, the caller's flag, a
				// version of exactly PRO and betting in progress.
				if(c.getShowComputerScore() & ShowComputerToast & c.getVersion().matches("PRO") & c.getIsBetting())
				{
					int RunningCount=bj2.Get_Count()+c.getTheCount();
					// True count is the running count divided by decks left: a running count of 9
					// with 3 decks left gives 3.0, rounds to 3, and suggests (3 - 1) x unit, i.e.
					// 20 for a unit of 10. A true count of 2 or less suggests one unit.
					double dblTrueCount=RunningCount/c.getDecksLeft();
					int TrueCount=(int) Math.round(dblTrueCount);

					if(TrueCount<2){
						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strStrategySuggestsBetting).toString() +" $"+c.getBettingUnit(), Toast.LENGTH_SHORT).show();
					}
					else{

						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strStrategySuggestsBetting).toString() +" $"+(TrueCount-1)*c.getBettingUnit(), Toast.LENGTH_SHORT).show();
					}
				}
				// The chip buttons are shown whether or not the toast was shown, and the info
				// button is given its picture before it becomes visible.
				Show_BetButtons();
				bj2.Set_Info_Icon((ImageView)c.getActivity().findViewById(R.id.btnInfo));
				f.Show_Image((ImageView)c.getActivity().findViewById(R.id.btnInfo));


			}
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "show_Bet_Buttons",e.getMessage()+e.getStackTrace().toString());
		}
	}
	/**
	 * Updates the balance and bet amount labels.
	 *
	 * @param Added_Bet_Amount - Amount of new bet
	 * @param From_Double - Set to true if adding to a double-down
	 * @param From_Shuffle - Set to true if adding from a new shuffled shoe
	 * @param From_Split - Set to true if adding from a new split deal
	 * @param From_Insurance - Set to true if making an insurance bet
	 */
	public static void Update_Balance_And_Amount_Labels(double Added_Bet_Amount,boolean From_Double,boolean From_Shuffle,
			boolean From_Split,boolean From_Insurance)
	{
		try {
			double dblBalance=0;
			dblBalance=c.getCashBalance();
			// PotIsGood is true after any accepted update and false only after a bet refused for
			// lack of balance.
			c.setPotIsGood(true);

			if(From_Shuffle)
			{
				// On a shuffle with ResetCashAmount true the balance becomes c.getCash(), which
				// Shuffle_Cards has just set to the bankroll; the else branch keeps the balance
				// and only zeroes the bet figures. Every completed update sets ResetCashAmount
				// true at the end.
				if(c.getResetCashAmount())
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(c.getCash()));
					c.setCashBalance(c.getCash());
					c.setHand1BetAmount(0);
					c.setHand2BetAmount(0);
				}
				else
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(c.getCashBalance()));
					c.setCashBalance(c.getCashBalance());
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(0));
					c.setCashBetAmount(0);	
					c.setHand1BetAmount(0);
					c.setHand2BetAmount(0);
				}
			}
			else if(From_Insurance)
			{
				// Insurance costs half of Added_Bet_Amount: an amount of 20 takes 10 off the
				// balance, and neither hand bet changes.
				double dblInsuranceAmount=Added_Bet_Amount /2;
				f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(dblBalance-dblInsuranceAmount));
				c.setCashBalance((int) (dblBalance-dblInsuranceAmount));
			}
			else
			{

				// An amount of 0 returns the bet on the table to the balance and zeroes both hand
				// bets: a balance of 470 with 30 bet becomes 500.
				if(Added_Bet_Amount==0)
				{
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(c.getCashBalance()+c.getCashBetAmount()));
					c.setCashBalance(c.getCashBalance()+c.getCashBetAmount());
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(0));
					c.setCashBetAmount(0);	
					c.setHand1BetAmount(0);
					c.setHand2BetAmount(0);
				}
				else if (dblBalance-Added_Bet_Amount<0)
				{
					// A refused bet changes nothing but PotIsGood and shows a toast; the return
					// skips the total and ResetCashAmount updates at the end.
					if (From_Double)
					{
						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strYouDoNotHaveEnoughMoneyDoubleDown).toString(), Toast.LENGTH_SHORT).show();
					}
					else
					{
						Toast.makeText(c.getContext(),c.getContext().getText(R.string.strYouDoNotHaveEnoughMoney).toString(), Toast.LENGTH_SHORT).show();

					}

					c.setPotIsGood(false);
					return;
				}

				else
				{
					// A split is checked before anything is taken off the balance, so a refused
					// split leaves the balance as it was. It needs twice the amount: with a
					// balance of 30, a 20 bet passes the first check but 30 - 40 < 0 rejects the
					// split and the balance stays 30.
					if(From_Split && dblBalance-2*Added_Bet_Amount<0)
					{
						Toast.makeText(c.getContext(),"You do not have enough money to Split the pair", Toast.LENGTH_SHORT).show();
						c.setPotIsGood(false);
						return;
					}

					// The amount leaves the balance and is added to hand 2 for a split or to hand
					// 1 otherwise; a double also lands on hand 1.
					f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),""+NumberFormat.getCurrencyInstance().format(dblBalance-Added_Bet_Amount));
					c.setCashBalance((int) (dblBalance-Added_Bet_Amount));

					if(From_Split)
					{
						c.setHand2BetAmount(c.getHand2BetAmount()+Added_Bet_Amount);
					}
					else
					{
						c.setHand1BetAmount(c.getHand1BetAmount()+Added_Bet_Amount);
					}
				}
			}


			// The bet label and CashBetAmount show the sum of both hands, so a 20 bet split with a
			// second 20 shows 40.
			c.setTotalBetAmount(c.getHand1BetAmount()+c.getHand2BetAmount());


			f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(c.getTotalBetAmount()));
			c.setCashBetAmount((int) c.getTotalBetAmount());	
			// Set after every completed update, so the next shuffle replaces the balance with the
			// reset cash instead of keeping it.
			c.setResetCashAmount(true);
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Update_Balance_And_Amount_Labels",e.getMessage()+e.getStackTrace().toString());
		}
	}
	/**
	 * Returns what action the player should take next. Can be HIT, STAND, DOUBLE, or SPLIT.
	 *
	 * @return action
	 */
	public static String Get_Player_Hand_Strategy_Action()
	{
		// Works out the advice from the total and softness that GetTotalHandPointsPlayingStrategy
		// stores on c. The dealer hits below 17 and on a soft 17 when c.HitSoft17 is set. Other
		// seats may be advised to split when the user's split button is showing, then follow the
		// hard or soft table against the dealer's face-up second card. HIT is the default and is
		// also returned after an exception.
		String action="HIT";
		try {
			ArrayList<String> arr_temp = new ArrayList<String>();
			// Called for its side effect: it sets c.setIsSoftHand and c.setUserHandPoints, which
			// the rules below read; its return value is not used.
			bj2.GetTotalHandPointsPlayingStrategy(c.getCurrentPlayer(),bj2.arr_temp(c.getCurrentPlayer(), arr_temp));

			int PlayerHandPoints = c.getUserHandPoints();

			if (c.getCurrentPlayer() == 0) {
				if (PlayerHandPoints > 16) {
					if (PlayerHandPoints == 17 & c.getIsSoftHand() & c.HitSoft17){
						action = "HIT";
					} else {
						action = "STAND";
					}
				} else {
					action = "HIT";
				}
			} else {
				//bot and user use below
				int DealersUpCard = Integer.parseInt(c.getAL_Player0_Card_Value().get(1));
				boolean blnHitDefault = true; //false once SPLIT was chosen

				//ace value
				if (DealersUpCard == 1) {
					// An ace up card counts as 11, so the 2 to 6 tests below exclude it, and hard
					// 10 or 11 never beats it and is advised to hit.
					DealersUpCard = 11;
				}

				//check to see if SPLIT option is available
				if (c.getCurrentPlayer() == c.getUserPlayer() | c.getCurrentPlayer() == c.getUserPlayer() + 0.5) {
					ImageView btnSplit = (ImageView) c.getActivity().findViewById(R.id.btnSplit);
					// Split advice needs both a pair and the split button on screen; isShown is
					// also false while any parent view is hidden.
					if (Is_Split_Possible() & btnSplit.isShown()) {
						int SplitCardValue = Return_Split_Card_Value();
						// Pairs of 2, 3, 6, 7 or 9 split against a dealer 2 to 6; aces (1) and 8s
						// always split. Other pairs, such as 4s, 5s or 10s, fall through to the
						// tables below.
						if (SplitCardValue == 9 | SplitCardValue == 2 | SplitCardValue == 3 | SplitCardValue == 6 | SplitCardValue == 7) {
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								blnHitDefault = false;
								action = "SPLIT";
							}
						} else if (SplitCardValue == 1 | SplitCardValue == 8) {
							blnHitDefault = false;
							action = "SPLIT";
						}
					}
				}

				//rules
				if (blnHitDefault) {
					// Hard table: below 9 hit; 9 doubles against 2 to 6; 10 or 11 doubles only
					// when above the up card, so 11 against a 10 doubles and 10 against a 10 hits;
					// 12 to 16 stand against 2 to 6 and hit otherwise; 17 and up stand.
					if (!c.getIsSoftHand()) {
						//hard rules
						//lower than 9 always hit
						if (PlayerHandPoints < 9) {
							action = "HIT";
						} else if (PlayerHandPoints == 9) {
							//9
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								action = "DOUBLE";
							} else {
								action = "HIT";
							}
						} else if (PlayerHandPoints == 11 | PlayerHandPoints == 10) {
							//11... 10
							if (PlayerHandPoints > DealersUpCard) {
								action = "DOUBLE";
							} else {
								action = "HIT";
							}
						} else if (PlayerHandPoints < 17 & PlayerHandPoints > 11) {
							//16 to 12
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								action = "STAND";
							} else {
								action = "HIT";
							}
						} else {
							//17 and up will STAND regardless of dealer
							action = "STAND";
						}
					} else {
						//soft rules
						if (PlayerHandPoints < 16) {
							// Soft table: below 16 hit, 16 to 18 double against 2 to 6 and hit
							// otherwise, 19 and up stand. An ace and 6 against a 5 is DOUBLE and
							// against a 9 is HIT.
							action = "HIT";
						} else if (PlayerHandPoints < 19 & PlayerHandPoints > 15) {
							//18 to 16 --- DOUBLE if dealer shows 2 to 6, otherwise HIT
							if (DealersUpCard < 7 & DealersUpCard > 1) {
								action = "DOUBLE";
							} else {
								action = "HIT";
							}
						} else {
							//19 and up will STAND
							action = "STAND";
						}
					}
				}
			}
		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Set_Player_Count_Label1",e.getMessage()+e.getStackTrace().toString());
		}

		return action;
	}

	/**
	 * Returns whether the bot should take another card (HIT or DOUBLE).
	 *
	 * @return true to take a card
	 */
	public static boolean Bot_Action()
	{
		// matches compares the whole string, so only the exact answers count: HIT and DOUBLE draw,
		// STAND does not, and anything else, SPLIT included, also gives no draw.
		boolean result = true;
		String Action=Get_Player_Hand_Strategy_Action();

		if(Action.matches("HIT")){
			result = true;
		}
		else if(Action.matches("STAND"))
		{
			result = false;
		}
		else if(Action.matches("DOUBLE")){
			result = true;
		}
		else
		{
			result = false;
		}

		return result;
	}

	/**
	 * Highlights the buttons for the current player's hand strategy.
	 */
	public static void Set_User_Hand_Strategy_Buttons()
	{
		// With advice on, all four action buttons are first reset to red-gray and only the advised
		// one turns green; a DOUBLE while the double button is not on screen lights hit instead.
		// With advice off each button gets its own fixed colour.
		ImageView btnHit = (ImageView) c.getActivity().findViewById(R.id.btnHit);
		ImageView btnDouble = (ImageView) c.getActivity().findViewById(R.id.btnDouble);
		ImageView btnStand = (ImageView) c.getActivity().findViewById(R.id.btnStand);
		ImageView btnSplit = (ImageView) c.getActivity().findViewById(R.id.btnSplit);

		if(c.getShowPlayerHandStrategy())
		{


			String Action= Get_Player_Hand_Strategy_Action();

			btnHit.setBackgroundResource(R.drawable.button_red_gray);
			btnDouble.setBackgroundResource(R.drawable.button_red_gray);
			btnStand.setBackgroundResource(R.drawable.button_red_gray);
			btnSplit.setBackgroundResource(R.drawable.button_red_gray);

			if(Action.matches("HIT")){
				btnHit.setBackgroundResource(R.drawable.button_green_gray);
			}else if(Action.matches("STAND"))
			{
				btnStand.setBackgroundResource(R.drawable.button_green_gray);
			}
			else if(Action.matches("DOUBLE")){
				// When the double button is hidden the advised double is shown as a hit, the
				// nearest action the user can take.
				if(btnDouble.isShown()){
					btnDouble.setBackgroundResource(R.drawable.button_green_gray);
				}else{
					btnHit.setBackgroundResource(R.drawable.button_green_gray);
				}

			}
			else if(Action.matches("SPLIT"))
			{
				btnSplit.setBackgroundResource(R.drawable.button_green_gray);
			}
		}
		else
		{
			btnHit.setBackgroundResource(R.drawable.button_green_gray);
			btnDouble.setBackgroundResource(R.drawable.button_blue_white);
			btnStand.setBackgroundResource(R.drawable.button_red_gray);					
			btnSplit.setBackgroundResource(R.drawable.button_yellow_black);
		}
	} 
	/**
	 * Returns the top value of the split card.
	 *
	 * @return a split card value
	 */
	public static int Return_Split_Card_Value()
	{
		// Reads the first entry of the seat's value list; split hands and the dealer are not
		// matched and give 0, which none of the split rules in Get_Player_Hand_Strategy_Action
		// accept.
		int intReturnValue=0;

		try {
			if(c.getCurrentPlayer()==1)
			{
				intReturnValue=Integer.parseInt(c.getAL_Player1_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==2)
			{
				intReturnValue=Integer.parseInt(c.getAL_Player2_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==3)
			{
				intReturnValue=Integer.parseInt(c.getAL_Player3_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==4)
			{
				intReturnValue=Integer.parseInt(c.getAL_Player4_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==5)
			{
				intReturnValue=Integer.parseInt(c.getAL_Player5_Card_Value().get(0));
			}
			else if(c.getCurrentPlayer()==6)
			{
				intReturnValue=Integer.parseInt(c.getAL_Player6_Card_Value().get(0));
			}

		} catch (Exception e) {
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Is_Split_Possible",e.getMessage()+e.getStackTrace().toString());
		}

		return intReturnValue;
	}

	/**
	 * Calculates and shows the bet results for a player, then shows the bet buttons again.
	 *
	 * @param Player - player number
	 */
	public static void Calculate_Bet_Results(double Player)
	{
		// Settles the user's main hand and, when the split hand's total is not zero, the split
		// hand too, each against the dealer's total. A main-hand total of 0 skips the settlement
		// and the bet reset, but the bet buttons, deal button and label are still restored.
		try{
			ArrayList<String> arr_temp = new ArrayList<String>();

			// The dealer is scored like any non-user seat, so a dealer ace and king counts 21.
			int Dealer_Hand_Count=bj2.GetTotalHandPoints(0,bj2.arr_temp(0, arr_temp));
			int Hand_Count=bj2.GetTotalHandPoints(Player,bj2.arr_temp(Player, arr_temp));
			int Hand_Count2=bj2.GetTotalHandPoints(Player+.5,bj2.arr_temp(Player+.5, arr_temp));

			if(Hand_Count!=0)
			{
				boolean IsSplit=false;

				// The split flag comes from the split hand's total, so a hand that was never
				// split, whose split list is empty and scores 0, is settled as a single hand.
				if(Hand_Count2>0)IsSplit=true;

				Calculate_Bet_Results_Detail(Dealer_Hand_Count,Hand_Count,IsSplit,"1");

				if(Hand_Count2>0)
				{
					// Results build up in MessageBetResults with a line break between the two
					// hands, and the toast below shows both together.
					c.setMessageBetResults(c.getMessageBetResults()+"\n");
					Calculate_Bet_Results_Detail(Dealer_Hand_Count,Hand_Count2,IsSplit,"2");
				}	


				Toast.makeText(c.getActivity(),c.getMessageBetResults(), Toast.LENGTH_SHORT).show();

				//cleanup variables
				f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBetAmount),NumberFormat.getCurrencyInstance().format(0));
				c.setCashBetAmount(0);	
				// The bets are zeroed only after both hands are settled, because each detail call
				// reads its own hand's bet amount.
				c.setHand1BetAmount(0);
				c.setHand2BetAmount(0);
			}


			Show_Bet_Buttons(true, true);
			Show_Deal();
			Set_Player_Count_Label(false);
		}catch (Exception e){
			//Error Handler 
			dlg.Show_Error(c.getContext(), "Set_Bet_Results",e.getMessage()+e.getStackTrace().toString());
		}
	}

	private static void Calculate_Bet_Results_Detail(int Dealer_Hand_Count, int Hand_Count, boolean isSplit, String Split_Number)
	{
		// Pays one hand into the balance. The bet was taken off the balance when it was placed, so
		// a push adds the bet back, a win adds it twice, a blackjack adds it plus
		// c.getBlackjackPayout() times the bet, and a loss adds nothing. Insurance is settled
		// first, and the outcome text is stored in MessageBetResults.
		try 
		{
			//Check card (1 to 6) and Hand (0 is orig, .5 is split)
			double dblCurrent_Bet = c.getHand1BetAmount(); //Initialize it but set below
			//Get the bet amount to use and change it if a split is taken
			if (Split_Number.startsWith("2")) //Use the split amount
			{
				// Split_Number "2" reads the hand 2 bet, which Update_Balance_And_Amount_Labels
				// fills on a split; "1" keeps hand 1.
				dblCurrent_Bet = c.getHand2BetAmount();
			}
			
			double dblBalance = c.getCashBalance();
			if(isSplit)
			{
				// With a split, each result starts with the strSplit text, the hand number and a
				// colon.
				c.setMessageBetResults(c.getMessageBetResults() + c.getActivity().getText(R.string.strSplit) + " " + Split_Number + ":  ");
			}
			
			//Check for Insurance and add extra message
			String InsuranceMessage = "";
			//Blackjack needs 21 with no more than two cards
			Boolean PlayerHasBlackjack = false;
			// A hand of a split is never a blackjack, so the card count read from the user's seat
			// is that of the hand being settled.
			if (Hand_Count == 21 & !isSplit & Only_Two_Cards_Played(c.getUserPlayer()))
			{
				PlayerHasBlackjack = true;
			}
			Boolean Insurance_Paid = false;
			// Insurance is settled only when it was both offered and taken; an offer that was
			// declined only adds a line of text.
			if (c.getAskedInsurance() & c.getIsUsingInsurance()) //asked and using insurance?
			{
				if (Dealer_Has_Blackjack()) //Player wins so pay 2 to 1
				{
					InsuranceMessage = "Dealer has Blackjack - Insurance taken so you win Insurance bet 2:1.";
					//Check for player blackjack
					if (PlayerHasBlackjack)
					{
						// With a 20 bet and a 500 balance this stores 550: half the bet, the
						// balance, and the bet twice.
						c.setCashBalance((int)((dblCurrent_Bet / 2) + dblBalance + dblCurrent_Bet + dblCurrent_Bet));//Player wins bet plus insurance bet
						Insurance_Paid = true;
					}
					else
					{
						// With a 20 bet and a 500 balance this stores 530: half the bet, the
						// balance and the bet once.
						c.setCashBalance((int)((dblCurrent_Bet / 2) + dblBalance + dblCurrent_Bet));//Player wins insurance bet but loses bet for blackjack
					}
				}
				else
				{
					//Player loses bet because dealer does not have blackjack
					InsuranceMessage = "Insurance taken and you lost the Insurance bet.";
				}
			}
			else
			{
				if (c.getAskedInsurance()) //Dealer asked but insurance not taken
				{
					InsuranceMessage = "Insurance declined.";
				}
			}
			
			dblBalance = c.getCashBalance();//Reread the balance after any insurance payout
			
			String Message_Result;
			// Insurance_Paid is set only for a player blackjack against a dealer blackjack, and
			// that case is shown as a push with no further payout below.
			if (Insurance_Paid)
			{
				//Insurance paid so show a push
				Message_Result = 
					c.getActivity().getText(R.string.strYouPushed) + "\n"  +
					c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
					c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
			}
			else
			{
				// A push needs equal totals without a bust and blackjack on neither side or on
				// both. A player blackjack against a dealer 21 made with more cards skips this
				// branch and is paid as a win below; a player 21 made with more cards against a
				// dealer blackjack is lost.
				if (((!PlayerHasBlackjack & !Dealer_Has_Blackjack()) | (PlayerHasBlackjack & Dealer_Has_Blackjack())) & Dealer_Hand_Count == Hand_Count & Hand_Count < 22)
				{
					//PUSH: Nobody wins as the amounts are equal: Player is not using insurance but will win push if both have blackjack
					c.setCashBalance((int)(dblBalance + dblCurrent_Bet));//return bet to balance
					// A bet of 20 with the balance at 480 after the bet, both sides on 19, brings
					// the balance back to 500.
					Message_Result = 
							c.getActivity().getText(R.string.strYouPushed) + "\n"  +
							c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
							c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
				}
				else if ((Dealer_Hand_Count > 21 & Hand_Count < 22) | (Hand_Count < 22 & Hand_Count > Dealer_Hand_Count) | PlayerHasBlackjack) //Player wins
				{
					//a split hand never pays the blackjack payout
					PlayerHasBlackjack = false;
					// On a win the blackjack payout is decided again here: only an unsplit hand 1
					// on 21 whose user hand holds no more than two cards qualifies.
					if (!isSplit) //not from a split so check for player blackjack with only two cards
					{
						if (Hand_Count == 21 & Split_Number.startsWith("1")) //Orig hand pays the blackjack payout if only two cards
						{
							PlayerHasBlackjack = Only_Two_Cards_Played(c.getUserPlayer());
						}
						else if (Hand_Count == 21 & Split_Number.startsWith("2"))
						{
							//hand 2 never pays the blackjack payout
						}
					}
					if (PlayerHasBlackjack) //WIN with blackjack payout
					{
						// With a 20 bet and a payout factor of 1.5 this adds 20 + 30 to the
						// balance.
						c.setCashBalance((int)(dblBalance + dblCurrent_Bet + (c.getBlackjackPayout() * dblCurrent_Bet)));//win and return bet
					}
					else
					{
						// A plain win with a 20 bet on a balance of 480 stores 520.
						c.setCashBalance((int)(dblBalance + dblCurrent_Bet + dblCurrent_Bet));//win and return bet 
					}
					if (Dealer_Hand_Count > 21)
					{
						Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouWonExclam) + "\n" +
						c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
						c.getActivity().getText(R.string.strDealerBusted);
					}
					else
					{
						Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouWonExclam) + "\n" +
						c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
						c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
					}
				}
				else if (Hand_Count > 21) // Player busted
				{
					// Tested after the win branch, whose tests all need a total below 22 unless
					// the player has blackjack, so a player over 21 loses even when the dealer
					// busts too.
					Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouLostExclam) + "\n" +
					c.getActivity().getText(R.string.strYouBusted);
				}
				else
				{
					Message_Result = c.getMessageBetResults() + c.getActivity().getText(R.string.strYouLostExclam) + "\n" +
					c.getActivity().getText(R.string.strYouColon) + Hand_Count + "\n" +
					c.getActivity().getText(R.string.strDealerColon) + Dealer_Hand_Count + "";
				}
			}
			if (InsuranceMessage != "")
			{
				Message_Result = Message_Result + "\n" + InsuranceMessage;
			}
			// Insurance use is cleared after each hand, so the second hand of a split is settled
			// with no insurance payout and reads as declined.
			c.setMessageBetResults(Message_Result);
			//reset to false while in game
			c.setIsUsingInsurance(false);

			//Set balance label to the updated balance amount
			f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblBalance),"" + NumberFormat.getCurrencyInstance().format(c.getCashBalance()));

		}
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Calculate_Bet_Results_Detail", e.getMessage()+e.getStackTrace().toString());
		}
	}

	private static boolean Only_Two_Cards_Played(double Player) 
	{
		// Looks up the seat's value list, the split list for n.5, and reports true for two entries
		// or fewer. An unmatched seat leaves arrTemp null; size() then throws, the catch reports
		// it and false is returned.
		boolean blnReturn_Value = false;
		try 
		{
			ArrayList<String> arrTemp = null;
			if (Player == 1)
			{
				arrTemp = c.getAL_Player1_Card_Value();
			}
			else if (Player == 1.5)
			{
				arrTemp = c.getAL_Player1_Card_Value_Split();
			}
			else if (Player == 2)
			{
				arrTemp = c.getAL_Player2_Card_Value();
			}
			else if (Player == 2.5)
			{
				arrTemp = c.getAL_Player2_Card_Value_Split();
			}
			else if (Player == 3)
			{
				arrTemp = c.getAL_Player3_Card_Value();
			}
			else if (Player == 3.5)
			{
				arrTemp = c.getAL_Player3_Card_Value_Split();
			}
			else if (Player == 4)
			{
				arrTemp = c.getAL_Player4_Card_Value();
			}
			else if (Player == 4.5)
			{
				arrTemp = c.getAL_Player4_Card_Value_Split();
			}
			else if (Player == 5)
			{
				arrTemp = c.getAL_Player5_Card_Value();
			}
			else if (Player == 5.5)
			{
				arrTemp = c.getAL_Player5_Card_Value_Split();
			}
			else if (Player == 6)
			{
				arrTemp = c.getAL_Player6_Card_Value();
			}
			else if (Player == 6.5)
			{
				arrTemp = c.getAL_Player6_Card_Value_Split();
			}
			
			if (arrTemp.size() <= 2) //if more than 2 cards then Blackjack not valid
			{
				blnReturn_Value = true;
			}
		}
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Get_Is_Blackjack", e.getMessage()+e.getStackTrace().toString());
		}
		return blnReturn_Value;
	}

	public static void Set_Card_Image() 
	{
		// Redraws the current seat. For a player seat whose split layout b is visible it redraws
		// both hands, the split hand first, and both use the split-style pictures; seat n and n.5
		// share a branch, so either one redraws the pair. The dealer always uses the normal style,
		// with its cover flags.
		try 
		{
			ImageView iv = null;
			boolean Show_Split = false;
			
			if ((c.getCurrentPlayer() == 1) | (c.getCurrentPlayer() == 1.5)) 
			{
				// Visibility of layout b is the only sign of a split used here, so
				// Clear_Split_Layouts_And_Users hiding it returns the seat to single-hand drawing.
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout1b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat1card1_split);
					Set_Card_Image_Detail(c.getAL_Player1_Card_Split(), c.getAL_Player1_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat1card1);

				Set_Card_Image_Detail(c.getAL_Player1_Card(), c.getAL_Player1_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 2) | (c.getCurrentPlayer() == 2.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout2b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat2card1_split);
					Set_Card_Image_Detail(c.getAL_Player2_Card_Split(), c.getAL_Player2_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat2card1);
				Set_Card_Image_Detail(c.getAL_Player2_Card(), c.getAL_Player2_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 3) | (c.getCurrentPlayer() == 3.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout3b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat3card1_split);
					Set_Card_Image_Detail(c.getAL_Player3_Card_Split(), c.getAL_Player3_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat3card1);
				Set_Card_Image_Detail(c.getAL_Player3_Card(), c.getAL_Player3_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 4) | (c.getCurrentPlayer() == 4.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout4b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat4card1_split);
					Set_Card_Image_Detail(c.getAL_Player4_Card_Split(), c.getAL_Player4_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat4card1);
				Set_Card_Image_Detail(c.getAL_Player4_Card(), c.getAL_Player4_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 5) | (c.getCurrentPlayer() == 5.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout5b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat5card1_split);
					Set_Card_Image_Detail(c.getAL_Player5_Card_Split(), c.getAL_Player5_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat5card1);
				Set_Card_Image_Detail(c.getAL_Player5_Card(), c.getAL_Player5_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 6) | (c.getCurrentPlayer() == 6.5)) 
			{
				LinearLayout tmpLayout = (LinearLayout)c.getActivity().findViewById(R.id.Layout6b);
				if(tmpLayout.getVisibility() == View.VISIBLE) // Split hand
				{
					Show_Split = true;
					iv = (ImageView) c.getActivity().findViewById(R.id.img_seat6card1_split);
					Set_Card_Image_Detail(c.getAL_Player6_Card_Split(), c.getAL_Player6_Cover_Card_Split(), iv,Show_Split);
				}
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat6card1);
				Set_Card_Image_Detail(c.getAL_Player6_Card(), c.getAL_Player6_Cover_Card(), iv,Show_Split);
			} 
			else if ((c.getCurrentPlayer() == 0)) 
			{
				iv = (ImageView) c.getActivity().findViewById(R.id.img_seat0card1);
				Set_Card_Image_Detail(c.getAL_Player0_Card(), c.getAL_Player0_Cover_Card(), iv,false);
			} 
		} 
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Set_Card_Image", e.getMessage()+e.getStackTrace().toString());
		}
	}//Set_Card_Image
	
	/**
	 * Plays the flip sound on a new thread when sound is on, so MediaPlayer.create does not hold
	 * up the caller; each player releases itself when playback completes.
	 */
	public static void Sound_Flip_Card()
	{
	    Thread thread = new Thread(new Runnable(){
	        @Override
	        public void run() {
    			if(c.getSoundGame())
    			{
					MediaPlayer mp;
					mp = MediaPlayer.create(c.getContext(), R.raw.cf2);
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer player) {
							player.release();
						}
					});
					mp.start();
    			}
	        }
	    });
	    thread.start();
		
	}
	/**
	 * Same playback as Sound_Flip_Card, but it runs on the calling thread.
	 */
	public static void Sound_Shuffle()
	{
		if(c.getSoundGame())
		{
			MediaPlayer mp;
			mp = MediaPlayer.create(c.getContext(), R.raw.shuffling);
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer player) {
					player.release();
				}
			});
			mp.start();
		}
	}
	
	/**
	 * Builds one bitmap for a hand by merging its card pictures in hand order through
	 * f.mergeImage. Every card except the last uses a narrow picture (half, or quarter on a split)
	 * and the last a full one (full, or top on a split). In normal style a card whose cover entry
	 * is not the "false" literal is drawn as a back; in split style the cover list is not read and
	 * every card is drawn face up.
	 */
	public static void Set_Card_Image_Detail(ArrayList<String> AL_Player_Card,	ArrayList<String> AL_Player_Cover_Card,	ImageView iv, boolean From_Split) 
	{
		try 
		{
			int intCard;
			String Card;
			Bitmap bmpTmp;
			Bitmap bmpFinal = null;
			
			//Limit card display based on card level
			//Level 1: one card, Level 2: two cards, otherwise all cards
			int PlayerCardsLength = AL_Player_Card.size();
			// On a hand of two or more cards, card level 1 limits the display to one card and
			// level 2 to two. Any other level, or a shorter hand, shows every card.
			if (PlayerCardsLength >= 2)
			{
				if (c.getCardLevel() == 1)
				{
					PlayerCardsLength = 1;
				}
				else if (c.getCardLevel() == 2)
				{
					PlayerCardsLength = 2;
				}
			}

			//Display Card(s)
			for (int i = 0; i <= PlayerCardsLength - 1; i++) 
			{
				// A three-card unsplit hand at level 3 draws half pictures for cards 0 and 1 and a
				// full picture for card 2.
				if (i == PlayerCardsLength - 1) // Last Card so show 
				{
					// Show full image to be on top
					//Check for split
					if (From_Split)
					{
						// Split style reads the card number straight from the hand, so a split
						// hand never shows a back.
						bmpTmp = SetCardPictureTop(Integer.parseInt(AL_Player_Card.get(i)));
					}
					else
					{
						Card = AL_Player_Cover_Card.get(i);
						if (Card == "false") 
						{
							Card = AL_Player_Card.get(i);
							intCard = Integer.parseInt(Card);
							bmpTmp = SetCardPicture(intCard);
						}
						else
						{
							// 101 selects the back in the chosen card colour: blue when
							// c.getCardColor() is Blue, red otherwise.
							intCard = 101;// covered card picture
							bmpTmp = SetCardPicture(intCard);
						}
					}
					
					bmpFinal = f.mergeImage(bmpFinal,bmpTmp);
				} 
				else 
				{
					if (From_Split)
					{
						bmpTmp = SetCardPictureQtr(Integer.parseInt(AL_Player_Card.get(i)));
					}
					else
					{
						Card = AL_Player_Cover_Card.get(i);
						if (Card == "false") 
						{
							Card = AL_Player_Card.get(i);
							intCard = Integer.parseInt(Card);
							bmpTmp = SetCardPictureHalf(intCard);
						} 
						else 
						{
							intCard = 101;// covered card picture
							bmpTmp = SetCardPictureHalf(intCard);
						}
					}
					
					bmpFinal = f.mergeImage(bmpFinal,bmpTmp);
				}
			}
			
			f.Show_Image(iv);
			iv.setImageBitmap(bmpFinal);
			iv.refreshDrawableState();
		} 
		catch (Exception e) 
		{
			dlg.Show_Error(c.getContext(), "Set_Card_Image_Detail", e.getMessage()+e.getStackTrace().toString());
		}
	}//Set_Card_Image_Detail
	
	/**
	 * While the user's seat has the turn, the hand not in play is dimmed: on the split hand the
	 * main hand is shaded, on the main hand after a split the split hand is, and with no split
	 * both are shown fully. When another seat has the turn the split flag is cleared and both of
	 * the user's hands are shown fully.
	 */
	public static void Check_For_Card_Shading_On_Split()
	{
		String Current_Player = "" + c.getCurrentPlayer();
		if ((c.getCurrentPlayer() == c.getUserPlayer()) | (c.getCurrentPlayer() == c.getUserPlayer() + 0.5))
		{
			if (Current_Player.contains(".5")) //Use split hand
			{
				SetSplitShading(true,false);
			}
			else
			{
				if (c.getIsSplit())
				{
					SetSplitShading(false,true);
				}
				else
				{
					//Reset both to show
					SetSplitShading(false,false);
				}
			}
		}
		else
		{
			if (c.getIsSplit())
			{
				c.setIsSplit(false);
				//Reset both to show
				SetSplitShading(false,false);
			}
		}
	}
	
	/**
	 * Alpha 127 is about half opacity and 255 full; the views belong to the user's seat from
	 * c.getUserPlayer(), whichever seat has the turn.
	 */
	public static void SetSplitShading(boolean Shade_Orig, boolean Shade_Split) 
	{
		ImageView iv_orig = null;
		ImageView iv_split = null;
		
		//Check Current Player Seat
		if (c.getUserPlayer() == 1 | c.getUserPlayer() == 1.5) //Seat 1
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat1card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat1card1_split);
		}
		else if (c.getUserPlayer() == 2 | c.getUserPlayer() == 2.5) //Seat 2
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat2card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat2card1_split);
		}
		else if (c.getUserPlayer() == 3 | c.getUserPlayer() == 3.5) //Seat 3
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat3card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat3card1_split);
		}
		else if (c.getUserPlayer() == 4 | c.getUserPlayer() == 4.5) //Seat 4
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat4card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat4card1_split);
		}
		else if (c.getUserPlayer() == 5 | c.getUserPlayer() == 5.5) //Seat 5
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat5card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat5card1_split);
		}
		else if (c.getUserPlayer() == 6 | c.getUserPlayer() == 6.5) //Seat 6
		{
			iv_orig = (ImageView)c.getActivity().findViewById(R.id.img_seat6card1);
			iv_split = (ImageView)c.getActivity().findViewById(R.id.img_seat6card1_split);
		}
			
		// Each of the two views is set separately, so the callers can dim either hand, both, or
		// neither.
		if (Shade_Orig)
		{
			iv_orig.setAlpha(127);
		}
		else
		{
			iv_orig.setAlpha(255);
		}
		
		if (Shade_Split)
		{
			iv_split.setAlpha(127);
		}
		else
		{
			iv_split.setAlpha(255);
		}
	}//SetSplitShading



    /**
     * Turns up the first two cards of the current seat (0 to 6) when either is still covered: both
     * entries become "false", the flip sound plays, the seat is redrawn and true is returned.
     * Later cards and split hands are not touched. A seat with nothing covered returns false,
     * which Set_Card uses to tell a reveal step from a finished one; a hand with fewer than two
     * entries throws in get(1), is reported, and also returns false.
     */
    public static  boolean Show_Cover_Cards(){
        try {
            ArrayList<String> tmpArr = null;
            if (c.getCurrentPlayer() == 1) {
                // == compares references; the entries are the "true" and "false" literals from
                // Add_Card_And_Info, Split_Hand and this method, which Java interns, so equal
                // literals compare equal. Entries built any other way, such as new String or
                // parsed text, would not match.
                if (c.getAL_Player1_Cover_Card().get(0) == "true" |
                        c.getAL_Player1_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player1_Cover_Card();
                    // The list is changed in place, then passed back to its setter.
                    tmpArr.set(0, "false");
                    tmpArr.set(1, "false");
                    c.setAL_Player1_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 2) {
                if (c.getAL_Player2_Cover_Card().get(0) == "true" |
                        c.getAL_Player2_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player2_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player2_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 3) {
                if (c.getAL_Player3_Cover_Card().get(0) == "true" |
                        c.getAL_Player3_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player3_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player3_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 4) {
                if (c.getAL_Player4_Cover_Card().get(0) == "true" |
                        c.getAL_Player4_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player4_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player4_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 5) {
                if (c.getAL_Player5_Cover_Card().get(0) == "true" |
                        c.getAL_Player5_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player5_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player5_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 6) {
                if (c.getAL_Player6_Cover_Card().get(0) == "true" |
                        c.getAL_Player6_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player6_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player6_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            } else if (c.getCurrentPlayer() == 0) {
                if (c.getAL_Player0_Cover_Card().get(0) == "true" |
                        c.getAL_Player0_Cover_Card().get(1) == "true") {

                    tmpArr = c.getAL_Player0_Cover_Card();
                    tmpArr.set(0,"false");
                    tmpArr.set(1,"false");
                    c.setAL_Player0_Cover_Card(tmpArr);
                    bj2.Sound_Flip_Card();
                    bj2.Set_Card_Image();
                    return true;
                }
            }
            return false;
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Show_Cover_Cards",e.getMessage() +e.getStackTrace().toString());
        }
        return false;
    }

    public static void Find_First_Player(){
        // Sorts the list from c.getArrayListPlayers() in ascending text order and takes its second
        // entry, skipping the first, which is "0" when the dealer is listed; with one entry or
        // none, seat 1 is used. Entries 0, 2 and 4 give seat 2. Text order matches number order
        // here because every seat number is a single digit.
        double rtnCurrentPlayer = 1;
        try {
            ArrayList<String>  Players = c.getArrayListPlayers();

            Collections.sort(Players);

            if (Players.size() > 1){
                rtnCurrentPlayer = Double.parseDouble(Players.get(1));
            }
            c.setCurrentPlayer(rtnCurrentPlayer);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Find_First_Player",e.getMessage() +e.getStackTrace().toString());
        }
    }

    public static double Find_Next_Available_Player(){
        // Returns and stores the seat after the current one in ascending order. The list is sorted
        // descending and walked until the current seat; the entry seen just before it, the next
        // higher seat, is kept. From the highest seat the loop stops at once and 0 is returned,
        // and a seat not in the list gives the lowest entry. With seats 0, 1, 3, 3.5 and 5,
        // current 3 gives 3.5 and current 5 gives 0.
        double rtnCurrentPlayer = 0;
        try {

            ArrayList<String>  Players = c.getArrayListPlayers();
            Collections.sort(Players, Collections.reverseOrder());
            int PlayerListLength = Players.size();

            for (int I = 0; I <= PlayerListLength-1; I++ ){
                if ( c.getCurrentPlayer() == Double.parseDouble(Players.get(I))){
                    break;
                }
                rtnCurrentPlayer = Double.parseDouble(Players.get(I));
            }
            c.setCurrentPlayer(rtnCurrentPlayer);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Show_Card_Count",e.getMessage() +e.getStackTrace().toString());
        }
        return rtnCurrentPlayer;
    }

    public static double Find_Last_Player(){
        // The first entry of the descending list is the highest seat, e.g. 5 for seats 0, 1, 3,
        // 3.5 and 5; with one entry or none, 0 is returned.
        double rtnCurrentPlayer = 0;
        try {
            ArrayList<String> Players = c.getArrayListPlayers();
            Collections.sort(Players, Collections.reverseOrder());
            if (Players.size() > 1) {
                rtnCurrentPlayer = Double.parseDouble(Players.get(0));
            }
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Find_Last_Player",e.getMessage() +e.getStackTrace().toString());
        }
        return rtnCurrentPlayer;
    }

    public static void Populate_First_2_Cards_Game(){
        // Puts the opening cards straight into the hands: starting at Find_First_Player, each seat
        // in turn gets two consecutive cards of the array, and the chain stops when the turn comes
        // back to the first seat, after seven seats at most. Only the local copy of the index
        // moves; CardIndex itself moves one step per seat visit in Hit_Card_For_Current_Player
        // during card levels 1 and 2, so seven seats with two cards each account for 14 positions
        // both ways.
        int tmpCardIndex = bj2.getCardIndex();
        try {

            // Deal two cards to each player in turn until the first player comes round again
            bj2.Find_First_Player();
            double FirstPlayer = c.getCurrentPlayer();

            bj2.Add_Card_And_Info(tmpCardIndex);
            tmpCardIndex++;
            bj2.Add_Card_And_Info(tmpCardIndex);
            bj2.Find_Next_Available_Player();

            // The first seat comes round again only after the dealer, because
            // Find_Next_Available_Player goes from the highest seat to 0 and from 0 to the lowest
            // listed seat.
            if( c.getCurrentPlayer() != FirstPlayer){
                tmpCardIndex++;
                bj2.Add_Card_And_Info(tmpCardIndex);
                tmpCardIndex++;
                bj2.Add_Card_And_Info(tmpCardIndex);
                bj2.Find_Next_Available_Player();

                if( c.getCurrentPlayer() != FirstPlayer){
                    tmpCardIndex++;
                    bj2.Add_Card_And_Info(tmpCardIndex);
                    tmpCardIndex++;
                    bj2.Add_Card_And_Info(tmpCardIndex);
                    bj2.Find_Next_Available_Player();

                    if( c.getCurrentPlayer() != FirstPlayer){
                        tmpCardIndex++;
                        bj2.Add_Card_And_Info(tmpCardIndex);
                        tmpCardIndex++;
                        bj2.Add_Card_And_Info(tmpCardIndex);
                        bj2.Find_Next_Available_Player();

                        if( c.getCurrentPlayer() != FirstPlayer){
                            tmpCardIndex++;
                            bj2.Add_Card_And_Info(tmpCardIndex);
                            tmpCardIndex++;
                            bj2.Add_Card_And_Info(tmpCardIndex);
                            bj2.Find_Next_Available_Player();

                            if( c.getCurrentPlayer() != FirstPlayer){
                                tmpCardIndex++;
                                bj2.Add_Card_And_Info(tmpCardIndex);
                                tmpCardIndex++;
                                bj2.Add_Card_And_Info(tmpCardIndex);
                                bj2.Find_Next_Available_Player();

                                if( c.getCurrentPlayer() != FirstPlayer){
                                    tmpCardIndex++;
                                    bj2.Add_Card_And_Info(tmpCardIndex);
                                    tmpCardIndex++;
                                    bj2.Add_Card_And_Info(tmpCardIndex);
                                    bj2.Find_Next_Available_Player();
                                }
                            }
                        }
                    }
                }
            }

        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Populate_First_2_Cards_Game",e.getMessage() +e.getStackTrace().toString());
        }

    }

    public static void Set_Advice_Icon(){
        // Shows the advice-on picture on green or the advice-off picture on red-gray to match the
        // hand-strategy option.
        try {
            Drawable drw;
            ImageView btnInfo = (ImageView) c.getActivity().findViewById( R.id.btnInfo);
            int imageResource = R.drawable.advice_off;

            if (c.getShowPlayerHandStrategy() == true) {
                imageResource = R.drawable.advice_on;
                btnInfo.setBackgroundResource(R.drawable.button_green);
            }else{
                btnInfo.setBackgroundResource(R.drawable.button_red_gray);
            }

            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            // The option is stored as the text true or false under SHOW_HAND_ADVICE each time the
            // icon is drawn.
            c.getdbHelper().UpdateGroupName("","SHOW_HAND_ADVICE", c.getShowPlayerHandStrategy() + "");

        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Advice_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }

    /**
     * Puts the info picture on the given button with a transparent background; the two arrow
     * methods below do the same with their own pictures.
     */
    public static void Set_Info_Icon(ImageView btnInfo){
        try {
            Drawable drw;
            int imageResource = R.drawable.info;
            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            btnInfo.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Info_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }

    public static void Set_Arrow_Down_Icon(ImageView btnInfo){
        try {
            Drawable drw;
            int imageResource = R.drawable.arrow_down;
            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            btnInfo.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Info_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }

    public static void Set_Arrow_Left_Icon(ImageView btnInfo){
        try {
            Drawable drw;
            int imageResource = R.drawable.arrow_left;
            drw = c.getActivity().getResources().getDrawable(imageResource);
            f.Set_Image(btnInfo, drw);
            btnInfo.setBackgroundColor(Color.TRANSPARENT);
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Set_Info_Icon",e.getMessage() +e.getStackTrace().toString());
        }
    }


    /**
     * Empties each of the 52 hand lists, four per hand (cards, values, count values, covers) for
     * the dealer, six seats and six split hands, and passes each back to its setter.
     */
    public static void Clear_Card_And_Info(){
        try {
            c.setAL_Player1_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card()));
            c.setAL_Player1_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Value()));
            c.setAL_Player1_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Count_Value()));
            c.setAL_Player1_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Cover_Card()));
            c.setAL_Player2_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card()));
            c.setAL_Player2_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Value()));
            c.setAL_Player2_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Count_Value()));
            c.setAL_Player2_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Cover_Card()));
            c.setAL_Player3_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card()));
            c.setAL_Player3_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Value()));
            c.setAL_Player3_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Count_Value()));
            c.setAL_Player3_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Cover_Card()));
            c.setAL_Player4_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card()));
            c.setAL_Player4_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Value()));
            c.setAL_Player4_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Count_Value()));
            c.setAL_Player4_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Cover_Card()));
            c.setAL_Player5_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card()));
            c.setAL_Player5_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Value()));
            c.setAL_Player5_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Count_Value()));
            c.setAL_Player5_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Cover_Card()));
            c.setAL_Player6_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card()));
            c.setAL_Player6_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Value()));
            c.setAL_Player6_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Count_Value()));
            c.setAL_Player6_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Cover_Card()));
            c.setAL_Player0_Card (bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Card()));
            c.setAL_Player0_Card_Value (bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Card_Value()));
            c.setAL_Player0_Card_Count_Value(bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Card_Count_Value()));
            c.setAL_Player0_Cover_Card(bj2.Clear_Card_And_Info_Detail(c.getAL_Player0_Cover_Card()));

            c.setAL_Player1_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Split()));
            c.setAL_Player1_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Value_Split()));
            c.setAL_Player1_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Card_Count_Value_Split()));
            c.setAL_Player1_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player1_Cover_Card_Split()));
            c.setAL_Player2_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Split()));
            c.setAL_Player2_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Value_Split()));
            c.setAL_Player2_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Card_Count_Value_Split()));
            c.setAL_Player2_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player2_Cover_Card_Split()));
            c.setAL_Player3_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Split()));
            c.setAL_Player3_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Value_Split()));
            c.setAL_Player3_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Card_Count_Value_Split()));
            c.setAL_Player3_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player3_Cover_Card_Split()));
            c.setAL_Player4_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Split()));
            c.setAL_Player4_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Value_Split()));
            c.setAL_Player4_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Card_Count_Value_Split()));
            c.setAL_Player4_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player4_Cover_Card_Split()));
            c.setAL_Player5_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Split()));
            c.setAL_Player5_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Value_Split()));
            c.setAL_Player5_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Card_Count_Value_Split()));
            c.setAL_Player5_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player5_Cover_Card_Split()));
            c.setAL_Player6_Card_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Split()));
            c.setAL_Player6_Card_Value_Split (bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Value_Split()));
            c.setAL_Player6_Card_Count_Value_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Card_Count_Value_Split()));
            c.setAL_Player6_Cover_Card_Split(bj2.Clear_Card_And_Info_Detail(c.getAL_Player6_Cover_Card_Split()));

        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "Add_Card_And_Info", e.getMessage() + e.getStackTrace().toString());
        }

    }

    /**
     * Clears the given list and returns that same list, so the setter gets back the object it was
     * read from; a null list makes clear() throw, which is reported, and null is returned.
     */
    public static ArrayList<String> Clear_Card_And_Info_Detail(ArrayList<String> tmpArr){
        ArrayList<String> tmpReturnArr = null;
        try {
            tmpArr.clear();
            tmpReturnArr = tmpArr;
        }catch (Exception e){
            dlg.Show_Error(c.getContext(), "ArrayList",e.getMessage() +e.getStackTrace().toString());
        }
        return tmpReturnArr;
    }



    /**
     * Appends the card at tmpCardIndex to the current seat's four lists: the card number, its
     * value from c.Get_Card_Value, its count value from c.Get_Card_Count_Value and a cover flag. A
     * player card is face down only while the hand has fewer than two cover entries, the seat is
     * not the user's and the deck type lacks 6_DECK; for the dealer only the first card is face
     * down. CardIndex is not moved and false is returned.
     */
    public static boolean Add_Card_And_Info(int tmpCardIndex){
        boolean blnReturnVal=false;
        try {
            int intCardNumberInArray=0;

            l.msg("bj.intCardNumberInArray1");
            // An index at or past the array length throws here, before any list is touched; the
            // catch logs and reports it and nothing is added.
            intCardNumberInArray= c.getCardArray()[tmpCardIndex];
            l.msg("bj.intCardNumberInArray2");

            ArrayList<String> AL_Player_Card=null;
            ArrayList<String> AL_Player_Card_Value=null;
            ArrayList<String> AL_Player_Card_Count_Value=null;
            ArrayList<String> AL_Player_Cover_Card = null;

            // Float literals such as 1f and 1.5f are exact in both float and double, so they
            // compare equal to the seat numbers held as doubles.
            if(c.getCurrentPlayer()==1f){
                l.msg("bj.getCurrentPlayer1");

                AL_Player_Card = c.getAL_Player1_Card();
                l.msg("bj.AL_Player_Card");

                AL_Player_Card_Value = c.getAL_Player1_Card_Value();
                l.msg("bj.AL_Player_Card_Value");

                AL_Player_Card_Count_Value= c.getAL_Player1_Card_Count_Value();
                l.msg("bj.AL_Player_Card_Count_Value");

                AL_Player_Cover_Card= c.getAL_Player1_Cover_Card();
                l.msg("bj.AL_Player_Cover_Card");

                AL_Player_Card.add(""+intCardNumberInArray);
                l.msg("bj.intCardNumberInArray");
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray));
                l.msg("bj.c.Get_Card_Value(intCardNumberInArray)");
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray));
                l.msg("bj.AL_Player_Card_Count_Value.add(c.Get_Card_Count_Value(intCardNumberInArray) )");

                // For a computer seat in a one- or two-deck game the first two cards get "true"
                // and the third onward "false", since by then the cover list already holds two
                // entries.
                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                // The card is dealt face up for the user's own hand, in six-deck games, or from the third card on
                if( (c.getUserPlayer() ==1f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true ){
                    AL_Player_Cover_Card.add("false");
                    l.msg("bj.AL_Player_Cover_Card.add(false)");
                }else{
                    AL_Player_Cover_Card.add("true");
                    l.msg("bj.AL_Player_Cover_Card.add(true)");
                }

                c.setAL_Player1_Card(AL_Player_Card);
                l.msg("bj.c.setAL_Player1_Card(AL_Player_Card)");

                c.setAL_Player1_Card_Value(AL_Player_Card_Value);
                l.msg("bj.c.setAL_Player1_Card_Value(AL_Player_Card_Value)");

                c.setAL_Player1_Card_Count_Value(AL_Player_Card_Count_Value);
                l.msg("bj.c.setAL_Player1_Card_Count_Value(AL_Player_Card_Count_Value)");

                c.setAL_Player1_Cover_Card(AL_Player_Cover_Card);
                l.msg("bj.c.setAL_Player1_Cover_Card(AL_Player_Cover_Card)");

            }else if(c.getCurrentPlayer()==1.5f){
                l.msg("bj.getCurrentPlayer1.5");

                // The split hand of a seat uses that seat's _Split lists and the same cover rule,
                // with the user test made against the whole seat number.
                AL_Player_Card=c.getAL_Player1_Card_Split();
                AL_Player_Card_Value=c.getAL_Player1_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player1_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player1_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==1f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player1_Card_Split(AL_Player_Card);
                c.setAL_Player1_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player1_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player1_Cover_Card_Split(AL_Player_Cover_Card);

            }else  if(c.getCurrentPlayer()==2f){
                l.msg("bj.getCurrentPlayer2");

                AL_Player_Card=c.getAL_Player2_Card();
                AL_Player_Card_Value=c.getAL_Player2_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player2_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player2_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==2f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player2_Card(AL_Player_Card);
                c.setAL_Player2_Card_Value(AL_Player_Card_Value);
                c.setAL_Player2_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player2_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==2.5f){
                l.msg("bj.getCurrentPlayer2.5");

                AL_Player_Card=c.getAL_Player2_Card_Split();
                AL_Player_Card_Value=c.getAL_Player2_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player2_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player2_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==2f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player2_Card_Split(AL_Player_Card);
                c.setAL_Player2_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player2_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player2_Cover_Card_Split(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==3f){
                l.msg("bj.getCurrentPlayer3");

                AL_Player_Card=c.getAL_Player3_Card();
                AL_Player_Card_Value=c.getAL_Player3_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player3_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player3_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==3f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player3_Card(AL_Player_Card);
                c.setAL_Player3_Card_Value(AL_Player_Card_Value);
                c.setAL_Player3_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player3_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==3.5f){
                l.msg("bj.getCurrentPlayer3.5");

                AL_Player_Card=c.getAL_Player3_Card_Split();
                AL_Player_Card_Value=c.getAL_Player3_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player3_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player3_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==3f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player3_Card_Split(AL_Player_Card);
                c.setAL_Player3_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player3_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player3_Cover_Card_Split(AL_Player_Cover_Card);
            }else if(c.getCurrentPlayer()==4f){
                l.msg("bj.getCurrentPlayer4");

                AL_Player_Card=c.getAL_Player4_Card();
                AL_Player_Card_Value=c.getAL_Player4_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player4_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player4_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==4f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player4_Card(AL_Player_Card);
                c.setAL_Player4_Card_Value(AL_Player_Card_Value);
                c.setAL_Player4_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player4_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==4.5f){
                l.msg("bj.getCurrentPlayer4.5");

                AL_Player_Card=c.getAL_Player4_Card_Split();
                AL_Player_Card_Value=c.getAL_Player4_Card_Value_Split();
                AL_Player_Card_Count_Value= c.getAL_Player4_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player4_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );


                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==4f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player4_Card_Split(AL_Player_Card);
                c.setAL_Player4_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player4_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player4_Cover_Card_Split(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==5f){
                l.msg("bj.getCurrentPlayer5");

                AL_Player_Card=c.getAL_Player5_Card();
                AL_Player_Card_Value=c.getAL_Player5_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player5_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player5_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );


                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer() ==5f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player5_Card(AL_Player_Card);
                c.setAL_Player5_Card_Value(AL_Player_Card_Value);
                c.setAL_Player5_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player5_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==5.5f){
                l.msg("bj.getCurrentPlayer5.5");

                AL_Player_Card=c.getAL_Player5_Card_Split();
                AL_Player_Card_Value=c.getAL_Player5_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player5_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player5_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==5f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player5_Card_Split(AL_Player_Card);
                c.setAL_Player5_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player5_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player5_Cover_Card_Split(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==6f){
                l.msg("bj.getCurrentPlayer6");

                AL_Player_Card=c.getAL_Player6_Card();
                AL_Player_Card_Value=c.getAL_Player6_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player6_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player6_Cover_Card();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==6f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player6_Card(AL_Player_Card);
                c.setAL_Player6_Card_Value(AL_Player_Card_Value);
                c.setAL_Player6_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player6_Cover_Card(AL_Player_Cover_Card);

            }else if(c.getCurrentPlayer()==6.5f){
                l.msg("bj.getCurrentPlayer6.5");

                AL_Player_Card=c.getAL_Player6_Card_Split();
                AL_Player_Card_Value=c.getAL_Player6_Card_Value_Split();
                AL_Player_Card_Count_Value=c.getAL_Player6_Card_Count_Value_Split();
                AL_Player_Cover_Card=c.getAL_Player6_Cover_Card_Split();

                AL_Player_Card.add(""+intCardNumberInArray);
                AL_Player_Card_Value.add( ""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                boolean blnCanSeeCard=false;
                if( AL_Player_Cover_Card.size()>=2){
                    blnCanSeeCard=true;
                }else{
                    blnCanSeeCard=false;
                }

                if((c.getUserPlayer()  ==6f |
                        c.getDeckType().toUpperCase().contains("6_DECK")) |
                        blnCanSeeCard==true){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player6_Card_Split(AL_Player_Card);
                c.setAL_Player6_Card_Value_Split(AL_Player_Card_Value);
                c.setAL_Player6_Card_Count_Value_Split(AL_Player_Card_Count_Value);
                c.setAL_Player6_Cover_Card_Split(AL_Player_Cover_Card);
            }else if(c.getCurrentPlayer()==0f){
                l.msg("bj.getCurrentPlayer0");

                AL_Player_Card=c.getAL_Player0_Card();
                AL_Player_Card_Value=c.getAL_Player0_Card_Value();
                AL_Player_Card_Count_Value=c.getAL_Player0_Card_Count_Value();
                AL_Player_Cover_Card=c.getAL_Player0_Cover_Card();

                AL_Player_Card.add( ""+intCardNumberInArray );
                AL_Player_Card_Value.add(""+c.Get_Card_Value(intCardNumberInArray) );
                AL_Player_Card_Count_Value.add(""+c.Get_Card_Count_Value(intCardNumberInArray) );

                // Only the first card of this hand is dealt face down
                if( AL_Player_Cover_Card.size()>=1){
                    AL_Player_Cover_Card.add("false");
                }else{
                    AL_Player_Cover_Card.add("true");
                }

                c.setAL_Player0_Card(AL_Player_Card);
                c.setAL_Player0_Card_Value(AL_Player_Card_Value);
                c.setAL_Player0_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player0_Cover_Card(AL_Player_Cover_Card);
            }

        }catch(Exception e){
            l.msg("bj.getCurrentPlayer444|" + e.getMessage() + Log.getStackTraceString(e));
            dlg.Show_Error(c.getContext(), "Add_Card_And_Info", e.getMessage() + e.getStackTrace().toString());
        }

        return blnReturnVal;
    }


    /**
     * Adds up the count values of the face-up cards in all thirteen hands through
     * Get_Count_Detail, which also adds one to the hand ace count for each face-up ace; that count
     * is zeroed first so repeated calls do not pile up. The ace label then shows the total ace
     * count plus this hand count. After an exception 0 is returned.
     */
    public static int Get_Count()
    {
        int Count = 0;

        try
        {
            //Reset the hand ace count before counting all hands again.
            c.setTheHandAceCount(0);
            Count += Get_Count_Detail(c. getAL_Player1_Card_Count_Value(), c. getAL_Player1_Cover_Card(), c. getAL_Player1_Card_Value(), 1);
            Count += Get_Count_Detail(c. getAL_Player2_Card_Count_Value(), c. getAL_Player2_Cover_Card(), c. getAL_Player2_Card_Value(), 2);
            Count += Get_Count_Detail(c. getAL_Player3_Card_Count_Value(), c. getAL_Player3_Cover_Card(), c. getAL_Player3_Card_Value(), 3);
            Count += Get_Count_Detail(c. getAL_Player4_Card_Count_Value(), c. getAL_Player4_Cover_Card(), c. getAL_Player4_Card_Value(), 4);
            Count += Get_Count_Detail(c. getAL_Player5_Card_Count_Value(), c. getAL_Player5_Cover_Card(), c. getAL_Player5_Card_Value(), 5);
            Count += Get_Count_Detail(c. getAL_Player6_Card_Count_Value(), c. getAL_Player6_Cover_Card(), c. getAL_Player6_Card_Value(), 6);
            Count += Get_Count_Detail(c. getAL_Player0_Card_Count_Value(), c. getAL_Player0_Cover_Card(), c. getAL_Player0_Card_Value(), 0);

            //Player1 Split Hand
            Count += Get_Count_Detail(c. getAL_Player1_Card_Count_Value_Split(), c. getAL_Player1_Cover_Card_Split(), c. getAL_Player1_Card_Value_Split(), 1);
            //Player2 Split Hand
            Count += Get_Count_Detail(c. getAL_Player2_Card_Count_Value_Split(), c. getAL_Player2_Cover_Card_Split(), c. getAL_Player2_Card_Value_Split(), 2);
            //Player3 Split Hand
            Count += Get_Count_Detail(c. getAL_Player3_Card_Count_Value_Split(), c. getAL_Player3_Cover_Card_Split(), c. getAL_Player3_Card_Value_Split(), 3);
            //Player4 Split Hand
            Count += Get_Count_Detail(c. getAL_Player4_Card_Count_Value_Split(), c. getAL_Player4_Cover_Card_Split(), c. getAL_Player4_Card_Value_Split(), 4);
            //Player5 Split Hand
            Count += Get_Count_Detail(c. getAL_Player5_Card_Count_Value_Split(), c. getAL_Player5_Cover_Card_Split(), c. getAL_Player5_Card_Value_Split(), 5);
            //Player6 Split Hand
            Count += Get_Count_Detail(c. getAL_Player6_Card_Count_Value_Split(), c. getAL_Player6_Cover_Card_Split(), c. getAL_Player6_Card_Value_Split(), 6);

            f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtTheAceCount), (c.getTheTotalAceCount() + c.getTheHandAceCount()) + "");
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Get_Count", ex.getMessage() + Log.getStackTraceString(ex));
            Count = 0;
        }

        return Count;
    }

    /**
     * Decides how many leading cards of a hand count at the current card level, then adds the
     * count value of each of those whose cover entry is "false". At level 1 one card counts for
     * seats at or below the current seat and none for later seats; at level 2 the same rule gives
     * two or one. With current seat 3 at level 1, seats 1 to 3 add their first card and seats 4 to
     * 6 nothing.
     */
    public static int Get_Count_Detail(ArrayList<String> Card_Count_Value, ArrayList<String> Cover_Card, ArrayList<String> Card_Value, int Player) {
        int Count = 0;
        int PlayerCardsLength;
        int i;

        if (Card_Count_Value != null) {
            try {
                PlayerCardsLength = Card_Count_Value.size();
                if (Card_Count_Value.size() > 0) {
                    //If the cardlevel is set to Level 1 and the current
                    //player has not signaled that they are ready to stand
                    //then their count should not be displayed yet.


                    if (c.getCardLevel() == 1) {
                        // On the dealer's turn every hand counts its first card; the dealer's own
                        // first card is face down, so it still adds nothing.
                        if (c.getCurrentPlayer() == 0.0) {
                            //If it's the Dealer then show cover count +
                            //face up card
                            PlayerCardsLength = 1;
                        } else if (c.getCurrentPlayer() >= Player) {
                            //If the current player has signaled they are
                            //ready to Stand.
                            PlayerCardsLength = 1;
                        } else {
                            //The current player has not signaled they are
                            //ready to stand, so don't add all the point
                            //values of their cards.
                            PlayerCardsLength = 0;
                        }
                    }

                    else if (c.getCardLevel() == 2 & PlayerCardsLength > 1) {
                        // At level 2 at most two cards count. Player != 0 holds the dealer to one
                        // card until the dealer plays. A hand with a single entry counts that card
                        // as any other level does.
                        if (c.getCurrentPlayer() == 0.0) {
                            //If it's the Dealer then show full count
                            PlayerCardsLength = 2;
                        } else if (((Player != 0)& (c.getCurrentPlayer() >= Player))) {
                            //If the current player has signaled they are
                            //ready to Stand.
                            //Then show total count.
                            PlayerCardsLength = 2;
                        } else {
                            //The current player has not signaled they are
                            //ready to stand, so don't add all the point
                            //values of their cards.
                            PlayerCardsLength = 1;
                        }
                    }

                    // Only face-up cards count, so the dealer's covered first card joins the count
                    // only after Show_Cover_Cards turns it up.
                    for (i = 0; i <= PlayerCardsLength - 1; i++) {
                        if (Cover_Card.get(i) == "false") {
                            Count = Count +  Integer.parseInt(Card_Count_Value.get(i));
                            if ( Integer.parseInt(Card_Value.get(i)) == 1) {
                                c.setTheHandAceCount(c.getTheHandAceCount()+1);
                            }
                        }
                    }

                }
            }
            catch (Exception ex) {
                dlg.Show_Error(c.getContext(), "Get_Count_Detail", ex.getMessage() + Log.getStackTraceString(ex));

            }
        }

        return Count;
    }

    /**
     * Scores a hand from its value list, where 1 is an ace. Non-aces are summed first. For the
     * user's seat or split hand a two-card 21 is kept as it is; otherwise the sum restarts from
     * the non-aces and each ace counts 11 if that plus one point for every ace still to place
     * stays under 22, and 1 if not. Aces and 9 gives 9 + 11 + 1 = 21; ace, 9, 5 gives 15. At card
     * level 1 only the first card is read, and an empty list there throws and returns 0.
     */
    public static int GetTotalHandPoints(double Player, ArrayList<String> arr_temp)
    {
        int Card_Count_Without_Aces = 0;
        int Card_Count = 0;
        int i;
        int iAceCount;

        int Aces = 0;
        int blnCounteDecrease;


        boolean blnBlackJack = false;
        int PlayerCardsLength;

        try {
            //If the level is set to 1 then just loop through the first
            //item in the arrayList.
            PlayerCardsLength = arr_temp.size();
            if (arr_temp.size() >= 0 && c.getCardLevel() == 1) {
                PlayerCardsLength = 1;
            }

            //Count up the count of the non-aces
            for (i = 0; i <= PlayerCardsLength - 1; i++) {
                if ( (Integer.parseInt(arr_temp.get(i)) == 1) ) {
                    Aces++; //We need to figure out if we've got an ace
                }

                else
                {
                    //Count but don't count High-Aces yet
                    Card_Count = Card_Count + Integer.parseInt(arr_temp.get(i));
                    Card_Count_Without_Aces = Card_Count_Without_Aces + Integer.parseInt(arr_temp.get(i));
                }
            }

            //Throw each ace in high while it stays under 22
            for (iAceCount = 0; iAceCount <= Aces - 1; iAceCount++) {
                if ((Card_Count + 11) < 22) {
                    Card_Count = Card_Count + 11;
                } else {
                    Card_Count = Card_Count + 1;
                }
            }

            //Only the user's hand or its split hand can show a blackjack
            if (((Player == c.getUserPlayer()) | (Player == c.getUserPlayer() + 0.5)) & (Card_Count == 21)) {
                if (arr_temp.size() == 2) {

                    //Blackjack
                    blnBlackJack = true;
                } else {
                    //Start again from the non-ace count so the aces
                    //can be added without overshooting
                    Card_Count = Card_Count_Without_Aces;
                }
            }
            else
            {
                //Start again from the non-ace count so the aces
                //can be added without overshooting
                Card_Count = Card_Count_Without_Aces;
            }

            //The number to subtract each time so that we don't count a soft 22 or 33
            blnCounteDecrease = Aces - 1;

            // blnCounteDecrease holds one point for each ace still to place: with 10, ace, ace the
            // first ace sees 10 + 11 + 1 = 22 and goes low, the second sees 11 + 11 + 0 = 22 and
            // also goes low, for 12.
            if (  (Aces > 0) & (!blnBlackJack) ) {

                //If there is at least one ace then we need to do some ace counting
                for (iAceCount = 0; iAceCount <= (Aces - 1); iAceCount++) {

                    //We're going to discount until we can add in an ace
                    //without over-shooting
                    if ((Card_Count + 11 +  blnCounteDecrease) < 22) {
                        //Ace
                        Card_Count = Card_Count + 11;
                    } else {
                        //Don't show as a SOFT
                        Card_Count = Card_Count + 1;
                    }

                    //We lost one ace or one point to decide what we can add to the count by
                    blnCounteDecrease = blnCounteDecrease - 1;

                }

            }

            return Card_Count;
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "GetTotalHandPoints", ex.getMessage() + ex.getStackTrace().toString());
            return 0;

        }
    }

    /**
     * Uses the same ace scoring as GetTotalHandPoints but returns text: Blackjack for the user's
     * two-card 21, Bust! above 21, Soft X or Y when an ace counted 11 and FromStand is false (Y is
     * X - 10), and otherwise the plain number. An ace and 6 reads Soft 17 or 7, and after a stand
     * just 17.
     */
    public static String GetTotalHandPointsForLabel(double Player, boolean FromStand, ArrayList<String> arr_temp)
    {

        String GetTotalHandPointsForLabelReturn="";
        int Card_Count_Without_Aces = 0;
        int Card_Count = 0;
        int i;
        int iAceCount;

        int Aces = 0;
        int blnCounteDecrease;
        boolean blnSoftCountExists = false;

        boolean blnBlackJack = false;
        int PlayerCardsLength;


        try {

            // If the level is set to 1 then just loop through the first
            // item in the arrayList.
            PlayerCardsLength = arr_temp.size();
            if (arr_temp.size() >= 0 && c.getCardLevel() == 1) {
                PlayerCardsLength = 1;
            }

            //Count up the count of the non-aces
            for (i = 0; i <= PlayerCardsLength - 1; i++) {
                if ( (Integer.parseInt(arr_temp.get(i)) == 1) ) {
                    Aces++; //We need to figure out if we've got an ace
                }

                else
                {
                    //Count but don't count High-Aces yet
                    Card_Count = Card_Count + Integer.parseInt(arr_temp.get(i));
                    Card_Count_Without_Aces = Card_Count_Without_Aces + Integer.parseInt(arr_temp.get(i));
                }
            }


            if (Aces > 0) {
                //If there is at least one ace then we need to do some ace counting
                for (iAceCount = 0; iAceCount <= Aces - 1; iAceCount++) {

                    //Throw each ace in high while it stays under 22
                    if ((Card_Count + 11) < 22) {
                        Card_Count = Card_Count + 11;
                    } else {
                        Card_Count = Card_Count + 1;
                    }
                }

                //Only the user's hand or its split hand can show a blackjack
                if (((Player == c.getUserPlayer()) | (Player == c.getUserPlayer() + 0.5)) & (Card_Count == 21)) {
                    // Only the user's hands can read Blackjack, and only with exactly two cards; a
                    // three-card 21 with an ace is re-scored below and reads as a soft or plain
                    // total.
                    if (arr_temp.size() == 2) {

                        //Blackjack
                        blnBlackJack = true;
                        GetTotalHandPointsForLabelReturn = "Blackjack";
                        return GetTotalHandPointsForLabelReturn;
                    } else {
                        //Start again from the non-ace count so the aces
                        //can be added without overshooting
                        Card_Count = Card_Count_Without_Aces;
                    }
                }
                else
                {
                    //Start again from the non-ace count so the aces
                    //can be added without overshooting
                    Card_Count = Card_Count_Without_Aces;
                }


                //The number to subtract each time so that we don't count a soft 22 or 33
                blnCounteDecrease = Aces - 1;

                if  ( (Aces > 0) & (!blnBlackJack)) {

                    for (iAceCount = 0; iAceCount <= Aces - 1; iAceCount++) {

                        //We're going to discount until we can add in an ace
                        //without over-shooting
                        if ((Card_Count + 11 + blnCounteDecrease) < 22) {

                            Card_Count = Card_Count + 11;
                            blnSoftCountExists = true;
                        } else {
                            //Don't show as a SOFT
                            Card_Count = Card_Count + 1;
                        }

                        //We lost one ace or one point to decide what we can add to the count by
                        blnCounteDecrease = blnCounteDecrease - 1;
                    }
                }

                if (blnSoftCountExists) {


                    if (Card_Count - 10 <= 21) {
                    } else {
                        blnSoftCountExists = false;
                    }

                    if (blnSoftCountExists) {

                        // After a stand only the higher figure is shown, so a soft 17 reads 17.
                        if (FromStand == false) {
                            GetTotalHandPointsForLabelReturn = "Soft " + Card_Count + " or " + (Card_Count - 10);
                        } else {
                            //If after the User pressed Stand then just
                            //show the number
                            GetTotalHandPointsForLabelReturn = "" + Card_Count;
                        }
                    } else {
                        GetTotalHandPointsForLabelReturn = "Bust!";

                    }


                } else {
                    //If there is no SOFT count, then it's just a count
                    if (Card_Count > 21) {
                        //Still above 21 with the aces counted low
                        GetTotalHandPointsForLabelReturn = "Bust!";

                    } else {
                        //HardCount
                        GetTotalHandPointsForLabelReturn = "" + Card_Count;

                    }

                }

            }
            else
            {
                if (Card_Count > 21) {
                    GetTotalHandPointsForLabelReturn = "Bust!";

                } else {
                    GetTotalHandPointsForLabelReturn = "" + Card_Count;

                }

            }
            return GetTotalHandPointsForLabelReturn;
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "GetTotalHandPointsForLabel", ex.getMessage() + ex.getStackTrace().toString());
            return "";

        }
    }

    /**
     * Uses the same ace scoring for the strategy advice: it resets, then stores the total through
     * c.setUserHandPoints and whether an ace counted 11 through c.setIsSoftHand, and returns the
     * total. A user two-card 21 returns 21 at once and is not marked soft. Ace and 7 stores 18,
     * soft; ace, 7, 9 stores 17, hard.
     */
    public static int GetTotalHandPointsPlayingStrategy(double Player, ArrayList<String> arr_temp)
    {

        int GetTotalHandPointsReturn=0;
        int Card_Count_Without_Aces = 0;
        int Card_Count = 0;
        int i;
        int iAceCount;

        int Aces = 0;
        int blnCounteDecrease;
        boolean blnSoftCountExists = false;

        boolean blnBlackJack = false;
        int PlayerCardsLength;

        try {

            // Reset first, so if scoring throws, the advice reads a hard total of 0 rather than
            // the previous seat's figures.
            c.setIsSoftHand(false);
            c.setUserHandPoints(0);
            //If the level is set to 1 then just loop through the first
            //item in the arrayList.
            PlayerCardsLength = arr_temp.size();
            if (arr_temp.size() >= 0 && c.getCardLevel() == 1) {
                PlayerCardsLength = 1;
            }

            //Count up the count of the non-aces
            for (i = 0; i <= PlayerCardsLength - 1; i++) {
                if ( (Integer.parseInt(arr_temp.get(i)) == 1) ) {
                    Aces++; //We need to figure out if we've got an ace
                }

                else
                {
                    //Count but don't count High-Aces yet
                    Card_Count = Card_Count + Integer.parseInt(arr_temp.get(i));
                    Card_Count_Without_Aces = Card_Count_Without_Aces + Integer.parseInt(arr_temp.get(i));
                }
            }
            if (Aces > 0) {
                //If there is at least one ace then we need to do some ace counting
                for (iAceCount = 0; iAceCount <= Aces - 1; iAceCount++) {

                    //Throw each ace in high while it stays under 22
                    if ((Card_Count + 11) < 22) {
                        Card_Count = Card_Count + 11;
                    } else {
                        Card_Count = Card_Count + 1;
                    }
                }

                //Only the user's hand or its split hand can show a blackjack
                if (((Player == c.getUserPlayer()) | (Player == c.getUserPlayer() + 0.5)) & (Card_Count == 21)) {
                    // This early return skips the soft check, so a user blackjack is advised as a
                    // hard 21 and gets STAND.
                    if (arr_temp.size() == 2) {

                        //Blackjack
                        blnBlackJack = true;
                        c.setUserHandPoints(21);
                        GetTotalHandPointsReturn = 21;
                        return GetTotalHandPointsReturn;
                    } else {
                        //Start again from the non-ace count so the aces
                        //can be added without overshooting
                        Card_Count = Card_Count_Without_Aces;
                    }
                }
                else
                {
                    //Start again from the non-ace count so the aces
                    //can be added without overshooting
                    Card_Count = Card_Count_Without_Aces;
                }

                //The number to subtract each time so that we don't count a soft 22 or 33
                blnCounteDecrease = Aces - 1;

                if  ( (Aces > 0) & (!blnBlackJack)) {

                    for (iAceCount = 0; iAceCount <= Aces - 1; iAceCount++) {

                        //We're going to discount until we can add in an ace
                        //without over-shooting
                        if ((Card_Count + 11 + blnCounteDecrease) < 22) {

                            Card_Count = Card_Count + 11;
                            blnSoftCountExists = true;
                        } else {
                            //Don't show as a SOFT
                            Card_Count = Card_Count + 1;
                        }

                        //We lost one ace or one point to decide what we can add to the count by
                        blnCounteDecrease = blnCounteDecrease - 1;
                    }
                }

                if (blnSoftCountExists)
                {
                    c.setIsSoftHand(true);
                }

            }

            c.setUserHandPoints(Card_Count);
            GetTotalHandPointsReturn = Card_Count;

            return GetTotalHandPointsReturn;
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "GetTotalHandPointsForLabel", ex.getMessage() + ex.getStackTrace().toString());
            return 0;

        }
    }

    /**
     * Returns the value list for a seat number: 0 for the dealer, 1 to 6 for the seats, n.5 for
     * their split hands. Any other number returns the list that was passed in, so a caller's fresh
     * empty list then scores as an empty hand.
     */
    public static ArrayList<String>  arr_temp( double Player, ArrayList<String> arr_temp)
    {
        try {
            if (Player == 1) {
                arr_temp = c.getAL_Player1_Card_Value();
            } else if (Player == 1.5) {
                arr_temp =c. getAL_Player1_Card_Value_Split();
            } else if (Player == 2) {
                arr_temp =c. getAL_Player2_Card_Value();
            } else if (Player == 2.5) {
                arr_temp = c.getAL_Player2_Card_Value_Split();
            } else if (Player == 3) {
                arr_temp = c.getAL_Player3_Card_Value();
            } else if (Player == 3.5) {
                arr_temp = c.getAL_Player3_Card_Value_Split();
            }else if (Player == 4) {
                arr_temp = c.getAL_Player4_Card_Value();
            } else if (Player == 4.5) {
                arr_temp = c.getAL_Player4_Card_Value_Split();
            }else if (Player == 5) {
                arr_temp = c.getAL_Player5_Card_Value();
            } else if (Player == 5.5) {
                arr_temp = c.getAL_Player5_Card_Value_Split();
            }else if (Player == 6) {
                arr_temp = c.getAL_Player6_Card_Value();
            } else if (Player == 6.5) {
                arr_temp = c.getAL_Player6_Card_Value_Split();
            }
            else if (Player == 0) {
                arr_temp = c.getAL_Player0_Card_Value();
            }
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "arr_temp", ex.getMessage() + ex.getStackTrace().toString());
        }
        return arr_temp;
    }

    /**
     * Shows the four chip buttons and the clear button only while betting is in progress;
     * otherwise it leaves them as they are.
     */
    public static void Show_BetButtons()
    {   //The bet buttons are only shown while betting
        try
        {
            if (c.getIsBetting())
            {
                //Show FiveDollarChip
                f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btn5));
                //Show TenDollarChip
                f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btn10));
                //Show TwentyFiveDollarChip
                f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btn25));
                //Show OneHundredChip
                f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btn100));

                f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnClear));
            }
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Show_BetButtons", ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Hides the same five buttons without checking whether betting is in progress.
     */
    public static void Gone_BetButtons()
    {
        try
        {

            //Hide FiveDollarChip
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btn5));
            //Hide TenDollarChip
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btn10));
            //Hide TwentyFiveDollarChip
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btn25));
            //Hide OneHundredChip
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btn100));

            //Hide Clear Button
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnClear));
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Gone_BetButtons", ex.getMessage() + ex.getStackTrace().toString());

        }
    }


    public static void Show_Continue()
    {
        try
        {
            //Show Continue Button
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnContinue));

        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Show_Continue", ex.getMessage() + ex.getStackTrace().toString());

        }
    }
    public static void Gone_Continue()
    {
        try
        {
            //Hide Continue Button
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnContinue));
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Gone_Continue", ex.getMessage() + ex.getStackTrace().toString());

        }
    }

    /**
     * Outside betting it removes the balance and amount rows, the info button, the four action
     * buttons and the chip buttons; while betting it changes nothing.
     */
    public static void Show_Hide_Betting_Buttons()
    {
        try {
            if (!c.getIsBetting()) {
                f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.LayoutBalance));
                f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.LayoutAmount));
                f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnInfo));

                //Buttons that Should Be Hidden
                Gone_HitDoubleStandSplit();

                //Hide All The Betting Buttons
                Gone_BetButtons();
            }
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Show_Hide_Betting_Buttons", ex.getMessage() + ex.getStackTrace().toString());

        }
    }

    /**
     * Only whole seats 1 to 6 are checked, through On_Third_Card, which looks at the seat's main
     * card list; any other seat number gives false.
     */
    public static boolean Show_Insurance(double Player)
    {

        //Insurance is offered only while the player has no third card.
        return On_Third_Card(Player);
    }

    /**
     * Clears all thirteen card views through f.clearImageView, then calls System.gc(), which only
     * asks the runtime to collect and may be ignored.
     */
    public static void Destroy_ImageViews()
    {
        try
        {
            // P1
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat1card1));

            // P2
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat2card1));

            // P3
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat3card1));

            // P4
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat4card1));

            // P5
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat5card1));

            // P6
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat6card1));

            // P1 split
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat1card1_split));

            // P2 split
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat2card1_split));

            // P3 split
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat3card1_split));

            // P4 split
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat4card1_split));

            // P5 split
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat5card1_split));

            // P6 split
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat6card1_split));

            // Dealer
            f.clearImageView((ImageView) c.getActivity().findViewById(R.id.img_seat0card1));



            // Called once, after every view has been cleared.
            System.gc();
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Destroy_ImageViews", ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    //This method will check and see if a player in any seat
    //has the ability to take Insurance. 
    public static boolean On_Third_Card(double Player)
    {

        // True when the seat's main hand holds two cards or fewer; split lists are not consulted.
        boolean blnReturnValue=false;
        try {
            if (Player == 1) {
                //SEAT 1
                blnReturnValue = Is_Third_Card_Blank(c.getAL_Player1_Card());
            } else if (Player == 2) {
                //SEAT 2
                blnReturnValue = Is_Third_Card_Blank(c.getAL_Player2_Card());
            } else if (Player == 3) {
                //SEAT 3
                blnReturnValue = Is_Third_Card_Blank(c.getAL_Player3_Card());
            } else if (Player == 4) {
                //SEAT 4
                blnReturnValue = Is_Third_Card_Blank(c.getAL_Player4_Card());
            } else if (Player == 5) {
                //SEAT 5
                blnReturnValue = Is_Third_Card_Blank(c.getAL_Player5_Card());
            } else if (Player == 6) {
                //SEAT 6
                blnReturnValue = Is_Third_Card_Blank(c.getAL_Player6_Card());
            }
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "On_Third_Card", ex.getMessage() + ex.getStackTrace().toString());
        }
        return  blnReturnValue;
    }
    /**
     * Starts at true, so an empty or one-card list counts as blank and only three or more entries
     * give false. A null list throws in size(), which is reported, and true is still returned.
     */
    public static boolean Is_Third_Card_Blank(ArrayList<String> arr_temp)
    {
        //The user will be able to get Insurance if the card blank.
        boolean blnReturnValue = true;
        try
        {
            if (arr_temp.size() > 2)
            {
                //User or Bot Had More than Two Cards
                blnReturnValue = false;
            }
        } catch (Exception ex)
         {
            dlg.Show_Error(c.getContext(), "Is_Card_Blank", ex.getMessage() + ex.getStackTrace().toString());
         }
        return  blnReturnValue;
    }

    /**
     * Passes the dealer's first two stored values through c.Get_Card_Value and tests for a 10 with
     * a 1 in either order. On a match it also calls c.setDealerHasBlackjack(true); this method
     * never sets it to false. Fewer than two dealer cards make get throw out of this method, since
     * it has no catch of its own.
     */
    public static boolean Dealer_Has_Blackjack()
    {
        boolean blnReturnValue=false;

        //Check the Dealer's first two cards for a Blackjack
        //Return True or False
        if ((c.Get_Card_Value(Integer.parseInt(c.getAL_Player0_Card_Value().get(0))) == 10) & (c.Get_Card_Value(Integer.parseInt(c.getAL_Player0_Card_Value().get(1))) == 1))
        {
            c.setDealerHasBlackjack( true);
            blnReturnValue = true;
        }

        else if ((c.Get_Card_Value(Integer.parseInt(c.getAL_Player0_Card_Value().get(0))) == 1) & (c.Get_Card_Value(Integer.parseInt(c.getAL_Player0_Card_Value().get(1))) == 10))
        {
            c.setDealerHasBlackjack( true);
            blnReturnValue = true;
        }
        return  blnReturnValue;
    }

    //CLEAR THE SPLIT LAYOUTS
    public static void Clear_Split_Layouts_And_Users()
    {
        // Hides the six b layouts, whose visibility Set_Card_Image and Set_Split_Label_Detail test
        // to decide whether a seat is split, then calls c.Clear_Split_Users.
        try {
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout1b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout2b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout3b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout4b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout5b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout6b));

            c.Clear_Split_Users();

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Clear_Split_Layouts_And_Users", ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    public static void Gone_Deal()
    {
        try
        {
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnDeal));
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Gone_Deal", ex.getMessage() + ex.getStackTrace().toString());

        }
    }

    public static void Show_Deal()
    {
        try
        {
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnDeal));
        }
        catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Show_Deal", ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    //Show/Hide Normal Game Buttons
    public static void Show_Game_Buttons(boolean blnVisible)
    {   // Sets buttons to visible if True or gone if False
        // Showing the action buttons also removes the chip buttons; hiding them leaves the chips
        // as they are.
        try
        {

            if (blnVisible)
            {
                Show_HitDoubleStandSplit();
                Gone_BetButtons();
            }
            else
            {
                Gone_HitDoubleStandSplit();
            }

        } catch (Exception ex)
        {
            dlg.Show_Error(c.getContext(), "Show_Game_Buttons", ex.getMessage() + ex.getStackTrace().toString());

                 }
    }


    /*
     * Routines that show and hide the hit, double, stand, split and info buttons, underline the
     * active player's label, and split a player's hand into a second hand.
     */

    public static void Show_HitDoubleStandSplit() {
       // Split is not shown here; Play_Next_Card shows it separately when Is_Split_Possible. The
       // advice icon and the strategy colours are refreshed each time the buttons appear.
       try {
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnHit));
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnStand));
            f.Show_Image((ImageView) c.getActivity().findViewById(R.id.btnInfo));
            Set_Advice_Icon();
            Set_User_Hand_Strategy_Buttons();
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Show_HitDoubleStandSplit", e.getMessage() + e.getStackTrace().toString());
        }
    }

    /**
     * Unlike Show_HitDoubleStandSplit, this also removes the split button.
     */
    public static void Gone_HitDoubleStandSplit() {
        try {
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnHit));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnDouble));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnStand));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnInfo));
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Gone_HitDoubleStandSplit", e.getMessage() + e.getStackTrace().toString());
        }
    }

    public static void Hilight_User_Label() {

        // Underlines the label of the current seat, for either of its hands, and rewrites every
        // other label with its own text as a plain string, which drops any styling the text
        // carried.
        try {

            TextView txtPlayer1 = (TextView) c.getActivity().findViewById(R.id.txtPlayer1);
            TextView txtPlayer2 = (TextView) c.getActivity().findViewById(R.id.txtPlayer2);
            TextView txtPlayer3 = (TextView) c.getActivity().findViewById(R.id.txtPlayer3);
            TextView txtPlayer4 = (TextView) c.getActivity().findViewById(R.id.txtPlayer4);
            TextView txtPlayer5 = (TextView) c.getActivity().findViewById(R.id.txtPlayer5);
            TextView txtPlayer6 = (TextView) c.getActivity().findViewById(R.id.txtPlayer6);

            // Player labels are laid out in reverse order: player 1 is txtPlayer6, player 6 is txtPlayer1
            if (c.getCurrentPlayer() == 1 | c.getCurrentPlayer() == 1.5) {
                f.Underline_TextView(txtPlayer6);
            } else {
                // Rewriting with toString() leaves the text as it is but removes any span-based
                // underline from an earlier turn.
                txtPlayer6.setText(txtPlayer6.getText().toString());
            }
            if (c.getCurrentPlayer() == 2 | c.getCurrentPlayer() == 2.5) {
                f.Underline_TextView(txtPlayer5);
            } else {
                txtPlayer5.setText(txtPlayer5.getText().toString());
            }
            if (c.getCurrentPlayer() == 3 | c.getCurrentPlayer() == 3.5) {
                f.Underline_TextView(txtPlayer4);
            } else {
                txtPlayer4.setText(txtPlayer4.getText().toString());
            }
            if (c.getCurrentPlayer() == 4 | c.getCurrentPlayer() == 4.5) {
                f.Underline_TextView(txtPlayer3);
            } else {
                txtPlayer3.setText(txtPlayer3.getText().toString());
            }
            if (c.getCurrentPlayer() == 5 | c.getCurrentPlayer() == 5.5) {
                f.Underline_TextView(txtPlayer2);
            } else {
                txtPlayer2.setText(txtPlayer2.getText().toString());
            }
            if (c.getCurrentPlayer() == 6 | c.getCurrentPlayer() == 6.5) {
                f.Underline_TextView(txtPlayer1);
            } else {
                txtPlayer1.setText(txtPlayer1.getText().toString());
            }
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Hilight_User_Label", e.getMessage() + e.getStackTrace().toString());
        }
    }

    /**
     * Splits the current seat's pair: the second card's entries in all four lists move to the
     * seat's split lists, face up, and are removed from the main hand, and the split layout b is
     * shown. The seat is then redrawn, the split button removed, the strategy colours and label
     * refreshed, and the split seat added to the players list.
     */
    public static void Split_Hand() {
        try {
            if (c.getCurrentPlayer() == 1) {
                if (c.Show_Split_Option(Integer.parseInt(c.getAL_Player1_Card().get(0)),Integer.parseInt(c.getAL_Player1_Card().get(1)))) {
                    f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout1b));
                    ArrayList<String> AL_Player_Card = c.getAL_Player1_Card();
                    ArrayList<String> AL_Player_Card_Value = c.getAL_Player1_Card_Value();
                    ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player1_Card_Count_Value();
                    ArrayList<String> AL_Player_Cover_Card = c.getAL_Player1_Cover_Card();
                    ArrayList<String> AL_Player_Card_Split = c.getAL_Player1_Card_Split();
                    ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player1_Card_Value_Split();
                    ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player1_Card_Count_Value_Split();
                    ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player1_Cover_Card_Split();
                    AL_Player_Card_Split.add(AL_Player_Card.get(1));
                    AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                    AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                    AL_Player_Cover_Card_Split.add("false");
                    c.setAL_Player1_Card_Split(AL_Player_Card_Split);
                    c.setAL_Player1_Card_Value_Split(AL_Player_Card_Value_Split);
                    c.setAL_Player1_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                    c.setAL_Player1_Cover_Card_Split(AL_Player_Cover_Card_Split);
                    AL_Player_Card.remove(1);
                    AL_Player_Card_Value.remove(1);
                    AL_Player_Card_Count_Value.remove(1);
                    AL_Player_Cover_Card.remove(1);
                    c.setAL_Player1_Card(AL_Player_Card);
                    c.setAL_Player1_Card_Value(AL_Player_Card_Value);
                    c.setAL_Player1_Card_Count_Value(AL_Player_Card_Count_Value);
                    c.setAL_Player1_Cover_Card(AL_Player_Cover_Card);
                }
            } else if (c.getCurrentPlayer() == 2) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout2b));
                ArrayList<String> AL_Player_Card = c.getAL_Player2_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player2_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player2_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player2_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player2_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player2_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player2_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player2_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player2_Card_Split(AL_Player_Card_Split);
                c.setAL_Player2_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player2_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player2_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player2_Card(AL_Player_Card);
                c.setAL_Player2_Card_Value(AL_Player_Card_Value);
                c.setAL_Player2_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player2_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 3) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout3b));
                ArrayList<String> AL_Player_Card = c.getAL_Player3_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player3_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player3_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player3_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player3_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player3_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player3_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player3_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player3_Card_Split(AL_Player_Card_Split);
                c.setAL_Player3_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player3_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player3_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player3_Card(AL_Player_Card);
                c.setAL_Player3_Card_Value(AL_Player_Card_Value);
                c.setAL_Player3_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player3_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 4) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout4b));
                ArrayList<String> AL_Player_Card = c.getAL_Player4_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player4_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player4_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player4_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player4_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player4_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player4_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player4_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player4_Card_Split(AL_Player_Card_Split);
                c.setAL_Player4_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player4_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player4_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player4_Card(AL_Player_Card);
                c.setAL_Player4_Card_Value(AL_Player_Card_Value);
                c.setAL_Player4_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player4_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 5) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout5b));
                ArrayList<String> AL_Player_Card = c.getAL_Player5_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player5_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player5_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player5_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player5_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player5_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player5_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player5_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player5_Card_Split(AL_Player_Card_Split);
                c.setAL_Player5_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player5_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player5_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player5_Card(AL_Player_Card);
                c.setAL_Player5_Card_Value(AL_Player_Card_Value);
                c.setAL_Player5_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player5_Cover_Card(AL_Player_Cover_Card);
            } else if (c.getCurrentPlayer() == 6) {
                f.Show_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout6b));
                ArrayList<String> AL_Player_Card = c.getAL_Player6_Card();
                ArrayList<String> AL_Player_Card_Value = c.getAL_Player6_Card_Value();
                ArrayList<String> AL_Player_Card_Count_Value = c.getAL_Player6_Card_Count_Value();
                ArrayList<String> AL_Player_Cover_Card = c.getAL_Player6_Cover_Card();
                ArrayList<String> AL_Player_Card_Split = c.getAL_Player6_Card_Split();
                ArrayList<String> AL_Player_Card_Value_Split = c.getAL_Player6_Card_Value_Split();
                ArrayList<String> AL_Player_Card_Count_Value_Split = c.getAL_Player6_Card_Count_Value_Split();
                ArrayList<String> AL_Player_Cover_Card_Split = c.getAL_Player6_Cover_Card_Split();
                AL_Player_Card_Split.add(AL_Player_Card.get(1));
                AL_Player_Card_Value_Split.add(AL_Player_Card_Value.get(1));
                AL_Player_Card_Count_Value_Split.add(AL_Player_Card_Count_Value.get(1));
                AL_Player_Cover_Card_Split.add("false");
                c.setAL_Player6_Card_Split(AL_Player_Card_Split);
                c.setAL_Player6_Card_Value_Split(AL_Player_Card_Value_Split);
                c.setAL_Player6_Card_Count_Value_Split(AL_Player_Card_Count_Value_Split);
                c.setAL_Player6_Cover_Card_Split(AL_Player_Cover_Card_Split);
                AL_Player_Card.remove(1);
                AL_Player_Card_Value.remove(1);
                AL_Player_Card_Count_Value.remove(1);
                AL_Player_Cover_Card.remove(1);
                c.setAL_Player6_Card(AL_Player_Card);
                c.setAL_Player6_Card_Value(AL_Player_Card_Value);
                c.setAL_Player6_Card_Count_Value(AL_Player_Card_Count_Value);
                c.setAL_Player6_Cover_Card(AL_Player_Cover_Card);
            }
            // Redrawn after the move so both hands appear, since Set_Card_Image now finds layout b
            // visible.
            Set_Card_Image();
            f.Gone_Image((ImageView) c.getActivity().findViewById(R.id.btnSplit));

            // For seat 3 this adds "3.5", which Find_Next_Available_Player then places right after
            // seat 3, so the split hand plays before the next seat.
            c.Add_Players_For_Split(c.getCurrentPlayer()+0.5+"");
            Set_User_Hand_Strategy_Buttons();

            Set_Player_Count_Label(false);
        } catch (Exception e) {
            dlg.Show_Error(c.getContext(), "Split_Hand", e.getMessage() + e.getStackTrace().toString());
        }
    }


    // Selects card bitmaps for several image sizes and resets the card image details on the table views.

    public static Bitmap SetCardPicture(int intCard) {
        int r;

        // Card numbers map to suits in blocks of 13: 1 to 13 clubs, 14 to 26 diamonds, 27 to 39
        // hearts, 40 to 52 spades, each from ace to king; 30 is the 4 of hearts. 53 and 54 are the
        // blue and red backs, 100 the blank picture, and 0, 101 or any other number the back in
        // the chosen card colour.
        switch (intCard) {
            case 0: //facedown
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
                break;
            case 1:
                r = R.drawable.clubs_ace;
                break;
            case 2:
                r = R.drawable.clubs_2;
                break;
            case 3:
                r = R.drawable.clubs_3;
                break;
            case 4:
                r = R.drawable.clubs_4;
                break;
            case 5:
                r = R.drawable.clubs_5;
                break;
            case 6:
                r = R.drawable.clubs_6;
                break;
            case 7:
                r = R.drawable.clubs_7;
                break;
            case 8:
                r = R.drawable.clubs_8;
                break;
            case 9:
                r = R.drawable.clubs_9;
                break;
            case 10:
                r = R.drawable.clubs_10;
                break;
            case 11:
                r = R.drawable.clubs_jack;
                break;
            case 12:
                r = R.drawable.clubs_queen;
                break;
            case 13:
                r = R.drawable.clubs_king;
                break;
            case 14:
                r = R.drawable.diamonds_ace;
                break;
            case 15:
                r = R.drawable.diamonds_2;
                break;
            case 16:
                r = R.drawable.diamonds_3;
                break;
            case 17:
                r = R.drawable.diamonds_4;
                break;
            case 18:
                r = R.drawable.diamonds_5;
                break;
            case 19:
                r = R.drawable.diamonds_6;
                break;
            case 20:
                r = R.drawable.diamonds_7;
                break;
            case 21:
                r = R.drawable.diamonds_8;
                break;
            case 22:
                r = R.drawable.diamonds_9;
                break;
            case 23:
                r = R.drawable.diamonds_10;
                break;
            case 24:
                r = R.drawable.diamonds_jack;
                break;
            case 25:
                r = R.drawable.diamonds_queen;
                break;
            case 26:
                r = R.drawable.diamonds_king;
                break;
            case 27:
                r = R.drawable.hearts_ace;
                break;
            case 28:
                r = R.drawable.hearts_2;
                break;
            case 29:
                r = R.drawable.hearts_3;
                break;
            case 30:
                r = R.drawable.hearts_4;
                break;
            case 31:
                r = R.drawable.hearts_5;
                break;
            case 32:
                r = R.drawable.hearts_6;
                break;
            case 33:
                r = R.drawable.hearts_7;
                break;
            case 34:
                r =  R.drawable.hearts_8;
                break;
            case 35:
                r = R.drawable.hearts_9;
                break;
            case 36:
                r = R.drawable.hearts_10;
                break;
            case 37:
                r = R.drawable.hearts_jack;
                break;
            case 38:
                r = R.drawable.hearts_queen;
                break;
            case 39:
                r = R.drawable.hearts_king;
                break;
            case 40:
                r = R.drawable.spades_ace;
                break;
            case 41:
                r = R.drawable.spades_2;
                break;
            case 42:
                r = R.drawable.spades_3;
                break;
            case 43:
                r = R.drawable.spades_4;
                break;
            case 44:
                r = R.drawable.spades_5;
                break;
            case 45:
                r = R.drawable.spades_6;
                break;
            case 46:
                r = R.drawable.spades_7;
                break;
            case 47:
                r = R.drawable.spades_8;
                break;
            case 48:
                r = R.drawable.spades_9;
                break;
            case 49:
                r = R.drawable.spades_10;
                break;
            case 50:
                r = R.drawable.spades_jack;
                break;
            case 51:
                r = R.drawable.spades_queen;
                break;
            case 52:
                r = R.drawable.spades_king;
                break;
            case 53:
                r = R.drawable.cover_blue;
                break;
            case 54:
                r = R.drawable.cover_red;
                break;
            case 100:
                r = R.drawable.blank_full;
                break;
            case 101:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
                break;

            default:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
        }

        // decodeResource decodes a new Bitmap on every call; nothing in this method keeps or
        // reuses one.
        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    public static Bitmap SetCardPictureHalf(int intCard) {
        // Half-width pictures for the cards under the top one. 53 and 101 give the half-width back
        // in the chosen colour; 0, 54 and unknown numbers give full-size backs, 54 keeping the red
        // back r starts with.
        int r = R.drawable.cover_red;
        switch (intCard) {
            case 0: //facedown
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
                break;
            case 1:
                r = R.drawable.clubs_ace_half;
                break;
            case 2:
                r = R.drawable.clubs_2_half;
                break;
            case 3:
                r = R.drawable.clubs_3_half;
                break;
            case 4:
                r = R.drawable.clubs_4_half;
                break;
            case 5:
                r = R.drawable.clubs_5_half;
                break;
            case 6:
                r = R.drawable.clubs_6_half;
                break;
            case 7:
                r = R.drawable.clubs_7_half;
                break;
            case 8:
                r = R.drawable.clubs_8_half;
                break;
            case 9:
                r = R.drawable.clubs_9_half;
                break;
            case 10:
                r = R.drawable.clubs_10_half;
                break;
            case 11:
                r = R.drawable.clubs_jack_half;
                break;
            case 12:
                r = R.drawable.clubs_queen_half;
                break;
            case 13:
                r = R.drawable.clubs_king_half;
                break;
            case 14:
                r = R.drawable.diamonds_ace_half;
                break;
            case 15:
                r = R.drawable.diamonds_2_half;
                break;
            case 16:
                r = R.drawable.diamonds_3_half;
                break;
            case 17:
                r = R.drawable.diamonds_4_half;
                break;
            case 18:
                r = R.drawable.diamonds_5_half;
                break;
            case 19:
                r = R.drawable.diamonds_6_half;
                break;
            case 20:
                r = R.drawable.diamonds_7_half;
                break;
            case 21:
                r = R.drawable.diamonds_8_half;
                break;
            case 22:
                r = R.drawable.diamonds_9_half;
                break;
            case 23:
                r = R.drawable.diamonds_10_half;
                break;
            case 24:
                r = R.drawable.diamonds_jack_half;
                break;
            case 25:
                r = R.drawable.diamonds_queen_half;
                break;
            case 26:
                r = R.drawable.diamonds_king_half;
                break;
            case 27:
                r = R.drawable.hearts_ace_half;
                break;
            case 28:
                r = R.drawable.hearts_2_half;
                break;
            case 29:
                r = R.drawable.hearts_3_half;
                break;
            case 30:
                r = R.drawable.hearts_4_half;
                break;
            case 31:
                r = R.drawable.hearts_5_half;
                break;
            case 32:
                r = R.drawable.hearts_6_half;
                break;
            case 33:
                r = R.drawable.hearts_7_half;
                break;
            case 34:
                r =  R.drawable.hearts_8_half;
                break;
            case 35:
                r = R.drawable.hearts_9_half;
                break;
            case 36:
                r = R.drawable.hearts_10_half;
                break;
            case 37:
                r = R.drawable.hearts_jack_half;
                break;
            case 38:
                r = R.drawable.hearts_queen_half;
                break;
            case 39:
                r = R.drawable.hearts_king_half;
                break;
            case 40:
                r = R.drawable.spades_ace_half;
                break;
            case 41:
                r = R.drawable.spades_2_half;
                break;
            case 42:
                r = R.drawable.spades_3_half;
                break;
            case 43:
                r = R.drawable.spades_4_half;
                break;
            case 44:
                r = R.drawable.spades_5_half;
                break;
            case 45:
                r = R.drawable.spades_6_half;
                break;
            case 46:
                r = R.drawable.spades_7_half;
                break;
            case 47:
                r = R.drawable.spades_8_half;
                break;
            case 48:
                r = R.drawable.spades_9_half;
                break;
            case 49:
                r = R.drawable.spades_10_half;
                break;
            case 50:
                r = R.drawable.spades_jack_half;
                break;
            case 51:
                r = R.drawable.spades_queen_half;
                break;
            case 52:
                r = R.drawable.spades_king_half;
                break;
            case 53:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue_half;
                } else {
                    r = R.drawable.cover_red_half;
                }
                break;
            case 54:
                break;
            case 100:
                r = R.drawable.blank_half;
                break;
            case 101:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue_half;
                } else {
                    r = R.drawable.cover_red_half;
                }
                break;

            default:
                if (c.getCardColor().equals("Blue")) {
                    r = R.drawable.cover_blue;
                } else {
                    r = R.drawable.cover_red;
                }
        }

        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    public static Bitmap SetCardPictureTop(int intCard) {
        // Top-card pictures used on split hands; every back here is red except 53, which is blue,
        // whatever the card colour setting.
        int r = R.drawable.cover_red;
        switch (intCard) {
            case 0: //facedown
                r = R.drawable.cover_red;
                break;
            case 1:
                r = R.drawable.clubs_ace_top;
                break;
            case 2:
                r = R.drawable.clubs_2_top;
                break;
            case 3:
                r = R.drawable.clubs_3_top;
                break;
            case 4:
                r = R.drawable.clubs_4_top;
                break;
            case 5:
                r = R.drawable.clubs_5_top;
                break;
            case 6:
                r = R.drawable.clubs_6_top;
                break;
            case 7:
                r = R.drawable.clubs_7_top;
                break;
            case 8:
                r = R.drawable.clubs_8_top;
                break;
            case 9:
                r = R.drawable.clubs_9_top;
                break;
            case 10:
                r = R.drawable.clubs_10_top;
                break;
            case 11:
                r = R.drawable.clubs_jack_top;
                break;
            case 12:
                r = R.drawable.clubs_queen_top;
                break;
            case 13:
                r = R.drawable.clubs_king_top;
                break;
            case 14:
                r = R.drawable.diamonds_ace_top;
                break;
            case 15:
                r = R.drawable.diamonds_2_top;
                break;
            case 16:
                r = R.drawable.diamonds_3_top;
                break;
            case 17:
                r = R.drawable.diamonds_4_top;
                break;
            case 18:
                r = R.drawable.diamonds_5_top;
                break;
            case 19:
                r = R.drawable.diamonds_6_top;
                break;
            case 20:
                r = R.drawable.diamonds_7_top;
                break;
            case 21:
                r = R.drawable.diamonds_8_top;
                break;
            case 22:
                r = R.drawable.diamonds_9_top;
                break;
            case 23:
                r = R.drawable.diamonds_10_top;
                break;
            case 24:
                r = R.drawable.diamonds_jack_top;
                break;
            case 25:
                r = R.drawable.diamonds_queen_top;
                break;
            case 26:
                r = R.drawable.diamonds_king_top;
                break;
            case 27:
                r = R.drawable.hearts_ace_top;
                break;
            case 28:
                r = R.drawable.hearts_2_top;
                break;
            case 29:
                r = R.drawable.hearts_3_top;
                break;
            case 30:
                r = R.drawable.hearts_4_top;
                break;
            case 31:
                r = R.drawable.hearts_5_top;
                break;
            case 32:
                r = R.drawable.hearts_6_top;
                break;
            case 33:
                r = R.drawable.hearts_7_top;
                break;
            case 34:
                r =  R.drawable.hearts_8_top;
                break;
            case 35:
                r = R.drawable.hearts_9_top;
                break;
            case 36:
                r = R.drawable.hearts_10_top;
                break;
            case 37:
                r = R.drawable.hearts_jack_top;
                break;
            case 38:
                r = R.drawable.hearts_queen_top;
                break;
            case 39:
                r = R.drawable.hearts_king_top;
                break;
            case 40:
                r = R.drawable.spades_ace_top;
                break;
            case 41:
                r = R.drawable.spades_2_top;
                break;
            case 42:
                r = R.drawable.spades_3_top;
                break;
            case 43:
                r = R.drawable.spades_4_top;
                break;
            case 44:
                r = R.drawable.spades_5_top;
                break;
            case 45:
                r = R.drawable.spades_6_top;
                break;
            case 46:
                r = R.drawable.spades_7_top;
                break;
            case 47:
                r = R.drawable.spades_8_top;
                break;
            case 48:
                r = R.drawable.spades_9_top;
                break;
            case 49:
                r = R.drawable.spades_10_top;
                break;
            case 50:
                r = R.drawable.spades_jack_top;
                break;
            case 51:
                r = R.drawable.spades_queen_top;
                break;
            case 52:
                r = R.drawable.spades_king_top;
                break;
            case 53:
                r = R.drawable.cover_blue;
                break;
            case 54:
                break;
            case 100:
                r = R.drawable.blank_full;
                break;
            case 101:
                r = R.drawable.cover_red;
                break;

            default:
                r = R.drawable.cover_red;
        }

        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    public static Bitmap SetCardPictureQtr(int intCard) {
        // Quarter-width pictures for the lower cards of a split hand; the backs are full-size and
        // red except 53, which is blue.
        int r;
        switch (intCard) {
            case 0: //facedown
                r = R.drawable.cover_red;
                break;
            case 1:
                r = R.drawable.clubs_ace_qtr;
                break;
            case 2:
                r = R.drawable.clubs_2_qtr;
                break;
            case 3:
                r = R.drawable.clubs_3_qtr;
                break;
            case 4:
                r = R.drawable.clubs_4_qtr;
                break;
            case 5:
                r = R.drawable.clubs_5_qtr;
                break;
            case 6:
                r = R.drawable.clubs_6_qtr;
                break;
            case 7:
                r = R.drawable.clubs_7_qtr;
                break;
            case 8:
                r = R.drawable.clubs_8_qtr;
                break;
            case 9:
                r = R.drawable.clubs_9_qtr;
                break;
            case 10:
                r = R.drawable.clubs_10_qtr;
                break;
            case 11:
                r = R.drawable.clubs_jack_qtr;
                break;
            case 12:
                r = R.drawable.clubs_queen_qtr;
                break;
            case 13:
                r = R.drawable.clubs_king_qtr;
                break;
            case 14:
                r = R.drawable.diamonds_ace_qtr;
                break;
            case 15:
                r = R.drawable.diamonds_2_qtr;
                break;
            case 16:
                r = R.drawable.diamonds_3_qtr;
                break;
            case 17:
                r = R.drawable.diamonds_4_qtr;
                break;
            case 18:
                r = R.drawable.diamonds_5_qtr;
                break;
            case 19:
                r = R.drawable.diamonds_6_qtr;
                break;
            case 20:
                r = R.drawable.diamonds_7_qtr;
                break;
            case 21:
                r = R.drawable.diamonds_8_qtr;
                break;
            case 22:
                r = R.drawable.diamonds_9_qtr;
                break;
            case 23:
                r = R.drawable.diamonds_10_qtr;
                break;
            case 24:
                r = R.drawable.diamonds_jack_qtr;
                break;
            case 25:
                r = R.drawable.diamonds_queen_qtr;
                break;
            case 26:
                r = R.drawable.diamonds_king_qtr;
                break;
            case 27:
                r = R.drawable.hearts_ace_qtr;
                break;
            case 28:
                r = R.drawable.hearts_2_qtr;
                break;
            case 29:
                r = R.drawable.hearts_3_qtr;
                break;
            case 30:
                r = R.drawable.hearts_4_qtr;
                break;
            case 31:
                r = R.drawable.hearts_5_qtr;
                break;
            case 32:
                r = R.drawable.hearts_6_qtr;
                break;
            case 33:
                r = R.drawable.hearts_7_qtr;
                break;
            case 34:
                r =  R.drawable.hearts_8_qtr;
                break;
            case 35:
                r = R.drawable.hearts_9_qtr;
                break;
            case 36:
                r = R.drawable.hearts_10_qtr;
                break;
            case 37:
                r = R.drawable.hearts_jack_qtr;
                break;
            case 38:
                r = R.drawable.hearts_queen_qtr;
                break;
            case 39:
                r = R.drawable.hearts_king_qtr;
                break;
            case 40:
                r = R.drawable.spades_ace_qtr;
                break;
            case 41:
                r = R.drawable.spades_2_qtr;
                break;
            case 42:
                r = R.drawable.spades_3_qtr;
                break;
            case 43:
                r = R.drawable.spades_4_qtr;
                break;
            case 44:
                r = R.drawable.spades_5_qtr;
                break;
            case 45:
                r = R.drawable.spades_6_qtr;
                break;
            case 46:
                r = R.drawable.spades_7_qtr;
                break;
            case 47:
                r = R.drawable.spades_8_qtr;
                break;
            case 48:
                r = R.drawable.spades_9_qtr;
                break;
            case 49:
                r = R.drawable.spades_10_qtr;
                break;
            case 50:
                r = R.drawable.spades_jack_qtr;
                break;
            case 51:
                r = R.drawable.spades_queen_qtr;
                break;
            case 52:
                r = R.drawable.spades_king_qtr;
                break;
            case 53:
                r = R.drawable.cover_blue;
                break;
            case 54:
                r = R.drawable.cover_red;
                break;
            case 100:
                r = R.drawable.blank_full;
                break;
            case 101:
                r = R.drawable.cover_red;
                break;

            default:
                r = R.drawable.cover_red;
        }

        Bitmap bmp = BitmapFactory.decodeResource(c.getActivity().getResources(), r);

        return bmp;
    }

    public static void Reset_Content_Desc() {
        // Only the dealer's view is tagged as a cover card; the twelve player views, split views
        // included, are tagged false.
        try {
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat0card1), "true");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat1card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat1card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat2card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat2card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat3card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat3card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat4card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat4card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat5card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat5card1_split), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat6card1), "false");
            Reset_Image_Detail((ImageView) c.getActivity().findViewById(R.id.img_seat6card1_split), "false");
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Reset_Content_Desc", ex.getMessage() + ex.getStackTrace().toString());
        }
    }

    /**
     * Tags the view with card index 100, which SetCardPictureHalf maps to the blank half picture,
     * sets that picture, stores the cover tag through c.Set_Is_Cover_Card and hides the view.
     */
    public static void Reset_Image_Detail(ImageView img_temp, String CoverCard) {
        try {
            c.Set_Card_Index_In_Array(img_temp, "100");
            Bitmap bmp = SetCardPictureHalf(100);
            c.Set_Is_Cover_Card(img_temp, CoverCard);
            f.Set_Image_Bitmap(img_temp, bmp);
            f.Gone_Image(img_temp);
        }
        catch (Exception ex) {

            dlg.Show_Error(c.getContext(), "Reset_Image_Detail", ex.getMessage() + ex.getStackTrace().toString());
        }

    }

}
