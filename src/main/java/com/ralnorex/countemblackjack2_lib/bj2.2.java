package com.ralnorex.countemblackjack2_lib;

import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;

/*
 * Label-update routines for the card count, card number, running count, player names
 * and per-player hand counts.
 */
public class bj2 {

    /**
     * Advances the card-number display mode one step and saves it. Any label that matches none of
     * the four modes starts the cycle again at ASC.
     */
    public static void Card_Count_Label_Clicked() {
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
            // Saved after every click, so the chosen mode survives a restart and drives
            // Update_Card_Number_Label.
            db.Save_Card_Count_Label();
        } catch (Exception ex) {
            dlg.Show_Error(c.getContext(), "Set_Card_Count_And_Aces_Label",ex.getMessage() + ex.getStackTrace().toString());
        }

    }

    /**
     * Sets the visibility and colour of the count box and the side-ace header for the current game
     * type and version.
     */
    public static void Set_Card_Count_And_Aces_Label() {
        LinearLayout LayoutCount;

        // This lookup sits outside the try, so an exception here reaches the caller instead of the
        // error dialog.
        LayoutCount=(LinearLayout)c.getActivity().findViewById(R.id.LayoutCount);

        try {
            // A virtual game always hides the count and drops the ace header, whatever the count
            // settings are.
            if(c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game))) {
                f.Hide_Layout((LinearLayout) c.getActivity().findViewById(R.id.LayoutCount));
                f.Hide_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount));
                LayoutCount.setBackgroundResource(R.drawable.button_red_gray);
                f.Gone_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutAcesHeader));
            }else{
                // only show count if enabled and PRO version
                if( (c.getShowHideCount()) & (c.getVersion().matches("PRO")) ) {
                    // The non-short-circuit & evaluates both getters. matches("PRO") needs the
                    // whole version string to be exactly PRO, not just to contain it.
                    f.Show_Layout((LinearLayout)c.getActivity().findViewById(R.id.LayoutCount));
                    f.Show_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount));
                    LayoutCount.setBackgroundResource(R.drawable.button_green_gray);
                    // The value shown is Get_Count() plus the stored count, the same sum that
                    // Update_Running_Count_Label shows.
                    int Current_Card_Count=Get_Count() + c.getTheCount();
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount),""+Current_Card_Count);
                }else {
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount),"OFF");
                    LayoutCount.setBackgroundResource(R.drawable.button_red_gray);
                }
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
     * Card_Action "RESET" redraws only the value at the start of a shoe. Any other action,
     * including null, also rewrites the caption and takes the value from the current card index.
     */
    public static void Update_Card_Number_Label(String Card_Action){
        String strTrueCount;
        double DecksLeft=1;

        strTrueCount="" ;
        // getCardIndex() - 1 is the number of cards dealt, and each 26 cards is half a deck. For
        // example, index 60 in two decks means 59 dealt, which falls under 78, so the display is
        // "1/2" and DecksLeft is 1.
        try {
            //
            // send update to the card number label
            //
            if(c.getDeckType().contains("1_DECK")) {
                // one deck
                if ((getCardIndex() - 1) < 26) {
                    strTrueCount="1/1";
                    // If the dealt count is past the last bucket (52 or more for one deck, 104 for
                    // two, 286 for six), no branch matches. In that case strTrueCount stays "" and
                    // DecksLeft stays 1.
                    DecksLeft = 1;
                } else if ((getCardIndex() - 1) < 52) {
                    strTrueCount = "0.5/1";
                    DecksLeft = 0.5;
                }
            }else if(c.getDeckType().contains("2_DECK")) {
                // two deck
                if ((getCardIndex() - 1) < 26) {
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
                }
            }
            // DecksLeft is stored before any label work, so it is updated even when the mode is
            // OFF or the view update fails.
            c.setDecksLeft(DecksLeft);

            // The RESET values match a fresh shoe: ASC shows 0 dealt and DESC shows the full array
            // length.
            if ("RESET".equals(Card_Action)) {
                // reset only updates the card number value, not its caption

                if(c.getCardCountLabel().contains("ASC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), "0/"+c.getCardArray().length);

                }else if(c.getCardCountLabel().contains("DESC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), c.getCardArray().length + "/"+c.getCardArray().length);

                }else if(c.getCardCountLabel().contains("PCT")){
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
                    // For example, a 52-card array at index 11 shows "10/52".
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), (getCardIndex() - 1 ) +"/"+c.getCardArray().length);

                }else if(c.getCardCountLabel().contains("DESC")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblCardNumber), "Card DESC");
                    // This counts the cards still to come. With the same 52 cards at index 11 it
                    // shows 52 - 11 + 1 = "42/52".
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.txtCardNumber), (c.getCardArray().length - getCardIndex() + 1) +"/"+c.getCardArray().length);
                }else if(c.getCardCountLabel().contains("PCT")){
                    f.Set_Text_TextView((TextView)c.getActivity().findViewById(R.id.lblCardNumber),"Decks Left" );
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
     * Shows the running count after a card action, then refreshes the card-number label. That
     * refresh runs last, so DecksLeft is updated after the count.
     */
    public static void Update_Running_Count_Label(String Card_Action){
        int Current_Card_Count;

        try {

            // The timer flag is cleared only on RESET. A null Card_Action throws here and goes to
            // the BJ error dialog.
            if(Card_Action.equals("RESET")) {
                c.setTimerInProcess(false);
            }else {
                c.setTimerInProcess(true);
            }

            if(Card_Action.equals("RESET")) {
                // on a new game move the count to the starting count,
                // unless coming from joining a group
                if (!c.getFromJoinGroup()){
                    // When coming from a group join, the stored count is kept. The label still
                    // shows the starting value on this RESET.
                    c.setTheCount(c.getStartingCountValue() );
                }
                Current_Card_Count=c.getStartingCountValue();
            }else {
                // if not new game then just reflect the count at the table
                Current_Card_Count=Get_Count() + c.getTheCount();
            }


            if(c.getGame().equals(c.getActivity().getResources().getString(R.string.Virtual_Game))) {
                f.Hide_TextView((TextView)c.getActivity().findViewById(R.id.txtTheCount));
            }else {

                // only show count if enabled and PRO version
                if( c.getShowHideCount() & c.getVersion().matches("PRO")){
                    // Same PRO/enabled rule as Set_Card_Count_And_Aces_Label, so the two labels
                    // agree.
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
     * User seat n is shown in txtPlayer(7 - n), so seat 6 is txtPlayer1 and seat 1 is txtPlayer6.
     * If the user seat is outside 1 to 6, every label keeps its generic "Player n" name.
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

            // This must run after the generic names are written, because it overwrites one of them
            // with the "You" text.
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
     * Rewrites the user's seat label with the split caption and, when hand counts are shown, the
     * point total. Other players' turns leave the labels unchanged.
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

                    // A fresh list is passed on each call, so no results carry over between
                    // updates.
                    String Total_Hand_Points=GetTotalHandPointsForLabel( c.getCurrentPlayer(),FromStand,arr_temp(c.getCurrentPlayer(),arr_temp));

                    // matches("0") is true only for exactly "0". In that case the label shows just
                    // the split caption, with no " - 0" suffix.
                    if(Total_Hand_Points.matches("0")){
                        Total_Hand_Points= Set_Split_Label();
                    }else {
                        Total_Hand_Points= Set_Split_Label() + " - " + Total_Hand_Points;
                    }

                    // Uses the same reversed seat mapping as Set_Player_Labels. The main hand and
                    // the split hand (user + 0.5) write to the same TextView.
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
     * Maps the current player to that seat's a/b layouts. A whole number means the main hand
     * (false) and n.5 means the split hand (true). Any other value returns "".
     */
    private static String Set_Split_Label(){
        String strReturnValue;
        strReturnValue="";

        try {
            // Exact double comparison works here because whole numbers and halves are represented
            // exactly.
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
}
