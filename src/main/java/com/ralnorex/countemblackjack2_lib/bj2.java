package com.ralnorex.countemblackjack2_lib;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.text.NumberFormat;
import java.util.ArrayList;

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
     * CardIndex is set by Shuffle_Cards (to 1 or to the join-group value) and raised by one per
     * card in Hit_Card_For_Current_Player.
     */
    static void setCardIndex(int intCardIndex) {CardIndex = intCardIndex;}



    /**
     * Stops both timers before the image views are destroyed and the new form opens. Errors are
     * shown in a dialog, not thrown.
     */
    public static void Close_Form(String NewForm) {

        try {

            //stop the timers before leaving the game
            t.Stop_Timer();
            t.Stop_Timer_5sec();

            Destroy_ImageViews();

            //open the new form
            f.Open_Form(NewForm, c.getActivity().findViewById(R.id.LayoutMain));

        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Close_Form", ex.getMessage() + ex.getStackTrace().toString());
        }

    }



    /**
     * Starts a new deck. It may open the pro ad form first, then resets labels, buttons, cash, ace
     * counts and bet amounts, and shuffles unless a group is being joined.
     */
    public static void Shuffle_Cards() {


        boolean blnDisplayProAd = false;


        try {

            //region ADS

            blnDisplayProAd = c.getAdRotation() > 3 & c.getVersion().matches("COUNTEM");

            //region NON KINDLE - NORMAL

            // ADS used for everyone except KINDLE
            if (c.isKindle() == false & blnDisplayProAd == true) {

                // The pro ad is shown only for the "COUNTEM" version (matches() needs the whole
                // string) off Kindle, once the rotation exceeds 3. Starting from 0, four shuffles
                // count up to 4, and the fifth opens the ad and resets to 0. After Close_Form the
                // rest of this method still resets the game.
                c.setAdRotation(0);//reset the rotation


                //reset the pro ad area so we can load the correct ad
                c.setProAdArea("virtual");//virtual = shuffle - this avoids using the same ad for Virtual game and the shuffle

                //Open the ad form
                Close_Form(c.getActivity().getResources().getString(R.string.ProAd));


            } else//no ad this time
            {
                // On other versions and on Kindle the rotation only ever counts up.
                c.setAdRotation(c.getAdRotation() + 1);//increase the ad rotation
            }
            //endregion

            //endregion


            t.Stop_Timer();


            t.setPlay_Next_Card(true);//allow cards to be played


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


            // A cleared timer status lets the next Set_Card deal instead of only restarting the
            // timer.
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
                // A fresh deck starts dealing at index 1.
                setCardIndex(1);//The index for the card array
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


            // The join-group flag was read by both checks above before it was cleared. Clearing it
            // earlier would reshuffle a joined game and reset TheCount.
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



            // Cash restarts from the bankroll on every shuffle.
            c.setCash(c.getBankroll());//reset the cash to the bankroll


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
                // Replaces the zero amount set just above with the betting unit.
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
     * Hits the current hand when it is below 21. On 21 or more it moves to the next hand, unless
     * isDouble is true, in which case the current player and the timer are left as they are.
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

                // Play_Next_Card sees this flag once: it hides the game buttons and clears the
                // flag instead of dealing.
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
                    // After a double the current player is not advanced here.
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
                // Player numbers are compared as text. A user box of 3.0 gives the prefix "3.",
                // which matches "3.0" and its split hand "3.5" but not "13.0". This relies on the
                // text form of the player number having at least two characters, as forms like
                // "3.0" do.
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
     * Stands the current hand and moves to the next available player. A split hand that comes up
     * is hit at once; otherwise the timer restarts.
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


                if (Current_Player.contains(".5")) {
                    //hide the status text area right away for virtual
                    f.Hide_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus));
                    //set the status text to empty for virtual
                    f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtStatus), "");
                } else if (c.getHand2BetAmount() > 0)//there is a second hand so start the timer
                {
                    t.Start_Timer_5sec();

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
            // Read again because Find_Next_Available_Player has changed the current player.
            Current_Player = "" + c.getCurrentPlayer();


            //----------------------------------
            String User_Player = "" + c.getUserPlayer();
            if (Current_Player.startsWith(User_Player.substring(0, 2)))
            {
                // Double is offered again after a split only when doubling after splitting is
                // allowed.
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
                // A split hand takes its next card at once, without waiting for the user.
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
     * Plays one step. It consumes a pending hit pause, may ask for insurance and return early,
     * shows the user's buttons at level 3, and otherwise deals through Set_Card or reshuffles at
     * end of deck.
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


                c.setGameStatus("RUNNING");


                //label that hilights which box is being played
                Hilight_User_Label();
                l.msg("bj.Hilight_User_Label");


                //ask for insurance if dealer is showing as Ace
                if (c.getAskedInsurance() == false) {
                    // A split hand is numbered as the user player plus 0.5, e.g. 3.5 for box 3.
                    // The == comparison holds because halves are exact in binary floating point.
                    boolean blnAtUserLevel = (c.getCurrentPlayer() == c.getUserPlayer()) | (c.getCurrentPlayer() == (c.getUserPlayer() + 0.5));
                    if (blnAtUserLevel & c.getCardLevel() == 3) {
                        l.msg("bj.Insurance1");

                        //dealer has ace available - second card must be second array position in list
                        try {
                            // Index 1 is the dealer's second card, and a value of "1" is taken as
                            // an ace here.
                            if (((String) c.getAL_Player0_Card_Value().get(1)).equals("1")) {
                                ArrayList<String> arr_dealer = new ArrayList<>();
                                //take insurance
                                if (Show_Insurance(c.getUserPlayer())) {
                                    l.msg("bj.Insurance2");

                                    //asked insurance
                                    c.setAskedInsurance(true);



                                    //---------------
                                    t.Stop_Timer();
                                    t.Stop_Timer();

                                    c.setAD_Area("MsgBoxInsurance");


                                    // Insurance is offered at half the hand-1 bet, so a bet of 10
                                    // asks for 5. The return leaves play waiting on the dialog's
                                    // answer, and the asked-insurance flag set above keeps the
                                    // question from repeating.
                                    dlg.Show_Pos_Neg_Neutral("Insurance?", "Dealer is showing Ace!  Would you like Insurance for " + NumberFormat.getCurrencyInstance().format((c.getHand1BetAmount() / 2)) + "?", "Yes", "No", "");
                                    //---------------

                                    return;
                                }
                            }
                        }
                        catch (Exception ex) {
                            // If this check fails, the error is reported and play goes on to the
                            // blackjack check without insurance.
                            dlg.Show_Error(c.getContext(), "Insurance_Play_Next_Card", ex.getMessage() + ex.getStackTrace().toString());
                        }

                    }

                }

                // With a dealer blackjack the user's buttons are skipped and Set_Card runs
                // straight away.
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
                    // Game buttons appear only for the user's box or its split hand, and only once
                    // the opening deal has reached level 3.
                    if ((blnAtUserLevel & (c.getCardLevel() == 3))) {

                        //----------------------------------
                        //show the split button only if there is an available hand for it
                        //-----------
                        //region Check if Split Possible
                        if (Is_Split_Possible()) {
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

                        // With 21 on the opening cards, only stand stays available: hit, double
                        // and split are hidden.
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


                            // The 5-second timer runs only in the virtual game.
                            t.Start_Timer_5sec();

                            l.msg("bj.Start_Timer22");

                        }
                        //---------------------------------------------------------------------------
                    } else {
//----------------------------------------------------------


                        //region NON-USER


                        //make sure there are enough cards left in the array to receive a card
                        if (c.getCardArray().length > getCardIndex()) {
                            l.msg("bj.Play_Next_Card1");
                            //hide the game buttons
                            Show_Game_Buttons(false);


                            {
                                if (c.getTimerInProcess() == false) {
                                    // The in-process flag stops a second Set_Card from starting
                                    // while one is running. Set_Card clears it at the end of a
                                    // dealing step, and Hit_Card, Stand_Card and the end-of-deck
                                    // path below also clear it.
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



                            Toast.makeText(c.getContext(), c.getActivity().getText(R.string.strNewShuffle).toString(), Toast.LENGTH_SHORT).show();
                            Show_Deal();

                            //---------------------------------------------------------------------------
                            c.setTimerInProcess(false);

                            // The deal is stopped and the in-process flag cleared before
                            // Shuffle_Cards runs, so the new deck starts from a stopped deal.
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
     * One dealing step. It either restarts the timer, deals an opening card, hits the dealer or a
     * computer box, or moves play on to the next box, the dealer or the final results.
     */
    public static void Set_Card() {


        try {


            //region TIMER

            if (c.getTimerStatus())
            {
                // While the timer status is set, Set_Card does nothing but restart the timer.
                // Stop_Deal sets this status in the virtual game; Shuffle_Cards and the
                // non-virtual Stop_Deal clear it.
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
                    l.msg("bj.Set_Card3");


                    //region Levels = GetTotalCardCount
                    //populate all the players and dealer card to level 3
                    Hit_Card_For_Current_Player();


                    l.msg("bj.Set_Card4");


                    //the dealer got a card, so the next level starts
                    if (c.getCurrentPlayer() == 0) {
                        l.msg("bj.Set_Card6");


                        // The level goes up each time the dealer (player 0) gets a card during the
                        // opening deal, so every box gets one card per level until level 3.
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

                    // The dealer hits strictly below 17 and stands at 17 or more.
                    boolean blnDealerLessThan17 = GetTotalHandPoints(c.getCurrentPlayer(), arr_temp(c.getCurrentPlayer(), arr_temp)) < 17;

                    boolean blnBjDealerNotHaveBj = c.getDealerHasBlackjack() == false;

                    //----------------------------------------------------------------


                    //region HIT THE DEALER
                    //--------------------------------------------------------------------
                    //Make sure the dealer does not have blackjack
                    if (blnBjDealerNotHaveBj & blnDealerLessThan17 & blnDealerAtLevel) {
                        l.msg("bj.Set_Card11");



                        // The dealer is hit only when Show_Cover_Cards() returns false.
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

                        boolean blnHit = Bot_Action();//true if the computer player wants to hit

                        // True only when the computer box wants a hit and the dealer has no
                        // blackjack; the dealer's points are not looked at here.
                        boolean blnDealerLessThan17a = (c.getDealerHasBlackjack() == false) & blnHit;//Make sure the dealer does not have blackjack


                        //computer player wants to hit
                        if (blnDealerLessThan17a) {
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

                            l.msg("bj.Set_Card18");


                            //if the current player is the last player,  then set the current player to dealer
                            if (c.getCurrentPlayer() == Find_Last_Player()) {

                                l.msg("bj.Set_Card19");


                                c.setCurrentPlayer(0);//we want to go back to dealer when we know there are no more players left
                                l.msg("bj.Set_Card20");



                                //final card level
                                if (c.getCardLevel() == 4)
                                {
                                    l.msg("bj.Set_Card21");


                                    Show_Cover_Cards();//flip card and cover
                                    l.msg("bj.Set_Card22");


                                    //final results
                                    Stop_Deal();
                                    l.msg("bj.Set_Card23");



                                } else if (c.getDealerHasBlackjack()) {

                                    l.msg("bj.Set_Card24");


                                    Show_Cover_Cards();//flip card and cover
                                    l.msg("bj.Set_Card25");



                                }

                            }

                            // We are checking at the dealer hand
                            else if (c.getCurrentPlayer() == 0)
                            {
                                l.msg("bj.Set_Card26");


                                //---------------------
                                //region 1 and 2 decks

                                boolean blnAdv1617 = (c.getDeckType().contains("1_DECK") | c.getDeckType().contains("2_DECK"));
                                if (blnAdv1617) {
                                    l.msg("bj.Set_Card27");


                                    if (Show_Cover_Cards())
                                    {
                                        l.msg("bj.Set_Card28");



                                    } else
                                    {
                                        l.msg("bj.Set_Card29");



                                        Set_Player_Count_Label(false);





                                        //show the next player
                                        l.msg("bj.Set_Card30");



                                        Find_Next_Available_Player();
                                        l.msg("bj.Set_Card31");



                                        //if the next hand is the users hand, skip to next box
                                        if (c.getCurrentPlayer() == c.getUserPlayer()) {
                                            l.msg("bj.Set_Card32");



                                            Find_Next_Available_Player();
                                            l.msg("bj.Set_Card33");



                                        }




                                        Show_Cover_Cards();

                                        l.msg("bj.Set_Card34");



                                        if (c.getCardLevel() == 4) {
                                            l.msg("bj.Set_Card35");


                                            //final results
                                            Stop_Deal();

                                        }

                                        l.msg("bj.Set_Card36");


                                        // The level is forced to 4 after this pass, so the next
                                        // pass through the last-player check reaches the
                                        // final-results branch.
                                        c.setCardLevel(4);



                                    }
                                }
                                //endregion




                                //----------------------
                                else if (!Show_Cover_Cards())
                                {
                                    l.msg("bj.Set_Card37");



                                    //final results
                                    Stop_Deal();



                                }
                                //----------------------

                            }

                            // other players at level...
                            else {
                                l.msg("bj.Set_Card39");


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
                                    // On 1- and 2-deck games at level 4, the user's box is skipped
                                    // here as well.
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
     * In the virtual game it only flags the timer to resume dealing. Otherwise it stops dealing,
     * settles bets and asks Continue or New Shuffle at end of deck.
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
                    Update_Balance_And_Amount_Labels(c.getBettingUnit(), false, false, false, false);

                }



                //endregion




                //region END OF DECK?



                if (getCardIndex() > (c.getCardArray().length - 25)) {
                    // The status becomes "WON" at end of deck whatever the win/loss figure turns
                    // out to be.
                    c.setGameStatus("WON");


                    double dblBalance = c.getCashBalance();
                    // The result is measured against the bankroll. A bankroll of 1000 and a
                    // balance of 1150 give a win of 150, formatted in the default locale's
                    // currency.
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


                    // The insurance question uses this same dialog call; AD_Area gets a different
                    // value before each use.
                    dlg.Show_Pos_Neg_Neutral(Title, msg, BtnPositiveText, BtnNegativeText, "");


                    //endregion


                } else {
                    c.setTimerStatus(false);




                }

                //endregion



            }


        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Stop_Deal", ex.getMessage() + ex.getStackTrace().toString());
        }

    }


    /**
     * Gives one card to the current player, unless Add_Card_And_Info returns true at level 3 or
     * above.
     */
    public static void Hit_Card_For_Current_Player() {



        try {


                // Because of &&, Add_Card_And_Info is called only once the card level is 3 or
                // more. When it returns true the card index is not advanced here: on the dealer's
                // turn the timer just stops, and any other hand passes to the next available
                // player. Otherwise the index is advanced first, then the count label, the card
                // image and the flip sound follow.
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
     * The count can't be toggled in the virtual game or on the "COUNTEM" version. Elsewhere the
     * toggle is saved to the options.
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


    public static void Sound_Button_Clicked() {
        if (c.getSoundGame()) {
            c.setSoundGame(false);
        } else {
            c.setSoundGame(true);
        }

        // save the sound setting
        db.Save_Sound_Game();

        // The icon is refreshed after the new setting has been saved.
        Set_Sound_Icon();
    }


    public static void Set_Sound_Icon() {
        ImageView btnSound = (ImageView) c.getActivity().findViewById(R.id.btnSound);
        Drawable drw = c.getActivity().getResources().getDrawable(R.drawable.sound_off_48);
        // The off icon is the default and is replaced only when sound is on.
        if (c.getSoundGame()) {
            drw = c.getActivity().getResources().getDrawable(R.drawable.sound_on_white2_48);
        }
        btnSound.setImageDrawable(drw);
    }


    //endregion



}
