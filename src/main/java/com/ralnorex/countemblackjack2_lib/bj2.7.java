package com.ralnorex.countemblackjack2_lib;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

public class bj2 {
    /**
     * Gives the running count over every visible card: seats 1 to 6, then the dealer, then each
     * split hand. A split hand passes its seat's number, so it follows the same visibility rule as
     * the main hand. Any error returns 0 and drops the sums already made.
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

            // Shows the aces of this recount added to the stored total. An error before this line
            // leaves the shown value unchanged.
            f.Set_Text_TextView((TextView) c.getActivity().findViewById(R.id.txtTheAceCount), (c.getTheTotalAceCount() + c.getTheHandAceCount()) + "");
        }
        catch (Exception ex) {
            // Count is set to 0 even when some hands were already added.
            dlg.Show_Error(c.getContext(), "Get_Count", ex.getMessage() + ex.getStackTrace().toString());
            Count = 0;
        }

        return Count;
    }

    /**
     * Sums the count values of the visible cards in one hand. As a side effect it adds the hand's
     * aces to the hand ace count, so callers must reset that count first, as Get_Count does.
     * Player is the seat, with 0 for the dealer, and is compared with the current player to decide
     * how many leading cards count.
     */
    public static int Get_Count_Detail(ArrayList<String> Card_Count_Value, ArrayList<String> Cover_Card, ArrayList<String> Card_Value, int Player) {
        int Count = 0;
        int PlayerCardsLength;
        int i;

        // A null hand adds nothing. All three lists are read by the same index and must be at
        // least as long as the number of cards counted.
        if (Card_Count_Value != null) {
            try {
                PlayerCardsLength = Card_Count_Value.size();
                if (Card_Count_Value.size() > 0) {
                    //If the cardlevel is set to Level 1 and the current
                    //player has not signaled that they are ready to stand
                    //then their count should not be displayed yet.


                    if (c.getCardLevel() == 1) {
                        // At level 1, while the dealer plays, every hand shows only its first
                        // card. Otherwise seats up to the current player show one card and later
                        // seats show none. The dealer, Player 0, passes the >= test whenever
                        // another seat plays, so its first card counts.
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

                    else if (c.getCardLevel() == 2) {
                        // At level 2 at most two cards count. Player != 0 holds the dealer to one
                        // card until the dealer plays. A hand with a single entry throws on the
                        // second read, and the first card's value is still returned after the
                        // error is shown.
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

                    // With any card level other than 1 or 2 the full hand size stays, so every
                    // card counts.
                    for (i = 0; i <= PlayerCardsLength - 1; i++) {
                        if (Cover_Card.get(i) == "false") {
                            Count = Count +  Integer.parseInt(Card_Count_Value.get(i));
                            // Aces are found from the card value list, not from the count value.
                            if ( Integer.parseInt(Card_Value.get(i)) == 1) {
                                c.setTheHandAceCount(c.getTheHandAceCount()+1);
                            }
                        }
                    }

                }
            }
            catch (Exception ex) {
                dlg.Show_Error(c.getContext(), "Get_Count_Detail", ex.getMessage() + ex.getStackTrace().toString());

            }
        }

        // After an error this holds whatever was summed before the error.
        return Count;
    }

    /**
     * Player is a seat number, or seat + 0.5 for that seat's split hand, as in arr_temp. It only
     * matters for the blackjack check, so hands of other seats never return early.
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
            // size() is never negative, so at card level 1 only the first entry is read. An empty
            // list then throws and the method returns 0.
            if (arr_temp.size() >= 0 && c.getCardLevel() == 1) {
                PlayerCardsLength = 1;
            }

            //Count up the count of the non-aces
            for (i = 0; i <= PlayerCardsLength - 1; i++) {
                // A value of 1 marks an ace, and any other value is added as it is. A non-numeric
                // entry throws and the method returns 0.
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
                // This first pass only decides whether the hand is a two-card 21. Unless it is,
                // its total is thrown away below and the aces are recounted.
                if ((Card_Count + 11) < 22) {
                    Card_Count = Card_Count + 11;
                } else {
                    Card_Count = Card_Count + 1;
                }
            }

            //Only the user's hand or its split hand can show a blackjack
            if (((Player == c.getUserPlayer()) | (Player == c.getUserPlayer() + 0.5)) & (Card_Count == 21)) {
                // A 21 counts as blackjack only when the list has exactly two entries. Three or
                // more cards making 21 go through the second pass.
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

            // The second pass lets an ace count 11 only if the aces still to come, each counted as
            // 1, keep the total under 22. Example with 10, A, A: the first pass gives 10+11=21 and
            // then 22. This pass gives 11, since 10+11+1 is not under 22, and then 12, since
            // 11+11+0 is not under 22. A blackjack skips this pass and keeps the 21 from the first
            // pass.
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

            // The total can be above 21, and a bust is returned as that number.
            return Card_Count;
        }
        catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "GetTotalHandPoints", ex.getMessage() + ex.getStackTrace().toString());
            return 0;

        }
    }

    /**
     * Returns "Blackjack", "Soft X or Y", a plain number, or "Bust!", and returns an empty string
     * after any error.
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
            // At card level 1 only the first entry is read. An empty list throws, and the label
            // comes back empty.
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


            // The blackjack check sits inside this branch, so a two-card 21 with no ace is shown
            // as "21".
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
                            // Set as soon as any ace counts high. Example A, 6: 6+11+0 is under
                            // 22, so the total is 17 and the label is "Soft 17 or 7".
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

                        // After Stand the soft total is shown alone, for example "17" rather than
                        // "Soft 17 or 7".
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
                // With no aces the plain sum is final, and anything above 21 shows as "Bust!".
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
     * Works out the same total as GetTotalHandPoints and also stores it, along with whether any
     * ace counted high, for the strategy code.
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

            // Both stored values are reset first, so an error leaves them false and 0, never the
            // values of the previous hand.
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
                    if (arr_temp.size() == 2) {

                        //Blackjack
                        blnBlackJack = true;
                        // A blackjack stores 21 and returns before the soft flag is set, so it is
                        // never marked soft.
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

            // The total is stored even when it is above 21, so readers of UserHandPoints must
            // check for a bust themselves.
            c.setUserHandPoints(Card_Count);
            GetTotalHandPointsReturn = Card_Count;

            return GetTotalHandPointsReturn;
        }
        catch (Exception ex) {
            // The error dialog here reports the name GetTotalHandPointsForLabel.
            dlg.Show_Error(c.getContext(), "GetTotalHandPointsForLabel", ex.getMessage() + ex.getStackTrace().toString());
            return 0;

        }
    }

    /**
     * Maps a seat number to its card value list. Whole numbers pick main hands, seat + 0.5 picks
     * split hands, and 0 picks the dealer. Halves are exact in binary, so == matches them. Any
     * other value returns the passed-in list unchanged.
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

    public static void Show_BetButtons()
    {   //The bet buttons are only shown while betting
        try
        {
            // Nothing is hidden when not betting. Gone_BetButtons does that.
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

    public static void Show_Hide_Betting_Buttons()
    {
        try {
            // While betting, this method changes nothing.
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
     * Returns true while the hand has at most two cards. The dealer, split hands and unknown seats
     * always get false.
     */
    public static boolean Show_Insurance(double Player)
    {

        //Insurance is offered only while the player has no third card.
        return On_Third_Card(Player);
    }

    /**
     * Only the first card view of each hand and of the dealer is cleared.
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



            // This only requests a collection, and one may not run.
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
    public static boolean Is_Third_Card_Blank(ArrayList<String> arr_temp)
    {
        //The user will be able to get Insurance if the card blank.
        boolean blnReturnValue = true;
        try
        {
            // A list of zero to two cards returns true. A null list throws, shows an error and
            // still returns true.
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
     * The dealer needs at least two entries. Index and parse errors are not caught here and reach
     * the caller. A 10 and an ace match in either order. The flag is only ever set to true, never
     * back to false.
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
        try {
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout1b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout2b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout3b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout4b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout5b));
            f.Gone_Layout((LinearLayout) c.getActivity().findViewById(R.id.Layout6b));

            // This runs after the layouts are hidden. If a layout lookup throws, the split users
            // are not cleared.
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
        try
        {

            // Showing the game buttons also hides the bet buttons. Hiding the game buttons leaves
            // the bet buttons as they were.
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

}
